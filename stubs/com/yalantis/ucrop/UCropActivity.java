// Small working replacement of uCrop's crop screen (com.yalantis.ucrop.UCropActivity). With aspect-ratio
// options and no fixed ratio it shows one plain button per option (the preselected one in the active
// controls colour) and crops to the one tapped; otherwise onCreate crops at once. The crop reads the source
// image, cuts the largest centred region with the ratio, scales it down to the max result size, writes it
// to the destination, returns the result and finishes. No crop frame, zoom or rotation.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    static final int DEFAULT_COMPRESS_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String[] titles = extras == null ? null : extras.getStringArray(UCrop.Options.EXTRA_ASPECT_RATIO_OPTIONS_TITLES);
        float[] fixed = extras == null ? null : fixedRatio(extras);
        if (titles != null && fixed == null) {
            showOptions(extras, titles);
        } else {
            cropAndFinish(extras, fixed);
        }
    }

    /** One button per aspect-ratio option, the preselected one in the active controls colour; a tap crops to it. */
    private void showOptions(final Bundle extras, String[] titles) {
        float[] xs = extras.getFloatArray(UCrop.Options.EXTRA_ASPECT_RATIO_OPTIONS_X);
        float[] ys = extras.getFloatArray(UCrop.Options.EXTRA_ASPECT_RATIO_OPTIONS_Y);
        int selected = extras.getInt(UCrop.Options.EXTRA_ASPECT_RATIO_SELECTED_BY_DEFAULT, 0);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < titles.length; i++) {
            final float[] ratio = {xs[i], ys[i]};
            Button button = new Button(this);
            button.setText(titles[i]);
            if (i == selected) {
                button.setBackgroundColor(extras.getInt(UCrop.Options.EXTRA_UCROP_COLOR_CONTROLS_WIDGET_ACTIVE, Color.YELLOW));
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropAndFinish(extras, ratio);
                }
            });
            list.addView(button);
        }
        setContentView(list);
    }

    private void cropAndFinish(Bundle extras, float[] ratio) {
        try {
            if (extras == null) {
                throw new IllegalArgumentException("No crop settings");
            }
            Uri output = crop(extras, ratio);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception | OutOfMemoryError e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Uri crop(Bundle extras, float[] ratio) throws IOException {
        Uri input = extras.getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri output = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        if (input == null || output == null) {
            throw new IllegalArgumentException("Both input and output Uri must be specified");
        }

        Bitmap source;
        try (InputStream in = openInput(input)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null || source.getWidth() <= 0 || source.getHeight() <= 0) {
            throw new IOException("Cannot decode image from " + input);
        }
        int w = source.getWidth();
        int h = source.getHeight();

        // Largest centred region with the chosen ratio; the whole image when there is none.
        int cropW = w;
        int cropH = h;
        if (ratio != null) {
            float r = ratio[0] / ratio[1];
            if ((float) w / h > r) {
                cropW = Math.max(1, Math.min(w, Math.round(h * r)));
            } else {
                cropH = Math.max(1, Math.min(h, Math.round(w / r)));
            }
        }

        // Scale down (never up) to fit the max result size, keeping the ratio.
        int outW = cropW;
        int outH = cropH;
        int maxW = extras.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxH = extras.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxW > 0 && maxH > 0 && (cropW > maxW || cropH > maxH)) {
            float scale = Math.min((float) maxW / cropW, (float) maxH / cropH);
            outW = Math.max(1, Math.round(cropW * scale));
            outH = Math.max(1, Math.round(cropH * scale));
        }

        Bitmap result = Bitmap.createBitmap(source, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        if (outW != cropW || outH != cropH) {
            result = Bitmap.createScaledBitmap(result, outW, outH, true);
        }

        String formatName = extras.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        Bitmap.CompressFormat format = formatName == null
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
        int quality = extras.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, DEFAULT_COMPRESS_QUALITY);
        try (OutputStream out = openOutput(output)) {
            if (!result.compress(format, quality, out)) {
                throw new IOException("Cannot write image to " + output);
            }
        }
        return output;
    }

    /** The ratio given by withAspectRatio, or null. */
    private static float[] fixedRatio(Bundle extras) {
        float x = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float y = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        if (x > 0 && y > 0) {
            return new float[]{x, y};
        }
        return null;
    }

    private InputStream openInput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            return new FileOutputStream(file);
        }
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot open " + uri);
        }
        return out;
    }
}
