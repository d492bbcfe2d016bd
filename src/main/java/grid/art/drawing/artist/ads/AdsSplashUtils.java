/*
 * Builds the splash-screen startup sequence for ad settings, user consent and the first
 * full-screen ad. Construction calls getOnlineIds, which loads cached settings from
 * SharedPreferences into static AdsVariable fields. When online, it fetches a '#'-separated
 * key$value text from serverLink, applies it over those fields and saves them back before calling
 * next(). next() runs the consent check, initializeMobileAdsSdk starts the ads SDK, and goToMain
 * then either waits on an app-open ad with a countdown timer or runs a high, medium, normal
 * interstitial chain. The flow leaves through SplashInterface.nextActivity and shares state with
 * MyApplication's appOpenAdManager and the static MyApplication.needToShow flag.
 */
package grid.art.drawing.artist.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import grid.art.drawing.artist.R;
import grid.art.drawing.artist.activity.MyApplication;
import grid.art.drawing.artist.inAppSubscription.InAppSubscriptionUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AdsSplashUtils {
    /**
     * Activity used for preferences, connectivity checks, UI-thread posting, consent and ad calls.
     * It has to stay valid until the whole chain, including timer ticks and ad callbacks, has
     * finished.
     */
    Activity activity;
    /**
     * URL of the remote settings text. It is passed unchanged to the OkHttp request builder in
     * getOnlineIds.
     */
    String serverLink;
    InAppSubscriptionUtils inAppSubscriptionUtils;
    SplashInterface splashInterface;
    /**
     * Preferences file named after the app_name string resource. It is opened in getOnlineIds and
     * serves both as the source of cached values and as the place where fetched values are saved.
     */
    SharedPreferences sharedPreferences;
    /**
     * Editor created together with sharedPreferences in getOnlineIds. It is later used from the
     * OkHttp callback thread to save every parsed value in one commit.
     */
    SharedPreferences.Editor myEdit;
    /**
     * Assigned in next() and read again inside the consent-form callback, so it has to be a field
     * rather than a local the lambda could capture before assignment.
     */
    private ConsentInformation consentInformation;
    /**
     * Whole seconds left on the splash countdown. onTick sets it, and goToMain and onFinish reset
     * it to 0. The tick branches compare it with the starting length so that no branch fires on
     * the first tick.
     */
    private long secondsRemaining;
    /**
     * Helper that loads and shows splash interstitials. goToMain and every timer branch use it for
     * the high, medium and normal fallback chain.
     */
    AdsLoadUtil adsLoadUtil;

    /**
     * Starts the whole splash sequence as a side effect: storing the collaborators and then
     * calling getOnlineIds sets off the network, consent and ad steps. Callers therefore need no
     * further call, and creating a second instance would run the sequence again.
     */
    public AdsSplashUtils(Activity activity, String serverLink, InAppSubscriptionUtils inAppSubscriptionUtils, SplashInterface splashInterface) {
        this.activity = activity;
        this.serverLink = serverLink;
        this.inAppSubscriptionUtils = inAppSubscriptionUtils;
        this.splashInterface = splashInterface;
        // Created before getOnlineIds runs, because the later interstitial steps reached through
        // next() and goToMain depend on it.
        adsLoadUtil = new AdsLoadUtil(activity);
        getOnlineIds();
    }

    /**
     * Loads cached settings first, so every AdsVariable field has a value even when the network
     * step is skipped or fails. When a connection exists, it asks the server for fresh values.
     * Every path ends in next(): offline, request exception, HTTP failure, non-success status, or
     * successful parse and save.
     */
    public void getOnlineIds() {
        // MODE_PRIVATE keeps the file to this app. The same file and keys are written back after a
        // successful fetch, so the next launch starts from the most recent server values.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // Flag-style settings default to "1" and most other ad settings default to "11". For
        // appOpen_on_splash, "11" is the value goToMain checks to choose the interstitial path
        // instead of the app-open path.
        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "1");
        AdsVariable.ads_loading_flg_all = sharedPreferences.getString("ads_loading_flg_all", "1");
        AdsVariable.gridAdFlagOnline = sharedPreferences.getString("gridAdFlagOnline", "1");
        AdsVariable.saveCollectionAdFlagOnline = sharedPreferences.getString("saveCollectionAdFlagOnline", "1");

        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");
        // Read as a long and later used as whole seconds by createTimer. The default of 30 gives a
        // 30000 ms countdown.
        AdsVariable.appOpenSplashTime = sharedPreferences.getLong("appOpenSplashTime", 30);
        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");

        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");
        // Colour defaults are stored with their leading '#'. This matches the server branch, which
        // adds '#' in front of the raw value before it is stored and saved.
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#e6fefb");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "#168DFB");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "#787676");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "#ACACAC");
        AdsVariable.native_text_color_sp_con = sharedPreferences.getString("native_text_color_sp_con", "#ACACAC");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "#1199E5");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "#ffffff");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "#7E88FB");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "#E6FEFB");

        AdsVariable.full_Splash_Activity_normal = sharedPreferences.getString("full_Splash_Activity_normal", "11");
        AdsVariable.full_Splash_Activity_high = sharedPreferences.getString("full_Splash_Activity_high", "11");
        AdsVariable.full_Splash_Activity_medium = sharedPreferences.getString("full_Splash_Activity_medium", "11");

        AdsVariable.native_High_language_activity = sharedPreferences.getString("native_High_language_activity", "11");
        AdsVariable.native_Normal_language_activity = sharedPreferences.getString("native_Normal_language_activity", "11");

        AdsVariable.native_High_intro_screen_activity = sharedPreferences.getString("native_High_intro_screen_activity", "11");
        AdsVariable.native_Normal_intro_screen_activity = sharedPreferences.getString("native_Normal_intro_screen_activity", "11");

        AdsVariable.native_High_main_activity = sharedPreferences.getString("native_High_main_activity", "11");
        AdsVariable.native_Normal_main_activity = sharedPreferences.getString("native_Normal_main_activity", "11");

        AdsVariable.fullscreen_grid_high_activity = sharedPreferences.getString("fullscreen_grid_high_activity", "11");
        AdsVariable.fullscreen_grid_normal_activity = sharedPreferences.getString("fullscreen_grid_normal_activity", "11");
        AdsVariable.fullscreen_grid_back_high_activity = sharedPreferences.getString("fullscreen_grid_back_high_activity", "11");
        AdsVariable.fullscreen_grid_back_normal_activity = sharedPreferences.getString("fullscreen_grid_back_normal_activity", "11");

        AdsVariable.fullscreen_save_collection_high_activity = sharedPreferences.getString("fullscreen_save_collection_high_activity", "11");
        AdsVariable.fullscreen_save_collection_normal_activity = sharedPreferences.getString("fullscreen_save_collection_normal_activity", "11");
        AdsVariable.fullscreen_save_collection_back_high_activity = sharedPreferences.getString("fullscreen_save_collection_back_high_activity", "11");
        AdsVariable.fullscreen_save_collection_back_normal_activity = sharedPreferences.getString("fullscreen_save_collection_back_normal_activity", "11");
        AdsVariable.first_time_inAppPurchase_screen = sharedPreferences.getString("first_time_inAppPurchase_screen", "11");

        AdsVariable.fullscreen_reward_preload_high = sharedPreferences.getString("fullscreen_reward_preload_high", "11");
        AdsVariable.fullscreen_reward_preload_medium = sharedPreferences.getString("fullscreen_reward_preload_medium", "11");
        AdsVariable.fullscreen_reward_preload_normal = sharedPreferences.getString("fullscreen_reward_preload_normal", "11");

        // Without an active connection, the request is skipped and next() runs at once with the
        // cached or default values loaded above.
        if (isNetworkAvailable()) {
            try {
                // A new client is built for this single request and is not reused elsewhere in
                // this class.
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(this.serverLink).build();
                // enqueue returns at once and calls back on an OkHttp worker thread. For that
                // reason, each path that continues to next() posts it through runOnUiThread,
                // because the consent and ad calls that follow expect the main thread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        // A network-level failure such as a timeout or refused connection leaves
                        // the cached values in place and moves on to consent.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                        // A non-2xx status is treated like a failure: the response is closed to
                        // release the connection, nothing is parsed or saved, and the flow
                        // continues with cached values.
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            response.close();
                            activity.runOnUiThread(() -> next());
                        } else {

                            // Every response header is printed to standard output before the body
                            // is read. This has no effect on the parsing that follows.
                            Headers responseHeaders = response.headers();
                            for (int i = 0; i < responseHeaders.size(); i++) {
                                System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                            }
                            // string() reads the entire body into memory and closes it. The outer
                            // trim removes leading and trailing whitespace, so a trailing newline
                            // does not stick to the last value.
                            String responseBody = response.body().string().trim();
                            // Entries are separated by '#', each as key$value
                            String[] arrayData = responseBody.split("#");
                            for (String split : arrayData) {
                                // The key is the text before the first '$' and the value the text
                                // after it. For example "appOpenSplashTime$20" gives key
                                // "appOpenSplashTime" and value "20". Keys not listed below are
                                // ignored, and keys missing from the response or given without
                                // a value keep the cached value loaded above.
                                if (split.split("\\$").length < 2) {
                                    // String.split drops trailing empty strings, so an entry such
                                    // as "pubId$" gives one element and is skipped, keeping the
                                    // cached pubId. An empty piece between two '#' signs is
                                    // skipped in the same way.
                                    continue;
                                }
                                // Only the first two '$'-separated parts are used, so
                                // "appOpen$a$b" stores "a" and ignores "b". An entry such as
                                // "$value" has an empty key and matches no case. When a key
                                // appears more than once, the later entry wins because each case
                                // simply overwrites the field.
                                switch (split.split("\\$")[0].trim()) {
                                    case "ads_loading_flg":
                                        AdsVariable.ads_loading_flg = split.split("\\$")[1].trim();
                                        break;
                                    case "ads_loading_flg_all":
                                        AdsVariable.ads_loading_flg_all = split.split("\\$")[1].trim();
                                        break;
                                    case "appOpen":
                                        AdsVariable.appOpen = split.split("\\$")[1].trim();
                                        break;
                                    case "appOpen_on_splash":
                                        AdsVariable.appOpen_on_splash = split.split("\\$")[1].trim();
                                        break;
                                    case "appOpenSplashTime":
                                        try {
                                            // A value that is not a whole number, such as "abc" or
                                            // "2.5", throws NumberFormatException. The empty catch
                                            // then leaves the previously loaded number in place.
                                            AdsVariable.appOpenSplashTime = Long.parseLong(split.split("\\$")[1].trim());
                                        } catch (Exception ignn) {
                                        }
                                        break;
                                    case "fullscreen_preload_high":
                                        AdsVariable.fullscreen_preload_high = split.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_preload_normal":
                                        AdsVariable.fullscreen_preload_normal = split.split("\\$")[1].trim();
                                        break;
                                    case "pubId":
                                        AdsVariable.pubId = split.split("\\$")[1].trim();
                                        break;
                                    case "native_bg_color":
                                        // The server value is stored with a '#' added in front, so
                                        // "e6fefb" becomes "#e6fefb". A value that already starts
                                        // with '#' would be stored with two of them.
                                        AdsVariable.native_bg_color = "#" + split.split("\\$")[1].trim();
                                        break;
                                    case "native_text_color_title":
                                        AdsVariable.native_text_color_title = "#" + split.split("\\$")[1].trim();
                                        break;
                                    case "native_text_color_body":
                                        AdsVariable.native_text_color_body = "#" + split.split("\\$")[1].trim();
                                        break;
                                    case "native_text_color_app_name":
                                        AdsVariable.native_text_color_app_name = "#" + split.split("\\$")[1].trim();
                                        break;
                                    case "native_text_color_sp_con":
                                        AdsVariable.native_text_color_sp_con = "#" + split.split("\\$")[1].trim();
                                        break;
                                    case "native_button_color":
                                        AdsVariable.native_button_color = "#" + split.split("\\$")[1].trim();
                                        break;
                                    case "native_button_text_color":
                                        AdsVariable.native_button_text_color = "#" + split.split("\\$")[1].trim();
                                        break;
                                    case "native_ad_tag_bg":
                                        AdsVariable.native_ad_tag_bg = "#" + split.split("\\$")[1].trim();
                                        break;
                                    case "native_ad_tag_text":
                                        AdsVariable.native_ad_tag_text = "#" + split.split("\\$")[1].trim();
                                        break;
                                    case "full_Splash_Activity_normal":
                                        AdsVariable.full_Splash_Activity_normal = split.split("\\$")[1].trim();
                                        break;
                                    case "full_Splash_Activity_high":
                                        AdsVariable.full_Splash_Activity_high = split.split("\\$")[1].trim();
                                        break;
                                    case "full_Splash_Activity_medium":
                                        AdsVariable.full_Splash_Activity_medium = split.split("\\$")[1].trim();
                                        break;
                                    case "gridAdFlagOnline":
                                        AdsVariable.gridAdFlagOnline = split.split("\\$")[1].trim();
                                        break;
                                    case "saveCollectionAdFlagOnline":
                                        AdsVariable.saveCollectionAdFlagOnline = split.split("\\$")[1].trim();
                                        break;
                                    case "native_High_language_activity":
                                        AdsVariable.native_High_language_activity = split.split("\\$")[1].trim();
                                        break;
                                    case "native_Normal_language_activity":
                                        AdsVariable.native_Normal_language_activity = split.split("\\$")[1].trim();
                                        break;
                                    case "native_High_intro_screen_activity":
                                        AdsVariable.native_High_intro_screen_activity = split.split("\\$")[1].trim();
                                        break;
                                    case "native_Normal_intro_screen_activity":
                                        AdsVariable.native_Normal_intro_screen_activity = split.split("\\$")[1].trim();
                                        break;
                                    case "native_High_main_activity":
                                        AdsVariable.native_High_main_activity = split.split("\\$")[1].trim();
                                        break;
                                    case "native_Normal_main_activity":
                                        AdsVariable.native_Normal_main_activity = split.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_grid_high_activity":
                                        AdsVariable.fullscreen_grid_high_activity = split.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_grid_normal_activity":
                                        AdsVariable.fullscreen_grid_normal_activity = split.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_grid_back_high_activity":
                                        AdsVariable.fullscreen_grid_back_high_activity = split.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_grid_back_normal_activity":
                                        AdsVariable.fullscreen_grid_back_normal_activity = split.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_save_collection_high_activity":
                                        AdsVariable.fullscreen_save_collection_high_activity = split.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_save_collection_normal_activity":
                                        AdsVariable.fullscreen_save_collection_normal_activity = split.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_save_collection_back_high_activity":
                                        AdsVariable.fullscreen_save_collection_back_high_activity = split.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_save_collection_back_normal_activity":
                                        AdsVariable.fullscreen_save_collection_back_normal_activity = split.split("\\$")[1].trim();
                                        break;
                                    case "first_time_inAppPurchase_screen":
                                        AdsVariable.first_time_inAppPurchase_screen = split.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_reward_preload_high":
                                        AdsVariable.fullscreen_reward_preload_high = split.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_reward_preload_medium":
                                        AdsVariable.fullscreen_reward_preload_medium = split.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_reward_preload_normal":
                                        AdsVariable.fullscreen_reward_preload_normal = split.split("\\$")[1].trim();
                                        break;
                                }
                            }
                            // Every field is written back, including those the response did not
                            // mention. The saved file therefore always holds the current in-memory
                            // values under the same keys read at the top of this method.
                            myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                            myEdit.putString("ads_loading_flg_all", AdsVariable.ads_loading_flg_all);
                            myEdit.putString("appOpen", AdsVariable.appOpen);
                            myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                            // Saved with putLong to match the getLong read at startup. Saving it
                            // as a string would make that later read fail with a
                            // ClassCastException.
                            myEdit.putLong("appOpenSplashTime", AdsVariable.appOpenSplashTime);
                            myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                            myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                            myEdit.putString("pubId", AdsVariable.pubId);
                            myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                            myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                            myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                            myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                            myEdit.putString("native_text_color_sp_con", AdsVariable.native_text_color_sp_con);
                            myEdit.putString("native_button_color", AdsVariable.native_button_color);
                            myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                            myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                            myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);
                            myEdit.putString("full_Splash_Activity_normal", AdsVariable.full_Splash_Activity_normal);
                            myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                            myEdit.putString("full_Splash_Activity_medium", AdsVariable.full_Splash_Activity_medium);
                            myEdit.putString("gridAdFlagOnline", AdsVariable.gridAdFlagOnline);
                            myEdit.putString("saveCollectionAdFlagOnline", AdsVariable.saveCollectionAdFlagOnline);

                            myEdit.putString("native_High_language_activity", AdsVariable.native_High_language_activity);
                            myEdit.putString("native_Normal_language_activity", AdsVariable.native_Normal_language_activity);

                            myEdit.putString("native_High_intro_screen_activity", AdsVariable.native_High_intro_screen_activity);
                            myEdit.putString("native_Normal_intro_screen_activity", AdsVariable.native_Normal_intro_screen_activity);

                            myEdit.putString("native_High_main_activity", AdsVariable.native_High_main_activity);
                            myEdit.putString("native_Normal_main_activity", AdsVariable.native_Normal_main_activity);

                            myEdit.putString("fullscreen_grid_high_activity", AdsVariable.fullscreen_grid_high_activity);
                            myEdit.putString("fullscreen_grid_normal_activity", AdsVariable.fullscreen_grid_normal_activity);

                            myEdit.putString("fullscreen_grid_back_high_activity", AdsVariable.fullscreen_grid_back_high_activity);
                            myEdit.putString("fullscreen_grid_back_normal_activity", AdsVariable.fullscreen_grid_back_normal_activity);

                            myEdit.putString("fullscreen_save_collection_high_activity", AdsVariable.fullscreen_save_collection_high_activity);
                            myEdit.putString("fullscreen_save_collection_normal_activity", AdsVariable.fullscreen_save_collection_normal_activity);
                            myEdit.putString("fullscreen_save_collection_back_high_activity", AdsVariable.fullscreen_save_collection_back_high_activity);
                            myEdit.putString("fullscreen_save_collection_back_normal_activity", AdsVariable.fullscreen_save_collection_back_normal_activity);

                            myEdit.putString("fullscreen_reward_preload_high", AdsVariable.fullscreen_reward_preload_high);
                            myEdit.putString("fullscreen_reward_preload_medium", AdsVariable.fullscreen_reward_preload_medium);
                            myEdit.putString("fullscreen_reward_preload_normal", AdsVariable.fullscreen_reward_preload_normal);

                            myEdit.putString("first_time_inAppPurchase_screen", AdsVariable.first_time_inAppPurchase_screen);
                            // commit writes to disk synchronously and runs here on the OkHttp
                            // worker thread, not the UI thread. Its boolean result is not checked.
                            myEdit.commit();

                            // Posted to the UI thread only after the values are in memory and
                            // saved, so everything from next() onward sees the fetched settings.
                            activity.runOnUiThread(() -> next());
                        }
                    }
                });

            } catch (Exception ignn) {
                // Exceptions thrown while building or enqueueing the request, for example when
                // Request.Builder.url rejects a malformed serverLink, skip the fetch and continue
                // on the calling thread.
                next();
            }
        } else {
            next();
        }
    }

    /**
     * Refreshes the user's consent status with the User Messaging Platform before the ads SDK is
     * started. Three outcomes lead to initializeMobileAdsSdk: a failed update, a failed form, and
     * a gathered consent that allows ad requests.
     */
    void next() {
        // Marks the request as not coming from a user under the age of consent. Otherwise the
        // parameters are left at their builder defaults.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The library shows the consent form only when the refreshed status says
                        // it is needed. Otherwise the callback returns at once with a null error.
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, loadAndShowError -> {
                            // A non-null error means loading or showing the form failed. Startup
                            // still goes on to SDK initialization, so the splash does not stop
                            // here.
                            if (loadAndShowError != null) {
                                // Consent gathering failed.
                                initializeMobileAdsSdk();
                                return;
                            }
                            // Consent has been gathered.
                            if (consentInformation.canRequestAds()) {
                                initializeMobileAdsSdk();
                            }
                        });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // When the consent status cannot be refreshed, for example offline, the
                        // SDK is still started using whatever consent state was stored before.
                        initializeMobileAdsSdk();
                    }
                });
    }

    /**
     * Starts the Mobile Ads SDK and moves to goToMain once initialization reports completion.
     * goToMain is reached from the listener, or directly when initialize throws synchronously.
     */
    public void initializeMobileAdsSdk() {
        try {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    goToMain();
                }
            });
        } catch (Exception ignn) {
            // An exception thrown by initialize itself skips waiting for the listener, so the
            // splash continues without a completion status.
            goToMain();
        }
    }

    /**
     * Chooses how the splash screen ends. Offline goes straight to nextactivity. Online, it asks
     * the host to preload native ads and then either waits for an app-open ad under a countdown or
     * runs the interstitial fallback chain, depending on appOpen_on_splash.
     */
    public void goToMain() {
        Log.d("TAG", "goToMain 1 : " + System.currentTimeMillis());

        // Called on every path before the network check, so it runs whether or not any ad is later
        // shown.
        inAppSubscriptionUtils.disableAdsId();
        if (isNetworkAvailable()) {
            // Called only when online, so the host preloads native ads while the splash is still
            // visible.
            splashInterface.callNativePreload();

            // Cleared before a new countdown may start, so a value left over from an earlier timer
            // cannot affect the tick comparisons.
            secondsRemaining = 0;
            // Any value other than "11", compared without regard to case, selects the app-open
            // path. The default "11" from getOnlineIds selects the interstitial chain below.
            if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {

                // A load starts only when no app-open ad is already held by MyApplication's
                // manager. The timer then polls that manager each second to see whether the ad
                // arrived or failed.
                if (!((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                    ((MyApplication) activity.getApplication()).appOpenAdManager.loadAd(activity);
                }
                // Uses the remote or cached splash length, for example 30, which gives a countdown
                // of up to 30 seconds.
                createTimer(AdsVariable.appOpenSplashTime);

            } else {
                // Runs the interstitial chain on the UI thread. It tries
                // full_Splash_Activity_high, then medium if that fails to load, then normal. After
                // the third failure it leaves the splash without an ad. Any shown ad ends through
                // the nextActivity callback.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,
                                activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium,
                                                activity, new AdsLoadUtil.FullscreenAds() {
                                                    @Override
                                                    public void nextActivity() {
                                                        nextactivity();
                                                    }

                                                    @Override
                                                    public void loadToFail() {
                                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,
                                                                activity, new AdsLoadUtil.FullscreenAds() {
                                                                    @Override
                                                                    public void nextActivity() {
                                                                        nextactivity();
                                                                    }

                                                                    @Override
                                                                    public void loadToFail() {
                                                                        nextactivity();
                                                                    }
                                                                });
                                                    }
                                                });
                                    }
                                });

                    }
                });

            }

        } else {
            nextactivity();
        }
    }

    /**
     * Waits up to the given number of seconds for the app-open ad, ticking each second. The first
     * matching branch on a tick shows an ad or falls back to interstitials and then cancels the
     * timer. If no branch fires, onFinish decides once the full time has passed.
     */
    private void createTimer(long seconds) {
        // The length is converted from seconds to milliseconds with a 1000 ms interval. For
        // example, seconds = 30 gives 30000 ms and about 30 ticks.
        final CountDownTimer countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division plus one rounds up to whole seconds. With seconds = 30, the
                // first tick arrives at about 29990 ms, giving 29 + 1 = 30, and 30 < 30 is false.
                // The next tick at about 28990 ms gives 29, so the checks below begin about one
                // second in.
                secondsRemaining = (millisUntilFinished / 1000) + 1;
                // A connection lost during the wait gives up on the app-open ad. needToShow is
                // cleared and the interstitial chain runs instead.
                if (secondsRemaining < seconds && (!isNetworkAvailable())) {
                    MyApplication.needToShow = false;

                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,
                            activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium,
                                            activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,
                                                            activity, new AdsLoadUtil.FullscreenAds() {
                                                                @Override
                                                                public void nextActivity() {
                                                                    nextactivity();
                                                                }

                                                                @Override
                                                                public void loadToFail() {
                                                                    nextactivity();
                                                                }
                                                            });
                                                }
                                            });
                                }
                            });
                    // cancel stops further ticks and also prevents onFinish. Because of this, the
                    // chain started above is the only way this timer ends the splash.
                    cancel();

                } else if (secondsRemaining < seconds && (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd())) {
                    MyApplication.needToShow = false;
                    ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd = false;
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,
                            activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium,
                                            activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,
                                                            activity, new AdsLoadUtil.FullscreenAds() {
                                                                @Override
                                                                public void nextActivity() {
                                                                    nextactivity();
                                                                }

                                                                @Override
                                                                public void loadToFail() {
                                                                    nextactivity();
                                                                }
                                                            });
                                                }
                                            });
                                }
                            });
                    cancel();

                } else if (secondsRemaining < seconds && (((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable())) {
                    if (!(activity.getApplication() instanceof MyApplication)) {
                        MyApplication.needToShow = false;
                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,
                                    activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium,
                                                    activity, new AdsLoadUtil.FullscreenAds() {
                                                        @Override
                                                        public void nextActivity() {
                                                            nextactivity();
                                                        }

                                                        @Override
                                                        public void loadToFail() {
                                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,
                                                                    activity, new AdsLoadUtil.FullscreenAds() {
                                                                        @Override
                                                                        public void nextActivity() {
                                                                            nextactivity();
                                                                        }

                                                                        @Override
                                                                        public void loadToFail() {
                                                                            nextactivity();
                                                                        }
                                                                    });
                                                        }
                                                    });
                                        }
                                    });
                        } else {
                            nextactivity();
                        }
                        cancel();
                    } else {
                        // If a failed load is still flagged even though an ad is available, the
                        // interstitial chain is used instead of the app-open ad.
                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,
                                    activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium,
                                                    activity, new AdsLoadUtil.FullscreenAds() {
                                                        @Override
                                                        public void nextActivity() {
                                                            nextactivity();
                                                        }

                                                        @Override
                                                        public void loadToFail() {
                                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,
                                                                    activity, new AdsLoadUtil.FullscreenAds() {
                                                                        @Override
                                                                        public void nextActivity() {
                                                                            nextactivity();
                                                                        }

                                                                        @Override
                                                                        public void loadToFail() {
                                                                            nextactivity();
                                                                        }
                                                                    });
                                                        }
                                                    });
                                        }
                                    });
                        } else {
                            // Preloads the high and normal interstitials for later screens before
                            // showing the app-open ad. When showing completes, needToShow is
                            // cleared and the splash moves on, so exit waits for the ad to be
                            // dismissed rather than just shown.
                            new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high,
                                    AdsVariable.fullscreen_preload_normal);
                            ((MyApplication) activity.getApplication()).showAdIfAvailable(
                                    activity,
                                    new MyApplication.OnShowAdCompleteListener() {
                                        @Override
                                        public void onShowAdComplete() {
                                            MyApplication.needToShow = false;

                                            nextactivity();
                                        }
                                    });
                            // Stops the countdown right after the show request, so later ticks and
                            // onFinish cannot start a second ad or a second exit.
                            cancel();
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // Reached only when no tick branch cancelled the timer, meaning the full splash
                // time passed without a network loss, a flagged failure or an available ad being
                // seen on a tick.
                secondsRemaining = 0;
                // If the application object is not MyApplication, the app-open manager cannot be
                // consulted, so needToShow is cleared and the splash exits directly.
                if (!(activity.getApplication() instanceof MyApplication)) {
                    MyApplication.needToShow = false;
                    nextactivity();
                } else {
                    // A failed load flagged at the very end still gets the high, medium, normal
                    // interstitial chain. Otherwise interstitials are preloaded and MyApplication
                    // is asked to show an app-open ad if it now has one, and the splash moves on
                    // when it completes.
                    if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high,
                                activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium,
                                                activity, new AdsLoadUtil.FullscreenAds() {
                                                    @Override
                                                    public void nextActivity() {
                                                        nextactivity();
                                                    }

                                                    @Override
                                                    public void loadToFail() {
                                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,
                                                                activity, new AdsLoadUtil.FullscreenAds() {
                                                                    @Override
                                                                    public void nextActivity() {
                                                                        nextactivity();
                                                                    }

                                                                    @Override
                                                                    public void loadToFail() {
                                                                        nextactivity();
                                                                    }
                                                                });
                                                    }
                                                });
                                    }
                                });
                    } else {
                        new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high,
                                AdsVariable.fullscreen_preload_normal);
                        ((MyApplication) activity.getApplication()).showAdIfAvailable(
                                activity,
                                new MyApplication.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        MyApplication.needToShow = false;

                                        nextactivity();
                                    }
                                });
                    }
                }
            }
        };
        // The countdown starts only here, after all branches are defined. goToMain calls
        // createTimer once per app-open splash path.
        countDownTimer.start();
    }

    /**
     * Single exit point of the splash flow. Every branch in goToMain, the timer and the ad
     * callbacks leaves through this method to the host's nextActivity.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    /**
     * Treats the device as online only when an active network exists and reports itself connected.
     * A null active network, such as in airplane mode, counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Implemented by the splash host. callNativePreload is called once from goToMain when online.
     * nextActivity is called through nextactivity whenever a branch decides the splash is done.
     */
    public interface SplashInterface {
        void nextActivity();

        void callNativePreload();
    }

}
