// Stand-in for the Cashfree checkout's UPI app tile click listener.
package upi;

import android.view.View;

import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import paymentviews.UpiPaymentView;

/**
 * Kind 1 is a tile of the app grid: a click selects this app's tile (the card tagged with its id)
 * and deselects the others. The listener also holds every app offered, shown or not.
 */
public class UpiOptionListener implements View.OnClickListener {
    public final UpiPaymentView binding;
    public final CFUPIApp app;
    public final ArrayList<CFUPIApp> apps;

    public UpiOptionListener(UpiPaymentView binding, CFUPIApp app, ArrayList<CFUPIApp> apps, int kind) {
        this.binding = binding;
        this.app = app;
        this.apps = apps;
    }

    @Override
    public void onClick(View v) {
        for (MaterialCardView card : binding.appCards) {
            card.setSelected(app.getAppId().equals(card.getTag()));
        }
    }
}
