/*
 * Callers set getRoundRectForBg on the slot, then call callAdMobNativeDouble with the screen's
 * preload and two units. That method hands over a preloaded ad once. Otherwise loadNative walks
 * the units by index, skipping no-ad units and moving on after each failed load, and calls
 * loadToFail once past the last one. A loaded ad goes to showNative, which inflates the small ad
 * layout, colours it from AdsVariable through parseColor, registers its views, puts it in the
 * container and calls nextActivity.
 */
package grid.art.drawing.artist.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import grid.art.drawing.artist.databinding.NativeAdmobSmallBinding;

/**
 * Fills a small native-ad slot. The ad preloaded for the screen is used when there is one;
 * otherwise the high unit and then the normal unit are loaded. nextActivity means the ad is in the
 * container, loadToFail that there is none and the slot should be hidden.
 */
public class AdsNativeSmallUtils {
    private static final String TAG = "AdsNativeSmallUtils";

    /**
     * Only getRoundRectForBg reads this field; loading and inflating use the activity passed to
     * each call.
     */
    Activity activity;

    public AdsNativeSmallUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Background of the ad slot: a rounded rectangle in AdsVariable.native_bg_color.
     */
    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // 12 dp in pixels: a density of 3 gives a 36-pixel corner radius.
        drawable.setCornerRadius(12 * activity.getResources().getDisplayMetrics().density);
        drawable.setColor(parseColor(AdsVariable.native_bg_color, Color.WHITE));
        return drawable;
    }

    /**
     * preloaded may be null (never preloaded, or dropped by disableAdsId).
     */
    public void callAdMobNativeDouble(AdsPreloadUtils preloaded, FrameLayout container, String high, String normal,
                                      Activity activity, AdsInterface adsInterface) {
        // Both units "11" means no native ad for this screen, preloaded or not.
        if (AdsLoadUtil.isNoAdUnit(high) && AdsLoadUtil.isNoAdUnit(normal)) {
            adsInterface.loadToFail();
            return;
        }
        // takeNativeAd clears the preload, so a second call on the same object loads a fresh ad
        // instead of reusing one already shown.
        NativeAd ad = preloaded == null ? null : preloaded.takeNativeAd();
        if (ad != null) {
            showNative(ad, container, activity, adsInterface);
            return;
        }
        loadNative(new String[]{high, normal}, 0, container, activity, adsInterface);
    }

    private void loadNative(String[] units, int index, FrameLayout container, Activity activity, AdsInterface adsInterface) {
        // Every unit has been tried or skipped, e.g. index 2 of {high, normal}, so the slot gets
        // loadToFail once.
        if (index >= units.length) {
            adsInterface.loadToFail();
            return;
        }
        // A no-ad unit is passed over without a request. With high unset and normal set, only
        // normal is loaded.
        if (AdsLoadUtil.isNoAdUnit(units[index])) {
            loadNative(units, index + 1, container, activity, adsInterface);
            return;
        }
        // Each attempt builds a new AdLoader. Success goes to showNative, and only a failure moves
        // on to the next index.
        new AdLoader.Builder(activity, units[index])
                .forNativeAd(ad -> showNative(ad, container, activity, adsInterface))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, "native failed to load: " + loadAdError.getMessage());
                        loadNative(units, index + 1, container, activity, adsInterface);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private void showNative(NativeAd ad, FrameLayout container, Activity activity, AdsInterface adsInterface) {
        // With the screen closing, no view is inflated and neither callback is made.
        if (activity.isFinishing()) {
            return;
        }
        NativeAdmobSmallBinding adBinding = NativeAdmobSmallBinding.inflate(activity.getLayoutInflater());
        adBinding.admobBackground.setBackground(getRoundRectForBg());

        adBinding.adHeadline.setText(ad.getHeadline());
        adBinding.adHeadline.setTextColor(parseColor(AdsVariable.native_text_color_title, Color.BLACK));
        adBinding.adBody.setText(ad.getBody());
        adBinding.adBody.setTextColor(parseColor(AdsVariable.native_text_color_body, Color.GRAY));
        adBinding.adCallToAction.setText(ad.getCallToAction());
        adBinding.adCallToAction.setTextColor(parseColor(AdsVariable.native_button_text_color, Color.WHITE));
        adBinding.btnCard.setCardBackgroundColor(parseColor(AdsVariable.native_button_color, Color.BLUE));
        adBinding.adAttribution.setTextColor(parseColor(AdsVariable.native_ad_tag_text, Color.WHITE));
        adBinding.adAttribution.setBackgroundColor(parseColor(AdsVariable.native_ad_tag_bg, Color.BLUE));
        // The icon is optional in a native ad; without one its view is hidden instead of left
        // blank.
        if (ad.getIcon() != null) {
            adBinding.adIcon.setImageDrawable(ad.getIcon().getDrawable());
        } else {
            adBinding.adIcon.setVisibility(View.GONE);
        }

        // The asset views are registered on the root before setNativeAd, so the ad is bound to
        // views the root already knows.
        adBinding.getRoot().setHeadlineView(adBinding.adHeadline);
        adBinding.getRoot().setBodyView(adBinding.adBody);
        adBinding.getRoot().setCallToActionView(adBinding.adCallToAction);
        adBinding.getRoot().setIconView(adBinding.adIcon);
        adBinding.getRoot().setNativeAd(ad);

        // Any earlier ad or placeholder in the container is removed, so the new ad replaces it
        // rather than stacking.
        container.removeAllViews();
        container.addView(adBinding.getRoot());
        adsInterface.nextActivity();
    }

    /**
     * Colours come from the remote settings, so a malformed one falls back instead of crashing.
     */
    private static int parseColor(String color, int fallback) {
        try {
            // An unknown name or a bad hex string throws here; for example, a title colour that
            // does not parse becomes Color.BLACK.
            return Color.parseColor(color);
        } catch (Exception e) {
            return fallback;
        }
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
