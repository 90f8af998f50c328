// Stand-in for Material's TextInputLayout as the Cashfree checkout uses it: a text input with an error line below.
package paymentviews;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputField extends LinearLayout {
    public final TextView errorView;

    public InputField(Context context) {
        super(context);
        setOrientation(VERTICAL);
        errorView = new TextView(context);
        errorView.setVisibility(View.GONE);
        addView(new EditText(context));
        addView(errorView);
    }

    /**
     * This only sets the text, unlike TextInputLayout, which shows a non-empty error and clears
     * the error on null.
     */
    public void setError(CharSequence error) {
        errorView.setText(error);
    }

    public void setErrorEnabled(boolean enabled) {
        errorView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
