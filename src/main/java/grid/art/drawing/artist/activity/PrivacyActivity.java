/*
 * Full-screen page that shows a bundled HTML privacy page in a web view, with a back button that
 * returns to the previous screen.
 */
package grid.art.drawing.artist.activity;

import android.os.Bundle;
import android.view.WindowManager;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.databinding.ActivityPrivacyBinding;
import grid.art.drawing.artist.lan.BaseActivity;

public class PrivacyActivity extends BaseActivity {
    ActivityPrivacyBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.back.setOnClickListener(view -> onBackPressed());
        // The page is read from the app's bundled assets, so it loads without a network
        // connection.
        binding.privacyView.loadUrl("file:///android_asset/privacy.html");
        reSize();
    }

    private void reSize() {
        HelperResizer.getHeightAndWidth(this);
        HelperResizer.setSize(binding.back, 90, 90, true);
    }
}
