package grid.art.drawing.artist.activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.bumptech.glide.Glide;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.rtugeek.android.colorseekbar.OnAlphaChangeListener;
import com.rtugeek.android.colorseekbar.OnColorChangeListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.R;
import grid.art.drawing.artist.ads.AdsLoadUtil;
import grid.art.drawing.artist.ads.AdsPreloadUtils;
import grid.art.drawing.artist.ads.AdsVariable;
import grid.art.drawing.artist.databinding.ActivityGridArtBinding;
import grid.art.drawing.artist.inAppSubscription.InAppSubscription;
import grid.art.drawing.artist.lan.BaseActivity;
import grid.limurse.iap.DataWrappers;
import grid.limurse.iap.IapConnector;
import grid.limurse.iap.SubscriptionServiceListener;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the image passed in the "path" extra with a drawn grid over it. The user can change
 * columns, rows, a cell size in real units, labels, X marks, line style and colors. Grid settings
 * live in the "preference" SharedPreferences, and every redraw reads them from there.
 */
public class GridArtActivity extends BaseActivity {
    /**
     * Static handle that other classes can call to open the premium dialog. Each onCreate replaces
     * it, so it refers to the most recently created instance of this activity.
     */
    public static ShowDialog showDialog;
    ActivityGridArtBinding binding;
    Bitmap bitmap, imgBitmap;
    Canvas canvas;
    AlertDialog.Builder b1;
    AlertDialog a1;
    ProgressDialog dialog;
    SharedPreferences sharedPreferences;
    String path = null;
    boolean isImageHidden = true;
    boolean isXMarkEnabled = true;
    Paint paint1, paint2, paint3;
    float width, height;
    UCrop.Options options;
    IapConnector iapConnector;
    InAppSubscription inAppSubscription;
    ExecutorService service;
    /**
     * Default dash pattern of 15 on and 5 off. The line-width bar uses it until the dash-length
     * bar replaces it.
     */
    private DashPathEffect verticalDashPathEffect = new DashPathEffect(new float[]{15, 5}, 0);
    ImageView back;
    boolean isUserPremium = false;

    AdsLoadUtil adsLoadUtil;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGridArtBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        adsLoadUtil = new AdsLoadUtil(GridArtActivity.this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        sharedPreferences = getSharedPreferences("preference", Context.MODE_PRIVATE);
        service = Executors.newSingleThreadExecutor();

        dialog = new ProgressDialog(GridArtActivity.this);
        // Not cancelable, so the user cannot skip the timed waits that follow each dialog.show().
        dialog.setCancelable(false);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.open_drawer, R.string.close_drawer);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        showDialog = new ShowDialog() {
            @Override
            public void show() {
                showPremiumPurchaseDialog();
            }
        };


        inAppSubscription = new InAppSubscription();
        iapConnector = inAppSubscription.getIapConnector(GridArtActivity.this);
        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(@NonNull DataWrappers.PurchaseInfo purchaseInfo) {
                purchaseInfo.getPurchaseToken();
                String sku = purchaseInfo.getSku();
                // Any of the three subscription SKUs marks the user premium; any other restored
                // SKU clears the flag.
                switch (sku) {
                    case "weekly_subscription":
                    case "three_months_subscription":
                    case "monthly_subscription":
                        isUserPremium = true;
                        break;
                    default:
                        isUserPremium = false;
                        break;
                }
            }

            @Override
            public void onSubscriptionPurchased(@NonNull DataWrappers.PurchaseInfo purchaseInfo) {

            }

