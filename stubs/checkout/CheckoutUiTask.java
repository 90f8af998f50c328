// Stand-in for the Cashfree native checkout's UI-thread actions on its screen.
package checkout;

import android.view.View;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

/** Kind 0 hides the screen's loader, as a reply from the payment service has arrived. */
public class CheckoutUiTask implements Runnable {
    private final CashfreeNativeCheckoutActivity activity;
    private final int kind;

    public CheckoutUiTask(CashfreeNativeCheckoutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.loader.setVisibility(View.GONE);
        }
    }
}
