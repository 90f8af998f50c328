// Stand-in for the Cashfree SDK's UPI intent payment handler: hands the payment API's reply to its result path.
package com.cashfree.pg.core.hidden.payment.handler;

import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse;

import java.util.function.Consumer;

public class CFUpiIntentPaymentHandler {
    /** Where this handler's payment responses go. */
    public final Consumer<PaymentResponse> resultPath;

    public CFUpiIntentPaymentHandler(Consumer<PaymentResponse> resultPath) {
        this.resultPath = resultPath;
    }

    public static void a(CFUpiIntentPaymentHandler handler, PaymentResponse response) {
        handler.resultPath.accept(response);
    }
}
