/*
 * Previews the image given by the "path" extra and, on the done button, passes the same path on to
 * GridArtActivity; the back and close buttons both leave the screen.
 */
package grid.art.drawing.artist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import grid.art.drawing.artist.databinding.ActivitySelectImageBinding;
import grid.art.drawing.artist.lan.BaseActivity;

public class SelectImageActivity extends BaseActivity {
    ActivitySelectImageBinding binding;
    String path = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getIntent().getStringExtra("path") != null){
            path = getIntent().getStringExtra("path");
            // Both Glide caches are skipped so the image is read fresh from the path each time.
            // Otherwise, a file rewritten under the same path could show a stale cached copy.
            Glide.with(this).load(path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).into(binding.image);
            Log.i("TAG444", "onCreate: " + path);
        }
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.close.setOnClickListener(v -> onBackPressed());
        binding.done.setOnClickListener(v -> {
            // path stays null if the extra was absent, and it is forwarded unchanged either way.
            startActivity(new Intent(SelectImageActivity.this,GridArtActivity.class).putExtra("path",path));
        });
    }
}
