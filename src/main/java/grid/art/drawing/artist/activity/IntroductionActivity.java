/*
 * Inflates the guide layout in full screen, fills the small native ad slot with the intro units,
 * then puts FirstFragment in the container. One Next button serves both pages by branching on
 * page: the first tap swaps in SecondFragment and the second pointer image, and the next tap
 * stores the completed flag and replaces this screen with MainActivity. setSize runs last and
 * scales the button and the pointer from sizes given for a 1080-wide design.
 */
package grid.art.drawing.artist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.R;
import grid.art.drawing.artist.ads.AdsNativeSmallUtils;
import grid.art.drawing.artist.ads.AdsVariable;
import grid.art.drawing.artist.databinding.ActivityIntroductionBinding;
import grid.art.drawing.artist.fragment.FirstFragment;
import grid.art.drawing.artist.fragment.SecondFragment;
import grid.art.drawing.artist.lan.BOOKER_SpManager;
import grid.art.drawing.artist.lan.BaseActivity;

/**
 * Two-page guide. Next moves from FirstFragment to SecondFragment; Next on the second page marks
 * the guide completed, so the splash routes straight to MainActivity from then on.
 */
public class IntroductionActivity extends BaseActivity {
    ActivityIntroductionBinding binding;
    /**
     * The page shown, 1 or 2. A recreated screen starts again at page 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroductionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The shimmer shows until the ad callback. nextActivity reveals the ad, and loadToFail
        // hides the whole ad container.
        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);

        adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreload_intro_native,
                binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_High_intro_screen_activity,
                AdsVariable.native_Normal_intro_screen_activity,
                this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });

        // replace rather than add, so the container ends up holding only the first page even if
        // fragments were restored into it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new FirstFragment()).commit();

        binding.next.setOnClickListener(v -> {
            // page changes only here, so this check decides whether the tap turns the page or
            // leaves the guide.
            if (page == 1) {
                page = 2;
                getSupportFragmentManager().beginTransaction().replace(R.id.container, new SecondFragment()).commit();
                binding.selection.setImageResource(R.drawable.pointer2);
            } else {
                // The preference manager is set up with this context before the flag is written,
                // and the flag is written before MainActivity starts.
                BOOKER_SpManager.initializingSharedPreference(IntroductionActivity.this);
                BOOKER_SpManager.setGuideCompleted(true);
                startActivity(new Intent(IntroductionActivity.this, MainActivity.class));
                // finish takes the guide off the back stack, so Back from MainActivity does not
                // return to it.
                finish();
            }
        });
        setSize();
    }

    private void setSize() {
        HelperResizer.getHeightAndWidth(this);
        // sameRatio keeps both sides on the width factor. On a 720-pixel-wide screen the button
        // becomes 300 * 720 / 1080 = 200 by 120 * 720 / 1080 = 80 pixels.
        HelperResizer.setSize(binding.next, 300, 120, true);
        HelperResizer.setSize(binding.selection, 96, 24, true);
    }
}
