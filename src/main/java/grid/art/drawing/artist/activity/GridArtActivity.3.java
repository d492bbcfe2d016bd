package grid.art.drawing.artist.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.databinding.ActivityGridArtBinding;
import grid.art.drawing.artist.lan.BaseActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

public class GridArtActivity extends BaseActivity {

    Bitmap bitmap,imgBitmap;
    ActivityGridArtBinding binding;


    Canvas canvas;
    Paint paint1;


    private int mDefaultColor;

    ColorSeekBar colorSeekBar1;
    SharedPreferences sharedPreferences;

    // Opens a color picker; choosing a color reloads the image and redraws the saved grid in that color.
    private void openColorPickerDialogue(boolean supportsAlpha) {
        AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(this, mDefaultColor, supportsAlpha,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    // Cancelling leaves the paint, both seek bars and the image as they were.
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {

                    }

                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {


                        paint1.setColor(color);
                        paint1.setStrokeWidth(2);


                        // Both color bars are set to the picked color so they stay in step with
                        // the grid paint.
                        binding.colorSeekBar.setColor(color);
                        colorSeekBar1.setColor(color);

                        // The new bitmap takes the current drawable's intrinsic size, so the image
                        // view must already hold a drawable with a positive width and height.
                        bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888
                        );

                        canvas = new Canvas(bitmap);
                        binding.gridImageView.setImageBitmap(bitmap);


                        Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                        // The saved flag picks the grid type: a fixed cell size in pixels, or a
                        // column and row count.
                        boolean flag = sharedPreferences.getBoolean("customGridFlag", false);

                        if (flag) {
                            // When nothing is saved, cells default to 100 by 100 with size 40
                            // yellow text and a red text stroke.
                            customGridLine(sharedPreferences.getFloat("customWidth", 100), sharedPreferences.getFloat("customHeight", 100), sharedPreferences.getInt("textSize", 40),
                                    sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                            return;
                        } else {
                            // When nothing is saved, the grid defaults to 7 columns and 7 rows,
                            // with the same text defaults.
                            drawColumnRow(sharedPreferences.getInt("column", 7),
                                    sharedPreferences.getInt("row", 7),
                                    sharedPreferences.getInt("textSize", 40),
                                    sharedPreferences.getInt("textColor", Color.YELLOW),
                                    sharedPreferences.getInt("textStrokeColor", Color.RED));
                            return;
                        }

                    }
                });
        ambilWarnaDialog.show();
    }

    private void setSize() {


        HelperResizer.getHeightAndWidth(this);
        HelperResizer.setSize(binding.back, 90, 90, true);

        HelperResizer.setSize(binding.grid_2, 90, 90, true);

        HelperResizer.setSize(binding.crop, 90, 90, true);
        HelperResizer.setSize(binding.addImage, 90, 90, true);
        HelperResizer.setSize(binding.text, 90, 90, true);

        HelperResizer.setSize(binding.gridSizing, 90, 90, true);
        HelperResizer.setSize(binding.menu, 90, 90, true);
        HelperResizer.setSize(binding.customGride, 90, 90, true);
        HelperResizer.setSize(binding.a4, 90, 90, true);
        HelperResizer.setSize(binding.hide, 90, 90, true);
        HelperResizer.setSize(binding.save, 90, 90, true);
        HelperResizer.setSize(binding.grid1, 90, 90, true);
        // The color picker button is 84 by 84, a little smaller than the 90 by 90 buttons.
        HelperResizer.setSize(binding.colorPicker, 84, 84, true);


    }

}
