// Stand-in for the Cashfree checkout's card payment section.
package paymentviews;

import android.content.Context;
import android.widget.LinearLayout;

public class CardPaymentView extends LinearLayout {
    public final InputField cardNumberInput;
    public final InputField holderNameInput;

    public CardPaymentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        cardNumberInput = new InputField(context);
        holderNameInput = new InputField(context);
        addView(cardNumberInput);
        addView(holderNameInput);
    }
}
