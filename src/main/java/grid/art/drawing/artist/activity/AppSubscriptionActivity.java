/*
 * Runs a subscription screen offering three plans (three-month, monthly and weekly), each tied to
 * one product id, and starts a purchase through IapConnector. The restore and purchase callbacks
 * mark a plan as owned in the activityPlan fields and highlight its button. They also save the
 * subscription through InAppSubscriptionUtils and post a PurchaseViewModel to the application's
 * live data. Tapping a plan button stores the choice in btnClick, which the purchase button later
 * reads to pick the product id for the confirmation dialog. onCreate ends by clicking the weekly
 * button, so that plan starts out selected. Back presses are debounced, and the first one opens
 * MainActivity.
 */
package grid.art.drawing.artist.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.R;
import grid.art.drawing.artist.databinding.ActivityAppSubscriptionBinding;
import grid.art.drawing.artist.inAppSubscription.InAppSubscription;
import grid.art.drawing.artist.inAppSubscription.InAppSubscriptionUtils;
import grid.art.drawing.artist.lan.BOOKER_SpManager;
import grid.art.drawing.artist.lan.BaseActivity;
import grid.art.drawing.artist.liveData.PurchaseViewModel;
import grid.limurse.iap.DataWrappers;
import grid.limurse.iap.IapConnector;
import grid.limurse.iap.SubscriptionServiceListener;

import java.util.List;
import java.util.Map;

public class AppSubscriptionActivity extends BaseActivity {
    /**
     * Used only to build the Play Store subscriptions URL in openPlaystoreAccount.
     */
    final String sku = "mySku";
    /**
     * Ownership markers, each 0 until a callback runs. activityPlanOne becomes 1 for
     * "three_months_subscription", activityPlanTwo becomes 2 for "monthly_subscription", and
     * activityPlanThree becomes 3 for "weekly_subscription".
     */
    int activityPlanOne = 0;
    int activityPlanTwo = 0;
    int activityPlanThree = 0;
    /**
     * The current choice read by the purchase button: 0 means none, 1 the three-month plan, 2
     * monthly and 3 weekly. Tapping an already-owned plan resets it to 0.
     */
    int btnClick = 0;
    /**
     * Elapsed-realtime value of the last accepted back press, used by onBackPressed to drop
     * presses less than 1500 ms apart.
     */
    private long mLastClickTime = 0;
    /**
     * Comes from the "copyMass" intent extra, defaulting to false. When false, a completed
     * purchase closes the screen with RESULT_OK; when true, the screen stays open.
     */
    private boolean copyMass = false;
    /**
     * Holds the purchase info from the latest restore or purchase callback.
     */
    DataWrappers.PurchaseInfo mPurchaseInfo;
    private static final String TAG = "AppSubscriptionActivity";
    IapConnector iapConnector;
    InAppSubscription inAppSubscription;
    InAppSubscriptionUtils inAppSubscriptionUtils;
    ActivityAppSubscriptionBinding binding;

