// Stand-in for the Cashfree native checkout's callback of a saved-card deletion.
package checkout;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public class SavedCardDeleteCallback {
    public final CashfreeNativeCheckoutActivity activity;

    public SavedCardDeleteCallback(CashfreeNativeCheckoutActivity activity) {
        this.activity = activity;
    }
}
