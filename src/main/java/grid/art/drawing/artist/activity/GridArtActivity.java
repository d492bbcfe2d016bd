package grid.art.drawing.artist.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import com.rtugeek.android.colorseekbar.AlphaSeekBar;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.yalantis.ucrop.UCrop;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.ads.AdsLoadUtil;
import grid.art.drawing.artist.databinding.ActivityGridArtBinding;
import grid.art.drawing.artist.databinding.DalogPurchasePremiumBinding;
import grid.art.drawing.artist.databinding.DalogPurchasePremiumWatchAdBinding;
import grid.art.drawing.artist.inAppSubscription.InAppSubscription;
import grid.art.drawing.artist.lan.BaseActivity;
import grid.art.drawing.artist.utils.SketchImage;
import grid.limurse.iap.IapConnector;
import java.util.concurrent.ExecutorService;

public class GridArtActivity extends BaseActivity {

    public static ShowDialog showDialog;
    public static int type = -1;
    public static int gridAdFlag;

    public interface ShowDialog {
        void show();
    }

    private View mColorPreview;
    private int mDefaultColor;
    SharedPreferences sharedPreferences;
    LinearLayout non_square_grid,square_grid;

    Bitmap bitmap,normalBitmap;
    Bitmap sketchBitmap;
    ExecutorService service;
    SketchImage sketchImage;
    Bitmap grayBitmap;
    Bitmap imgBitmap;
    Bitmap hardBitmap;
    ImageView rGridOne,rGridTwo,rGridThree,rGridFour,rGridFive;
    Dialog dialog1;
    float height, width;
    AlphaSeekBar alphaSeekBar1;
    ColorSeekBar colorSeekBar1;
    CheckBox lColoringBar,lFullScreen,lNumberStroke,lToolBar;
    InAppSubscription inAppSubscription;
    ImageView back;
    Paint paint1,paint2,paint3;
    Canvas canvas;
    ImageView img1,img2,img3,img4,num_icon,color_2,tool_icon,grid_icon1,grid_icon2,full_icon,backBtn,color_icon;
    UCrop.Options options;
    View navViewRight,navViewLeft;
    ProgressDialog dialog;
    private float startX, startY, endX, endY;
    boolean isImageHidden = true, isXMarkEnabled = true;
    AlertDialog a1;
    AdsLoadUtil adsLoadUtil;
    AlertDialog.Builder b1;
    DalogPurchasePremiumWatchAdBinding binding1;
    EditText edt_row,edt_col1,edt_col2;
    IapConnector iapConnector;
    ActivityGridArtBinding binding;
    String path = null;
    private DashPathEffect verticalDashPathEffect = new DashPathEffect(new float[]{15f, 5f}, 0);
    private Handler cameraHandler = new Handler(Looper.getMainLooper());
    CardView card1, card2,card3, card4;
    boolean isUserPremium = false;
    boolean t = false;
    boolean hasEarnedReward = false;
    Handler timer = new Handler();
    CountDownTimer cTimer;

    /**
     * Builds a new dialog on every call and keeps no reference to it, so calling this again while
     * one is open stacks a second dialog.
     */
    private void showPremiumPurchaseDialog() {
        DalogPurchasePremiumBinding bindingP = DalogPurchasePremiumBinding.inflate(getLayoutInflater());
        Dialog d3 = new Dialog(this);
        // Window features must be requested before setContentView; moving this line after it makes
        // Android throw at runtime.
        d3.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d3.setContentView(bindingP.getRoot());
        // A transparent window background drops the default dialog frame, leaving the inflated
        // layout's own shape visible.
        d3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With keys consumed, an outside tap is the only way to dismiss the dialog without
        // pressing one of its buttons.
        d3.setCanceledOnTouchOutside(true);
        // Consume every key event so the back key does not close the dialog
        d3.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true swallows every key, not just back, so the dialog closes only by
                // an outside tap, the close icon or the proceed button.
                return true;
            }
        });
        d3.show();

        {
            // Runs before the setSize and setMargin calls below, so it must stay ahead of them.
            HelperResizer.getHeightAndWidth(GridArtActivity.this);

            HelperResizer.setSize(bindingP.parent, 996, 831, true);
            HelperResizer.setSize(bindingP.imvLogo, 330, 330, true);
            HelperResizer.setSize(bindingP.btnProceed, 930, 126, true);
            HelperResizer.setSize(bindingP.closeIcon, 63, 63, true);
            HelperResizer.setSize(bindingP.imvCrown, 61, 51, true);

            HelperResizer.setMargin(bindingP.btnProceed, 0, 50, 0, 0);
        }

        // Opens the subscription screen and then closes this dialog, so it is not left open behind
        // the new activity.
        bindingP.btnProceed.setOnClickListener(v -> {
            startActivity(new Intent(GridArtActivity.this, AppSubscriptionActivity.class));
            d3.dismiss();
        });
        bindingP.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d3.dismiss();
            }
        });
    }
}
