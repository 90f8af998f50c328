// Stand-in for the Cashfree checkout's theme: the colours its screens draw with.
package checkout;

public class CheckoutTheme {
    public final int primaryColor;
    public final int textColor;

    public CheckoutTheme(int primaryColor, int textColor) {
        this.primaryColor = primaryColor;
        this.textColor = textColor;
    }
}
