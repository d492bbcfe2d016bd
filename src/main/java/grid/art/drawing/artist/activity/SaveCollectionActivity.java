/*
 * Lists the images saved in the GridArtImages folder under public Downloads as a two-column grid
 * and opens a tapped one in PreviewActivity. The adapter is built once in onCreate around
 * imageList, and onResume refills that same list and notifies the adapter, so a deletion made in
 * the preview shows up on return. Item taps and back presses share the static saveCollectionAdFlag
 * counter. On even values a full-screen ad is requested first, with a second ad unit tried if the
 * first fails, and the navigation runs once the ad flow calls back.
 */
package grid.art.drawing.artist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.adapter.CollectionAdapter;
import grid.art.drawing.artist.ads.AdsLoadUtil;
import grid.art.drawing.artist.ads.AdsVariable;
import grid.art.drawing.artist.databinding.ActivitySaveCollectionBinding;
import grid.art.drawing.artist.lan.BaseActivity;
import grid.art.drawing.artist.model.ImageModel;

import java.io.File;
import java.util.ArrayList;

public class SaveCollectionActivity extends BaseActivity implements CollectionAdapter.OnImageClick {
    ActivitySaveCollectionBinding binding;
    private CollectionAdapter adapter;
    /**
     * Shared by reference with the adapter; loadImages changes it in place rather than replacing
     * it, so the adapter always sees the current items.
     */
    private ArrayList<ImageModel> imageList = new ArrayList<>();
    AdsLoadUtil adsLoadUtil;
    /**
     * Static, so the count survives across instances of this screen and is shared by onItemClick
     * and onBackPressed. Example: starting at 0, a tap shows an ad and sets it to 1; the following
     * back press then skips the ad and sets it to 2.
     */
    public static int saveCollectionAdFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaveCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adsLoadUtil = new AdsLoadUtil(this);
        binding.recycle.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CollectionAdapter(imageList, this, this);
        binding.recycle.setAdapter(adapter);
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.premium.setOnClickListener(v -> {
            startActivity(new Intent(SaveCollectionActivity.this, AppSubscriptionActivity.class));
        });
        setSize();
    }

    private void setSize() {
        HelperResizer.setSize(binding.back, 90, 90, true);
        HelperResizer.setSize(binding.premium, 261, 90, true);
    }

    /**
     * Runs from onResume, so the grid is rebuilt each time the screen returns to the front. If the
     * folder is missing or listFiles returns null, the grid is left empty.
     */
    private void loadImages() {
        // Cleared first so that repeated onResume calls don't append duplicate entries.
        imageList.clear();
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "GridArtImages");
        if (storageDir.exists() && storageDir.isDirectory()) {
            File[] files = storageDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    String imagePath = file.getAbsolutePath();
                    Log.d("ImagePaths", imagePath);
                    if (file.exists()) {
                        imageList.add(new ImageModel(imagePath));
                    } else {
                        Log.e("FileNotFound", "File not found: " + imagePath);
                    }
                }
            }
        }
        // An empty list here covers a missing folder, a null listing and an empty folder alike.
        if (imageList.isEmpty()) {
            binding.NoImageText.setVisibility(View.VISIBLE);
        } else {
            binding.NoImageText.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        // A remote setting of "0" forces the counter back to 0 before the parity check, so with
        // that setting every tap takes the ad path.
        if (AdsVariable.saveCollectionAdFlagOnline.equalsIgnoreCase("0")) {
            saveCollectionAdFlag = 0;
        }
        if (saveCollectionAdFlag % 2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_save_collection_high_activity, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    // The item is looked up only when the ad flow calls back, not at the moment of
                    // the tap; only the position is captured.
                    ImageModel imageModel = imageList.get(position);
                    Intent intent = new Intent(SaveCollectionActivity.this, PreviewActivity.class);
                    intent.putExtra("imagePath", imageModel.getImagePath());
                    startActivity(intent);
                }

                @Override
                public void loadToFail() {
                    // Fallback unit: both outcomes of this second request open the same preview as
                    // the first unit's success path.
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_save_collection_normal_activity, SaveCollectionActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            ImageModel imageModel = imageList.get(position);
                            Intent intent = new Intent(SaveCollectionActivity.this, PreviewActivity.class);
                            intent.putExtra("imagePath", imageModel.getImagePath());
                            startActivity(intent);
                        }

                        @Override
                        public void loadToFail() {
                            ImageModel imageModel = imageList.get(position);
                            Intent intent = new Intent(SaveCollectionActivity.this, PreviewActivity.class);
                            intent.putExtra("imagePath", imageModel.getImagePath());
                            startActivity(intent);
                        }
                    });

                }
            });
        } else {
            ImageModel imageModel = imageList.get(position);
            Intent intent = new Intent(SaveCollectionActivity.this, PreviewActivity.class);
            intent.putExtra("imagePath", imageModel.getImagePath());
            startActivity(intent);
        }
        // Incremented right after the ad request is made, before any callback, so the next parity
        // check doesn't wait on the ad.
        saveCollectionAdFlag++;
    }

    /**
     * Uses the same counter, remote reset and two-unit fallback as onItemClick. Every branch ends
     * in finish(), and super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        if (AdsVariable.saveCollectionAdFlagOnline.equalsIgnoreCase("0")) {
            saveCollectionAdFlag = 0;
        }
        if (saveCollectionAdFlag % 2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_save_collection_back_high_activity, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    finish();
                }

                @Override
                public void loadToFail() {
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_save_collection_back_normal_activity, SaveCollectionActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            finish();
                        }

                        @Override
                        public void loadToFail() {
                            finish();
                        }
                    });

                }
            });
        } else {
            finish();
        }
        saveCollectionAdFlag++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadImages();
    }
}