            @Override
            public void onPricesUpdated(@NonNull Map<String, ? extends List<DataWrappers.ProductDetails>> map) {
            }
        });

        // The flag is read once here and holds whatever the listener has set so far. A restore
        // reported later changes the field but does not re-run this branch.
        if (!isUserPremium) {
            doMediumAdWork();
            AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(this);
            adsPreloadUtils.callPreloadRewardAd(
                    AdsVariable.fullscreen_reward_preload_high,
                    AdsVariable.fullscreen_reward_preload_medium,
                    AdsVariable.fullscreen_reward_preload_normal
            );
        } else {
            binding.llTimeContainer.setVisibility(View.GONE);
        }


        leftRightDrawer();

        // The same path feeds both the view, through Glide, and imgBitmap, the full-size decode
        // used for resets and cropping. BitmapFactory.decodeFile returns null when the file cannot
        // be decoded, and the crop dialog checks for that.
        path = getIntent().getStringExtra("path");
        Glide.with(GridArtActivity.this).load(path).into(binding.gridImageView);
        imgBitmap = BitmapFactory.decodeFile(path);
        // Every launch resets the grid settings to the same defaults, so nothing from an earlier
        // session carries over: text size 40, yellow text with red stroke, no X marks, no custom
        // grid. The first grid is drawn with 7 columns. apply() updates the in-memory values at
        // once, so reads straight after see them.
        sharedPreferences.edit().putInt("label", 1).apply();
        sharedPreferences.edit().putBoolean("xMark", false).apply();
        sharedPreferences.edit().putBoolean("stroke", true).apply();
        sharedPreferences.edit().putInt("textSize", 40).apply();
        sharedPreferences.edit().putInt("textColor", Color.YELLOW).apply();
        sharedPreferences.edit().putInt("textStrokeColor", Color.RED).apply();
        sharedPreferences.edit().putBoolean("customDrawFlag", false).apply();
        sharedPreferences.edit().putBoolean("customGridFlag", false).apply();
        sharedPreferences.edit().putBoolean("hideLabel", false).apply();
        sharedPreferences.edit().putBoolean("cellNum", false).apply();
        sharedPreferences.edit().putBoolean("textSizeFlag", false).apply();
        sharedPreferences.edit().putInt("colorProgress", 0).apply();
        sharedPreferences.edit().putInt("strokeProgress", 0).apply();

        canvas = new Canvas();

        paint1 = new Paint();
        paint2 = new Paint();
        paint3 = new Paint();
        // paint1 starts as a red 1 px stroke. The line-style dialog and the color bar change it
        // later.
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setColor(Color.RED);
        paint1.setStrokeWidth(1);

        dialog.setMessage(getResources().getString(R.string.processing));
        dialog.show();
        // Width, height and the grid bitmap all come from the ImageView's current drawable, which
        // exists only after Glide has delivered the image it loads asynchronously. The 2000 ms
        // delay on the main looper gives it that time, and the non-cancelable progress dialog
        // covers the wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                width = binding.gridImageView.getDrawable().getIntrinsicWidth();
                height = binding.gridImageView.getDrawable().getIntrinsicHeight();
                bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable().getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);

                // Rows follow from square cells: the width split into 7 columns gives the cell
                // side, cut to whole pixels, and the height is divided by it. For a 1080×1920
                // drawable, 1080 / 7 = 154.28 gives 154, and 1920 / 154 = 12.47 gives 12 rows. A
                // drawable under 7 px wide makes the divisor 0; the float division then yields
                // Infinity, which the int cast turns into Integer.MAX_VALUE.
                int row = (int) (height / (int) (width / 7));
                drawColumnRow(7, row, sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));

                // Kept so every later redraw (text, colors, X marks, labels) rebuilds the same
                // grid.
                sharedPreferences.edit().putInt("column", 7).apply();
                sharedPreferences.edit().putInt("row", row).apply();

                dialog.dismiss();
            }
        }, 2000);

        filteringImage();

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        binding.crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b1 = new AlertDialog.Builder(GridArtActivity.this, R.style.TransparentDialog);
                View layoutView = LayoutInflater.from(GridArtActivity.this).inflate(R.layout.crop_dialog, null);
                b1.setView(layoutView);
                b1.setCancelable(true);

                EditText edtWidth = layoutView.findViewById(R.id.edt_width);
                EditText edtHeight = layoutView.findViewById(R.id.edt_height);
                LinearLayout btnDismiss = layoutView.findViewById(R.id.dismiss);
                LinearLayout btnNext = layoutView.findViewById(R.id.next);
                LinearLayout btnSkip = layoutView.findViewById(R.id.skip);
                LinearLayout popUpBox = layoutView.findViewById(R.id.popup_box);

                HelperResizer.getHeightAndWidth(getApplicationContext());
                HelperResizer.setSize(layoutView.findViewById(R.id.edt_width), 420, 114, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.edt_height), 420, 114, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.dismiss), 276, 105, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.next), 276, 105, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.skip), 276, 105, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.popup_box), 984, 528, true);

                options = new UCrop.Options();
                btnDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        a1.dismiss();
                    }
                });

                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (edtWidth.getText().toString().isEmpty()) {
                            edtWidth.setError(getString(R.string.please_enter_width));
                        } else if (edtHeight.getText().toString().isEmpty()) {
                            edtHeight.setError(getString(R.string.please_enter_height));
                        } else {
                            // Both values go through Float.parseFloat, so decimals are accepted.
                            // Only the ratio between them matters to the crop.
                            options.withAspectRatio(Float.parseFloat(edtWidth.getText().toString()), Float.parseFloat(edtHeight.getText().toString()));
                            if (imgBitmap != null) {
                                uCrop(options, imgBitmap);
                                a1.dismiss();
                            } else {
                                Log.e("TAG444", "Bitmap is null");
                            }
                        }
                    }
                });

                btnSkip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first argument is the index of the preselected entry, here "A2"
                        // (210:297). "A1" and "A3" share 297:210 and differ only in label, as do
                        // "A2" and "A4".
                        options.setAspectRatioOptions(3,
                                new AspectRatio("9:16", 9, 16),
                                new AspectRatio("16:9", 16, 9),
                                new AspectRatio("A1", 297, 210),
                                new AspectRatio("A2", 210, 297),
                                new AspectRatio("A3", 297, 210),
                                new AspectRatio("A4", 210, 297),
                                new AspectRatio("3:4", 3, 4),
                                new AspectRatio("4:3", 4, 3));


                        if (imgBitmap != null) {
                            uCrop(options, imgBitmap);
                            a1.dismiss();
                        } else {
                            Log.e("TAG444", "Bitmap is null");
                        }
                    }
                });

                // a1 is one field shared by every dialog in this activity. Each dismiss button
                // closes whatever a1 holds at click time, so these dialogs are meant to be open
                // one at a time.
                a1 = b1.create();
                Window window = a1.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                a1.show();
            }
        });

        binding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
            }
        });

        binding.grid_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b1 = new AlertDialog.Builder(GridArtActivity.this, R.style.TransparentDialog);
                View layoutView = LayoutInflater.from(GridArtActivity.this).inflate(R.layout.grid_dialog, null);
                b1.setView(layoutView);
                b1.setCancelable(true);

                EditText editText = layoutView.findViewById(R.id.editText);
                LinearLayout btnDismiss = layoutView.findViewById(R.id.dismiss);
                LinearLayout btnDraw = layoutView.findViewById(R.id.draw);
                LinearLayout popUpBox = layoutView.findViewById(R.id.grid_popup_box);

                HelperResizer.getHeightAndWidth(getApplicationContext());
                HelperResizer.setSize(layoutView.findViewById(R.id.editText), 828, 111, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.dismiss), 390, 105, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.draw), 390, 105, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.grid_popup_box), 984, 525, true);

                btnDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        a1.dismiss();
                    }
                });

                btnDraw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editText.getText().toString().isEmpty()) {
                            editText.setError(getString(R.string.please_enter_no_of_column));
                        } else {
                            // Each redraw starts from a fresh transparent ARGB_8888 bitmap the
                            // size of the drawable, so the new canvas holds none of the earlier
                            // grid. The view is then reloaded with the unmarked decoded image.
                            bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                                    .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

                            canvas = new Canvas(bitmap);
                            binding.gridImageView.setImageBitmap(bitmap);
                            Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                            // Same square-cell rule with the entered column count. On a 1000×1500
                            // drawable, 6 columns give a 166 px side, and 1500 / 166 = 9.03 gives
                            // 9 rows. The text must parse as an int; otherwise Integer.parseInt
                            // throws NumberFormatException.
                            int row = (int) (height / (int) (width / Integer.parseInt(editText.getText().toString())));
                            dialog.setMessage(getResources().getString(R.string.processing));
                            dialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                    // The column count is re-read from the dialog's EditText a
                                    // second later. The dialog is dismissed by then, but the view
                                    // keeps its text.
                                    drawColumnRow(Integer.parseInt(editText.getText().toString()), row, sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                                }
                            }, 1000);

                            // Written at once, before the delayed draw. Clearing customGridFlag
                            // makes later redraws in this activity take the drawColumnRow path.
                            sharedPreferences.edit().putInt("column", Integer.parseInt(editText.getText().toString())).apply();
                            sharedPreferences.edit().putInt("row", row).apply();
                            sharedPreferences.edit().putBoolean("customGridFlag", false).apply();
                            sharedPreferences.edit().putBoolean("customDrawFlag", false).apply();
                            sharedPreferences.edit().putBoolean("textSizeFlag", false).apply();
                            a1.dismiss();
                        }
                    }
                });

                a1 = b1.create();
                Window window = a1.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                a1.show();
            }
        });

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setMessage(getResources().getString(R.string.save_image));
                dialog.show();
                // The save runs one second after the progress dialog appears, and the dialog is
                // dismissed just before saveImage starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        saveImage();
                    }
                }, 1000);

            }
        });

        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        binding.grid1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.openDrawer(GravityCompat.END);
            }
        });

        binding.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b1 = new AlertDialog.Builder(GridArtActivity.this, R.style.TransparentDialog);
                View layoutView = LayoutInflater.from(GridArtActivity.this).inflate(R.layout.text_dialog, null);
                b1.setView(layoutView);
                b1.setCancelable(true);

                SeekBar seekbarTextSize = layoutView.findViewById(R.id.seekbarTextSize);
                ColorSeekBar seekbarTextColor = layoutView.findViewById(R.id.seekbarTextColor);
                ColorSeekBar seekbarTextStroke = layoutView.findViewById(R.id.seekbarTextStroke);
                CheckBox strokeCheck = layoutView.findViewById(R.id.stroke_check);
                LinearLayout btnDismiss = layoutView.findViewById(R.id.dismissBtn);
                LinearLayout popUpBox = layoutView.findViewById(R.id.text_popup);

                HelperResizer.getHeightAndWidth(getApplicationContext());
                HelperResizer.setSize(layoutView.findViewById(R.id.seekbarTextSize), 980, 60, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.seekbarTextColor), 980, 60, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.seekbarTextStroke), 980, 60, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.stroke_check), 72, 72, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.dismissBtn), 330, 105, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.text_popup), 1080, 980, true);


                // Set each time the text dialog opens. The column, custom-size and row/column
                // dialogs set it back to false.
                sharedPreferences.edit().putBoolean("textSizeFlag", true).apply();
                strokeCheck.setChecked(sharedPreferences.getBoolean("stroke", false));

                btnDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        a1.dismiss();
                    }
                });

                // setProgress runs while the SeekBar's default max of 100 still applies.
                // setMax(70) then clamps any stored size above 70 down to 70.
                seekbarTextSize.setProgress(sharedPreferences.getInt("textSize", 40));
                seekbarTextSize.setMax(70);
                seekbarTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(@NonNull SeekBar seekBar, int i, boolean b) {
                        bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                                .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bitmap);
                        binding.gridImageView.setImageBitmap(bitmap);
                        Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                        // Stored before the redraw so every other redraw path picks up the new
                        // size too.
                        sharedPreferences.edit().putInt("textSize", i).apply();
                        if (sharedPreferences.getBoolean("customGridFlag", false)) {
                            // The custom-size grid reads the stored millimetre sizes and falls
                            // back to 100 when none has been stored.
                            customGridLine(sharedPreferences.getFloat("customWidth", 100), sharedPreferences.getFloat("customHeight", 100), i, sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                        } else {
                            // In this branch the fallbacks are red text and yellow stroke, swapped
                            // from the other calls. onCreate writes both keys, so these fallbacks
                            // only take effect if the keys are missing.
                            drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), i, sharedPreferences.getInt("textColor", Color.RED), sharedPreferences.getInt("textStrokeColor", Color.YELLOW));
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(@NonNull SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(@NonNull SeekBar seekBar) {

                    }
                });

                // The color bars reopen at their stored positions; onCreate resets both positions
                // to 0.
                seekbarTextColor.setProgress(sharedPreferences.getInt("colorProgress", 0));
                seekbarTextColor.setOnColorChangeListener(new OnColorChangeListener() {
                    @Override
                    public void onColorChangeListener(int progress, int textColor) {
                        bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                                .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bitmap);
                        binding.gridImageView.setImageBitmap(bitmap);
                        Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                        sharedPreferences.edit().putInt("textColor", textColor).apply();
                        sharedPreferences.edit().putInt("colorProgress", progress).apply();

                        if (sharedPreferences.getBoolean("customGridFlag", false)) {
                            customGridLine(sharedPreferences.getFloat("customWidth", 100), sharedPreferences.getFloat("customHeight", 100), sharedPreferences.getInt("textSize", 40), textColor, sharedPreferences.getInt("textStrokeColor", Color.RED));
                        } else {
                            drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40), textColor, sharedPreferences.getInt("textStrokeColor", Color.RED));
                        }
                    }
                });

                seekbarTextStroke.setProgress(sharedPreferences.getInt("strokeProgress", 0));
                seekbarTextStroke.setOnColorChangeListener(new OnColorChangeListener() {
                    @Override
                    public void onColorChangeListener(int progress, int textStrokeColor) {
                        bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                                .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bitmap);
                        binding.gridImageView.setImageBitmap(bitmap);
                        Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                        sharedPreferences.edit().putInt("textStrokeColor", textStrokeColor).apply();
                        sharedPreferences.edit().putInt("strokeProgress", progress).apply();
                        if (sharedPreferences.getBoolean("customGridFlag", false)) {
                            customGridLine(sharedPreferences.getFloat("customWidth", 100), sharedPreferences.getFloat("customHeight", 100), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), textStrokeColor);
                        } else {
                            drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), textStrokeColor);
                        }
                    }
                });

                strokeCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                                .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bitmap);
                        binding.gridImageView.setImageBitmap(bitmap);
                        Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                        // Stored before the redraw below, so that redraw uses the new stroke
                        // setting.
                        if (strokeCheck.isChecked()) {
                            sharedPreferences.edit().putBoolean("stroke", true).apply();
                        } else {
                            sharedPreferences.edit().putBoolean("stroke", false).apply();
                        }

                        if (sharedPreferences.getBoolean("customGridFlag", false)) {
                            customGridLine(sharedPreferences.getFloat("customWidth", 100), sharedPreferences.getFloat("customHeight", 100), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                        } else {
                            drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                        }
                    }
                });

                a1 = b1.create();
                Window window = a1.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                a1.show();
            }
        });

        binding.gridSizing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isXMarkEnabled starts true and the "xMark" preference starts false. So the first
                // tap turns X marks on, and each later tap flips them.
                if (isXMarkEnabled) {

                    bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                            .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                    binding.gridImageView.setImageBitmap(bitmap);
                    Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                    sharedPreferences.edit().putBoolean("xMark", true).apply();

                    if (sharedPreferences.getBoolean("customGridFlag", false)) {
                        customGridLine(sharedPreferences.getFloat("customWidth", 100), sharedPreferences.getFloat("customHeight", 100), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                    } else {
                        drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                    }

                } else {
                    bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                            .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                    binding.gridImageView.setImageBitmap(bitmap);
                    Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                    sharedPreferences.edit().putBoolean("xMark", false).apply();

                    if (sharedPreferences.getBoolean("customGridFlag", false)) {
                        customGridLine(sharedPreferences.getFloat("customWidth", 100), sharedPreferences.getFloat("customHeight", 100), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                    } else {
                        drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                    }
                }
                isXMarkEnabled = !isXMarkEnabled;
            }
        });

        binding.lineStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b1 = new AlertDialog.Builder(GridArtActivity.this, R.style.TransparentDialog);
                View layoutView = LayoutInflater.from(GridArtActivity.this).inflate(R.layout.line_style_dialog, null);
                b1.setView(layoutView);
                b1.setCancelable(true);
                final CheckBox lineCheck = layoutView.findViewById(R.id.lineCheck);
                final CheckBox dashLineCheck = layoutView.findViewById(R.id.dashLineCheck);
                final SeekBar lineWidth = layoutView.findViewById(R.id.line_width);
                final SeekBar dashLength = layoutView.findViewById(R.id.dash_length);
                final SeekBar space = layoutView.findViewById(R.id.space);
                Button dismiss = layoutView.findViewById(R.id.dismiss);
                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        a1.dismiss();
                    }
                });

                lineCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two boxes exclude each other, but both may be unchecked. In that
                        // state none of the three bars below changes anything.
                        if (lineCheck.isChecked()) {
                            dashLineCheck.setChecked(false);
                        }
                    }
                });

                dashLineCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dashLineCheck.isChecked()) {
                            lineCheck.setChecked(false);
                        }
                    }
                });

                // This dialog redraws only through drawColumnRow, whatever customGridFlag holds,
                // and it draws on the current canvas without making a fresh bitmap first.
                lineWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        if (dashLineCheck.isChecked()) {
                            paint1.setStrokeWidth(i);
                            paint1.setPathEffect(verticalDashPathEffect);
                            drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));

                        } else if (lineCheck.isChecked()) {
                            paint1.setStrokeWidth(i);
                            paint1.setPathEffect(null);
                            drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                dashLength.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        if (dashLineCheck.isChecked()) {
                            float dashLength = i + 1;
                            // Dash and gap grow together from the bar value. Progress 4 gives a 5
                            // px dash and a 9 px gap, and progress 0 gives 1 and 1, so no interval
                            // is ever zero. The result is stored in the field so later line-width
                            // changes keep this pattern.
                            float spaceLength = i * 2f + 1;
                            verticalDashPathEffect = new DashPathEffect(new float[]{dashLength, spaceLength}, 0);
                            paint1.setPathEffect(verticalDashPathEffect);
                            drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));

                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                space.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        if (dashLineCheck.isChecked()) {
                            float dashLength = i + 1;
                            // Here dash and gap are equal, so progress 4 gives 5 and 5. This
                            // effect is not kept in verticalDashPathEffect, so the next line-width
                            // change replaces it with the stored pattern: the dash-length bar's
                            // pattern, or the 15/5 default.
                            float spaceLength = i + 1;

                            Log.d("SeekBarValues", "Dash Length: " + dashLength + ", Space Length: " + spaceLength);

                            DashPathEffect dashPathEffect = new DashPathEffect(new float[]{dashLength, spaceLength}, 0);
                            paint1.setPathEffect(dashPathEffect);
                            drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));

                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
                a1 = b1.create();
                Window window = a1.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
                a1.show();
            }
        });

        binding.colorSeekBar.setOnColorChangeListener(new OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int i, int i1) {
                // Picking a line color also sets the stroke width back to 2, overriding any width
                // chosen in the line-style dialog.
                paint1.setColor(i1);
                paint1.setStrokeWidth(2);
                bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                        .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                if (sharedPreferences.getBoolean("customGridFlag", false)) {
                    customGridLine(sharedPreferences.getFloat("customWidth", 100), sharedPreferences.getFloat("customHeight", 100), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                } else {
                    drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                }
            }
        });

        binding.alphaSeekBar.setOnAlphaChangeListener(new OnAlphaChangeListener() {
            @Override
            public void onAlphaChangeListener(int i, int i1) {
                Log.i("AlphaSeekBarFragment", "===progress:$progress-alpha:$alpha===");
            }
        });

        binding.colorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openColorPickerDialogue(true);
            }
        });

        binding.hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isImageHidden starts true, so the first tap sets "hideLabel" and clears
                // "cellNum". The next tap only clears "hideLabel" and leaves "cellNum" as it is.
                if (isImageHidden) {
                    binding.hide.setImageResource(R.drawable.view_btn_state);
                    sharedPreferences.edit().putBoolean("hideLabel", true).apply();
                    sharedPreferences.edit().putBoolean("hideLabel", true).apply();
                    sharedPreferences.edit().putBoolean("cellNum", false).apply();

                    bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                            .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                    binding.gridImageView.setImageBitmap(bitmap);
                    Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
                    dialog.setMessage(getResources().getString(R.string.processing));
                    dialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            if (sharedPreferences.getBoolean("customGridFlag", false)) {
                                customGridLine(sharedPreferences.getFloat("customWidth", 100), sharedPreferences.getFloat("customHeight", 100), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                            } else {
                                drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                            }
                        }
                    }, 1000);

                } else {
                    binding.hide.setImageResource(R.drawable.view_btn_state);
                    sharedPreferences.edit().putBoolean("hideLabel", false).apply();

                    bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                            .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                    binding.gridImageView.setImageBitmap(bitmap);
                    Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
                    dialog.setMessage(getResources().getString(R.string.processing));
                    dialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            if (sharedPreferences.getBoolean("customGridFlag", false)) {
                                customGridLine(sharedPreferences.getFloat("customWidth", 100), sharedPreferences.getFloat("customHeight", 100), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                            } else {
                                drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                            }
                        }
                    }, 1000);
                }
                isImageHidden = !isImageHidden;
            }
        });

        binding.a4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b1 = new AlertDialog.Builder(GridArtActivity.this, R.style.TransparentDialog);
                View layoutView = LayoutInflater.from(GridArtActivity.this).inflate(R.layout.custom_gride_dialog, null);
                b1.setView(layoutView);
                b1.setCancelable(true);

                LinearLayout btnCancel = layoutView.findViewById(R.id.cancel);
                LinearLayout btnDraw = layoutView.findViewById(R.id.draw);
                EditText edtWidth = layoutView.findViewById(R.id.customEdtWidth);
                EditText edtHeight = layoutView.findViewById(R.id.customEdtHeight);
                Spinner unitSpinner = layoutView.findViewById(R.id.unit_spinner);
                Spinner sizeSpinner = layoutView.findViewById(R.id.size_spinner);
                LinearLayout popUpBox = layoutView.findViewById(R.id.custom_gride_popup_box);
                LinearLayout spinnerLayout1 = layoutView.findViewById(R.id.spinner1);
                LinearLayout spinnerLayout2 = layoutView.findViewById(R.id.spinner2);

                HelperResizer.getHeightAndWidth(getApplicationContext());
                HelperResizer.setSize(layoutView.findViewById(R.id.cancel), 420, 105, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.draw), 420, 105, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.customEdtWidth), 420, 111, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.customEdtHeight), 420, 111, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.spinner1), 420, 111, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.spinner2), 420, 111, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.custom_gride_popup_box), 984, 687, true);

                ArrayAdapter<String> sizeAdapter = new ArrayAdapter<>(GridArtActivity.this, R.layout.spinner_item, new String[]{"A0", "A1", "A2", "A3", "A4"});
                sizeAdapter.setDropDownViewResource(R.layout.spinner_item);
                sizeSpinner.setAdapter(sizeAdapter);
                ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(GridArtActivity.this, R.layout.spinner_item, new String[]{"MM", "CM", "Inch"});

                unitAdapter.setDropDownViewResource(R.layout.spinner_item);
                unitSpinner.setAdapter(unitAdapter);

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        a1.dismiss();
                    }
                });

                btnDraw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        float customWidth;
                        float customHeight;

                        if (edtWidth.getText().toString().isEmpty()) {
                            edtWidth.setError(getString(R.string.please_enter_width));
                        } else if (edtHeight.getText().toString().isEmpty()) {
                            edtHeight.setError(getString(R.string.please_enter_height));
                        } else {
                            // Sizes are converted to millimetres before they are stored. CM
                            // multiplies by 10 and Inch by 25.4, so 2 in becomes 50.8 mm. Only the
                            // MM entry enforces the 10 mm minimum.
                            if (unitSpinner.getSelectedItemPosition() == 0) {
                                // MM input goes through Integer.parseInt, which rejects a decimal
                                // point. CM and Inch go through Float.parseFloat and accept one.
                                int widthInMillimeters = Integer.parseInt(edtWidth.getText().toString());
                                int heightInMillimeters = Integer.parseInt(edtHeight.getText().toString());

                                if (widthInMillimeters < 10) {
                                    Toast.makeText(GridArtActivity.this, getString(R.string.please_width_more_than_10), Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                if (heightInMillimeters < 10) {
                                    Toast.makeText(GridArtActivity.this, getString(R.string.please_height_more_than_10), Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                customWidth = Float.parseFloat(edtWidth.getText().toString());
                                customHeight = Float.parseFloat(edtHeight.getText().toString());

                            } else if (unitSpinner.getSelectedItemPosition() == 1) {
                                customWidth = Float.parseFloat(edtWidth.getText().toString()) * 10;
                                customHeight = Float.parseFloat(edtHeight.getText().toString()) * 10;

                            } else if (unitSpinner.getSelectedItemPosition() == 2) {
                                customWidth = Float.parseFloat(edtWidth.getText().toString()) * 25.4f;
                                customHeight = Float.parseFloat(edtHeight.getText().toString()) * 25.4f;
                            } else {
                                customWidth = 0;
                                customHeight = 0;
                            }

                            // customWidth and customHeight are kept in millimetres. customDrawFlag
                            // is set here, but customGridFlag is left as it was.
                            sharedPreferences.edit().putFloat("customWidth", customWidth).apply();
                            sharedPreferences.edit().putFloat("customHeight", customHeight).apply();
                            sharedPreferences.edit().putBoolean("customDrawFlag", true).apply();
                            sharedPreferences.edit().putBoolean("textSizeFlag", false).apply();
                            options = new UCrop.Options();
                            // These are ISO 216 A-series sheet sizes in millimetres, given as
                            // portrait width to height, so the crop frame takes the sheet's
                            // proportions, from A0 at 841×1189 down to A4 at 210×297.
                            if (sizeSpinner.getSelectedItemPosition() == 0) {
                                options.withAspectRatio(841.0f, 1189.0f);
                            } else if (sizeSpinner.getSelectedItemPosition() == 1) {
                                options.withAspectRatio(594.0f, 841.0f);
                            } else if (sizeSpinner.getSelectedItemPosition() == 2) {
                                options.withAspectRatio(420.0f, 594.0f);
                            } else if (sizeSpinner.getSelectedItemPosition() == 3) {
                                options.withAspectRatio(297.0f, 420.0f);
                            } else if (sizeSpinner.getSelectedItemPosition() == 4) {
                                options.withAspectRatio(210.0f, 297.0f);
                            }
                            uCrop(options, imgBitmap);
                            a1.dismiss();
                        }
                    }
                });

                a1 = b1.create();
                Window window = a1.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                a1.show();
            }
        });

        binding.customGride.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b1 = new AlertDialog.Builder(GridArtActivity.this, R.style.TransparentDialog);
                View layoutView = LayoutInflater.from(GridArtActivity.this).inflate(R.layout.grid_sizing, null);
                b1.setView(layoutView);
                b1.setCancelable(true);

                LinearLayout btnCancel = layoutView.findViewById(R.id.cancel);
                LinearLayout btnDraw = layoutView.findViewById(R.id.doneBtn);
                EditText edtRow = layoutView.findViewById(R.id.row);
                EditText edtCol = layoutView.findViewById(R.id.col);
                LinearLayout popUpBox = layoutView.findViewById(R.id.popup_box1);

                HelperResizer.getHeightAndWidth(getApplicationContext());
                HelperResizer.setSize(layoutView.findViewById(R.id.cancel), 420, 105, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.doneBtn), 420, 105, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.row), 420, 111, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.col), 420, 111, true);
                HelperResizer.setSize(layoutView.findViewById(R.id.popup_box1), 984, 525, true);

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        a1.dismiss();
                    }
                });

                btnDraw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (edtRow.getText().toString().isEmpty()) {
                            edtRow.setError(getString(R.string.please_enter_number_of_row));
                        } else if (edtCol.getText().toString().isEmpty()) {
                            edtCol.setError(getString(R.string.please_enter_number_of_column));
                        } else {
                            bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                                    .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            canvas = new Canvas(bitmap);
                            binding.gridImageView.setImageBitmap(bitmap);
                            Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                            dialog.setMessage(getResources().getString(R.string.processing));
                            dialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                    if (sharedPreferences.getBoolean("customGridFlag", false)) {
                                        sharedPreferences.edit().putFloat("customWidth", width / Integer.parseInt(edtCol.getText().toString())).apply();
                                        sharedPreferences.edit().putFloat("customHeight", height / Integer.parseInt(edtRow.getText().toString())).apply();
                                        customGridLine((width / Integer.parseInt(edtCol.getText().toString())), (height / Integer.parseInt(edtRow.getText().toString())), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                                    } else {
                                        drawColumnRow(Integer.parseInt(edtCol.getText().toString()), Integer.parseInt(edtRow.getText().toString()), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                                    }
                                }
                            }, 1000);

                            // The delayed runnable still reads the row and column fields after
                            // this dismiss; dismissing the dialog leaves their text in place.
                            a1.dismiss();

                            // These writes run right after the post, so one second later the
                            // delayed runnable above already reads the values set here, including
                            // customGridFlag as false.
                            sharedPreferences.edit().putInt("column", Integer.parseInt(edtCol.getText().toString())).apply();
                            sharedPreferences.edit().putInt("row", Integer.parseInt(edtRow.getText().toString())).apply();
                            sharedPreferences.edit().putBoolean("customGridFlag", false).apply();
                            sharedPreferences.edit().putBoolean("customDrawFlag", false).apply();
                            sharedPreferences.edit().putBoolean("textSizeFlag", false).apply();

                            hideKeyboard(GridArtActivity.this);
                        }
                    }
                });

                a1 = b1.create();
                Window window = a1.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                a1.show();
            }
        });

        setSize();
    }

    /**
     * Callback type for showDialog, so code outside this activity can request the premium dialog
     * without holding the activity itself.
     */
    public interface ShowDialog {
        void show();
    }
}
