/*
 * Builds the home screen: it fills the big native ad slot with the main units, wires four buttons
 * and scales them to the screen. Create photo needs media permission. With it the gallery opens at
 * once; without it the request is made, and onRequestPermissionsResult either opens the gallery or
 * shows a toast. The picked image returns through onActivityResult and is passed to
 * SelectImageActivity, while the other three buttons open the saved collection, settings and
 * subscription screens.
 */
package grid.art.drawing.artist.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.R;
import grid.art.drawing.artist.ads.AdsNativeSmallUtils;
import grid.art.drawing.artist.ads.AdsVariable;
import grid.art.drawing.artist.databinding.ActivityMainBinding;
import grid.art.drawing.artist.lan.BaseActivity;
import grid.art.drawing.artist.utils.PermissionUtils;

/**
 * Home screen: create a grid photo from the gallery, the saved photos, settings and premium, with
 * the big native ad slot.
 */
public class MainActivity extends BaseActivity {
    /**
     * Request code of the gallery pick, the same one GridArtActivity uses for its own pick.
     */
    private static final int PICK_IMAGE = 201;
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The shimmer shows until the ad callback. nextActivity reveals the ad, and loadToFail
        // hides the whole ad container.
        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        binding.mainBigNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainBigNative.shimmerEffect.startShimmer();
        binding.mainBigNative.getRoot().setVisibility(View.VISIBLE);

        adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreload_main_native,
                binding.mainBigNative.nativeView1.flNativeAds,
                AdsVariable.native_High_main_activity,
                AdsVariable.native_Normal_main_activity,
                this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        binding.mainBigNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainBigNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainBigNative.getRoot().setVisibility(View.GONE);
                    }
                });

        binding.createPhoto.setOnClickListener(v -> {
            // Checked on each tap, so a permission granted or revoked in system settings is picked
            // up the next time.
            if (PermissionUtils.isMediaPermissionGranted(MainActivity.this)) {
                openGallery();
            } else {
                // The answer arrives in onRequestPermissionsResult under
                // PermissionUtils.REQUEST_MEDIA_PERMISSION.
                PermissionUtils.requestMediaPermission(MainActivity.this);
            }
        });
        binding.savePhoto.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, SaveCollectionActivity.class)));
        binding.setting.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, SettingActivity.class)));
        binding.premium.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, AppSubscriptionActivity.class)));
        setSize();
    }

    private void setSize() {
        HelperResizer.getHeightAndWidth(this);
        // The settings icon stays square: 90 by 90 design pixels become 60 by 60 on a 720-wide
        // screen.
        HelperResizer.setSize(binding.setting, 90, 90, true);
        HelperResizer.setSize(binding.premium, 300, 90, true);
        // 984 of 1080 design pixels leaves 96 of the width free. With sameRatio the 300 height
        // keeps the card's shape, giving 656 by 200 pixels on a 720-wide screen.
        HelperResizer.setSize(binding.createPhoto, 984, 300, true);
        HelperResizer.setSize(binding.savePhoto, 984, 300, true);
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The request code lets onActivityResult tell this pick apart from other results.
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes get only the super call.
        if (requestCode == PermissionUtils.REQUEST_MEDIA_PERMISSION) {
            // Every permission of the request must be granted, as isMediaPermissionGranted
            // checks them all.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                openGallery();
            } else {
                Toast.makeText(this, getString(R.string.please_give_permission_manually), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The picked image's content Uri goes on as a string in "path", as GridArtActivity keeps its
     * own picks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no Uri, starts nothing and the home screen stays as
        // it was.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            startActivity(new Intent(MainActivity.this, SelectImageActivity.class).putExtra("path", data.getData().toString()));
        }
    }
}
