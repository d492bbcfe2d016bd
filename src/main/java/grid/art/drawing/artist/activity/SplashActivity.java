/*
 * Start-up screen that starts the subscription check and hands control to AdsSplashUtils, which
 * loads the ad configuration and then calls back. callNativePreload and nextActivity choose the
 * same branch from stored preferences. If no language has been chosen yet the target is
 * LanguageActivity, if the guide isn't finished it is IntroductionActivity, and otherwise it is
 * MainActivity. The preload warms the native ad for the screen that nextActivity will open and
 * stores it in the matching AdsVariable slot.
 */
package grid.art.drawing.artist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.ads.AdsPreloadUtils;
import grid.art.drawing.artist.ads.AdsSplashUtils;
import grid.art.drawing.artist.ads.AdsVariable;
import grid.art.drawing.artist.databinding.ActivitySplashBinding;
import grid.art.drawing.artist.inAppSubscription.InAppSubscriptionUtils;
import grid.art.drawing.artist.lan.BOOKER_SpManager;
import grid.art.drawing.artist.lan.BaseActivity;
import grid.art.drawing.artist.lan.LanguageActivity;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;
    AdsSplashUtils adsSplashUtils;
    Handler handler;
    /**
     * Static flag that other screens set; SettingActivity sets it to 1 before opening
     * LanguageActivity.
     */
    public static int checknback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        InAppSubscriptionUtils inAppSubscriptionUtils = new InAppSubscriptionUtils(this);
        inAppSubscriptionUtils.startInCallService();
        adsSplashUtils = new AdsSplashUtils(SplashActivity.this, "http://ads-config.example/AdsID/grid.art.drawing.artist.txt", inAppSubscriptionUtils, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                // Each callback initialises the preferences itself before reading them, so neither
                // relies on the other having run first.
                BOOKER_SpManager.initializingSharedPreference(SplashActivity.this);

                if(!BOOKER_SpManager.getLanguageSelected()){
                    // Passes from=1, unlike the settings path, which opens the language screen
                    // with no extra.
                    startActivity(new Intent(SplashActivity.this, LanguageActivity.class).putExtra("from",1));
                    finish();
                } else if (!BOOKER_SpManager.getGuideCompleted()) {
                    startActivity(new Intent(SplashActivity.this, IntroductionActivity.class));
                    finish();
                } else {
                    // Unlike the two branches above, this one doesn't call finish(), so the splash
                    // stays on the back stack beneath MainActivity.
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void callNativePreload() {
                BOOKER_SpManager.initializingSharedPreference(SplashActivity.this);
                if(!BOOKER_SpManager.getLanguageSelected()){
                    AdsVariable.adsPreload_language_native = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreload_language_native.callPreloadSmallNativeDouble(AdsVariable.native_High_language_activity, AdsVariable.native_Normal_language_activity);
                }else if(!BOOKER_SpManager.getGuideCompleted()){
                    AdsVariable.adsPreload_intro_native = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreload_intro_native.callPreloadSmallNativeDouble(AdsVariable.native_High_intro_screen_activity, AdsVariable.native_Normal_intro_screen_activity);
                }else{
                    AdsVariable.adsPreload_main_native = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreload_main_native.callPreloadSmallNativeDouble(AdsVariable.native_High_main_activity, AdsVariable.native_Normal_main_activity);
                }
            }
        });
        setSize();
    }

    private void setSize() {
        HelperResizer.getHeightAndWidth(this);
        HelperResizer.setSize(binding.seekBar, 840, 11, true);
    }

    /**
     * Empty body: the back key does nothing while the splash runs, so the user stays here until a
     * callback routes them onward.
     */
    @Override
    public void onBackPressed() {

    }

}
