// Stand-in for the Cashfree checkout's selected payment option (mode, display name, id).
package checkout;

import com.cashfree.pg.core.api.state.PaymentMode;

public class PaymentOption {
    private final PaymentMode paymentMode;
    private final String name;
    private final String id;

    public PaymentOption(PaymentMode paymentMode, String name, String id) {
        this.paymentMode = paymentMode;
        this.name = name;
        this.id = id;
    }

    public PaymentMode getPaymentMode() {
        return paymentMode;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
