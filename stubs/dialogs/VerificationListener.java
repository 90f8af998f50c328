// Stand-in for the Cashfree checkout's listener of a verified payment.
package dialogs;

public interface VerificationListener {
    void onPVVerified(String orderId);
}
