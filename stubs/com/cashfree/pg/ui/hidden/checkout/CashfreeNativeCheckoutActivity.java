// Stand-in for the Cashfree SDK's native checkout screen; its result goes back to the caller as the activity result.
package com.cashfree.pg.ui.hidden.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import checkout.CheckoutTheme;
import checkout.PaymentOption;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

import dialogs.VerificationListener;

import imageloader.ImageManager;

import imagestore.ImageCacheStore;

import java.util.concurrent.Executors;

import paymentviews.CardPaymentView;
import paymentviews.PhonePaymentView;
import paymentviews.UpiPaymentView;

import savedcards.SavedCardsView;

/**
 * The payment sections (e0, b0, f0), the selected option (u0) and the dialogs (p0, q0) are set
 * while the checkout runs; each is null until then.
 */
public class CashfreeNativeCheckoutActivity extends Activity implements VerificationListener {
    /** Shown while the screen waits for the payment service. */
    public ProgressBar loader;
    /** Holds the checkout's sections. */
    public LinearLayout Z;
    public CheckoutTheme j0 = new CheckoutTheme(0xFF6A3FD3, 0xFF000000);
    public SavedCardsView h0;
    /** The verification dialog. */
    public Dialog p0;
    /** The saved-card delete confirmation. */
    public Dialog q0;
    public PhonePaymentView e0;
    public UpiPaymentView b0;
    public CardPaymentView f0;
    public PaymentOption u0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ImageManager.instance == null) {
            ImageManager.instance = new ImageManager(
                    new ImageCacheStore(getApplicationContext(), Executors.newSingleThreadExecutor()));
        }
        Z = new LinearLayout(this);
        Z.setOrientation(LinearLayout.VERTICAL);
        loader = new ProgressBar(this);
        Z.addView(loader);
        setContentView(Z);
    }

    /** A failed attempt ends the checkout with the error as a cancelled result. */
    public void q(CFErrorResponse error) {
        setResult(RESULT_CANCELED, new Intent()
                .putExtra("error_code", error.getCode())
                .putExtra("error_message", error.getMessage()));
        finish();
    }

    /** A verified payment ends the checkout with the order id as an OK result. */
    @Override
    public void onPVVerified(String orderId) {
        setResult(RESULT_OK, new Intent().putExtra("order_id", orderId));
        finish();
    }
}
