// Stand-in for the Cashfree checkout's UPI payment section: a UPI id input and a grid of UPI app tiles.
package paymentviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.gridlayout.widget.GridLayout;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public class UpiPaymentView extends LinearLayout {
    public final InputField upiIdInput;
    /** The app tiles' cards, in grid order. */
    public final ArrayList<MaterialCardView> appCards = new ArrayList<>();
    public final LayoutInflater inflater;
    /** Holds the grid; tiles are inflated against it. */
    public final LinearLayout appContainer;
    public final GridLayout appGrid;

    public UpiPaymentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflater = LayoutInflater.from(context);
        upiIdInput = new InputField(context);
        appContainer = new LinearLayout(context);
        appGrid = new GridLayout(context);
        appContainer.addView(appGrid);
        addView(upiIdInput);
        addView(appContainer);
    }
}
