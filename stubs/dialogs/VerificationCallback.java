// Stand-in for the Cashfree checkout's callback that learns a payment was verified.
package dialogs;

public class VerificationCallback {
    public final VerificationDialog dialog;

    public VerificationCallback(VerificationDialog dialog) {
        this.dialog = dialog;
    }
}
