package grid.art.drawing.artist.activity;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;
import grid.art.drawing.artist.R;
import grid.art.drawing.artist.ads.AdsLoadUtil;
import grid.art.drawing.artist.ads.AdsVariable;
import grid.art.drawing.artist.databinding.ActivityGridArtBinding;
import grid.art.drawing.artist.lan.BaseActivity;
import grid.art.drawing.artist.utils.SketchImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * Shows a picked or cropped image with a grid, labels, optional cell diagonals and cell numbers
 * drawn over it. It also saves the result and produces filtered variants.
 */
public class GridArtActivity extends BaseActivity {
    ImageView img1, img2, img3, img4;

    Bitmap bitmap, sketchBitmap, normalBitmap, hardBitmap, grayBitmap, imgBitmap;
    Canvas canvas;
    Paint paint1, paint2,paint3;


    float width, height;
    private float startX = 0f;
    private float startY = 0f;
    private float endX = 0f;
    private float endY = 0f;

    String path = null;


    ActivityGridArtBinding binding;
    ProgressDialog dialog;

    SharedPreferences sharedPreferences;
    SketchImage sketchImage;
    ExecutorService service;
    AdsLoadUtil adsLoadUtil;
    /**
     * Static, so the ad counter survives across instances of this activity within the process.
     */
    public static int gridAdFlag=0;
    private void hideKeyboard(Activity activity) {
        // Only hides the keyboard when a view has focus and the input method is accepting text.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isAcceptingText()) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }


    private void saveImage() {
        Drawable drawable = binding.gridImageView.getDrawable();

        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "GridArtImages");
            if (!directory.exists()) {
                directory.mkdirs();
            }

            // The millisecond timestamp keeps file names distinct between saves.
            String imageName = "GridArtImage_" + System.currentTimeMillis() + ".jpg";
            File imageFile = new File(directory, imageName);

            try {
                FileOutputStream fos = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                Toast.makeText(this, getString(R.string.image_saved_successfully), Toast.LENGTH_SHORT).show();
                // With the remote flag at "0" the counter is reset on every save, so an ad is
                // attempted each time. Otherwise ads come on every other save.
                if (AdsVariable.gridAdFlagOnline.equalsIgnoreCase("0")){
                    gridAdFlag=0;
                }
                // Falls back from the high ad unit to the normal one. Every outcome, shown or
                // failed, still opens the preview with the saved file.
                if(gridAdFlag%2==0){
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_grid_high_activity,GridArtActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Intent intent=new Intent(GridArtActivity.this,PreviewActivity.class);
                            intent.putExtra("imagePath", imageFile.getAbsolutePath());
                            startActivity(intent);
                        }

                        @Override
                        public void loadToFail() {
                            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_grid_normal_activity,GridArtActivity.this, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    Intent intent=new Intent(GridArtActivity.this,PreviewActivity.class);
                                    intent.putExtra("imagePath", imageFile.getAbsolutePath());
                                    startActivity(intent);
                                }

                                @Override
                                public void loadToFail() {
                                    Intent intent=new Intent(GridArtActivity.this,PreviewActivity.class);
                                    intent.putExtra("imagePath", imageFile.getAbsolutePath());
                                    startActivity(intent);
                                }
                            });
                        }
                    });
                }else {
                    Intent intent=new Intent(this,PreviewActivity.class);
                    intent.putExtra("imagePath", imageFile.getAbsolutePath());
                    startActivity(intent);
                }
                gridAdFlag++;


            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.failed_to_save_image), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.image_format_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.select_image));
        // Confirm there is at least one app to handle this intent
        if (chooser.resolveActivity(getPackageManager()) != null) {
            // Start the image picker activity with the chooser
            startActivityForResult(chooser, 201);
        }
    }

    public void uCrop(UCrop.Options options, Bitmap bitmap1) {
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setImageToCropBoundsAnimDuration(666);
        options.setToolbarTitle(getString(R.string.edit_image));
        options.setToolbarColor(getResources().getColor(R.color.white));
        options.setToolbarWidgetColor(getResources().getColor(R.color.black));
        options.setStatusBarColor(getResources().getColor(R.color.white));
        options.setActiveControlsWidgetColor(getResources().getColor(R.color.orange));
        options.setCompressionQuality(100);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // UCrop needs a source Uri, so the bitmap is first inserted into the media store to obtain
        // one.
        String img_path = MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), bitmap1, "Image_" + System.currentTimeMillis(), (String) null);
        Uri sourceUri = Uri.parse(img_path);
        // The destination is a fixed cache file, so each crop overwrites the previous result.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "path"));
        UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .withMaxResultSize(3000, 3060)
                .start(this, 69);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 201) {
            if (i2 == RESULT_OK && intent != null) {
                Uri data = intent.getData();

                try {
                    imgBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                path = data.toString();
                dialog.setMessage(getResources().getString(R.string.processing));
                dialog.show();
                Glide.with(this).load(path).into(binding.gridImageView);
                // draw the grid once the image has been loaded into the view
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        // The grid bitmap takes the drawable's intrinsic size, so grid coordinates
                        // and cell sizes are in image pixels, not view pixels.
                        bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable().getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bitmap);

                        width = binding.gridImageView.getDrawable().getIntrinsicWidth();
                        height = binding.gridImageView.getDrawable().getIntrinsicHeight();

                        if (sharedPreferences.getBoolean("customGridFlag", false)) {
                            float customWidth = sharedPreferences.getFloat("customWidth", 100);
                            float customHeight = sharedPreferences.getFloat("customHeight", 100);

                            customGridLine(customWidth, customHeight, sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                        } else {

                            drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));

                        }


                    }
                }, 1000);
            }
        }
        // Request code 69 matches the one passed to UCrop in uCrop.
        if (i2 == RESULT_OK && i == 69) {
            Uri output = UCrop.getOutput(intent);
            if (output != null) {
                path = output.toString();
            }
            try {
                imgBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), output);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // After a crop, a set customDrawFlag forces the custom cell-size grid instead of the
            // row/column grid.
            if(sharedPreferences.getBoolean("customDrawFlag",false)){
                sharedPreferences.edit().putBoolean("customGridFlag",true).apply();
            }
            Glide.with(this).load(imgBitmap).into(binding.gridImageView);
            dialog.setMessage(getResources().getString(R.string.processing));
            dialog.show();

            // draw the grid once the cropped image has been loaded into the view
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable().getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);

                    width = binding.gridImageView.getDrawable().getIntrinsicWidth();
                    height = binding.gridImageView.getDrawable().getIntrinsicHeight();

                    if (sharedPreferences.getBoolean("customGridFlag", false)) {
                        float customWidth = sharedPreferences.getFloat("customWidth", 100);
                        float customHeight = sharedPreferences.getFloat("customHeight", 100);

                        customGridLine(customWidth, customHeight, sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                    } else {

                        drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));

                    }


                }
            }, 1000);

        } else if (i2 == UCrop.RESULT_ERROR) {
            Throwable error = UCrop.getError(intent);
            Log.d("TAG1", "onActivityResult:1 " + error);
        }
    }


    public void filteringImage() {

        // Decoding and filtering run off the main thread. The results are handed to the views on
        // the UI thread.
        service.execute(new Runnable() {
            @Override
            public void run() {
                imgBitmap = compressImage(path);
                sketchImage = new
                        SketchImage.Builder(GridArtActivity.this, imgBitmap) // Context and Bitmap
                        .build();

                normalBitmap = imgBitmap;
                sketchBitmap = sketchImage.getImageAs(1, 95);
                hardBitmap = sketchImage.getImageAs(1, 80);
                grayBitmap = sketchImage.getImageAs(0, 100);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        Glide.with(GridArtActivity.this).load(normalBitmap).into(img1);
                        Glide.with(getApplicationContext()).load(sketchBitmap).into(img2);
                        Glide.with(getApplicationContext()).load(hardBitmap).into(img3);
                        Glide.with(getApplicationContext()).load(grayBitmap).into(img4);
                    }
                });


            }
        });


    }


    /**
     * Decodes the image at a reduced size, scales it to fit 612x816 and applies its EXIF rotation.
     */
    public Bitmap compressImage(String imageUri) {
        // convert URI into file path
        String filePath = getPathFromURI(imageUri);
        Bitmap scaledBitmap = null;
        // read only the image bounds first
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the dimensions are read here, so no pixel memory is allocated yet.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

        float imgRatio = (float) actualWidth / actualHeight;

        float maxHeight = 816.0f;
        float maxWidth = 612.0f;

        // Fits the image inside 612x816, whose aspect is 0.75, keeping its ratio. Example:
        // 2000x4000 (ratio 0.5) becomes 408x816, and 4000x2000 becomes 612x306. An exact 0.75 goes
        // straight to 612x816. Images already within both limits keep their size.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < 0.75f) {
                // adjust width according to maxHeight
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > 0.75f) {
                // adjust height according to maxWidth
                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;

            }
        }

        // setting inSampleSize value allows to load a scaled down version of the original image

        options.inSampleSize = calculateSampleSize(options, actualWidth, actualHeight);

        // inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false;

        // these options allow android to claim the bitmap memory if it runs low on memory
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
            // load bitmap from path
            bmp = BitmapFactory.decodeFile(filePath, options);

        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        try {
            // create new bitmap
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);

        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // After the real decode, outWidth and outHeight hold the subsampled size. These ratios
        // stretch that bitmap to exactly actualWidth x actualHeight.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // Drawing at the middle minus half the bitmap size, with the matrix pivoting on the same
        // middle, centres the scaled bitmap in scaledBitmap.
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));


        // check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

            Matrix matrix = new Matrix();
            // EXIF orientations 6, 3 and 8 need 90, 180 and 270 degree turns. Any other value,
            // including the default 0, leaves the identity matrix, so the bitmap is copied
            // unrotated.
            if (orientation == 6) {
                matrix.postRotate(90);

            } else if (orientation == 3) {
                matrix.postRotate(180);

            } else if (orientation == 8) {
                matrix.postRotate(270);

            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return scaledBitmap;
    }

    private String getPathFromURI(String result) {
        Uri uri = Uri.parse(result);
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        // A null cursor means the Uri is not a content Uri, so its path part is used as the file
        // path. Otherwise the DATA column of the first row is read.
        if (cursor == null) {
            // this is a local path which is already in the required format
            return uri.getPath();
        } else {
            // this is an URI from gallery, so try to convert to path
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(index);
        }
    }

    /**
     * Picks a power-free subsample factor so the decoded bitmap is close to the target size.
     * Example: 3000x4000 source, target 612x816, gives height ratio round(4.90)=5 and width ratio
     * round(4.90)=5, so 5. The smaller ratio is kept so neither side drops far below the target.
     */
    public int calculateSampleSize(BitmapFactory.Options options, int actualWidth, int actualHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > actualHeight || width > actualWidth) {
            int heightRatio = Math.round((float) height / (float) actualHeight);
            int widthRatio = Math.round((float) width / (float) actualWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        final float totalPixels = width * height;
        final float totalReqPixelsCap = actualWidth * actualHeight * 2;
        // Raises the factor until the decoded pixel count is at most twice the target's. With the
        // example above, 12,000,000 / 25 = 480,000, under the cap of 612*816*2 = 998,784, so 5
        // stands.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }
    public void customGridLine(float curtomLineWidth, float curtomLineHeight, int textSize, int textColor, int textStrokeColor) {

        // startX and startY are fields that persist between calls, so they must restart at the
        // top-left corner.
        startX = 0f;
        startY = 0f;
        int column, row;
        // Counts are truncated, so a partial cell at the right or bottom edge still gets a line,
        // since each loop runs count+1 times. Example: width 1050 and cell 100 give 10 columns and
        // 11 vertical lines.
        column = (int) (width / curtomLineWidth);
        row = (int) (height / curtomLineHeight);
        if (!sharedPreferences.getBoolean("textSizeFlag", false)) {
            // When the user has not set a text size, it is derived from the cell: a third of the
            // width and half the height, capped at 70. Example: a 150x100 cell gives 50 and 50, so
            // 50. A 300x300 cell gives 100 and 150, so 70.
            float textSizeX = curtomLineWidth / 3;
            float textSizeY = curtomLineHeight / 2;
            if (textSizeX <= 70 || textSizeY <= 70) {
                if (textSizeX > textSizeY) {
                    textSize = (int) textSizeY;
                    // The derived size is stored because the row labels below read textSize from
                    // preferences, not from the parameter.
                    sharedPreferences.edit().putInt("textSize", textSize).apply();
                } else {
                    textSize = (int) textSizeX;
                    sharedPreferences.edit().putInt("textSize", textSize).apply();
                }

            } else {
                textSize = 70;
                sharedPreferences.edit().putInt("textSize", textSize).apply();
            }
        }

        int i1 = 0;
        for (int i = 0; i <= column; i++) {

            Drawable drawable = binding.gridImageView.getDrawable();
            // check drawable is Bitmap Drawable so we can create Bitmap from it
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                canvas.drawBitmap(bitmap, 0, 0, null);

            } else {
                // If the view does not hold a bitmap yet, the whole grid is redrawn after 100 ms
                // using the stored preferences.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        customGridLine(sharedPreferences.getFloat("customWidth", 100), sharedPreferences.getFloat("customHeight", 100), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));

                    }
                }, 100);
            }
           if (!sharedPreferences.getBoolean("hideLabel", false)) {

                if (sharedPreferences.getInt("label", 1) == 1) {
                    // The label is drawn at startX before it advances, so label i1 sits at the
                    // left edge of column i1.
                    setNumLabelX(i1, column, startX, textSize, textColor, textStrokeColor);

                } else if (sharedPreferences.getInt("label", 1) == 2) {
                    setAlphaLabelX(i1, column, startX, textSize, textColor, textStrokeColor);
                } else if (sharedPreferences.getInt("label", 1) == 3) {
                    setAlphaBothLabelX(i1, column, startX, textSize, textColor, textStrokeColor);
                }
            }
            i1++;
            startX = startX + curtomLineWidth;
            // Resetting startY here is what lets the row loop below start from the top edge.
            startY = 0f;
            endX = startX;
            endY = height;
            canvas.drawLine(startX, startY, endX, endY, paint1);
            binding.gridImageView.setImageBitmap(bitmap);
        }
        int i2 = 0;
        for (int i = 0; i <= row; i++) {
            if (!sharedPreferences.getBoolean("hideLabel", false)) {

                if (sharedPreferences.getInt("label", 1) == 1) {
                    setNumLabelY(i2, row, startY, sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));

                } else if (sharedPreferences.getInt("label", 1) == 2) {
                    setNumLabelY(i2, row, startY, sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));

                } else if (sharedPreferences.getInt("label", 1) == 3) {
                    setNumBothLabelY(i2, row, startY, sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                }
            }
            i2++;
            startX = 0f;
            startY = startY + curtomLineHeight;
            endX = width;
            endY = startY;
            canvas.drawLine(startX, startY, endX, endY, paint1);
            binding.gridImageView.setImageBitmap(bitmap);
        }
        // Crosses each cell with two diagonals. This first pass goes from top-left to
        // bottom-right.
        if (sharedPreferences.getBoolean("xMark", false)) {
            float temp1 = 0f;
            float temp2 = temp1 + curtomLineHeight;
            for (int i3 = 0; i3 <= row; i3++) {
                startX = 0f;
                startY = 0f;
                endX = 0f;
                endY = 0f;

                for (int i4 = 0; i4 <= column; i4++) {
                    startX = startX;
                    startY = temp1;
                    endX = endX + curtomLineWidth;
                    endY = temp2;
                    canvas.drawLine(startX, startY, endX, endY, paint1);
                    startX = startX + curtomLineWidth;

                    binding.gridImageView.setImageBitmap(bitmap);
                }


                temp1 = temp1 + curtomLineHeight;
                temp2 = temp2 + curtomLineHeight;
            }

            float tem1 = curtomLineHeight;
            float tem2 = 0f;

            // The second pass goes from top-right to bottom-left, from the top edge at tem2 down
            // to tem1.
            for (int i3 = 0; i3 <= row; i3++) {
                startY = 0f;
                startX = 0f;
                endX = 0f;
                endY = 0f;

                for (int i4 = 0; i4 <= column; i4++) {
                    startX = startX + curtomLineWidth;
                    startY = tem2;
                    endX = endX;
                    endY = tem1;

                    canvas.drawLine(startX, startY, endX, endY, paint1);
                    endX = endX + curtomLineWidth;
                    binding.gridImageView.setImageBitmap(bitmap);
                }

                tem2 = tem2 + curtomLineHeight;
                tem1 = tem1 + curtomLineHeight;

            }

        }
        if (!sharedPreferences.getBoolean("hideLabel", false)) {
            if (sharedPreferences.getInt("label", 1) == 4) {
                // Label mode 4 is drawn after the lines and diagonals, so it sits on top of them.
                setSuperNumLabel(curtomLineWidth, curtomLineHeight, textSize, textColor, textStrokeColor);
            }
        }
        // Numbers cells row by row starting at 1, continuing across rows. Each number sits 5 px
        // from the cell's left edge at its vertical middle, since startY has already moved to the
        // cell's bottom.
        if (sharedPreferences.getBoolean("cellNum", false)) {
            startY = 0f;
            int i5 = 0;
            for (int i6 = 0; i6 <= row; i6++) {
                startX = 0f;
                startY += curtomLineHeight;
                for (int i7 = 0; i7 <= column; i7++) {
                    i5++;

                    // The stroke outline is drawn before the fill so the fill colour stays on top.
                    if (sharedPreferences.getBoolean("stroke", false)) {
                        paint2.setStyle(Paint.Style.STROKE);
                        paint2.setTextSize(textSize);
                        paint2.setAntiAlias(true);
                        paint2.setColor(textStrokeColor);
                        canvas.drawText(String.valueOf(i5), startX + 5, startY - curtomLineHeight / 2, paint2);
                    }

                    paint3.setStyle(Paint.Style.FILL);
                    paint3.setTextSize(textSize);
                    paint3.setAntiAlias(true);
                    paint3.setColor(textColor);

                    canvas.drawText(String.valueOf(i5), startX + 5, startY - curtomLineHeight / 2, paint3);
                    startX += curtomLineWidth;
                    binding.gridImageView.setImageBitmap(bitmap);
                }
            }
        }

    }

}
