/*
 * Settings screen with rows for language, sharing the app, rating it and the privacy page. On
 * creation it preloads the language screen's native ad into the shared AdsVariable slot, so the ad
 * can be ready when LanguageActivity opens. Each row dims to half opacity as tap feedback,
 * restores full opacity after 200 ms, and starts its action right away. The language row also sets
 * SplashActivity.checknback to 1 before opening LanguageActivity.
 */
package grid.art.drawing.artist.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.R;
import grid.art.drawing.artist.ads.AdsPreloadUtils;
import grid.art.drawing.artist.ads.AdsVariable;
import grid.art.drawing.artist.databinding.ActivitySettingBinding;
import grid.art.drawing.artist.lan.BaseActivity;
import grid.art.drawing.artist.lan.LanguageActivity;

public class SettingActivity extends BaseActivity {
    ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Replaces any earlier preloader in the static slot, so each visit to this screen starts a
        // fresh preload using the high and normal language units.
        AdsVariable.adsPreload_language_native = new AdsPreloadUtils(this);
        AdsVariable.adsPreload_language_native.callPreloadSmallNativeDouble(AdsVariable.native_High_language_activity, AdsVariable.native_Normal_language_activity);
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.language.setOnClickListener(v -> {
            binding.language.setAlpha(0.5f);
            // The alpha reset is posted rather than awaited, so the next screen opens immediately
            // and the row returns to full opacity 200 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.language.setAlpha(1f);
                }
            }, 200);
            // Set to 1 on this path into the language screen, which is opened here without the
            // "from" extra that SplashActivity sends.
            SplashActivity.checknback = 1;
            Intent intent = new Intent(SettingActivity.this, LanguageActivity.class);
            startActivity(intent);
        });
        binding.share.setOnClickListener(v -> {
            binding.share.setAlpha(0.5f);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.share.setAlpha(1f);
                }
            }, 200);
            final String appPackageName = getPackageName(); // Get your package name dynamically
            // The store address is built from the running package name, so the shared message
            // matches whichever build is installed.
            final String shareMessage = "I recommend you to try out this app:\n" + "https://play.google.com/store/apps/details?id=" + appPackageName;

            // Create an intent to share the message
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this app!");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

            try {
                // The chooser offers any app that accepts plain text; if none can be started, the
                // exception is caught and the tap does nothing further.
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)));
            } catch (ActivityNotFoundException e) {
            }
        });
        binding.rate.setOnClickListener(v -> {
            binding.rate.setAlpha(0.5f);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.rate.setAlpha(1f);
                }
            }, 200);
            final String appPackageName = getPackageName();
            try {
                // Tries the market: scheme first so an installed store app handles it. If no
                // activity can handle that scheme, the same store page is opened as a web address
                // instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                startActivity(intent);
            }
        });
        binding.privacy.setOnClickListener(v -> {
            binding.privacy.setAlpha(0.5f);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.privacy.setAlpha(1f);
                }
            }, 200);
            startActivity(new Intent(SettingActivity.this, PrivacyActivity.class));
        });
        setSize();
    }

    private void setSize() {
        HelperResizer.getHeightAndWidth(this);
        HelperResizer.setSize(binding.back, 90, 90, true);
        HelperResizer.setSize(binding.language, 984, 150, true);
        HelperResizer.setSize(binding.share, 984, 150, true);
        HelperResizer.setSize(binding.rate, 984, 150, true);
        HelperResizer.setSize(binding.privacy, 984, 150, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
