package grid.art.drawing.artist.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.Observer;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.R;
import grid.art.drawing.artist.ads.AdsLoadUtil;
import grid.art.drawing.artist.ads.AdsVariable;
import grid.art.drawing.artist.databinding.ActivityGridArtBinding;
import grid.art.drawing.artist.databinding.DalogPurchasePremiumWatchAdBinding;
import grid.art.drawing.artist.lan.BaseActivity;
import grid.art.drawing.artist.liveData.PurchaseViewModel;

public class GridArtActivity extends BaseActivity {
    ActivityGridArtBinding binding;
    SharedPreferences sharedPreferences;
    private float startX, startY, endX, endY;
    Paint paint1, paint2,paint3;
    Bitmap bitmap;
    Canvas canvas;
    float width, height;
    DalogPurchasePremiumWatchAdBinding binding1;
    Dialog dialog1;
    AdsLoadUtil adsLoadUtil;
    private Handler cameraHandler = new Handler(Looper.getMainLooper());
    public static int gridAdFlag = 0;

    boolean isUserPremium = false;
    CountDownTimer cTimer;
    boolean hasEarnedReward = false;
    public void drawColumnRow(int column, int row, int textSize, int textColor, int textStrokeColor) {
        startX = 0;
        startY = 0;
        if (!sharedPreferences.getBoolean("textSizeFlag",false)){
            // Unless the user has fixed a size, the text size fits a third of a cell's width and
            // half its height, capped at 70, and the result is saved under textSize. For example,
            // 1080x1440 with 7x7 cells gives 51.4 and 102.9, so the size is 51.
            float max=width/column/3;
            float max1=height/row/2;
            if (max>70&&max1>70){
                textSize=70;
                sharedPreferences.edit().putInt("textSize",textSize).apply();
            }else {
                if (max>max1){
                    textSize=(int)max1;
                    sharedPreferences.edit().putInt("textSize",textSize).apply();
                }else {
                    textSize=(int)max;
                    sharedPreferences.edit().putInt("textSize",textSize).apply();
                }

            }
        }
        // Each pass labels column i at its left edge, then moves right one cell and draws that
        // column's right border. With width 1080 and 4 columns the lines fall at 270, 540, 810 and
        // 1080.
        for (int i = 0; i < column; i++) {
            // Only a BitmapDrawable can be painted into the canvas. Any other drawable leads to a
            // full redraw 100 ms later, using the settings stored in preferences.
            if (binding.gridImageView.getDrawable() instanceof BitmapDrawable) {
                BitmapDrawable drawable1 = (BitmapDrawable) binding.gridImageView.getDrawable();
                canvas.drawBitmap(drawable1.getBitmap(), 0, 0, null);
            } else {
                // image not ready yet, retry shortly
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        drawColumnRow(sharedPreferences.getInt("column", 7), sharedPreferences.getInt("row", 7), sharedPreferences.getInt("textSize", 40),sharedPreferences.getInt("textColor",Color.YELLOW),sharedPreferences.getInt("textStrokeColor",Color.RED));
                    }
                }, 100);
            }
            // Label mode 1 numbers the columns, 2 letters them, and 3 letters them at top and
            // bottom with row numbers on both sides. Mode 4 is drawn after the grid lines.
            if (!sharedPreferences.getBoolean("hideLabel",false)){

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
            canvas.drawLine(startX, startY, endX, endY, paint1);
            binding.gridImageView.setImageBitmap(bitmap);

        }
        for (int i = 0; i < row; i++) {
            if (!sharedPreferences.getBoolean("hideLabel",false)){
                if (sharedPreferences.getInt("label",1)==1||sharedPreferences.getInt("label",1)==2){
                    setNumLabelY(i,row,startY,textSize,textColor,textStrokeColor);
                    startX = 0;
                    startY = startY + height / row;
                    endX = width;
                    endY = startY;
                    canvas.drawLine(startX, startY, endX, endY, paint1);
                    binding.gridImageView.setImageBitmap(bitmap);
                    i++;
                }else if (sharedPreferences.getInt("label",1)==3){
                    setNumBothLabelY(i,row,startY,textSize,textColor,textStrokeColor);
                    startX = 0;
                    startY = startY + height / row;
                    endX = width;
                    endY = startY;
                    canvas.drawLine(startX, startY, endX, endY, paint1);
                    binding.gridImageView.setImageBitmap(bitmap);
                    i++;
                }
            }
            // Moves down one cell height and draws the horizontal line under that row.
            startX = 0;
            startY = startY + height / row;
            endX = width;
            endY = startY;
            canvas.drawLine(startX, startY, endX, endY, paint1);
            binding.gridImageView.setImageBitmap(bitmap);
        }
        if (sharedPreferences.getBoolean("xMark",false)){
            // diagonals of every cell, first one direction then the other
            float yStart=0,yEnd=height/row;
            float yStart2=0,yEnd2=height/row;
            for (int i = 0; i < row; i++) {
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
                // In one row, each segment runs from a cell's top-left corner to its bottom-right
                // corner.
                for (int j = 0; j < column; j++) {
                    startY = yStart;
                    endX = endX + (width) / column;
                    endY = yEnd;
                    canvas.drawLine(startX, startY, endX, endY, paint1);
                    startX = startX + (width) / column;
                    binding.gridImageView.setImageBitmap(bitmap);

                }
                yStart=yStart+height/row;
                yEnd=yEnd+height/row;
            }
            // The second pass runs from each cell's top-right corner to its bottom-left. It uses
            // its own yStart2 and yEnd2 because the first pass has already moved yStart and yEnd
            // down past the last row.
            for (int i = 0; i < row; i++) {
                startY = 0;
                startX = 0;
                endX = 0;
                endY = 0;
                for (int j = 0; j < column; j++) {
                    startX +=  (width) / column;
                    startY = yStart2;
                    endY = yEnd2;
                    canvas.drawLine(startX, startY, endX, endY, paint1);
                    endX = endX + (width) / column;
                    binding.gridImageView.setImageBitmap(bitmap);

                }
                yStart2=yStart2+height/row;
                yEnd2=yEnd2+height/row;
            }
        }
        if (!sharedPreferences.getBoolean("hideLabel",false)){
            if (sharedPreferences.getInt("label",1)==4){
                // This passes cell width and height in pixels, not the column and row counts.
                setSuperNumLabel(width/column,height/row,textSize,textColor,textStrokeColor);
            }
        }
        // Cells are numbered 1 to row*column, left to right and then top to bottom, so with 3
        // columns the second row starts at 4. Each number sits 5 px from the cell's left edge,
        // with its baseline at the cell's vertical middle.
        if (sharedPreferences.getBoolean("cellNum",false)){
            startY=0;
            int nun=0;
            for (int i = 0; i < row; i++) {
                startX=0;
                startY=startY+height/row;
                for (int j = 0; j < column; j++) {
                    nun=nun+1;
                    // The outline is drawn first so the filled text lands on top of it.
                    if (sharedPreferences.getBoolean("stroke",false)){
                        paint2.setStyle(Paint.Style.STROKE);
                        paint2.setTextSize(textSize);
                        paint2.setAntiAlias(true);
                        paint2.setColor(textStrokeColor);
                        canvas.drawText(String.valueOf(nun), startX+5, startY-(height/row/2), paint2);
                    }

                    paint3.setStyle(Paint.Style.FILL);
                    paint3.setTextSize(textSize);
                    paint3.setAntiAlias(true);
                    paint3.setColor(textColor);
                    canvas.drawText(String.valueOf(nun), startX+5, startY-(height/row/2), paint3);
                    startX=startX+width/column;
                    binding.gridImageView.setImageBitmap(bitmap);
                }
            }

        }
    }

    /**
     * The baseline is at y = textSize, so the label's top sits about at the image's top edge. Its
     * x is a third of the way into column i.
     */
    public void setNumLabelX(int i, int col, float startX, int textSize,int textColor,int textStrokeColor){
        if (sharedPreferences.getBoolean("stroke",false)){
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setAntiAlias(true);
            paint2.setColor(textStrokeColor);
            paint2.setTextSize(textSize);
            canvas.drawText(String.valueOf(i+1), startX + (width / col / 3), textSize, paint2);
        }
        paint3.setStyle(Paint.Style.FILL);
        paint3.setTextSize(textSize);
        paint3.setAntiAlias(true);
        paint3.setColor(textColor);
        canvas.drawText(String.valueOf(i+1), startX + (width / col / 3), textSize, paint3);
    }
    /**
     * Row labels go 5 px from the left edge, with the baseline half a cell below the row's top.
     */
    public void setNumLabelY(int i, int row, float startY, int textSize,int textColor,int textStrokeColor){
        if (sharedPreferences.getBoolean("stroke",false)){
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setTextSize(textSize);
            paint2.setAntiAlias(true);
            paint2.setColor(textStrokeColor);
            canvas.drawText(String.valueOf(i+1), 5, startY + (height / row / 2), paint2);
        }
        paint3.setStyle(Paint.Style.FILL);
        paint3.setTextSize(textSize);
        paint3.setAntiAlias(true);

        paint3.setColor(textColor);
        canvas.drawText(String.valueOf(i+1), 5, startY + (height / row / 2), paint3);
    }
    public void setAlphaLabelX(int i, int col, float startX, int textSize,int textColor,int textStrokeColor){
        // 0 maps to 'A' and 25 to 'Z'. Index 26 and beyond give the characters that follow 'Z',
        // such as '['.
        char alpha = (char) (i + 65);
        if (sharedPreferences.getBoolean("stroke",false)){
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setTextSize(textSize);
            paint2.setAntiAlias(true);
            paint2.setColor(textStrokeColor);
            canvas.drawText(String.valueOf(alpha), startX + (width / col / 3), textSize, paint2);
        }
        paint3.setStyle(Paint.Style.FILL);
        paint3.setTextSize(textSize);
        paint3.setAntiAlias(true);
        paint3.setColor(textColor);
        canvas.drawText(String.valueOf(alpha), startX + (width / col / 3), textSize, paint3);
    }
    public void setAlphaBothLabelX(int i, int col, float startX, int textSize,int textColor,int textStrokeColor){
        char alpha = (char) (i + 65);
        if (sharedPreferences.getBoolean("stroke",false)){
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setTextSize(textSize);
            paint2.setAntiAlias(true);
            paint2.setColor(textStrokeColor);
            canvas.drawText(String.valueOf(alpha), startX + (width / col / 3), textSize, paint2);
            // The bottom copy has its baseline textSize above the bottom edge.
            canvas.drawText(String.valueOf(alpha), startX + (width / col / 3), height-textSize, paint2);
        }
        paint3.setStyle(Paint.Style.FILL);
        paint3.setTextSize(textSize);
        paint3.setAntiAlias(true);
        paint3.setColor(textColor);
        canvas.drawText(String.valueOf(alpha), startX + (width / col / 3), textSize, paint3);
        canvas.drawText(String.valueOf(alpha), startX + (width / col / 3), height-textSize, paint3);
    }
    public void setNumBothLabelY(int i, int row, float startY, int textSize,int textColor,int textStrokeColor){
        if (sharedPreferences.getBoolean("stroke",false)){
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setTextSize(textSize);
            paint2.setAntiAlias(true);
            paint2.setColor(textStrokeColor);
            canvas.drawText(String.valueOf(i+1), 5, startY + (height / row / 2), paint2);
            // The right-side copy always starts 40 px in from the right edge, whatever the text
            // size.
            canvas.drawText(String.valueOf(i+1), width-40, startY + (height / row / 2), paint2);
        }
        paint3.setStyle(Paint.Style.FILL);
        paint3.setTextSize(textSize);
        paint3.setAntiAlias(true);
        paint3.setColor(textColor);
        canvas.drawText(String.valueOf(i+1), 5, startY + (height / row / 2), paint3);
        canvas.drawText(String.valueOf(i+1), width-40, startY + (height / row / 2), paint3);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Observing stops while paused. onResume registers a new observer each time, and this
        // removal keeps them from stacking up.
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
                    // Only these three subscription SKUs count as premium. Any other SKU turns
                    // premium off.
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
                        // Schedules the watch-ad prompt for 60 s from now and starts the visible
                        // countdown.
                        doMediumAdWork();
                        if (!isUserPremium){
                            binding.llTimeContainer.setVisibility(View.VISIBLE);

                        }else {
                            binding.llTimeContainer.setVisibility(View.GONE);

                        }
                    }else {
                        try {
                            // For a premium user, any pending prompt is dropped.
                            cameraHandler.removeCallbacksAndMessages(null);
                        }catch (Exception e){}
                    }
                }
            });

        }catch (Exception e){
        }
        try {
            // The prompt closes only if the user is premium by the time the activity resumes, for
            // example after returning from the subscription screen.
            if (dialog1!=null) {
                if (dialog1.isShowing() && isUserPremium) {
                    dialog1.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isUserPremium){
            binding.llTimeContainer.setVisibility(View.VISIBLE);

        }else {
            binding.llTimeContainer.setVisibility(View.GONE);

        }


    }

    /**
     * col and row are cell sizes in pixels. The counts are recovered as width / col, truncated to
     * int. Labels read as a row letter followed by a column number counted from 0, such as A0, A1
     * and B0.
     */
    public void setSuperNumLabel(float col, float row, int textSize,int textColor,int textStrokeColor){
        startY=0;
        int col2=(int)(width/col);
        int row2=(int)(height/row);
        for (int i = 0; i <= row2; i++) {
            startX=0;
            // The baseline is half a cell above this row's bottom edge.
            startY=startY+row;
            char alpha = (char) (i + 65);

            for (int j = 0; j <= col2; j++) {
                if (sharedPreferences.getBoolean("stroke",false)){
                    paint2.setStyle(Paint.Style.STROKE);
                    paint2.setTextSize(textSize);
                    paint2.setAntiAlias(true);
                    paint2.setColor(textStrokeColor);
                    canvas.drawText(alpha+""+j, startX+5, startY-(row/2), paint2);
                }
                paint3.setStyle(Paint.Style.FILL);
                paint3.setTextSize(textSize);
                paint3.setAntiAlias(true);
                paint3.setColor(textColor);
                canvas.drawText(alpha+""+j, startX+5, startY-(row/2), paint3);
                startX=startX+col;
                binding.gridImageView.setImageBitmap(bitmap);
            }
        }
    }
    @Override
    public void onBackPressed() {
        // When the online flag is "0", the counter is reset, so every back press tries to show an
        // ad.
        if (AdsVariable.gridAdFlagOnline.equalsIgnoreCase("0")){
            gridAdFlag=0;
        }
        // An even count shows an ad before closing, and an odd count closes at once, so the ad
        // alternates between presses. The counter is static, so the alternation carries over
        // across instances of this activity.
        if (gridAdFlag % 2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_grid_back_high_activity, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    finish();
                }

                @Override
                public void loadToFail() {
                    // If the high unit fails, the normal unit is tried. The activity finishes
                    // whichever way that ends.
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
        gridAdFlag++;
        try {
            // A pending prompt must not fire after the screen is left.
            cameraHandler.removeCallbacksAndMessages(null);
        }catch (Exception e){}
    }

    /**
     * After 60 s this shows a dialog offering a subscription or a rewarded ad. Each way out of the
     * dialog clears the handler and, for non-premium users, starts the cycle again.
     */
    private void doMediumAdWork() {
        cameraHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity may have started finishing during the delay, and then no dialog is
                // built.
                if (GridArtActivity.this.isFinishing()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!GridArtActivity.this.isFinishing()) {
                            // When the reward unit id equals "11", no dialog is shown. The handler
                            // is replaced and the cycle restarts.
                            if (AdsVariable.fullscreen_reward_preload_high.equalsIgnoreCase("11")){
                                hasEarnedReward = false;
                                cameraHandler.removeCallbacksAndMessages(null);
                                // A new handler is used after clearing, and later callers read it
                                // from this field.
                                cameraHandler = new Handler(Looper.getMainLooper());
                                if (!isUserPremium) {
                                    doMediumAdWork();
                                }
                                return;
                            }
                            binding1 = DalogPurchasePremiumWatchAdBinding.inflate(GridArtActivity.this.getLayoutInflater());
                            dialog1 = new Dialog(GridArtActivity.this);
                            dialog1.getWindow().requestFeature(1);
                            dialog1.setContentView(binding1.getRoot());
                            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            // Every key, including back, is consumed, so the dialog closes only
                            // through the outcomes below.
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
                            binding1.btnProceed.setOnClickListener(v -> {
                                startActivity(new Intent(GridArtActivity.this, AppSubscriptionActivity.class).putExtra("fromCamera", true));
                            });
                            binding1.btnProceed2.setOnClickListener(v -> {
                                adsLoadUtil.callRewardAds(AdsVariable.fullscreen_reward_preload_high, GridArtActivity.this, new AdsLoadUtil.FullscreenAds2() {
                                    @Override
                                    public void nextActivity() {
                                        // The dialog closes only if nextActivity(boolean) reported
                                        // an earned reward before this call. Otherwise it stays
                                        // open.
                                        if (hasEarnedReward) {
                                            dialog1.dismiss();
                                            hasEarnedReward = false;
                                            cameraHandler.removeCallbacksAndMessages(null);
                                            cameraHandler = new Handler(Looper.getMainLooper());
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
                                        dialog1.dismiss();
                                        hasEarnedReward = false;
                                        cameraHandler.removeCallbacksAndMessages(null);
                                        cameraHandler = new Handler(Looper.getMainLooper());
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
        startCounter();
    }

    private final void startCounter() {
        // 60 s with 1 s ticks, matching the delay set in doMediumAdWork.
        cTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    if (!isFinishing()) {
                        // For example, 42500 ms gives 42 s, shown as "00:42".
                        long totalSeconds = millisUntilFinished / 1000;
                        long minutes = totalSeconds / 60;
                        long seconds = totalSeconds % 60;
                        String formattedTime = String.format("%02d:%02d", minutes, seconds);
                        // The last 10 seconds are shown in red.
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
                try {
                    animateTextChange(binding.timeLeft, "00:00");
                } catch (Exception e) {

                }
            }
        }.start();
    }
    private void animateTextChange(TextView textView, String newText) {
        // A 500 ms fade-out, then the text swap, then a 500 ms fade-in. Together they fill the 1 s
        // tick interval.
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

    public interface ShowDialog {
        void show();
    }
}
