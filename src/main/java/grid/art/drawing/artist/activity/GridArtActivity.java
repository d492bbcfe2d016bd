/*
 * Shows a picture with a drawing grid painted over it. The user can change the grid, its labels,
 * line style and colors, switch to filtered versions of the picture, crop it, and save the result.
 * Each change builds an empty bitmap the size of the shown image and reloads the base picture into
 * the view with Glide. drawColumnRow or customGridLine then copies the view's drawable into that
 * bitmap and draws lines and labels on top. Grid settings live in a private preferences file that
 * onCreate resets and every redraw reads back. Non-premium users get a premium or reward-ad prompt
 * after a 60 second countdown.
 */
package grid.art.drawing.artist.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.rtugeek.android.colorseekbar.AlphaSeekBar;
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
import grid.art.drawing.artist.databinding.DalogPurchasePremiumBinding;
import grid.art.drawing.artist.databinding.DalogPurchasePremiumWatchAdBinding;
import grid.art.drawing.artist.inAppSubscription.InAppSubscription;
import grid.art.drawing.artist.lan.BaseActivity;
import grid.art.drawing.artist.liveData.PurchaseViewModel;
import grid.art.drawing.artist.utils.SketchImage;
import grid.limurse.iap.DataWrappers;
import grid.limurse.iap.IapConnector;
import grid.limurse.iap.SubscriptionServiceListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import yuku.ambilwarna.AmbilWarnaDialog;

public class GridArtActivity extends BaseActivity {

    /**
     * onCreate sets this to an instance that opens the premium purchase dialog, so code outside
     * this activity can open that dialog through the static field. Each onCreate replaces the
     * instance, so it always calls into the most recently created activity.
     */
    public static ShowDialog showDialog;
    public static int type = -1;
    /**
     * Counts saves and back presses together. saveImage and onBackPressed try a full-screen ad
     * only when the count is even, then increment it. Because it is static, the count carries over
     * to later instances in the same process. Example: a save at 0 shows an ad, the next back
     * press at 1 does not, and a save at 2 tries one again.
     */
    public static int gridAdFlag;

    public interface ShowDialog {
        void show();
    }

    private View mColorPreview;
    /**
     * Holds linePaint's color when the picker opens, so the picker starts on the color currently
     * used for the grid lines.
     */
    private int mDefaultColor;
    /**
     * The private "preference" file holds the grid settings: column and row counts, label code,
     * text size and colors, X marks, label outline, hide and cell-number flags, and the custom
     * cell size. onCreate writes defaults for most keys on every start. Every redraw reads its
     * values back from here rather than from fields.
     */
    SharedPreferences sharedPreferences;
    LinearLayout non_square_grid,square_grid;

    /**
     * bitmap is the image that canvas draws into and that the view shows once a draw has run. It
     * is rebuilt at the current drawable's intrinsic size before every redraw. normalBitmap is the
     * scaled, unfiltered picture that filteringImage makes.
     */
    Bitmap bitmap,normalBitmap;
    /**
     * sketchBitmap, hardBitmap and grayBitmap are the SketchImage results made in filteringImage.
     * The drawer thumbnails copy one of them, or normalBitmap, into imgBitmap.
     */
    Bitmap sketchBitmap;
    /**
     * A single background thread for filteringImage. Its runs from onCreate and from each onResume
     * therefore execute one after the other, never at the same time.
     */
    ExecutorService service;
    SketchImage sketchImage;
    Bitmap grayBitmap;
    /**
     * The current base picture. Redraws reload it into the view before the grid is painted, and
     * the crop flows hand it to uCrop. It comes from the intent path, then from filteringImage's
     * scaled copy, a gallery pick, a crop result or a drawer thumbnail.
     */
    Bitmap imgBitmap;
    Bitmap hardBitmap;
    ImageView rGridOne,rGridTwo,rGridThree,rGridFour,rGridFive;
    Dialog dialog1;
    /**
     * Intrinsic size in pixels of the drawable that was shown when the grid was last set up, and
     * all grid geometry divides these. They are set only once a drawable exists: in the first
     * delayed draw and after a gallery pick or crop.
     */
    float height, width;
    AlphaSeekBar alphaSeekBar1;
    ColorSeekBar colorSeekBar1;
    CheckBox lColoringBar,lFullScreen,lNumberStroke,lToolBar;
    InAppSubscription inAppSubscription;
    ImageView back;
    /**
     * linePaint draws grid lines and diagonals. labelStrokePaint draws a label's outline and
     * labelFillPaint its fill on top. The two label paints are reconfigured before every label, so
     * they keep no state between labels.
     */
    Paint linePaint,labelStrokePaint,labelFillPaint;
    /**
     * Always wraps the latest bitmap. Every redraw creates a new canvas right after the new
     * bitmap, because every draw method paints through this field.
     */
    Canvas canvas;
    ImageView img1,img2,img3,img4,num_icon,color_2,tool_icon,grid_icon1,grid_icon2,full_icon,backBtn,color_icon;
    UCrop.Options options;
    View navViewRight,navViewLeft;
    ProgressDialog dialog;
    /**
     * Cursor coordinates shared by the draw methods. Each method resets them before use. The label
     * helpers take the current startX or startY as a parameter, so they never move the cursor.
     */
    private float startX, startY, endX, endY;
    /**
     * isImageHidden decides whether a tap on the hide button hides or shows labels, and flips
     * after each tap. isXMarkEnabled does the same for the X marks button. Both start true, so the
     * first tap hides labels or turns X marks on.
     */
    boolean isImageHidden = true, isXMarkEnabled = true;
    AlertDialog toolDialog;
    AdsLoadUtil adsLoadUtil;
    AlertDialog.Builder toolDialogBuilder;
    DalogPurchasePremiumWatchAdBinding binding1;
    EditText edt_row,edt_col1,edt_col2;
    IapConnector iapConnector;
    ActivityGridArtBinding binding;
    String path = null;
    /**
     * The dash pattern used when dashed lines are chosen: 15 px on and 5 px off until the
     * dash-length bar replaces it. The line-width bar reapplies whatever this field holds at that
     * moment.
     */
    private DashPathEffect verticalDashPathEffect = new DashPathEffect(new float[]{15f, 5f}, 0);
    /**
     * A main-thread handler that carries the pending 60 s premium prompt from doMediumAdWork.
     * Clearing its callbacks cancels that prompt. The reward flow clears it and then replaces it
     * with a new handler before scheduling again.
     */
    private Handler premiumPromptHandler = new Handler(Looper.getMainLooper());
    CardView card1, card2,card3, card4;
    /**
     * Starts false. Only the subscription restore callback and the purchase observer added in
     * onResume set it, both by matching the SKU against the three subscription ids.
     */
    boolean isUserPremium = false;
    boolean t = false;
    /**
     * Set by the reward callback that reports whether a reward was earned. The other completion
     * callback closes the prompt only while this is true.
     */
    boolean hasEarnedReward = false;
    Handler timer = new Handler();
    /**
     * The countdown shown in the time label. startCounter cancels the previous one before starting
     * a new one.
     */
    CountDownTimer cTimer;

    /**
     * Builds a dialog with no title and a transparent background from its binding. Tapping outside
     * it or on the close icon dismisses it. Proceed opens the subscription screen and then
     * dismisses it.
     */
    private void showPremiumPurchaseDialog() {
        DalogPurchasePremiumBinding bindingP = DalogPurchasePremiumBinding.inflate(getLayoutInflater());
        Dialog premiumDialog = new Dialog(this);
        // requestFeature has to run before setContentView, because the platform rejects feature
        // requests once the content is set.
        premiumDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        premiumDialog.setContentView(bindingP.getRoot());
        premiumDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        premiumDialog.setCanceledOnTouchOutside(true);
        // Consume every key event so the back key does not close the dialog
        premiumDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        premiumDialog.show();

        {
            HelperResizer.getHeightAndWidth(GridArtActivity.this);

            HelperResizer.setSize(bindingP.parent, 996, 831, true);
            HelperResizer.setSize(bindingP.imvLogo, 330, 330, true);
            HelperResizer.setSize(bindingP.btnProceed, 930, 126, true);
            HelperResizer.setSize(bindingP.closeIcon, 63, 63, true);
            HelperResizer.setSize(bindingP.imvCrown, 61, 51, true);

            HelperResizer.setMargin(bindingP.btnProceed, 0, 50, 0, 0);
        }

        // The dialog is dismissed after the subscription screen starts, so it is gone when the
        // user comes back to this screen.
        bindingP.btnProceed.setOnClickListener(v -> {
            startActivity(new Intent(GridArtActivity.this, AppSubscriptionActivity.class));
            premiumDialog.dismiss();
        });
        bindingP.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                premiumDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as content first, because every later step reaches its
        // views through it.
        binding = ActivityGridArtBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        adsLoadUtil = new AdsLoadUtil(GridArtActivity.this);

        // FLAG_FULLSCREEN hides the status bar while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        sharedPreferences = getSharedPreferences("preference", Context.MODE_PRIVATE);
        service = Executors.newSingleThreadExecutor();

        // One progress dialog, made non-cancelable, serves every wait on this screen. Each use
        // sets the message and shows it, and the delayed work it covers dismisses it.
        dialog = new ProgressDialog(GridArtActivity.this);
        dialog.setCancelable(false);

        // The toggle is added as a drawer listener and synced to the drawer's current state. Both
        // drawers are also opened from code, by the menu and grid1 buttons.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.open_drawer, R.string.close_drawer);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        showDialog = new ShowDialog() {
            @Override
            public void show() {
                showPremiumPurchaseDialog();
            }
        };


        // The connector's listener updates isUserPremium when a purchase is restored. Any of the
        // three subscription SKUs makes the user premium, and any other SKU clears the flag. New
        // purchases and price updates are left unhandled here.
        inAppSubscription = new InAppSubscription();
        iapConnector = inAppSubscription.getIapConnector(GridArtActivity.this);
        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(@NonNull DataWrappers.PurchaseInfo purchaseInfo) {
                purchaseInfo.getPurchaseToken();
                String sku = purchaseInfo.getSku();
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

        // isUserPremium keeps its initial false unless the restore callback has already run, so
        // this branch normally runs. It schedules the 60 s premium prompt, starts the countdown
        // and preloads reward ads with three preload ids. A premium user only gets the time label
        // hidden.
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


        // leftRightDrawer must run before any click handler fires, because the color picker's OK
        // handler writes to colorSeekBar1, which this call assigns.
        leftRightDrawer();

        // path must be set before filteringImage below, which decodes it on the background thread.
        // The bitmap decoded here serves as the base picture until that work replaces it with a
        // scaled copy.
        path = getIntent().getStringExtra("path");
        Glide.with(GridArtActivity.this).load(path).into(binding.gridImageView);
        imgBitmap = BitmapFactory.decodeFile(path);
        // Resets the grid settings for this session. The defaults are numeric labels, no X marks,
        // outlined labels of size 40 in yellow with a red outline, and the column-and-row grid
        // rather than the custom cell-size one. Text size is fitted automatically, labels are
        // shown, there are no cell numbers, and both text color bars start at position 0.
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

        // A canvas with no bitmap is only a placeholder here. The first delayed draw replaces it
        // with one over bitmap.
        canvas = new Canvas();

        linePaint = new Paint();
        labelStrokePaint = new Paint();
        labelFillPaint = new Paint();
        // linePaint starts as a red 1 px stroke. The line-style dialog and the color bar change it
        // later.
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.RED);
        linePaint.setStrokeWidth(1);

