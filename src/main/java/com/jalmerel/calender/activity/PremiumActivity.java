/*
 * Sells and restores one in-app product (`skuID`) through Play Billing. `onCreate` builds a
 * `BillingClient` with this activity as its purchase listener and connects it. On connection, it
 * first checks owned purchases; owning the product marks premium in `AppPref` and hides the buy
 * UI, otherwise it loads the product's price and details. `buyPlan` needs both
 * `isServiceConnected` and those details before it launches a purchase, and it reconnects when
 * either is missing. Purchase results come back through `onPurchasesUpdated`, which can end in a
 * dialog that restarts the whole process.
 */
package com.jalmerel.calender.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.jalmerel.calender.R;
import com.jalmerel.calender.databinding.ActivityPremiumBinding;
import com.jalmerel.calender.utils.AppPref;

import java.util.List;

public class PremiumActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    ActivityPremiumBinding binding;
    private BillingClient mBillingClient;
    /**
     * This product id is used both to query details and to match owned purchases.
     */
    String skuID = "workinghours_pro";
    static final String TAG = "INAPP";
    /**
     * Stays null until `OkBillingProcess` receives details for `skuID`; `buyPlan` cannot launch a
     * purchase without it.
     */
    ProductDetails skuDetail;
    /**
     * Set true only on a successful setup and false on disconnect; `buyPlan` reconnects whenever
     * it is false.
     */
    boolean isServiceConnected;
    Context context;
    Activity mactivity;
    /**
     * The client is built with this activity as its `PurchasesUpdatedListener`, so results of a
     * launched flow arrive in `onPurchasesUpdated`. Pending purchases are enabled for one-time
     * products. Any exception while building is printed and not rethrown.
     */
    private void InItViews() {
        mactivity = this;
        try {
            PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
            mBillingClient = BillingClient.newBuilder(mactivity)
                    .enablePendingPurchases(pendingPurchasesParams)
                    .setListener(this).build();
            setUpBilling();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * There are three paths. When connected and details are loaded, the purchase sheet is
     * launched. When not connected, or connected but details are not yet loaded, setup is
     * restarted and the user is told to retry. The response code of the launch is only logged; the
     * purchase outcome arrives separately in `onPurchasesUpdated`.
     */
    private void buyPlan() {
        if (isServiceConnected) {
            try {
                if (skuDetail != null) {
                    ImmutableList productDetailsParamsList =
                            ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                            .setProductDetails(skuDetail)
                                            .build()
                            );

                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();

// Launch the billing flow
                    BillingResult billingResult = mBillingClient.launchBillingFlow(mactivity, billingFlowParams);
                    Log.e("responseCode", billingResult.getResponseCode() + "==========>");
                    int responseCode = billingResult.getResponseCode();
                } else {
                    setUpBilling();
                    Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setUpBilling();
            Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Reports through `listener` exactly once whether any owned in-app purchase lists `skuID` and
     * is in the PURCHASED state. A failed query reports false. Matching purchases that are not yet
     * acknowledged are acknowledged here, with an empty result callback, and they still count as
     * owned.
     */
    private void restorePurchase(restoreListener listener) {
        // Query for existing purchases
        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                        boolean isPurchase = false;

                        // Check if query was successful
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            for (Purchase purchase : list) {
                                if (purchase.getProducts().contains(skuID) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                                    if (!purchase.isAcknowledged()) {
                                        // Acknowledge the purchase if it hasn't been acknowledged yet
                                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                                AcknowledgePurchaseParams.newBuilder()
                                                        .setPurchaseToken(purchase.getPurchaseToken())
                                                        .build();

                                        mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                            @Override
                                            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {

                                            }
                                        });
                                    }
                                    isPurchase = true;
                                }
                            }
                        }

                        // Call listener with the result
                        listener.onResult(isPurchase);
                    }
                });
    }

    /**
     * One-method callback that carries the result of `restorePurchase`.
     */
    interface restoreListener {
        void onResult(boolean is);
    }
    /**
     * Asks Play for details of `skuID` as an in-app product. When the response is OK, the matching
     * entry is stored in `skuDetail` and its one-time formatted price is shown. A non-OK or empty
     * response leaves `skuDetail` null, which keeps `buyPlan` on its retry path.
     */
    public void OkBillingProcess() {
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(skuID)
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()
                                )
                        )
                        .build();

        mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         QueryProductDetailsResult queryProductDetailsResult) {
                        // check billingResult
                        // process returned productDetailsList
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (queryProductDetailsResult.getProductDetailsList() != null) {
                                for (ProductDetails productDetails : queryProductDetailsResult.getProductDetailsList()) {
                                    String productId = productDetails.getProductId();
                                    ProductDetails.OneTimePurchaseOfferDetails price = productDetails.getOneTimePurchaseOfferDetails();

                                    if (skuID.equals(productId)) {
                                        try {
                                            skuDetail = productDetails;
                                            // The price view is updated through `runOnUiThread`,
                                            // so the view is touched on the main thread whichever
                                            // thread the callback runs on.
                                            PremiumActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.txtProPrice.setText(price.getFormattedPrice());
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * Switches the screen to its owned state by replacing the description and hiding both bottom
     * areas that hold the buy controls. It posts to the UI thread because its callers are billing
     * callbacks.
     */
    public void changeAlreadyOwnItem() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    binding.txtProDesc.setText("Enjoy the premium features of app.");
                    binding.llBottom.setVisibility(View.GONE);
                    binding.rlbottom.setVisibility(View.GONE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Only PURCHASED purchases are acted on; other states are ignored here. The premium flag is
     * set at once. The UI change and the restart dialog follow only after an acknowledgement that
     * this method starts itself, so an already-acknowledged purchase sets the flag without either.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AppPref.setPremiumVisible(true);
            // Acknowledge the purchase if it hasn't already been acknowledged.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken()).build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                        changeAlreadyOwnItem();
                        restartapp("The pro version is purchased successfully.");
                    }
                });
            }
        }
    }
    /**
     * Both the system back callback and the back card route here, so back always just closes this
     * screen.
     */
    public void handleBackPressed() {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PremiumActivity.this, R.layout.activity_premium);
        context = this;
        InItViews();
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        });
        binding.cardBack.setOnClickListener(view -> {
            handleBackPressed();
        });
        binding.cardBuyPlan.setOnClickListener(view -> {
            buyPlan();
        });

    }
    /**
     * OK with a list passes each purchase to `handlePurchase`. USER_CANCELED is only logged.
     * ITEM_ALREADY_OWNED marks premium, shows the owned UI and prompts a restart. Every other code
     * is ignored.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "Purchased Canceled");
        } else if (responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
            AppPref.setPremiumVisible(true);
            changeAlreadyOwnItem();
            Log.e(TAG, "Purchased already item");
            restartapp("The pro version is already purchased.");
        }
    }
    /**
     * Shows a non-cancelable dialog whose only button restarts the app. The launch intent is
     * started in a new, cleared task, then this activity finishes and `System.exit(0)` ends the
     * process, so the next run starts from a fresh process.
     */
    public void restartapp(String msg) {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setMessage(msg + "\nRestart Application for Pro Version!").setCancelable(false).setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mStartActivity);
                                    finish();
                                    System.exit(0);
                                }
                            });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * After a successful connection, ownership decides the path. Owned with the flag unset means
     * set the flag, show the owned UI and prompt a restart. Owned with the flag set means only
     * show the owned UI. Not owned means clear the flag and load the price for buying. A non-OK
     * setup changes nothing here, and it does not retry.
     */
    public void setUpBilling() {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingResponseCode.OK) {
                    isServiceConnected = true;
                    restorePurchase(new restoreListener() {
                        @Override
                        public void onResult(boolean is) {
                            if (is) {
                                if (!AppPref.getPremiumVisible()) {
                                    AppPref.setPremiumVisible(true);
                                    changeAlreadyOwnItem();
                                    restartapp("The Pro version is already purchased.");
                                } else {
                                    changeAlreadyOwnItem();
                                }
                            } else {
                                AppPref.setPremiumVisible(false);
                                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                                OkBillingProcess();
                            }
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                // Clearing the flag makes the next `buyPlan` call reconnect instead of launching.
                isServiceConnected = false;
            }

        });
    }
}
