// Stand-in for the Cashfree SDK's seamless checkout screen.
package com.cashfree.pg.ui.hidden.seamless;

import android.app.Activity;

import com.cashfree.pg.core.hidden.network.response.models.CheckoutConfigResponse;

public class CFDropSeamlessActivity extends Activity {
    /** The configuration the checkout continues with; empty after a failed config request. */
    public CheckoutConfigResponse checkoutConfig;

    public void l(CheckoutConfigResponse response) {
        checkoutConfig = response;
    }
}