    /**
     * Inflates the layout, wires every button and the billing listener, clears the saved
     * subscription flag, then preselects the weekly plan. The binding must exist before any
     * listener or setSize touches its views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppSubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        // Read before any callback can run, so the purchase handlers always see the caller's
        // choice.
        copyMass = intent.getBooleanExtra("copyMass", false);
        setSize();
        // Routes the on-screen back button through onBackPressed, so it gets the same debounce and
        // first-time redirect as the system back key.
        binding.back.setOnClickListener(v -> onBackPressed());
        inAppSubscription = new InAppSubscription();
        // The connector comes from InAppSubscription, and its subscription listener is attached
        // further down. Purchases started later report back through that listener.
        iapConnector = inAppSubscription.getIapConnector(getApplicationContext());
        inAppSubscriptionUtils = new InAppSubscriptionUtils(this);
        // Logs every change of the billing-client connection state.
        inAppSubscription.isBillingClientConnected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.d(TAG, "onChanged: "+aBoolean);
                if (aBoolean) {
                }
            }
        });
        binding.txtPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AppSubscriptionActivity.this, PrivacyActivity.class));
            }
        });
        // Opens the Play Store subscription management page, not the in-app privacy screen.
        binding.txtPrivacy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlaystoreAccount();
            }
        });
        // Resets the stored subscription state to false before the listener is attached. It
        // becomes true again only when a restore or purchase callback reports an active plan.
        inAppSubscriptionUtils.saveSubscriptionState(false);
        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            // Called for each subscription the billing library reports as already owned. Data,
            // state and ad settings are saved before the switch, so an unrecognized SKU is still
            // recorded even though no button changes.
            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {
                Log.d(TAG, "onSubscriptionRestored: "+purchaseInfo.getSku());
                mPurchaseInfo = purchaseInfo;
                String purchaseToken = purchaseInfo.getPurchaseToken();
                inAppSubscriptionUtils.saveSubscriptionData(purchaseInfo);
                inAppSubscriptionUtils.saveSubscriptionState(true);
                inAppSubscriptionUtils.disableAdsId();
                // Maps the product id to its button and icon. Only the three ids listed here
                // change the UI; any other id skips the switch.
                switch (purchaseInfo.getSku()){
                    case "monthly_subscription":
                        Log.e(TAG, "onSubscriptionRestored: one_month " );
                        activityPlanTwo=2;
                        binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                        binding.imvTwo.setImageResource(R.drawable.current_plane);
                        // Recomputes screen metrics before resizing the swapped icon to 50 by 51,
                        // because the new drawable replaces the 51 by 51 size set in setSize.
                        HelperResizer.getHeightAndWidth(AppSubscriptionActivity.this);
                        HelperResizer.setSize(binding.imvTwo, 50, 51);
                        // Any exception from the application cast or the post is caught and
                        // ignored, so the button highlight above stays in place. postValue can be
                        // called from any thread.
                        try {
                            ((MyApplication)getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.postValue(new PurchaseViewModel(true, purchaseInfo));
                        }catch (Exception e){

                        }
                        break;
                    case "three_months_subscription":
                        Log.e(TAG, "onSubscriptionRestored: premium " );
                        activityPlanOne=1;
                        binding.btnYear.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                        binding.imvOne.setImageResource(R.drawable.current_plane);
                        HelperResizer.getHeightAndWidth(AppSubscriptionActivity.this);
                        HelperResizer.setSize(binding.imvOne, 50, 51);
                        try {
                            ((MyApplication)getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.postValue(new PurchaseViewModel(true, purchaseInfo));
                        }catch (Exception e){

                        }
                        break;
                    case "weekly_subscription":
                        Log.e(TAG, "onSubscriptionRestored: one_week " );
                        activityPlanThree = 3;
                        binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                        binding.imvThree.setImageResource(R.drawable.current_plane);
                        HelperResizer.getHeightAndWidth(AppSubscriptionActivity.this);
                        HelperResizer.setSize(binding.imvThree, 50, 51);
                        try {
                            ((MyApplication)getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.postValue(new PurchaseViewModel(true, purchaseInfo));
                        }catch (Exception e){

                        }
                        break;

                }
                // Changes the purchase button label only when both the three-month plan (1) and
                // the monthly plan (2) are owned. The weekly marker plays no part in this check.
                if (activityPlanOne==1 && activityPlanTwo==2 ){
                    binding.purchase.setText(R.string.you_have_both_plane_purchased);
                }
            }

            // Handles a completed purchase. It records the purchase the same way a restore does,
            // then returns RESULT_OK and closes the screen unless the caller passed copyMass as
            // true.
            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
                inAppSubscriptionUtils.saveSubscriptionData(purchaseInfo);
                inAppSubscriptionUtils.saveSubscriptionState(true);
                inAppSubscriptionUtils.disableAdsId();
                mPurchaseInfo = purchaseInfo;
                switch (purchaseInfo.getSku()) {
                    case "monthly_subscription":
                        Log.e(TAG, "onSubscriptionPurchased: one_month ");
                        activityPlanTwo = 2;
                        binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                        binding.imvTwo.setImageResource(R.drawable.current_plane);
                        HelperResizer.getHeightAndWidth(AppSubscriptionActivity.this);
                        HelperResizer.setSize(binding.imvTwo, 50, 51);
                        try {
                            ((MyApplication)getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.postValue(new PurchaseViewModel(true, purchaseInfo));
                        }catch (Exception e){

                        }
                        // The result is set before finish so that the calling activity receives
                        // RESULT_OK.
                        if (!copyMass) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                        break;
                    case "three_months_subscription":
                        Log.e(TAG, "onSubscriptionPurchased: premium ");
                        activityPlanOne = 1;
                        binding.btnYear.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                        binding.imvOne.setImageResource(R.drawable.current_plane);
                        HelperResizer.getHeightAndWidth(AppSubscriptionActivity.this);
                        HelperResizer.setSize(binding.imvOne, 50, 51);
                        try {
                            ((MyApplication)getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.postValue(new PurchaseViewModel(true, purchaseInfo));
                        }catch (Exception e){

                        }
                        if (!copyMass) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                        break;
                    case "weekly_subscription":
                        Log.e(TAG, "onSubscriptionPurchased: one_month ");
                        activityPlanThree = 3;
                        binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                        binding.imvThree.setImageResource(R.drawable.current_plane);
                        HelperResizer.getHeightAndWidth(AppSubscriptionActivity.this);
                        HelperResizer.setSize(binding.imvThree, 50, 51);
                        try {
                            ((MyApplication)getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.postValue(new PurchaseViewModel(true, purchaseInfo));
                        }catch (Exception e){

                        }
                        if (!copyMass) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                        break;

                }
                if (activityPlanOne==1 && activityPlanTwo==2 ){
                    binding.purchase.setText(R.string.you_have_both_plane_purchased);
                }
            }

            // Fills the price labels from the product map. The fixed duration labels are set
            // first, so they appear even when a price lookup fails.
            @Override
            public void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> skuDetailsMap) {
                try {

                    // The format arguments 3, 1 and 1 go into the string resources for the
                    // three-month, monthly and weekly duration labels.
                    binding.yearPrice1.setText(getResources().getString(R.string.ac3393,3));
                    binding.monthPrice1.setText(getResources().getString(R.string.ac3393,1));
                    binding.weekPrice1.setText(getResources().getString(R.string.str_7,1));

                    // A missing product id makes get return null, and an empty detail list makes
                    // get(0) throw. Either case jumps to the catch block, and price labels set
                    // before the failure keep their new text.
                    binding.yearPrice.setText(getResources().getString(R.string.ac339444, skuDetailsMap.get("three_months_subscription").get(0).getPrice()));
                    binding.monthPrice.setText(getResources().getString(R.string.ac33941, skuDetailsMap.get("monthly_subscription").get(0).getPrice()));
                    binding.weekPrice.setText(getResources().getString(R.string.str_6, skuDetailsMap.get("weekly_subscription").get(0).getPrice()));

                    Log.e(TAG, "onPricesUpdated: " + skuDetailsMap.get("weekly_subscription").get(0).getPrice());
                    Log.e(TAG, "onPricesUpdated: " + skuDetailsMap.get("three_months_subscription").get(0).getPrice());
                    Log.e(TAG, "onPricesUpdated: " + skuDetailsMap.get("monthly_subscription").get(0).getPrice());
                } catch (Exception e) {
                    // Resets only the fixed duration labels; the price labels keep whatever text
                    // they had.
                    Log.e(TAG, "onPricesUpdated: " + e);
                    binding.yearPrice1.setText(getResources().getString(R.string.ac3393,3));
                    binding.monthPrice1.setText(getResources().getString(R.string.ac3393,1));
                    binding.weekPrice1.setText(getResources().getString(R.string.str_7,1));
                }
            }
        });
        // Selects the three-month plan only when a network is available. If that plan is already
        // owned, it shows a toast, sets btnClick to 0 and does not touch the selected flags.
        binding.btnYear.setOnClickListener(view -> {
            if (!isNetworkAvailable()) {
                Toast.makeText(this, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
            } else {
                if (activityPlanOne == 1) {
                    Toast.makeText(this, R.string.already_purchase, Toast.LENGTH_SHORT).show();
                    btnClick = 0;
                    if (activityPlanTwo == 2) {
                        // Repaints the other two buttons: owned plans keep the current-plan
                        // background, and the rest get the plain selection background. For
                        // example, with only monthly owned, btnMonth stays highlighted and btnWeek
                        // is reset.
                        binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                    } else {
                        binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                    }
                    if (activityPlanThree == 3) {
                        binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                    } else {
                        binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                    }
                } else {
                    // Marks the three-month plan as chosen; the purchase button turns 1 into
                    // "three_months_subscription".
                    btnClick = 1;
                    if (activityPlanTwo == 2) {
                        binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                    } else {
                        binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                    }
                    if (activityPlanThree == 3) {
                        binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                    } else {
                        binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                    }
                    // Only the tapped button is marked selected, clearing any earlier choice.
                    binding.btnMonth.setSelected(false);
                    binding.btnWeek.setSelected(false);
                    binding.btnYear.setSelected(true);
                }
            }
        });
        // Same flow as the three-month button, but for the monthly plan: it sets btnClick to 2, or
        // to 0 if the monthly plan is owned.
        binding.btnMonth.setOnClickListener(view -> {
            if (!isNetworkAvailable()) {
                Toast.makeText(this, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
            } else {
                if (activityPlanTwo == 2) {
                    Toast.makeText(this, R.string.already_purchase, Toast.LENGTH_SHORT).show();
                    if (activityPlanOne == 1) {
                        binding.btnYear.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                    } else {
                        binding.btnYear.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                    }
                    if (activityPlanThree == 3) {
                        binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                    } else {
                        binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                    }
                    btnClick = 0;
                } else {
                    // Marks the monthly plan as chosen; the purchase button turns 2 into
                    // "monthly_subscription".
                    btnClick = 2;
                    if (activityPlanOne == 1) {
                        binding.btnYear.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                    } else {
                        binding.btnYear.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                    }
                    if (activityPlanThree == 3) {
                        binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                    } else {
                        binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                    }

                    binding.btnYear.setSelected(false);
                    binding.btnMonth.setSelected(true);
                    binding.btnWeek.setSelected(false);
                }
            }
        });
        // Same flow for the weekly plan: it sets btnClick to 3, or to 0 if the weekly plan is
        // owned.
        binding.btnWeek.setOnClickListener(view -> {
            if (!isNetworkAvailable()) {
                Toast.makeText(this, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
            } else {
                if (activityPlanThree == 3) {
                    Toast.makeText(this, R.string.already_purchase, Toast.LENGTH_SHORT).show();
                    if (activityPlanOne == 1) {
                        binding.btnYear.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                    } else {
                        binding.btnYear.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                    }
                    if (activityPlanTwo == 2) {
                        binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                    } else {
                        binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                    }
                    btnClick = 0;
                } else {
                    // Marks the weekly plan as chosen; the purchase button turns 3 into
                    // "weekly_subscription".
                    btnClick = 3;
                    if (activityPlanOne == 1) {
                        binding.btnYear.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                    } else {
                        binding.btnYear.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                    }
                    if (activityPlanTwo == 2) {
                        binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                    } else {
                        binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                    }
                    binding.btnWeek.setSelected(true);
                    binding.btnYear.setSelected(false);
                    binding.btnMonth.setSelected(false);
                }
            }
        });
        // Dispatches on btnClick. Each chosen plan checks the network again and the owned marker
        // again, then asks for confirmation before calling subscribe.
        binding.purchase.setOnClickListener(view -> {
            if (btnClick == 1) {
                // The network is checked again here because the connection may have dropped after
                // the plan was selected.
                if (!isNetworkAvailable()) {
                    Toast.makeText(this, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                } else {
                    // Ownership may have changed since selection if a restore callback arrived in
                    // between, so it is checked again.
                    if (activityPlanOne == 1) {
                        Toast.makeText(this, R.string.already_purchase, Toast.LENGTH_SHORT).show();
                    } else {
                        // Only a positive button is set, so dismissing the dialog starts no
                        // purchase.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(getResources().getString(R.string.ac34001));
                        builder.setPositiveButton(getResources().getString(R.string.ac34002), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Starts the billing flow from this activity. The outcome arrives
                                // later through onSubscriptionPurchased, not as a return value.
                                iapConnector.subscribe(AppSubscriptionActivity.this, "three_months_subscription", null, null);
                            }
                        });
                        AlertDialog dialog = builder.create();
                        // Buttons and the message view are styled in onShow because
                        // AlertDialog.getButton returns null until the dialog has been shown.
                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(android.R.color.white));
                                // getColor(int, Theme) needs API 23, so on older devices the
                                // button keeps its default background and only the text color
                                // changes.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(
                                            getResources().getColor(R.color.red, null)
                                    );
                                }
                                TextView textView = dialog.findViewById(android.R.id.message);
                                if (textView != null) {
                                    textView.setTextColor(getResources().getColor(android.R.color.black));
                                }
                            }
                        });
                        // The window background is set before show(), and only on API 23 and
                        // above, for the same getColor reason.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.red2, null)));
                        }
                        dialog.show();
                    }
                }
            } else if (btnClick == 2) {
                // Same confirmation flow, leading to the monthly product.
                if (!isNetworkAvailable()) {
                    Toast.makeText(this, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                } else {
                    if (activityPlanTwo == 2) {
                        Toast.makeText(this, R.string.already_purchase, Toast.LENGTH_SHORT).show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(getResources().getString(R.string.ac34001));
                        builder.setPositiveButton(getResources().getString(R.string.ac34002), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // User clicked OK button
                                iapConnector.subscribe(AppSubscriptionActivity.this, "monthly_subscription", null, null);
                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(android.R.color.white));
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(
                                            getResources().getColor(R.color.red, null)
                                    );
                                }
                                TextView textView = dialog.findViewById(android.R.id.message);
                                if (textView != null) {
                                    textView.setTextColor(getResources().getColor(android.R.color.black));
                                }
                            }
                        });
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.red2, null)));
                        }
                        dialog.show();
                    }
                }
            } else if (btnClick == 3) {
                // Same confirmation flow, leading to the weekly product.
                if (!isNetworkAvailable()) {
                    Toast.makeText(this, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                } else {
                    if (activityPlanThree == 3) {
                        Toast.makeText(this, R.string.already_purchase, Toast.LENGTH_SHORT).show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(getResources().getString(R.string.ac34001));
                        builder.setPositiveButton(getResources().getString(R.string.ac34002), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // User clicked OK button
                                iapConnector.subscribe(AppSubscriptionActivity.this, "weekly_subscription", null, null);
                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(android.R.color.white));
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(
                                            getResources().getColor(R.color.red, null)
                                    );
                                }
                                TextView textView = dialog.findViewById(android.R.id.message);
                                if (textView != null) {
                                    textView.setTextColor(getResources().getColor(android.R.color.black));
                                }
                            }
                        });
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.red2, null)));
                        }
                        dialog.show();
                    }
                }
            } else {
                // Reached when btnClick is 0, for example after tapping an owned plan. No toast
                // appears when both the three-month and monthly plans are owned; otherwise the
                // user is asked to pick a plan.
                if (activityPlanOne == 1 && activityPlanTwo == 2) {
                } else {
                    Toast.makeText(this, R.string.please_select_any_plan, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Runs the weekly click handler once. With a network and the weekly plan not yet marked
        // owned, this sets btnClick to 3 so the purchase button works without a tap. Without a
        // network, only the toast appears and btnClick stays 0.
        binding.btnWeek.performClick();
    }

    /**
     * Opens the Play Store subscriptions page, passing the sku field and this app's package name
     * as query parameters. If no activity can handle the link, it shows a toast and prints the
     * stack trace.
     */
    private void openPlaystoreAccount() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + sku + "&package=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast toast = Toast.makeText(this, getResources().getString(R.string.privacy_policy5), Toast.LENGTH_SHORT);
            toast.show();
            e.printStackTrace();
        }
    }

    /**
     * Checks with resolveActivity before starting the intent, so a device with no browser shows a
     * toast instead of throwing.
     */
    public void openWebLink(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // The web browser app can handle the intent
            context.startActivity(intent);
        } else {
            Toast toast = Toast.makeText(context, getResources().getString(R.string.privacy_policy5), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Sizes the header images, icons, plan buttons and purchase button through HelperResizer. It
     * calls getHeightAndWidth before any setSize, the same order the purchase callbacks use.
     */
    private void setSize() {
        HelperResizer.getHeightAndWidth(AppSubscriptionActivity.this);
        HelperResizer.setSize(binding.imvTopTwo, 252, 252, true);
        HelperResizer.setSize(binding.icon2, 72, 72, true);
        HelperResizer.setSize(binding.icon3, 72, 72, true);
        HelperResizer.setSize(binding.back, 61, 61, true);
        HelperResizer.setSize(binding.btnYear, 996, 174, true);
        HelperResizer.setSize(binding.imvThree, 51, 51, true);
        HelperResizer.setSize(binding.btnWeek, 996, 174, true);
        HelperResizer.setSize(binding.imvOne, 51, 51, true);
        HelperResizer.setSize(binding.btnMonth, 996, 174, true);
        HelperResizer.setSize(binding.imvTwo, 51, 51, true);
        HelperResizer.setSize(binding.purchase, 936, 132, true);
        HelperResizer.setSize(binding.imvLine, 4, 36, true);

    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then returns
     * null, or when the active network is not connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Ignores presses less than 1500 ms after the last accepted one. For example, presses at
     * 10,000 ms and 11,000 ms differ by 1000, so the second is dropped.
     */
    @Override
    public void onBackPressed() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Preferences must be initialized before the premium-shown flag is read or written.
        BOOKER_SpManager.initializingSharedPreference(this);
        // On the first exit the flag is false, so it is set to true and MainActivity is started
        // before this screen finishes. On later exits the screen just finishes.
        if (BOOKER_SpManager.isPREMIUM_SHOWN()) {
            finish();
        } else {
            BOOKER_SpManager.setPREMIUM_SHOWN(true);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

}