        dialog.setMessage(getResources().getString(R.string.processing));
        dialog.show();
        // Width, height and the grid bitmap all come from the ImageView's current drawable, which
        // exists only after Glide has delivered the image it loads asynchronously. The 2000 ms
        // delay on the main looper usually gives it that time, a slower load is waited for in
        // 100 ms steps, and the non-cancelable progress dialog covers the wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.gridImageView.getDrawable() == null) {
                    new Handler().postDelayed(this, 100);
                    return;
                }
                // width and height come from the drawable Glide set, not from the decoded file, so
                // the grid matches the picture as the view holds it.
                width = binding.gridImageView.getDrawable().getIntrinsicWidth();
                height = binding.gridImageView.getDrawable().getIntrinsicHeight();
                bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable().getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);

                // Seven columns with square cells. The cell side is the column width truncated to
                // whole pixels, and the row count is how many such cells fit down the picture.
                // Example: 700 x 1000 gives a 100 px side and 10 rows, while 720 x 1000 gives 102
                // px and 9 rows.
                int row = (int) (height / (int) (width / 7));
                drawColumnRow(7, row, sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));

                // The chosen grid is saved so that later redraws, which read column and row from
                // preferences, repeat it.
                sharedPreferences.edit().putInt("column", 7).apply();
                sharedPreferences.edit().putInt("row", row).apply();

                dialog.dismiss();
            }
        }, 2000);

        // Builds the filtered variants in the background. onResume calls this again, and the
        // single-thread executor runs the two calls one after the other.
        filteringImage();

        // Goes through onBackPressed, so the ad counter and the prompt cleanup run just as for the
        // system back key.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        // Crop dialog. Next crops to the typed width:height ratio, and Skip lets the user choose
        // among preset ratios inside the crop screen. Both crop imgBitmap, which is the current
        // base picture, including any filter variant chosen in the drawer.
        binding.crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toolDialogBuilder = new AlertDialog.Builder(GridArtActivity.this, R.style.TransparentDialog);
                View layoutView = LayoutInflater.from(GridArtActivity.this).inflate(R.layout.crop_dialog, null);
                toolDialogBuilder.setView(layoutView);
                toolDialogBuilder.setCancelable(true);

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

                // A fresh Options object for each opening, so a ratio set by an earlier crop is
                // not carried into this one.
                options = new UCrop.Options();
                btnDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toolDialog.dismiss();
                    }
                });

                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both fields must be filled before parsing. The numbers only form a
                        // ratio, so 3 and 4 crop exactly like 30 and 40.
                        if (edtWidth.getText().toString().isEmpty()) {
                            edtWidth.setError(getString(R.string.please_enter_width));
                        } else if (edtHeight.getText().toString().isEmpty()) {
                            edtHeight.setError(getString(R.string.please_enter_height));
                        } else {
                            options.withAspectRatio(Float.parseFloat(edtWidth.getText().toString()), Float.parseFloat(edtHeight.getText().toString()));
                            // imgBitmap is null when decoding failed, and uCrop compresses it. The
                            // crop therefore starts only when a picture exists; otherwise the
                            // dialog stays open.
                            if (imgBitmap != null) {
                                uCrop(options, imgBitmap);
                                toolDialog.dismiss();
                            } else {
                                Log.e("TAG444", "Bitmap is null");
                            }
                        }
                    }
                });

                btnSkip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first argument picks which listed ratio is active when the crop
                        // screen opens: index 3, the entry labelled A2 (210:297).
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
                            toolDialog.dismiss();
                        } else {
                            Log.e("TAG444", "Bitmap is null");
                        }
                    }
                });

                // toolDialog is one field shared by every dialog in this activity. Each dismiss
                // button closes whatever toolDialog holds at click time, so these dialogs are meant
                // to be open one at a time.
                toolDialog = toolDialogBuilder.create();
                Window window = toolDialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                toolDialog.show();
            }
        });

        binding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
            }
        });

        // Column-count dialog. It builds a square-cell grid with the typed number of columns and
        // computes rows the same way as the first draw.
        binding.grid_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toolDialogBuilder = new AlertDialog.Builder(GridArtActivity.this, R.style.TransparentDialog);
                View layoutView = LayoutInflater.from(GridArtActivity.this).inflate(R.layout.grid_dialog, null);
                toolDialogBuilder.setView(layoutView);
                toolDialogBuilder.setCancelable(true);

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
                        toolDialog.dismiss();
                    }
                });

                btnDraw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editText.getText().toString().isEmpty()) {
                            editText.setError(getString(R.string.please_enter_no_of_column));
                        } else {
                            // Every redraw starts the same way. It creates a new empty bitmap at
                            // the current drawable's size with a canvas over it, shows that empty
                            // bitmap, and reloads the base picture through Glide. The draw method
                            // later paints whatever drawable the view has by then into the new
                            // bitmap.
                            bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                                    .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

                            canvas = new Canvas(bitmap);
                            binding.gridImageView.setImageBitmap(bitmap);
                            Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                            // Same square-cell rule as the first draw. Example: width 700 with 5
                            // columns gives a 140 px side, so a 1000 px tall picture gets 7 rows.
                            int row = (int) (height / (int) (width / Integer.parseInt(editText.getText().toString())));
                            dialog.setMessage(getResources().getString(R.string.processing));
                            dialog.show();
                            // The draw waits 1000 ms behind the progress dialog so Glide has time
                            // to put the picture back into the view before drawColumnRow copies
                            // the drawable.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                    drawColumnRow(Integer.parseInt(editText.getText().toString()), row, sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                                }
                            }, 1000);

                            // Saved right away, before the delayed draw runs, so redraws after
                            // this use the new grid. Clearing textSizeFlag lets drawColumnRow fit
                            // the text to the new cells. Clearing both custom flags returns to the
                            // column-and-row grid.
                            sharedPreferences.edit().putInt("column", Integer.parseInt(editText.getText().toString())).apply();
                            sharedPreferences.edit().putInt("row", row).apply();
                            sharedPreferences.edit().putBoolean("customGridFlag", false).apply();
                            sharedPreferences.edit().putBoolean("customDrawFlag", false).apply();
                            sharedPreferences.edit().putBoolean("textSizeFlag", false).apply();
                            toolDialog.dismiss();
                        }
                    }
                });

                toolDialog = toolDialogBuilder.create();
                Window window = toolDialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                toolDialog.show();
            }
        });

        // Shows the progress dialog for 1000 ms, then saves the view's current drawable, which is
        // the bitmap with the grid already drawn on it.
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setMessage(getResources().getString(R.string.save_image));
                dialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        saveImage();
                    }
                }, 1000);

            }
        });

        // The menu button opens the start-side drawer, which holds the display options, grid forms
        // and picture variants. grid1 opens the end-side drawer with the label styles.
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

        // Text dialog with a size bar, two color bars for the labels, and an outline checkbox.
        // Each change is saved first, then the active grid is redrawn at once with the new value.
        binding.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolDialogBuilder = new AlertDialog.Builder(GridArtActivity.this, R.style.TransparentDialog);
                View layoutView = LayoutInflater.from(GridArtActivity.this).inflate(R.layout.text_dialog, null);
                toolDialogBuilder.setView(layoutView);
                toolDialogBuilder.setCancelable(true);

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


                // Opening this dialog sets textSizeFlag, which stops both draw methods from
                // replacing the text size with a fitted one. A size picked here therefore stays
                // until a grid change clears the flag.
                sharedPreferences.edit().putBoolean("textSizeFlag", true).apply();
                strokeCheck.setChecked(sharedPreferences.getBoolean("stroke", false));

                btnDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toolDialog.dismiss();
                    }
                });

                // Progress is set before the listener is attached, so opening the dialog triggers
                // no redraw. setMax(70) caps the bar at 70, the same value the automatic sizing
                // uses as its largest size.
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

                        sharedPreferences.edit().putInt("textSize", i).apply();
                        // Redraws whichever grid is active: the custom cell-size grid when
                        // customGridFlag is set, otherwise the saved columns and rows.
                        if (sharedPreferences.getBoolean("customGridFlag", false)) {
                            customGridLine(sharedPreferences.getFloat("customWidth", 100), sharedPreferences.getFloat("customHeight", 100), i, sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                        } else {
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

                // colorProgress and strokeProgress store each bar's position, so reopening the
                // dialog puts the bar back where it was left.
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

                // The checkbox writes stroke, which every label method reads to decide whether to
                // draw an outline under the fill.
                strokeCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                                .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bitmap);
                        binding.gridImageView.setImageBitmap(bitmap);
                        Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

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

                toolDialog = toolDialogBuilder.create();
                Window window = toolDialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                toolDialog.show();
            }
        });

        // X marks button. It flips the xMark preference, which makes both draw methods draw both
        // diagonals in every cell, and then redraws. isXMarkEnabled decides the direction of each
        // tap and flips after it.
        binding.gridSizing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Line style dialog with solid or dashed lines, plus bars for line width, dash length and
        // gap.
        binding.lineStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toolDialogBuilder = new AlertDialog.Builder(GridArtActivity.this, R.style.TransparentDialog);
                View layoutView = LayoutInflater.from(GridArtActivity.this).inflate(R.layout.line_style_dialog, null);
                toolDialogBuilder.setView(layoutView);
                toolDialogBuilder.setCancelable(true);
                final CheckBox lineCheck = layoutView.findViewById(R.id.lineCheck);
                final CheckBox dashLineCheck = layoutView.findViewById(R.id.dashLineCheck);
                final SeekBar lineWidth = layoutView.findViewById(R.id.line_width);
                final SeekBar dashLength = layoutView.findViewById(R.id.dash_length);
                final SeekBar space = layoutView.findViewById(R.id.space);
                LinearLayout dismiss = layoutView.findViewById(R.id.dismiss);
                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toolDialog.dismiss();
                    }
                });

                // The two checkboxes work as a pair: checking one unchecks the other. While
                // neither is checked, the width bar changes nothing.
                lineCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                // on a fresh bitmap over the reloaded picture, as the color bar does.
                lineWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // With dashes, the width is applied together with the stored dash pattern;
                        // with solid lines, any path effect is removed. Progress 0 gives width 0,
                        // which Paint draws as a one-pixel hairline.
                        if (dashLineCheck.isChecked()) {
                            linePaint.setStrokeWidth(i);
                            linePaint.setPathEffect(verticalDashPathEffect);
                            bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                                    .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            canvas = new Canvas(bitmap);
                            binding.gridImageView.setImageBitmap(bitmap);
                            Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
                            drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));

                        } else if (lineCheck.isChecked()) {
                            linePaint.setStrokeWidth(i);
                            linePaint.setPathEffect(null);
                            bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                                    .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            canvas = new Canvas(bitmap);
                            binding.gridImageView.setImageBitmap(bitmap);
                            Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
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
                            // The gap grows twice as fast as the dash: progress 4 gives 5 px on
                            // and 9 px off. The pattern is stored in verticalDashPathEffect, so a
                            // later width change keeps it.
                            float dashLength = i + 1;
                            float spaceLength = i * 2f + 1;
                            verticalDashPathEffect = new DashPathEffect(new float[]{dashLength, spaceLength}, 0);
                            linePaint.setPathEffect(verticalDashPathEffect);
                            bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                                    .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            canvas = new Canvas(bitmap);
                            binding.gridImageView.setImageBitmap(bitmap);
                            Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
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
                            // Here the dash and the gap are equal: progress 4 gives 5 px on and 5
                            // px off. This pattern is set on the paint only, not stored, so a
                            // later width change brings back the pattern held in
                            // verticalDashPathEffect.
                            float dashLength = i + 1;
                            float spaceLength = i + 1;

                            Log.d("SeekBarValues", "Dash Length: " + dashLength + ", Space Length: " + spaceLength);

                            DashPathEffect dashPathEffect = new DashPathEffect(new float[]{dashLength, spaceLength}, 0);
                            linePaint.setPathEffect(dashPathEffect);
                            bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                                    .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            canvas = new Canvas(bitmap);
                            binding.gridImageView.setImageBitmap(bitmap);
                            Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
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
                toolDialog = toolDialogBuilder.create();
                Window window = toolDialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
                toolDialog.show();
            }
        });

        // Bottom color bar. It sets the line color and resets the width to 2 px, which replaces
        // any width chosen in the line style dialog but keeps its dash pattern. It redraws the
        // active grid on every change event.
        binding.colorSeekBar.setOnColorChangeListener(new OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int i, int color) {
                linePaint.setColor(color);
                linePaint.setStrokeWidth(2);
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
            public void onAlphaChangeListener(int progress, int alpha) {
                Log.i("AlphaSeekBarFragment", "===progress:$progress-alpha:$alpha===");
            }
        });

        binding.colorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openColorPickerDialogue(true);
            }
        });

        // Label toggle. The first tap sets hideLabel, which skips the edge labels and the
        // cell-code labels in both draw methods, and also clears cellNum. The next tap clears
        // hideLabel only, so cell numbers stay off.
        binding.hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isImageHidden) {
                    binding.hide.setImageResource(R.drawable.view_btn_state);
                    sharedPreferences.edit().putBoolean("hideLabel", true).apply();
                    sharedPreferences.edit().putBoolean("cellNum", false).apply();

                    bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable()
                            .getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                    binding.gridImageView.setImageBitmap(bitmap);
                    Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
                    dialog.setMessage(getResources().getString(R.string.processing));
                    dialog.show();
                    // The draw runs after 1000 ms, once Glide has had time to restore the picture,
                    // and the progress dialog covers the wait.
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

        // Paper-size dialog. It takes a cell width and height in MM, CM or inches and a paper size
        // from A0 to A4, then crops the picture to that paper's portrait ratio. When the crop
        // returns, onActivityResult draws the grid with these cell sizes through customGridLine.
        binding.a4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toolDialogBuilder = new AlertDialog.Builder(GridArtActivity.this, R.style.TransparentDialog);
                View layoutView = LayoutInflater.from(GridArtActivity.this).inflate(R.layout.custom_gride_dialog, null);
                toolDialogBuilder.setView(layoutView);
                toolDialogBuilder.setCancelable(true);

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

                // Spinner positions drive the branches below. Size positions 0 to 4 are A0 to A4.
                // Unit position 0 is MM, 1 is CM and 2 is inches.
                ArrayAdapter<String> sizeAdapter = new ArrayAdapter<>(GridArtActivity.this, R.layout.spinner_item, new String[]{"A0", "A1", "A2", "A3", "A4"});
                sizeAdapter.setDropDownViewResource(R.layout.spinner_item);
                sizeSpinner.setAdapter(sizeAdapter);
                ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(GridArtActivity.this, R.layout.spinner_item, new String[]{"MM", "CM", "Inch"});

                unitAdapter.setDropDownViewResource(R.layout.spinner_item);
                unitSpinner.setAdapter(unitAdapter);

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toolDialog.dismiss();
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
                            if (unitSpinner.getSelectedItemPosition() == 0) {
                                // Like CM and Inch, MM input goes through Float.parseFloat and
                                // accepts a decimal point.
                                float widthInMillimeters = Float.parseFloat(edtWidth.getText().toString());
                                float heightInMillimeters = Float.parseFloat(edtHeight.getText().toString());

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
                                // Centimetres and inches are converted to millimetres: 2.5 CM
                                // gives 25 and 1 inch gives 25.4. Only MM input must be at least
                                // 10. The stored number is what customGridLine later uses as the
                                // cell size in bitmap pixels.
                                customWidth = Float.parseFloat(edtWidth.getText().toString()) * 10;
                                customHeight = Float.parseFloat(edtHeight.getText().toString()) * 10;

                            } else if (unitSpinner.getSelectedItemPosition() == 2) {
                                customWidth = Float.parseFloat(edtWidth.getText().toString()) * 25.4f;
                                customHeight = Float.parseFloat(edtHeight.getText().toString()) * 25.4f;
                            } else {
                                customWidth = 0;
                                customHeight = 0;
                            }

                            // customDrawFlag marks that a paper-size crop is pending, and
                            // onActivityResult turns it into customGridFlag when a crop succeeds.
                            // Until a grid-count action clears it, any later successful crop also
                            // switches to the custom grid.
                            sharedPreferences.edit().putFloat("customWidth", customWidth).apply();
                            sharedPreferences.edit().putFloat("customHeight", customHeight).apply();
                            sharedPreferences.edit().putBoolean("customDrawFlag", true).apply();
                            sharedPreferences.edit().putBoolean("textSizeFlag", false).apply();
                            options = new UCrop.Options();
                            // Each ratio is the paper's width to height in millimetres, in
                            // portrait. Example: A4 is 210:297, about 1:1.414.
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
                            toolDialog.dismiss();
                        }
                    }
                });

                toolDialog = toolDialogBuilder.create();
                Window window = toolDialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                toolDialog.show();
            }
        });

        // Rows-and-columns dialog. It draws a grid with the typed numbers of columns and rows, so
        // cells need not be square.
        binding.customGride.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toolDialogBuilder = new AlertDialog.Builder(GridArtActivity.this, R.style.TransparentDialog);
                View layoutView = LayoutInflater.from(GridArtActivity.this).inflate(R.layout.grid_sizing, null);
                toolDialogBuilder.setView(layoutView);
                toolDialogBuilder.setCancelable(true);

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
                        toolDialog.dismiss();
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
                            // The draw is delayed 1000 ms behind the progress dialog. It reads
                            // edtCol and edtRow again when it runs, after the dialog has been
                            // dismissed.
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

                            toolDialog.dismiss();

                            // Saved at once so that later redraws repeat this grid through
                            // drawColumnRow, with the text size fitted to the new cells.
                            sharedPreferences.edit().putInt("column", Integer.parseInt(edtCol.getText().toString())).apply();
                            sharedPreferences.edit().putInt("row", Integer.parseInt(edtRow.getText().toString())).apply();
                            sharedPreferences.edit().putBoolean("customGridFlag", false).apply();
                            sharedPreferences.edit().putBoolean("customDrawFlag", false).apply();
                            sharedPreferences.edit().putBoolean("textSizeFlag", false).apply();

                            // Closes the soft keyboard the number fields left open.
                            hideKeyboard(GridArtActivity.this);
                        }
                    }
                });

                toolDialog = toolDialogBuilder.create();
                Window window = toolDialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                toolDialog.show();
            }
        });

        setSize();
    }

    // Opens a color picker; choosing a color reloads the image and redraws the saved grid in that color.
    private void openColorPickerDialogue(boolean supportsAlpha) {
        // The picker opens on the current line color.
        mDefaultColor = linePaint.getColor();
        AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(this, mDefaultColor, supportsAlpha,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {

                    }

                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {


                        // OK applies the color the same way the color bars do, resetting the width
                        // to 2 px. It moves both the bottom bar and the drawer bar to that color,
                        // then redraws the active grid over a freshly reloaded picture.
                        linePaint.setColor(color);
                        linePaint.setStrokeWidth(2);


                        binding.colorSeekBar.setColor(color);
                        colorSeekBar1.setColor(color);

                        bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888
                        );

                        canvas = new Canvas(bitmap);
                        binding.gridImageView.setImageBitmap(bitmap);


                        Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                        if (sharedPreferences.getBoolean("customGridFlag", false)) {
                            customGridLine(sharedPreferences.getFloat("customWidth", 100), sharedPreferences.getFloat("customHeight", 100), sharedPreferences.getInt("textSize", 40),
                                    sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                            return;
                        } else {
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

    /**
     * Sizes the main toolbar buttons. It runs at the end of onCreate, after all listeners are
     * attached.
     */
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
        HelperResizer.setSize(binding.colorPicker, 84, 84, true);


    }

    // Sets up the left and right drawer views, their sizes and the listeners that redraw the grid
    private void leftRightDrawer() {

        //left drawer
        navViewLeft = binding.navView.getHeaderView(0);
        // Each drawer keeps its controls in its navigation view's first header view, so every
        // control below is looked up there and not in the activity layout.
        navViewRight = binding.navViewRight.getHeaderView(0);

        lFullScreen = navViewLeft.findViewById(R.id.full_Screen_check);
        lToolBar = navViewLeft.findViewById(R.id.tool_bar_check);
        lColoringBar = navViewLeft.findViewById(R.id.coloring_Bar_check);
        lNumberStroke = navViewLeft.findViewById(R.id.number_stroke_check);

        square_grid = navViewLeft.findViewById(R.id.square_grid);
        edt_col1 = navViewLeft.findViewById(R.id.edt_col1);
        non_square_grid = navViewLeft.findViewById(R.id.non_square);
        edt_row = navViewLeft.findViewById(R.id.edt_row);
        edt_col2 = navViewLeft.findViewById(R.id.edt_col2);
        back = navViewLeft.findViewById(R.id.back);

        img1 = navViewLeft.findViewById(R.id.img1);
        img2 = navViewLeft.findViewById(R.id.img2);
        img3 = navViewLeft.findViewById(R.id.img3);
        img4 = navViewLeft.findViewById(R.id.img4);

        full_icon = navViewLeft.findViewById(R.id.full_icon);
        tool_icon = navViewLeft.findViewById(R.id.tools_icon);
        color_icon = navViewLeft.findViewById(R.id.color_icon);
        num_icon = navViewLeft.findViewById(R.id.num_icon);
        grid_icon1 = navViewLeft.findViewById(R.id.grid_icon1);
        grid_icon2 = navViewLeft.findViewById(R.id.grid_icon2);

        card1 = navViewLeft.findViewById(R.id.card1);
        card2 = navViewLeft.findViewById(R.id.card2);
        card3 = navViewLeft.findViewById(R.id.card3);
        card4 = navViewLeft.findViewById(R.id.card4);

        colorSeekBar1 = navViewLeft.findViewById(R.id.colorSeekBar1);
        alphaSeekBar1 = navViewLeft.findViewById(R.id.alphaSeekBar1);

        color_2 = navViewLeft.findViewById(R.id.color);

        HelperResizer.getHeightAndWidth(GridArtActivity.this);
        HelperResizer.setSize(full_icon,96, 96, true);
        HelperResizer.setSize(tool_icon,96, 96, true);
        HelperResizer.setSize(color_icon,96, 96, true);
        HelperResizer.setSize(num_icon,96, 96, true);
        HelperResizer.setSize(grid_icon1,96, 96, true);
        HelperResizer.setSize(grid_icon2,96, 96, true);
        HelperResizer.setSize(back,90, 90, true);

        HelperResizer.setSize(edt_col1,360, 84, true);
        HelperResizer.setSize(edt_row,240, 84, true);
        HelperResizer.setSize(edt_col2,240, 84, true);

        HelperResizer.setSize(square_grid,197, 78, true);
        HelperResizer.setSize(non_square_grid,197, 78, true);

        HelperResizer.setSize(lFullScreen, 72, 72, true);
        HelperResizer.setSize(lNumberStroke, 72, 72, true);
        HelperResizer.setSize(lToolBar, 72, 72, true);
        HelperResizer.setSize(lColoringBar,72, 72, true);

        HelperResizer.setSize(img1, 400, 400, true);
        HelperResizer.setSize(img2,400, 400, true);
        HelperResizer.setSize(img3, 400, 400, true);
        HelperResizer.setSize(img4, 400, 400, true);

        HelperResizer.setSize(card1, 400, 400, true);
        HelperResizer.setSize(card2, 400, 400, true);
        HelperResizer.setSize(card3, 400, 400, true);
        HelperResizer.setSize(card4, 400, 400, true);

        HelperResizer.setSize(color_2, 84, 84, true);

        //right drawer
        rGridOne = navViewRight.findViewById(R.id.grid_one);
        rGridTwo = navViewRight.findViewById(R.id.grid_two);
        rGridThree = navViewRight.findViewById(R.id.grid_three);
        rGridFour = navViewRight.findViewById(R.id.grid_four);
        rGridFive = navViewRight.findViewById(R.id.grid_five);
        backBtn = navViewRight.findViewById(R.id.back);
        HelperResizer.getHeightAndWidth(GridArtActivity.this);
        HelperResizer.setSize(rGridOne, 396,  396, true);
        HelperResizer.setSize(rGridTwo, 396,  396, true);
        HelperResizer.setSize(rGridThree, 396,  396, true);
        HelperResizer.setSize(rGridFour, 396,  396, true);
        HelperResizer.setSize(rGridFive, 396,  396, true);
        HelperResizer.setSize(backBtn, 90, 90, true);

        //hide or show interface
        lFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full screen hides nine tool buttons plus the bottom color bar, and unchecks the
                // two checkboxes for them; unchecking it shows everything again and checks both.
                // INVISIBLE keeps the layout space. The menu, grid1, back, color picker and line
                // style buttons stay, so the drawers can still be opened.
                if (lFullScreen.isChecked()) {
                    lToolBar.setChecked(false);
                    lColoringBar.setChecked(false);
                    //hide all Icon
                    binding.text.setVisibility(View.INVISIBLE);
                    binding.addImage.setVisibility(View.INVISIBLE);
                    binding.grid_2.setVisibility(View.INVISIBLE);
                    binding.save.setVisibility(View.INVISIBLE);
                    binding.crop.setVisibility(View.INVISIBLE);
                    binding.colorSeekBar.setVisibility(View.INVISIBLE);
                    binding.hide.setVisibility(View.INVISIBLE);
                    binding.a4.setVisibility(View.INVISIBLE);
                    binding.customGride.setVisibility(View.INVISIBLE);
                    binding.gridSizing.setVisibility(View.INVISIBLE);

                } else {
                    lToolBar.setChecked(true);
                    lColoringBar.setChecked(true);
                    //show all Icon
                    binding.text.setVisibility(View.VISIBLE);
                    binding.addImage.setVisibility(View.VISIBLE);
                    binding.grid_2.setVisibility(View.VISIBLE);
                    binding.save.setVisibility(View.VISIBLE);
                    binding.crop.setVisibility(View.VISIBLE);
                    binding.colorSeekBar.setVisibility(View.VISIBLE);
                    binding.hide.setVisibility(View.VISIBLE);
                    binding.a4.setVisibility(View.VISIBLE);
                    binding.customGride.setVisibility(View.VISIBLE);
                    binding.gridSizing.setVisibility(View.VISIBLE);
                }
            }
        });

        lColoringBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checking this unchecks full screen but brings back only the color bar. The tool
                // buttons keep whatever visibility they had.
                if (lColoringBar.isChecked()) {
                    lFullScreen.setChecked(false);
                    binding.colorSeekBar.setVisibility(View.VISIBLE);

                } else {
                    binding.colorSeekBar.setVisibility(View.INVISIBLE);
                }

            }
        });

        lToolBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking this unchecks full screen and shows the nine tool buttons, but not the
                // color bar.
                if (lToolBar.isChecked()) {
                    lFullScreen.setChecked(false);
                    binding.crop.setVisibility(View.VISIBLE);
                    binding.addImage.setVisibility(View.VISIBLE);
                    binding.grid_2.setVisibility(View.VISIBLE);
                    binding.gridSizing.setVisibility(View.VISIBLE);
                    binding.text.setVisibility(View.VISIBLE);
                    binding.customGride.setVisibility(View.VISIBLE);
                    binding.a4.setVisibility(View.VISIBLE);
                    binding.hide.setVisibility(View.VISIBLE);
                    binding.save.setVisibility(View.VISIBLE);


                } else {
                    binding.crop.setVisibility(View.INVISIBLE);
                    binding.addImage.setVisibility(View.INVISIBLE);
                    binding.grid_2.setVisibility(View.INVISIBLE);
                    binding.gridSizing.setVisibility(View.INVISIBLE);
                    // Unchecking hides the same nine tools that checking shows.
                    binding.text.setVisibility(View.INVISIBLE);
                    binding.customGride.setVisibility(View.INVISIBLE);
                    binding.a4.setVisibility(View.INVISIBLE);
                    binding.hide.setVisibility(View.INVISIBLE);
                    binding.save.setVisibility(View.INVISIBLE);

                }

            }
        });

        // Square-cell grid from the drawer, using the same rule as the first draw with the typed
        // column count.
        square_grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (edt_col1.getText().toString().isEmpty()) {

                    edt_col1.setError(getString(R.string.please_enter_number_of_column));

                }else{

                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                    bitmap =
                            Bitmap.createBitmap(
                                    binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                    binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                    Bitmap.Config.ARGB_8888);

                    canvas = new Canvas(bitmap);
                    binding.gridImageView.setImageBitmap(bitmap);
                    Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
                    int numberOfColumn = Integer.parseInt(edt_col1.getText().toString());
                    // Example: width 1080 with 12 columns gives a 90 px side, so a 1440 px tall
                    // picture gets 16 rows.
                    int colWidth = (int) (width / numberOfColumn);
                    int numberOfRow = (int) (height / colWidth);
                    dialog.setMessage(getResources().getString(R.string.processing));
                    dialog.show();
                    // Only 80 ms here. drawColumnRow posts its own 100 ms retry when the view's
                    // drawable is not yet a bitmap.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();

                            drawColumnRow(Integer.parseInt(edt_col1.getText().toString())
                                    , numberOfRow,
                                    sharedPreferences.getInt("textSize", 40),
                                    sharedPreferences.getInt("textColor", Color.YELLOW),
                                    sharedPreferences.getInt("textStrokeColor", Color.RED));
                        }
                    }, 80);

                    //row and column save
                    sharedPreferences.edit().putInt("column",
                            Integer.parseInt(edt_col1.getText().toString())).apply();
                    sharedPreferences.edit().putInt("row", numberOfRow).apply();
                    sharedPreferences.edit().putBoolean("customGridFlag", false).apply();
                    sharedPreferences.edit().putBoolean("customDrawFlag", false).apply();
                    sharedPreferences.edit().putBoolean("textSizeFlag", false).apply();
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);

                    hideKeyboard(GridArtActivity.this);
                }

            }
        });

        // Rows-and-columns grid from the drawer, the same as the toolbar dialog. Both numbers must
        // be entered, and the grid is saved before the delayed draw runs.
        non_square_grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (edt_row.getText().toString().isEmpty()) {

                    edt_row.setError(getString(R.string.please_enter_number_of_row));

                }else if(edt_col2.getText().toString().isEmpty()){
                    edt_col2.setError(getString(R.string.please_enter_number_of_column));

                }else {

                    bitmap =
                            Bitmap.createBitmap(
                                    binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                    binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                    Bitmap.Config.ARGB_8888);

                    canvas = new Canvas(bitmap);
                    binding.gridImageView.setImageBitmap(bitmap);
                    Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                    dialog.setMessage(getResources().getString(R.string.processing));
                    dialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();

                            if(sharedPreferences.getBoolean("customGridFlag",false)){

                                //custom width cell width
                                float cellWidth=(width/Integer.parseInt(edt_col2.getText().toString()));
                                sharedPreferences.edit().putFloat("customWidth",cellWidth).apply();

                                //custom width cell height
                                float cellHeight=(height/Integer.parseInt(edt_row.getText().toString()));

                                sharedPreferences.edit().putFloat("customHeight",cellHeight).apply();

                                customGridLine(width/Integer.parseInt(edt_col2.getText().toString())
                                        ,height/Integer.parseInt(edt_row.getText().toString()),
                                        sharedPreferences.getInt("textSize",40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));

                            }else{
                                drawColumnRow(Integer.parseInt(edt_col2.getText().toString()),
                                        Integer.parseInt(edt_row.getText().toString()),
                                        sharedPreferences.getInt("textSize", 40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));

                            }

                            }
                    }, 80);

                    //row and column save
                    sharedPreferences.edit().putInt("column",
                            Integer.parseInt(edt_col2.getText().toString())).apply();
                    sharedPreferences.edit().putInt("row",
                            Integer.parseInt(edt_row.getText().toString())).apply();
                    sharedPreferences.edit().putBoolean("customGridFlag",false).apply();
                    sharedPreferences.edit().putBoolean("customDrawFlag",false).apply();
                    sharedPreferences.edit().putBoolean("textSizeFlag",false).apply();
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                    hideKeyboard(GridArtActivity.this);
                }

            }
        });

        // The four thumbnails switch the base picture: img1 to normalBitmap, img2 to sketchBitmap,
        // img3 to hardBitmap and img4 to grayBitmap. Each one sets imgBitmap, so every later
        // redraw and crop uses that variant. It reloads the picture and redraws the active grid
        // after 500 ms behind the progress dialog.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setMessage(getResources().getString(R.string.processing));
                dialog.show();
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                // The variants exist only after filteringImage's background work has finished.
                // Before that, these fields are still null.
                imgBitmap = normalBitmap;
                Glide.with(GridArtActivity.this).load(normalBitmap).into(binding.gridImageView);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if(sharedPreferences.getBoolean("customGridFlag",false)){
                            customGridLine(sharedPreferences.getFloat("customWidth",100),
                                    sharedPreferences.getFloat("customHeight",100),
                                    sharedPreferences.getInt("textSize",40),
                                    sharedPreferences.getInt("textColor", Color.YELLOW),
                                    sharedPreferences.getInt("textStrokeColor", Color.RED));

                        }else{
                            drawColumnRow(sharedPreferences.getInt("column",7),
                                    sharedPreferences.getInt("row",7),
                                    sharedPreferences.getInt("textSize",40),
                                    sharedPreferences.getInt("textColor", Color.YELLOW),
                                    sharedPreferences.getInt("textStrokeColor", Color.RED));
                        }

                        dialog.dismiss();
                    }
                }, 500);

            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setMessage(getResources().getString(R.string.processing));
                dialog.show();

                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                imgBitmap = sketchBitmap;
                Glide.with(GridArtActivity.this).load(sketchBitmap).into(binding.gridImageView);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                            if(sharedPreferences.getBoolean("customGridFlag",false)){
                                customGridLine(sharedPreferences.getFloat("customWidth",100),
                                        sharedPreferences.getFloat("customHeight",100),
                                        sharedPreferences.getInt("textSize",40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));

                            }else{
                                drawColumnRow(sharedPreferences.getInt("column",7),
                                        sharedPreferences.getInt("row",7),
                                        sharedPreferences.getInt("textSize",40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));
                            }

                        dialog.dismiss();
                    }
                }, 500);

            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setMessage(getResources().getString(R.string.processing));
                dialog.show();

                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                imgBitmap = hardBitmap;
                Glide.with(GridArtActivity.this).load(hardBitmap).into(binding.gridImageView);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                            if(sharedPreferences.getBoolean("customGridFlag",false)){
                                customGridLine(sharedPreferences.getFloat("customWidth",100),
                                        sharedPreferences.getFloat("customHeight",100),
                                        sharedPreferences.getInt("textSize",40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));

                            }else{
                                drawColumnRow(sharedPreferences.getInt("column",7),
                                        sharedPreferences.getInt("row",7),
                                        sharedPreferences.getInt("textSize",40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));
                            }

                        dialog.dismiss();
                    }
                }, 500);

            }
        });

        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setMessage(getResources().getString(R.string.processing));
                dialog.show();
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);

                imgBitmap = grayBitmap;
                Glide.with(GridArtActivity.this).load(grayBitmap).into(binding.gridImageView);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                            if(sharedPreferences.getBoolean("customGridFlag",false)){
                                customGridLine(sharedPreferences.getFloat("customWidth",100),
                                        sharedPreferences.getFloat("customHeight",100),
                                        sharedPreferences.getInt("textSize",40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));

                            }else{
                                drawColumnRow(sharedPreferences.getInt("column",7),
                                        sharedPreferences.getInt("row",7),
                                        sharedPreferences.getInt("textSize",40),
                                        sharedPreferences.getInt("textColor", Color.YELLOW),
                                        sharedPreferences.getInt("textStrokeColor", Color.RED));
                            }
                        dialog.dismiss();
                    }
                }, 500);

            }
        });

        colorSeekBar1.setOnColorChangeListener(new OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int i, int color) {
                // The drawer's color is copied to linePaint, with a stroke width of 2, and to
                // binding.colorSeekBar so both bars show the same color. The redraw below runs on
                // every change event, with no dialog and no delay.
                linePaint.setColor(color);
                linePaint.setStrokeWidth(2);
                binding.colorSeekBar.setColor(color);

                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                if(sharedPreferences.getBoolean("customGridFlag",false)){
                    customGridLine(sharedPreferences.getFloat("customWidth",100),
                            sharedPreferences.getFloat("customHeight",100),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }else{
                    drawColumnRow(sharedPreferences.getInt("column",7),
                            sharedPreferences.getInt("row",7),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));
                }

            }
        });

        // Opens the shared color picker and closes the drawer. The picker's OK handler updates
        // both color bars.
        color_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openColorPickerDialogue(true);
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });

        // The drawer's outline switch writes stroke and redraws. The text dialog's checkbox reads
        // the stored value when that dialog opens, so it reflects a change made here.
        lNumberStroke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);

                if(lNumberStroke.isChecked()){
                    sharedPreferences.edit().putBoolean("stroke",true).apply();

                }else{
                    sharedPreferences.edit().putBoolean("stroke",false).apply();
                }
                if(sharedPreferences.getBoolean("customGridFlag",false)){
                    customGridLine(sharedPreferences.getFloat("customWidth",100),
                            sharedPreferences.getFloat("customHeight",100),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }else{
                    drawColumnRow(sharedPreferences.getInt("column",7),
                            sharedPreferences.getInt("row",7),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));
                }

            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });

        //right drawer
        rGridOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreferences.edit().putBoolean("hideLabel",false).apply();
                sharedPreferences.edit().putBoolean("cellNum",false).apply();
                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
                sharedPreferences.edit().putInt("label", 1).apply();

                if(sharedPreferences.getBoolean("customGridFlag",false)){
                    customGridLine(sharedPreferences.getFloat("customWidth",100),
                            sharedPreferences.getFloat("customHeight",100),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }else{
                    drawColumnRow(sharedPreferences.getInt("column",7),
                            sharedPreferences.getInt("row",7),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));
                }

                binding.drawerLayout.closeDrawer(Gravity.RIGHT);

            }
        });

        rGridTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharedPreferences.edit().putBoolean("hideLabel",false).apply();
                sharedPreferences.edit().putBoolean("cellNum",false).apply();
                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
                sharedPreferences.edit().putInt("label", 2).apply();
                if(sharedPreferences.getBoolean("customGridFlag",false)){

                    customGridLine(sharedPreferences.getFloat("customWidth",100),
                            sharedPreferences.getFloat("customHeight",100),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }else {

                    drawColumnRow(sharedPreferences.getInt("column",7),
                            sharedPreferences.getInt("row",7),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }

                binding.drawerLayout.closeDrawer(Gravity.RIGHT);

            }
        });

        rGridThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreferences.edit().putBoolean("hideLabel",false).apply();
                sharedPreferences.edit().putBoolean("cellNum",false).apply();
                bitmap = Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
                sharedPreferences.edit().putInt("label", 3).apply();

                if(sharedPreferences.getBoolean("customGridFlag",false)){

                    customGridLine(sharedPreferences.getFloat("customWidth",100),
                            sharedPreferences.getFloat("customHeight",100),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }else {

                    drawColumnRow(sharedPreferences.getInt("column",7),
                            sharedPreferences.getInt("row",7),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }

                binding.drawerLayout.closeDrawer(Gravity.RIGHT);

            }
        });

        rGridFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This style keeps the stored label code but sets hideLabel, which removes the
                // edge labels, and cellNum, which numbers every cell from 1, left to right and
                // then downward.
                sharedPreferences.edit().putBoolean("hideLabel",true).apply();
                sharedPreferences.edit().putBoolean("cellNum",true).apply();
                bitmap = Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
                if(sharedPreferences.getBoolean("customGridFlag",false)){
                    customGridLine(sharedPreferences.getFloat("customWidth",100),
                            sharedPreferences.getFloat("customHeight",100),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));
                }else {
                    drawColumnRow(sharedPreferences.getInt("column",7),
                            sharedPreferences.getInt("row",7),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));
                }
                binding.drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        });

        rGridFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharedPreferences.edit().putBoolean("hideLabel",false).apply();
                sharedPreferences.edit().putBoolean("cellNum",false).apply();
                bitmap =
                        Bitmap.createBitmap(
                                binding.gridImageView.getDrawable().getIntrinsicWidth(),
                                binding.gridImageView.getDrawable().getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                binding.gridImageView.setImageBitmap(bitmap);
                Glide.with(GridArtActivity.this).load(imgBitmap).into(binding.gridImageView);
                sharedPreferences.edit().putInt("label", 4).apply();

                if(sharedPreferences.getBoolean("customGridFlag",false)){

                    customGridLine(sharedPreferences.getFloat("customWidth",100),
                            sharedPreferences.getFloat("customHeight",100),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }else {

                    drawColumnRow(sharedPreferences.getInt("column",7),
                            sharedPreferences.getInt("row",7),
                            sharedPreferences.getInt("textSize",40),
                            sharedPreferences.getInt("textColor", Color.YELLOW),
                            sharedPreferences.getInt("textStrokeColor", Color.RED));

                }

                binding.drawerLayout.closeDrawer(Gravity.RIGHT);

            }
        });
    }

    /**
     * Acts only when a view has focus and the input method is taking text. The focused view's
     * window token identifies the window whose keyboard is hidden.
     */
    private void hideKeyboard(Activity activity) {
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isAcceptingText()) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }


    /**
     * Writes the view's current drawable, the picture with the grid drawn on it, as a full-quality
     * JPEG into a GridArtImages folder under the public Downloads directory. The file is named
     * with the current time in milliseconds. It then opens PreviewActivity on the file, after a
     * full-screen ad when the count is even.
     */
    private void saveImage() {
        Drawable drawable = binding.gridImageView.getDrawable();

        // Only a BitmapDrawable can be written out. After any draw, the view holds one that wraps
        // bitmap.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "GridArtImages");
            if (!directory.exists()) {
                // If the folder cannot be created, opening the stream below throws an IOException,
                // and the failure toast is shown.
                directory.mkdirs();
            }

            String imageName = "GridArtImage_" + System.currentTimeMillis() + ".jpg";
            File imageFile = new File(directory, imageName);

            try {
                FileOutputStream fos = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                Toast.makeText(this, getString(R.string.image_saved_successfully), Toast.LENGTH_SHORT).show();
                // When the online flag is "0", the counter is reset first, so every save then
                // tries an ad.
                if (AdsVariable.gridAdFlagOnline.equalsIgnoreCase("0")){
                    gridAdFlag=0;
                }
                if(gridAdFlag%2==0){
                    // The high ad is tried first and the normal one if that fails to load. Every
                    // callback path ends by opening the preview with the saved file path.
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
                // Incremented after either branch, so ad attempts alternate across saves and back
                // presses.
                gridAdFlag++;


            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.failed_to_save_image), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.image_format_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Request code 201 ties the picked image to the first branch of onActivityResult.
     */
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

    /**
     * Styles the crop screen, stores bitmap1 in the media store to get a content URI for it, and
     * starts the crop. The result is written to a cache file, capped at 3000 x 3060 px, and comes
     * back under request code 69.
     */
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
        // insertImage adds a new media store entry on every crop, so each crop leaves a copy of
        // the source picture there.
        String img_path = MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), bitmap1, "Image_" + System.currentTimeMillis(), null);
        Uri sourceUri = Uri.parse(img_path);
        // The crop output always goes to the same cache file, so each crop overwrites the previous
        // result.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "path"));
        UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .withMaxResultSize(3000, 3060)
                .start(this, 69);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 201) {
            if (resultCode == RESULT_OK && intent != null) {
                Uri data = intent.getData();

                try {
                    // If decoding throws, the old imgBitmap stays, while the view still loads the
                    // new URI below.
                    imgBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // path now holds the content URI string. getPathFromURI inside compressImage turns
                // it back into a file path when the variants are rebuilt.
                path = data.toString();
                dialog.setMessage(getResources().getString(R.string.processing));
                dialog.show();
                // The view loads the picked URI directly. imgBitmap is the full-size decode of it
                // until filteringImage replaces it.
                Glide.with(this).load(path).into(binding.gridImageView);
                // draw the grid once the image has been loaded into the view, waiting on in
                // 100 ms steps while it is not there yet
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.gridImageView.getDrawable() == null) {
                            new Handler().postDelayed(this, 100);
                            return;
                        }
                        dialog.dismiss();
                        bitmap = Bitmap.createBitmap(binding.gridImageView.getDrawable().getIntrinsicWidth(), binding.gridImageView.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bitmap);

                        // width and height follow the new picture. With the column-and-row grid
                        // the saved counts are kept and only the cell size changes.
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
        // Request code 69 is the crop started by uCrop. A successful crop replaces path and
        // imgBitmap with the cropped file.
        if (resultCode == RESULT_OK && requestCode == 69) {
            Uri output = UCrop.getOutput(intent);
            if (output != null) {
                path = output.toString();
            }
            try {
                imgBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), output);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A crop that started from the paper-size dialog switches to the custom cell-size grid
            // here, so the redraw below uses the stored cell size.
            if(sharedPreferences.getBoolean("customDrawFlag",false)){
                sharedPreferences.edit().putBoolean("customGridFlag",true).apply();
            }
            // Glide loads the decoded bitmap here rather than the URI.
            Glide.with(this).load(imgBitmap).into(binding.gridImageView);
            dialog.setMessage(getResources().getString(R.string.processing));
            dialog.show();

            // draw the grid once the cropped image has been loaded into the view, waiting on in
            // 100 ms steps while it is not there yet
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding.gridImageView.getDrawable() == null) {
                        new Handler().postDelayed(this, 100);
                        return;
                    }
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

        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable error = UCrop.getError(intent);
            Log.d("TAG1", "onActivityResult:1 " + error);
        }
    }


    /**
     * Runs on the single background thread. It decodes path at reduced size, keeps the result as
     * imgBitmap and normalBitmap, and makes three SketchImage variants. It then puts all four into
     * the drawer thumbnails on the UI thread.
     */
    public void filteringImage() {

        service.execute(new Runnable() {
            @Override
            public void run() {
                // Replaces imgBitmap with the scaled copy, so later redraws and crops use it
                // instead of the full decode from onCreate or from a gallery pick.
                imgBitmap = compressImage(path);
                // Without a decoded picture there are no variants to make.
                if (imgBitmap == null) {
                    return;
                }
                sketchImage = new
                        SketchImage.Builder(GridArtActivity.this, imgBitmap) // Context and Bitmap
                        .build();

                // normalBitmap is the same object as imgBitmap at this point, so img1 can restore
                // the scaled original after another variant has been chosen.
                normalBitmap = imgBitmap;
                sketchBitmap = sketchImage.getImageAs(1, 95);
                hardBitmap = sketchImage.getImageAs(1, 80);
                grayBitmap = sketchImage.getImageAs(0, 100);

                // Glide's into must be called on the main thread, so the thumbnails are set
                // through runOnUiThread.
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
     * Returns null when the image cannot be decoded.
     */
    public Bitmap compressImage(String imageUri) {
        // convert URI into file path
        String filePath = getPathFromURI(imageUri);
        Bitmap scaledBitmap = null;
        // read only the image bounds first
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth and
        // outHeight.
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

        // 0.75 is the shape of the 612 x 816 box, used below to decide which side limits the
        // scale.
        float imgRatio = (float) actualWidth / actualHeight;

        float maxHeight = 816.0f;
        float maxWidth = 612.0f;

        // Only pictures larger than the box in either direction are shrunk, keeping their ratio;
        // smaller ones keep their size. Example: 4000 x 3000 has ratio 1.33, wider than the box,
        // so the width becomes 612 and the height 3000 x 612 / 4000 = 459. A 1000 x 4000 picture
        // is limited by height instead and becomes 204 x 816.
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

        // This decode uses the sample size from calculateSampleSize, which BitmapFactory rounds
        // down to a power of two. Example: 7 decodes at a quarter, so 4000 x 3000 comes out as
        // 1000 x 750. An OutOfMemoryError is caught and leaves bmp null.
        try {
            // load bitmap from path
            bmp = BitmapFactory.decodeFile(filePath, options);

        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        // The decode fails without memory or without a file path, and then there is nothing to
        // scale.
        if (bmp == null) {
            return null;
        }
        try {
            // create new bitmap
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);

        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // After the full decode, outWidth and outHeight hold the sampled size, so these ratios
        // scale the decoded bitmap, not the file, to the target. Example: 612 / 1000 = 0.612
        // across and 459 / 750 = 0.612 down.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        // Scaling about the target's centre while drawing bmp centred on it maps bmp exactly onto
        // scaledBitmap. Example: drawn at (306 − 500, 229.5 − 375), the 1000 x 750 bitmap shrunk
        // by 0.612 around (306, 229.5) spans 0 to 612 by 0 to 459.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // FILTER_BITMAP_FLAG turns on bilinear filtering, which smooths the downscale.
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));


        // check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);
            // Only the three plain rotations are applied. Any other orientation value, mirrored
            // ones included, leaves the identity matrix, and the copy below keeps the picture as
            // it is.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);

            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);

            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);

            }
            // A 90 or 270 degree rotation swaps width and height, so 612 x 459 becomes 459 x 612.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

        } catch (IOException e) {
            // If EXIF cannot be read, the scaled bitmap is returned unrotated.
            e.printStackTrace();
        }
        return scaledBitmap;
    }

    private String getPathFromURI(String result) {
        Uri uri = Uri.parse(result);
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            // this is a local path which is already in the required format
            return uri.getPath();
        } else {
            // this is an URI from gallery, so try to convert to path
            cursor.moveToFirst();
            // The DATA column holds the file path the media store recorded for the image, and only
            // the first row is read.
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String filePath = cursor.getString(index);
            cursor.close();
            return filePath;
        }
    }

    /**
     * Starts from the smaller of the two rounded size ratios, then raises it until the decoded
     * pixel count is at most twice the target's. Example: 4000 x 3000 to 612 x 459 gives
     * round(6.54) = 7 both ways. 12,000,000 / 49 ≈ 244,898 is under 2 x 280,908 = 561,816, so 7 is
     * returned.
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
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }
    /**
     * Draws a grid of fixed cell size in pixels, with the same label, X mark and cell-number
     * options as drawColumnRow. Counts come from truncating width and height by the cell size.
     * Every loop runs one past the count, so a partial cell at the right or bottom edge is covered
     * too. Example: width 700 and 150 px cells give 4 columns and lines at 150, 300, 450, 600 and
     * 750, the last past the edge.
     */
    public void customGridLine(float curtomLineWidth, float curtomLineHeight, int textSize, int textColor, int textStrokeColor) {

        startX = 0f;
        startY = 0f;
        int column, row;
        column = (int) (width / curtomLineWidth);
        row = (int) (height / curtomLineHeight);
        // Unless the text dialog fixed a size, the label size fits the cell. It is a third of the
        // cell width or half its height, whichever is smaller, capped at 70. Example: 150 x 120
        // cells give 50 and 60, so 50. The fitted size is saved, which the row labels rely on
        // because they read it back from preferences.
        if (!sharedPreferences.getBoolean("textSizeFlag", false)) {
            float textSizeX = curtomLineWidth / 3;
            float textSizeY = curtomLineHeight / 2;
            if (textSizeX <= 70 || textSizeY <= 70) {
                if (textSizeX > textSizeY) {
                    textSize = (int) textSizeY;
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

        for (int i = 0; i <= column; i++) {

            // The first pass paints the picture from the view into bitmap. After
            // setImageBitmap(bitmap), the view's drawable wraps bitmap itself. If the drawable is
            // not a bitmap yet, a full redraw with the stored settings is posted for 100 ms later,
            // while this call carries on.
            Drawable drawable = binding.gridImageView.getDrawable();
            // check drawable is Bitmap Drawable so we can create Bitmap from it
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                canvas.drawBitmap(bitmap, 0, 0, null);

            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        customGridLine(sharedPreferences.getFloat("customWidth", 100), sharedPreferences.getFloat("customHeight", 100), sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));

                    }
                }, 100);
            }
           if (!sharedPreferences.getBoolean("hideLabel", false)) {

                if (sharedPreferences.getInt("label", 1) == 1) {
                    // The label is drawn at startX before it advances, so label i sits at the
                    // left edge of column i.
                    setNumLabelX(i, column, startX, textSize, textColor, textStrokeColor);

                } else if (sharedPreferences.getInt("label", 1) == 2) {
                    setAlphaLabelX(i, column, startX, textSize, textColor, textStrokeColor);
                } else if (sharedPreferences.getInt("label", 1) == 3) {
                    setAlphaBothLabelX(i, column, startX, textSize, textColor, textStrokeColor);
                }
            }
            startX = startX + curtomLineWidth;
            startY = 0f;
            endX = startX;
            endY = height;
            canvas.drawLine(startX, startY, endX, endY, linePaint);
            binding.gridImageView.setImageBitmap(bitmap);
        }
        // Row labels use the left-edge numbers for codes 1 and 2 and both sides for code 3. They
        // read size and colors from preferences rather than this call's arguments. startY is still
        // 0 here because the column loop reset it on every pass.
        for (int i = 0; i <= row; i++) {
            if (!sharedPreferences.getBoolean("hideLabel", false)) {

                if (sharedPreferences.getInt("label", 1) == 1) {
                    setNumLabelY(i, row, startY, sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));

                } else if (sharedPreferences.getInt("label", 1) == 2) {
                    setNumLabelY(i, row, startY, sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));

                } else if (sharedPreferences.getInt("label", 1) == 3) {
                    setNumBothLabelY(i, row, startY, sharedPreferences.getInt("textSize", 40), sharedPreferences.getInt("textColor", Color.YELLOW), sharedPreferences.getInt("textStrokeColor", Color.RED));
                }
            }
            startX = 0f;
            startY = startY + curtomLineHeight;
            endX = width;
            endY = startY;
            canvas.drawLine(startX, startY, endX, endY, linePaint);
            binding.gridImageView.setImageBitmap(bitmap);
        }
        if (sharedPreferences.getBoolean("xMark", false)) {
            // First pass: within each row, a line runs from the top-left to the bottom-right
            // corner of every cell, stepping one cell width at a time.
            float yStart = 0f;
            float yEnd = yStart + curtomLineHeight;
            for (int i3 = 0; i3 <= row; i3++) {
                startX = 0f;
                startY = 0f;
                endX = 0f;
                endY = 0f;

                for (int i4 = 0; i4 <= column; i4++) {
                    startY = yStart;
                    endX = endX + curtomLineWidth;
                    endY = yEnd;
                    canvas.drawLine(startX, startY, endX, endY, linePaint);
                    startX = startX + curtomLineWidth;

                    binding.gridImageView.setImageBitmap(bitmap);
                }


                yStart = yStart + curtomLineHeight;
                yEnd = yEnd + curtomLineHeight;
            }

            float yEnd2 = curtomLineHeight;
            float yStart2 = 0f;

            // The second pass goes from top-right to bottom-left, from the top edge at yStart2 down
            // to yEnd2.
            for (int i3 = 0; i3 <= row; i3++) {
                startY = 0f;
                startX = 0f;
                endX = 0f;
                endY = 0f;

                for (int i4 = 0; i4 <= column; i4++) {
                    startX = startX + curtomLineWidth;
                    startY = yStart2;
                    endY = yEnd2;

                    canvas.drawLine(startX, startY, endX, endY, linePaint);
                    endX = endX + curtomLineWidth;
                    binding.gridImageView.setImageBitmap(bitmap);
                }

                yStart2 = yStart2 + curtomLineHeight;
                yEnd2 = yEnd2 + curtomLineHeight;

            }

        }
        // Code 4 labels are drawn after the lines and diagonals, so they sit on top of them.
        if (!sharedPreferences.getBoolean("hideLabel", false)) {
            if (sharedPreferences.getInt("label", 1) == 4) {
                setSuperNumLabel(curtomLineWidth, curtomLineHeight, textSize, textColor, textStrokeColor);
            }
        }
        // Cell numbers count from 1 along each row and then down. The baseline sits at the
        // vertical middle of the cell, 5 px in from its left edge. The extra loop passes include
        // partial cells. Example: 4 by 3 full cells are numbered 1 to 20 across 5 by 4 positions.
        if (sharedPreferences.getBoolean("cellNum", false)) {
            startY = 0f;
            int cellNumber = 0;
            for (int i6 = 0; i6 <= row; i6++) {
                startX = 0f;
                startY += curtomLineHeight;
                for (int i7 = 0; i7 <= column; i7++) {
                    cellNumber++;

                    if (sharedPreferences.getBoolean("stroke", false)) {
                        labelStrokePaint.setStyle(Paint.Style.STROKE);
                        labelStrokePaint.setTextSize(textSize);
                        labelStrokePaint.setAntiAlias(true);
                        labelStrokePaint.setColor(textStrokeColor);
                        canvas.drawText(String.valueOf(cellNumber), startX + 5, startY - curtomLineHeight / 2, labelStrokePaint);
                    }

                    labelFillPaint.setStyle(Paint.Style.FILL);
                    labelFillPaint.setTextSize(textSize);
                    labelFillPaint.setAntiAlias(true);
                    labelFillPaint.setColor(textColor);

                    canvas.drawText(String.valueOf(cellNumber), startX + 5, startY - curtomLineHeight / 2, labelFillPaint);
                    startX += curtomLineWidth;
                    binding.gridImageView.setImageBitmap(bitmap);
                }
            }
        }

    }

    /**
     * Draws exactly column columns and row rows spread evenly over the picture. The cell size is
     * width / column by height / row as floats, so the last lines land on the right and bottom
     * edges. Example: 700 x 1000 with 7 by 10 gives 100 px cells, vertical lines at 100 to 700 and
     * horizontal ones at 100 to 1000.
     */
    public void drawColumnRow(int column, int row, int textSize, int textColor, int textStrokeColor) {
        startX = 0;
        startY = 0;
        // Same text fitting as customGridLine, based on the cell size. Example: width 700 and 7
        // columns give 33.3, height 1000 and 10 rows give 50, and the smaller value, 33, is used
        // and saved. If both exceed 70, the size is 70.
        if (!sharedPreferences.getBoolean("textSizeFlag",false)){
            float textSizeX=width/column/3;
            float textSizeY=height/row/2;
            if (textSizeX>70&&textSizeY>70){
                textSize=70;
                sharedPreferences.edit().putInt("textSize",textSize).apply();
            }else {
                if (textSizeX>textSizeY){
                    textSize=(int)textSizeY;
                    sharedPreferences.edit().putInt("textSize",textSize).apply();
                }else {
                    textSize=(int)textSizeX;
                    sharedPreferences.edit().putInt("textSize",textSize).apply();
                }

            }
        }
        for (int i = 0; i < column; i++) {
            // The first column pass copies the picture Glide put in the view into bitmap. Later
            // passes find bitmap itself, because setImageBitmap below makes it the view's
            // drawable.
            if (binding.gridImageView.getDrawable() instanceof BitmapDrawable) {
                BitmapDrawable drawable1 = (BitmapDrawable) binding.gridImageView.getDrawable();
                canvas.drawBitmap(drawable1.getBitmap(), 0, 0, null);
            } else {
                // image not ready yet, retry shortly
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The retry uses the stored grid and text settings, not this call's
                        // arguments, while the current call still draws its lines.
                        drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40),sharedPreferences.getInt("textColor",Color.YELLOW),sharedPreferences.getInt("textStrokeColor",Color.RED));
                    }
                }, 100);
            }
            if (!sharedPreferences.getBoolean("hideLabel",false)){

                // Column labels go a third of a column in from startX. Example: with 100 px
                // columns, label 1 is at x = 33.3 and label 2 at 133.3.
                if (sharedPreferences.getInt("label",1)==1){
                    setNumLabelX(i,column,startX,textSize,textColor,textStrokeColor);
                }else if (sharedPreferences.getInt("label",1)==2){
                    setAlphaLabelX(i,column,startX,textSize,textColor,textStrokeColor);
                }else if (sharedPreferences.getInt("label",1)==3){
                    setAlphaBothLabelX(i,column,startX,textSize,textColor,textStrokeColor);

                }
            }
            startX = startX + width / column;
            startY = 0;
            endX = startX;
            endY = height;
            canvas.drawLine(startX, startY, endX, endY, linePaint);
            binding.gridImageView.setImageBitmap(bitmap);

        }
        for (int i = 0; i < row; i++) {
            if (!sharedPreferences.getBoolean("hideLabel",false)){
                // Codes 1 and 2 number the rows down the left edge, and code 3 numbers them on
                // both sides. Each branch draws the row's line itself and skips the shared line
                // below, so exactly one line is drawn per row.
                if (sharedPreferences.getInt("label",1)==1||sharedPreferences.getInt("label",1)==2){
                    setNumLabelY(i,row,startY,textSize,textColor,textStrokeColor);
                    startX = 0;
                    startY = startY + height / row;
                    endX = width;
                    endY = startY;
                    canvas.drawLine(startX, startY, endX, endY, linePaint);
                    binding.gridImageView.setImageBitmap(bitmap);
                    continue;
                }else if (sharedPreferences.getInt("label",1)==3){
                    setNumBothLabelY(i,row,startY,textSize,textColor,textStrokeColor);
                    startX = 0;
                    startY = startY + height / row;
                    endX = width;
                    endY = startY;
                    canvas.drawLine(startX, startY, endX, endY, linePaint);
                    binding.gridImageView.setImageBitmap(bitmap);
                    continue;
                }
            }
            startX = 0;
            startY = startY + height / row;
            endX = width;
            endY = startY;
            canvas.drawLine(startX, startY, endX, endY, linePaint);
            binding.gridImageView.setImageBitmap(bitmap);
        }
        if (sharedPreferences.getBoolean("xMark",false)){
            // diagonals of every cell, first one direction then the other
            float yStart=0,yEnd=height/row;
            float yStart2=0,yEnd2=height/row;
            // In the first loop each line runs from a cell's top-left to its bottom-right corner.
            // In the second loop, startX moves one cell right before drawing, so each line runs
            // from top-right to bottom-left. Together they form an X in every cell.
            for (int i = 0; i < row; i++) {
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
                for (int j = 0; j < column; j++) {
                    startY = yStart;
                    endX = endX + (width) / column;
                    endY = yEnd;
                    canvas.drawLine(startX, startY, endX, endY, linePaint);
                    startX = startX + (width) / column;
                    binding.gridImageView.setImageBitmap(bitmap);

                }
                yStart=yStart+height/row;
                yEnd=yEnd+height/row;
            }
            for (int i = 0; i < row; i++) {
                startY = 0;
                startX = 0;
                endX = 0;
                endY = 0;
                for (int j = 0; j < column; j++) {
                    startX +=  (width) / column;
                    startY = yStart2;
                    endY = yEnd2;
                    canvas.drawLine(startX, startY, endX, endY, linePaint);
                    endX = endX + (width) / column;
                    binding.gridImageView.setImageBitmap(bitmap);

                }
                yStart2=yStart2+height/row;
                yEnd2=yEnd2+height/row;
            }
        }
        if (!sharedPreferences.getBoolean("hideLabel",false)){
            if (sharedPreferences.getInt("label",1)==4){
                // The cell size is passed, and setSuperNumLabel recovers the counts by dividing
                // back. Example: with 7 columns over 700 px it labels positions 0 to 7, and the
                // last one, at x = 705, falls outside the picture.
                setSuperNumLabel(width/column,height/row,textSize,textColor,textStrokeColor);
            }
        }
        // Cell numbers run from 1 to row × column, left to right and then down. The baseline is
        // half a cell above the cell's bottom edge, 5 px in. Example: 7 by 10 gives 1 to 70, with
        // cell 8 starting the second row.
        if (sharedPreferences.getBoolean("cellNum",false)){
            startY=0;
            int cellNumber=0;
            for (int i = 0; i < row; i++) {
                startX=0;
                startY=startY+height/row;
                for (int j = 0; j < column; j++) {
                    cellNumber=cellNumber+1;
                    if (sharedPreferences.getBoolean("stroke",false)){
                        labelStrokePaint.setStyle(Paint.Style.STROKE);
                        labelStrokePaint.setTextSize(textSize);
                        labelStrokePaint.setAntiAlias(true);
                        labelStrokePaint.setColor(textStrokeColor);
                        canvas.drawText(String.valueOf(cellNumber), startX+5, startY-(height/row/2), labelStrokePaint);
                    }

                    labelFillPaint.setStyle(Paint.Style.FILL);
                    labelFillPaint.setTextSize(textSize);
                    labelFillPaint.setAntiAlias(true);
                    labelFillPaint.setColor(textColor);
                    canvas.drawText(String.valueOf(cellNumber), startX+5, startY-(height/row/2), labelFillPaint);
                    startX=startX+width/column;
                    binding.gridImageView.setImageBitmap(bitmap);
                }
            }

        }
    }

    /**
     * Draws column number i + 1 a third of a column right of startX, with its baseline at textSize
     * so the text sits just inside the top edge. When stroke is set, the outline is drawn first
     * and the fill over it.
     */
    public void setNumLabelX(int i, int col, float startX, int textSize,int textColor,int textStrokeColor){
        if (sharedPreferences.getBoolean("stroke",false)){
            labelStrokePaint.setStyle(Paint.Style.STROKE);
            labelStrokePaint.setAntiAlias(true);
            labelStrokePaint.setColor(textStrokeColor);
            labelStrokePaint.setTextSize(textSize);
            canvas.drawText(String.valueOf(i+1), startX + (width / col / 3), textSize, labelStrokePaint);
        }
        labelFillPaint.setStyle(Paint.Style.FILL);
        labelFillPaint.setTextSize(textSize);
        labelFillPaint.setAntiAlias(true);
        labelFillPaint.setColor(textColor);
        canvas.drawText(String.valueOf(i+1), startX + (width / col / 3), textSize, labelFillPaint);
    }
    /**
     * Draws row number i + 1 5 px from the left edge, with its baseline half a row below startY.
     * Example: with 100 px rows, the third row (i = 2, startY = 200) has its baseline at y = 250.
     */
    public void setNumLabelY(int i, int row, float startY, int textSize,int textColor,int textStrokeColor){
        if (sharedPreferences.getBoolean("stroke",false)){
            labelStrokePaint.setStyle(Paint.Style.STROKE);
            labelStrokePaint.setTextSize(textSize);
            labelStrokePaint.setAntiAlias(true);
            labelStrokePaint.setColor(textStrokeColor);
            canvas.drawText(String.valueOf(i+1), 5, startY + (height / row / 2), labelStrokePaint);
        }
        labelFillPaint.setStyle(Paint.Style.FILL);
        labelFillPaint.setTextSize(textSize);
        labelFillPaint.setAntiAlias(true);

        labelFillPaint.setColor(textColor);
        canvas.drawText(String.valueOf(i+1), 5, startY + (height / row / 2), labelFillPaint);
    }
    /**
     * Same position as setNumLabelX, but with a letter: i + 65 is the character code, so column 0
     * is A and column 25 is Z. Column 26 gets '[', the next character code.
     */
    public void setAlphaLabelX(int i, int col, float startX, int textSize,int textColor,int textStrokeColor){
        char alpha = (char) (i + 65);
        if (sharedPreferences.getBoolean("stroke",false)){
            labelStrokePaint.setStyle(Paint.Style.STROKE);
            labelStrokePaint.setTextSize(textSize);
            labelStrokePaint.setAntiAlias(true);
            labelStrokePaint.setColor(textStrokeColor);
            canvas.drawText(String.valueOf(alpha), startX + (width / col / 3), textSize, labelStrokePaint);
        }
        labelFillPaint.setStyle(Paint.Style.FILL);
        labelFillPaint.setTextSize(textSize);
        labelFillPaint.setAntiAlias(true);
        labelFillPaint.setColor(textColor);
        canvas.drawText(String.valueOf(alpha), startX + (width / col / 3), textSize, labelFillPaint);
    }
    /**
     * Letters at the top as in setAlphaLabelX, and again with the baseline textSize above the
     * bottom edge. Example: height 1000 and size 40 put the bottom copy at y = 960.
     */
    public void setAlphaBothLabelX(int i, int col, float startX, int textSize,int textColor,int textStrokeColor){
        char alpha = (char) (i + 65);
        if (sharedPreferences.getBoolean("stroke",false)){
            labelStrokePaint.setStyle(Paint.Style.STROKE);
            labelStrokePaint.setTextSize(textSize);
            labelStrokePaint.setAntiAlias(true);
            labelStrokePaint.setColor(textStrokeColor);
            canvas.drawText(String.valueOf(alpha), startX + (width / col / 3), textSize, labelStrokePaint);
            canvas.drawText(String.valueOf(alpha), startX + (width / col / 3), height-textSize, labelStrokePaint);
        }
        labelFillPaint.setStyle(Paint.Style.FILL);
        labelFillPaint.setTextSize(textSize);
        labelFillPaint.setAntiAlias(true);
        labelFillPaint.setColor(textColor);
        canvas.drawText(String.valueOf(alpha), startX + (width / col / 3), textSize, labelFillPaint);
        canvas.drawText(String.valueOf(alpha), startX + (width / col / 3), height-textSize, labelFillPaint);
    }
    /**
     * Row numbers on the left as in setNumLabelY, and again starting 40 px from the right edge,
     * whatever the text size.
     */
    public void setNumBothLabelY(int i, int row, float startY, int textSize,int textColor,int textStrokeColor){
        if (sharedPreferences.getBoolean("stroke",false)){
            labelStrokePaint.setStyle(Paint.Style.STROKE);
            labelStrokePaint.setTextSize(textSize);
            labelStrokePaint.setAntiAlias(true);
            labelStrokePaint.setColor(textStrokeColor);
            canvas.drawText(String.valueOf(i+1), 5, startY + (height / row / 2), labelStrokePaint);
            canvas.drawText(String.valueOf(i+1), width-40, startY + (height / row / 2), labelStrokePaint);
        }
        labelFillPaint.setStyle(Paint.Style.FILL);
        labelFillPaint.setTextSize(textSize);
        labelFillPaint.setAntiAlias(true);
        labelFillPaint.setColor(textColor);
        canvas.drawText(String.valueOf(i+1), 5, startY + (height / row / 2), labelFillPaint);
        canvas.drawText(String.valueOf(i+1), width-40, startY + (height / row / 2), labelFillPaint);
    }

    @Override
    public void onPause() {
        super.onPause();
        try{
            ((MyApplication) getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.removeObservers(this);
        }catch (Exception e){

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        filteringImage();
        try{
            ((MyApplication) getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.observe(this, new Observer<PurchaseViewModel>() {
                @Override
                public void onChanged(PurchaseViewModel purchaseViewModel) {
                    switch (purchaseViewModel.mPurchaseInfo.getSku()) {
                        case "weekly_subscription":
                        case "three_months_subscription":
                        case "monthly_subscription":
                            isUserPremium = true;
                            break;
                        default:
                            isUserPremium = false;
                            break;
                    }
                    if (!isUserPremium){
                        doMediumAdWork();
                        if (!isUserPremium){
                            binding.llTimeContainer.setVisibility(View.VISIBLE);

                        }else {
                            binding.llTimeContainer.setVisibility(View.GONE);

                        }
                    }else {
                        try {
                            premiumPromptHandler.removeCallbacksAndMessages(null);
                        }catch (Exception e){}
                    }
                }
            });

        }catch (Exception e){
        }
        try {
            // A prompt left open is closed once the user is premium, for instance after coming
            // back from the subscription screen.
            if (dialog1!=null) {
                if (dialog1.isShowing() && isUserPremium) {
                    dialog1.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The time label follows isUserPremium as it stands at this moment; the observer may
        // change the flag afterwards.
        if (!isUserPremium){
            binding.llTimeContainer.setVisibility(View.VISIBLE);

        }else {
            binding.llTimeContainer.setVisibility(View.GONE);

        }


    }

    /**
     * cellWidth and cellHeight are in pixels. The counts are recovered as width / cellWidth,
     * truncated to int. Labels read as a row letter followed by a column number counted from 0,
     * such as A0, A1 and B0.
     */
    public void setSuperNumLabel(float cellWidth, float cellHeight, int textSize,int textColor,int textStrokeColor){
        startY=0;
        int columnCount=(int)(width/cellWidth);
        int rowCount=(int)(height/cellHeight);
        // Rows are lettered from A by i + 65 and columns numbered from 0. The baseline sits half a
        // cell above each cell's bottom edge, 5 px in. Example: 100 px cells put A0 at (5, 50), A1
        // at (105, 50) and B0 at (5, 150).
        for (int i = 0; i <= rowCount; i++) {
            startX=0;
            startY=startY+cellHeight;
            char alpha = (char) (i + 65);

            for (int j = 0; j <= columnCount; j++) {
                if (sharedPreferences.getBoolean("stroke",false)){
                    labelStrokePaint.setStyle(Paint.Style.STROKE);
                    labelStrokePaint.setTextSize(textSize);
                    labelStrokePaint.setAntiAlias(true);
                    labelStrokePaint.setColor(textStrokeColor);
                    canvas.drawText(alpha+""+j, startX+5, startY-(cellHeight/2), labelStrokePaint);
                }
                labelFillPaint.setStyle(Paint.Style.FILL);
                labelFillPaint.setTextSize(textSize);
                labelFillPaint.setAntiAlias(true);
                labelFillPaint.setColor(textColor);
                canvas.drawText(alpha+""+j, startX+5, startY-(cellHeight/2), labelFillPaint);
                startX=startX+cellWidth;
                binding.gridImageView.setImageBitmap(bitmap);
            }
        }
    }
    @Override
    public void onBackPressed() {
        if (AdsVariable.gridAdFlagOnline.equalsIgnoreCase("0")){
            gridAdFlag=0;
        }
        if (gridAdFlag % 2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_grid_back_high_activity, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    finish();
                }

                @Override
                public void loadToFail() {
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_grid_back_normal_activity, GridArtActivity.this, new AdsLoadUtil.FullscreenAds() {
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
        // The counter rises and the prompt is cancelled right away, before any ad callback has
        // run.
        gridAdFlag++;
        try {
            premiumPromptHandler.removeCallbacksAndMessages(null);
        }catch (Exception e){}
    }

    /**
     * Schedules the premium prompt 60 s from now on premiumPromptHandler and restarts the
     * countdown that shows the same wait. When the prompt fires and the screen is not finishing,
     * it either reschedules without a dialog or shows a dialog offering a subscription or a reward
     * ad. A rewarded or failed ad closes the dialog and schedules the next prompt.
     */
    private void doMediumAdWork() {
        premiumPromptHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (GridArtActivity.this.isFinishing()) {
                    return;
                }
                // The handler already runs on the main looper, so runOnUiThread runs the body
                // immediately.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!GridArtActivity.this.isFinishing()) {
                            // When the high reward preload id equals "11", no dialog is shown. The
                            // handler is cleared and replaced, and the next prompt is scheduled
                            // for a non-premium user.
                            if (AdsVariable.fullscreen_reward_preload_high.equalsIgnoreCase("11")){
                                hasEarnedReward = false;
                                premiumPromptHandler.removeCallbacksAndMessages(null);
                                premiumPromptHandler = new Handler(Looper.getMainLooper());
                                if (!isUserPremium) {
                                    doMediumAdWork();
                                }
                                return;
                            }
                            // dialog1 keeps the latest prompt so onResume can close it for a
                            // premium user. Its key listener swallows every key, back included.
                            binding1 = DalogPurchasePremiumWatchAdBinding.inflate(GridArtActivity.this.getLayoutInflater());
                            dialog1 = new Dialog(GridArtActivity.this);
                            dialog1.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                            dialog1.setContentView(binding1.getRoot());
                            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog1.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                    return true;
                                }
                            });
                            dialog1.show();
                            HelperResizer.getHeightAndWidth(GridArtActivity.this);
                            HelperResizer.setSize(binding1.parent, 996, 903, true);
                            HelperResizer.setSize(binding1.imvLogo, 276, 276, true);
                            HelperResizer.setSize(binding1.btnProceed, 900, 150, true);
                            HelperResizer.setSize(binding1.btnProceed2, 900, 150, true);
                            HelperResizer.setSize(binding1.unlockImage, 60, 44, true);
                            HelperResizer.setSize(binding1.watchImage, 52, 48, true);
                            // The subscription button leaves the dialog open; onResume closes it
                            // if the user comes back premium.
                            binding1.btnProceed.setOnClickListener(v -> {
                                startActivity(new Intent(GridArtActivity.this, AppSubscriptionActivity.class).putExtra("fromCamera", true));
                            });
                            binding1.btnProceed2.setOnClickListener(v -> {
                                // nextActivity(boolean) records whether the reward was earned.
                                // nextActivity() closes the dialog and schedules the next prompt
                                // only if hasEarnedReward is true at that moment.
                                adsLoadUtil.callRewardAds(AdsVariable.fullscreen_reward_preload_high, GridArtActivity.this, new AdsLoadUtil.FullscreenAds2() {
                                    @Override
                                    public void nextActivity() {
                                        if (hasEarnedReward) {
                                            dialog1.dismiss();
                                            hasEarnedReward = false;
                                            premiumPromptHandler.removeCallbacksAndMessages(null);
                                            premiumPromptHandler = new Handler(Looper.getMainLooper());
                                            if (!isUserPremium){
                                                doMediumAdWork();
                                            }

                                        }
                                    }

                                    @Override
                                    public void nextActivity(boolean hasEarnedReward1) {
                                        hasEarnedReward = hasEarnedReward1;
                                    }

                                    @Override
                                    public void loadToFail() {
                                        // A failed load closes the dialog without a reward and
                                        // still schedules the next prompt.
                                        dialog1.dismiss();
                                        hasEarnedReward = false;
                                        premiumPromptHandler.removeCallbacksAndMessages(null);
                                        premiumPromptHandler = new Handler(Looper.getMainLooper());
                                        if (!isUserPremium){
                                            doMediumAdWork();
                                        }

                                    }
                                });
                            });
                        }
                    }
                });
            }
        }, 60 * 1000L);
        // Called on every scheduling, so the countdown restarts with each new 60 s wait.
        startCounter();
    }

    private final void startCounter() {
        // 60 s with 1 s ticks, matching the delay set in doMediumAdWork. A countdown still running
        // stops, so only one sets the label.
        if (cTimer != null) {
            cTimer.cancel();
        }
        cTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    if (!isFinishing()) {
                        // Example: 59,400 ms remaining is 59 s, shown as 00:59. Under 11 s the
                        // text turns red, otherwise it uses the redy color. If the screen is
                        // finishing or anything throws, the timer cancels itself.
                        long totalSeconds = millisUntilFinished / 1000;
                        long minutes = totalSeconds / 60;
                        long seconds = totalSeconds % 60;
                        String formattedTime = String.format("%02d:%02d", minutes, seconds);
                        if (totalSeconds < 11) {
                            binding.timeLeft.setTextColor(getResources().getColor(R.color.red));
                        } else {
                            binding.timeLeft.setTextColor(getResources().getColor(R.color.redy));
                        }
                        animateTextChange(binding.timeLeft, formattedTime);
                    } else
                        cancel();
                } catch (Exception e) {
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label is left at 00:00.
                try {
                    animateTextChange(binding.timeLeft, "00:00");
                } catch (Exception e) {

                }
            }
        }.start();
    }
    /**
     * Fades the text out over 500 ms, swaps it when that fade ends, then fades it in over 500 ms.
     * The 1000 ms total matches the countdown's one-second ticks.
     */
    private void animateTextChange(TextView textView, String newText) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f);
        fadeOut.setDuration(500);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                textView.setText(newText);
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f);
                fadeIn.setDuration(500);
                fadeIn.start();
            }
        });
        fadeOut.start();
    }
}
