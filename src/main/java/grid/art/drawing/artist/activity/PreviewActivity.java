/*
 * Shows one saved image full screen and lets the user delete it. onCreate reads the "imagePath"
 * extra and loads it into the image view with Glide. It also wires a delete button that builds a
 * fresh confirmation dialog on every tap. In that dialog the delete row calls deleteImage, which
 * removes the file and closes the screen on success, while the dismiss row only closes the dialog.
 * The path and the current dialog are kept in fields so the dialog's listeners and deleteImage can
 * reach them.
 */
package grid.art.drawing.artist.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.R;
import grid.art.drawing.artist.databinding.ActivityPreviewBinding;
import grid.art.drawing.artist.lan.BaseActivity;

import java.io.File;

public class PreviewActivity extends BaseActivity {
    ActivityPreviewBinding binding;
    String imagePath;
    AlertDialog.Builder dialogBuilder;
    /**
     * Reassigned on every delete tap; the dismiss listener and deleteImage act on whichever dialog
     * was created last.
     */
    AlertDialog deleteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A missing extra leaves imagePath null, but the screen still opens and shows a toast. A
        // later delete then reports the null path instead of touching any file.
        imagePath = getIntent().getStringExtra("imagePath");
        if (imagePath != null){
            Glide.with(this).load(imagePath).into(binding.image);
        }else{
            Toast.makeText(this,getString(R.string.image_not_found),Toast.LENGTH_SHORT).show();
        }
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.delete.setOnClickListener(v -> {
            // A new builder and layout are inflated on each tap, so no view state carries over
            // from an earlier dialog.
            dialogBuilder = new AlertDialog.Builder(PreviewActivity.this, R.style.TransparentDialog);
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.delete_dialog, null);
            dialogBuilder.setView(dialogView);
            dialogBuilder.setCancelable(true);
            LinearLayout deleteBox = dialogView.findViewById(R.id.delete_box);
            LinearLayout dismiss = dialogView.findViewById(R.id.dismiss);
            LinearLayout delete = dialogView.findViewById(R.id.delete);
            ImageView deleteImage = dialogView.findViewById(R.id.delete_image);
            HelperResizer.getHeightAndWidth(getApplicationContext());
            HelperResizer.setSize(deleteBox, 917, 380, true);
            HelperResizer.setSize(dismiss, 420, 105, true);
            HelperResizer.setSize(delete, 420, 105, true);
            HelperResizer.setSize(deleteImage, 111, 111, true);
            dismiss.setOnClickListener(v1 -> {
                deleteDialog.dismiss();
            });
            delete.setOnClickListener(v1 -> {
                deleteImage();
            });
            // Assigned after both listeners are set; the lambdas read deleteDialog only when
            // clicked, and by then this assignment has run.
            deleteDialog = dialogBuilder.create();
// Get the dialog window and set its layout
            Window dialogWindow = deleteDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.CENTER); // Center the dialog in the screen
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // Set width to match parent
            }
            deleteDialog.show();
        });
        setSize();
    }

    private void setSize() {
        HelperResizer.getHeightAndWidth(this);
        HelperResizer.setSize(binding.back, 90, 90, true);
        HelperResizer.setSize(binding.delete, 90, 90, true);
        HelperResizer.setSize(binding.top, 1080, 150, true);
        HelperResizer.setSize(binding.image, 1050, 1050, true);
    }

    /**
     * Every outcome ends in a toast: deleted, delete refused, file missing, exception, or null
     * path. Only a successful delete leaves the screen; in every other case the dialog stays open
     * so the user can dismiss it.
     */
    private void deleteImage() {
        if (imagePath != null) {
            File file = new File(imagePath);
            try {
                // exists is checked first so that a missing file gets the not-found message rather
                // than the failed-delete one.
                if (file.exists()) {
                    if (file.delete()) {
                        Toast.makeText(this, getString(R.string.image_deleted), Toast.LENGTH_SHORT).show();
                        onBackPressed();  // Close the current activity
                        deleteDialog.dismiss(); // Dismiss the dialog
                    } else {
                        Toast.makeText(this, getString(R.string.failed_to_delete_image), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.image_not_found), Toast.LENGTH_SHORT).show();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
                Toast.makeText(this, "Security Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.image_path_is_null), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only forwards to the default behaviour; deleteImage calls it to close the screen after a
     * successful delete.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
