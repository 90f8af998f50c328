// Stand-in for the Cashfree checkout's phone-number payment section.
package paymentviews;

import android.content.Context;
import android.widget.LinearLayout;

public class PhonePaymentView extends LinearLayout {
    public final InputField phoneInput;

    public PhonePaymentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        phoneInput = new InputField(context);
        addView(phoneInput);
    }
}
