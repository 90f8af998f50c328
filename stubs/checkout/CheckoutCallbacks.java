// Stand-in for the Cashfree native checkout's callback object, bound to its checkout screen.
package checkout;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public class CheckoutCallbacks {
    public final CashfreeNativeCheckoutActivity activity;

    public CheckoutCallbacks(CashfreeNativeCheckoutActivity activity) {
        this.activity = activity;
    }
}
