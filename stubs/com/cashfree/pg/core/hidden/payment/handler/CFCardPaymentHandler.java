// Stand-in for the Cashfree SDK's card payment handler: hands the payment API's reply to its result path.
package com.cashfree.pg.core.hidden.payment.handler;

import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse;

import java.util.function.Consumer;

public class CFCardPaymentHandler {
    /** Where this handler's payment responses go. */
    public final Consumer<PaymentResponse> resultPath;

    public CFCardPaymentHandler(Consumer<PaymentResponse> resultPath) {
        this.resultPath = resultPath;
    }

    public static void a(CFCardPaymentHandler handler, PaymentResponse response) {
        handler.resultPath.accept(response);
    }
}
