// Stand-in for the Cashfree checkout's payment verification dialog: shows a message while the payment is verified.
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import checkout.CheckoutTheme;

public class VerificationDialog extends Dialog {
    public final VerificationListener listener;
    public final TextView messageView;

    public VerificationDialog(Context context, String message, CheckoutTheme theme, VerificationListener listener) {
        super(context);
        this.listener = listener;
        setCancelable(false);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(theme.textColor);
        content.addView(messageView);
        setContentView(content);
    }
}
