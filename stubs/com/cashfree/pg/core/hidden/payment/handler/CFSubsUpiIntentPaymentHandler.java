// Stand-in for the Cashfree SDK's subscription UPI intent payment handler: hands the payment API's reply to its result path.
package com.cashfree.pg.core.hidden.payment.handler;

import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse;

import java.util.function.Consumer;

public class CFSubsUpiIntentPaymentHandler {
    /** Where this handler's payment responses go. */
    public final Consumer<PaymentResponse> resultPath;

    public CFSubsUpiIntentPaymentHandler(Consumer<PaymentResponse> resultPath) {
        this.resultPath = resultPath;
    }

    public static void a(CFSubsUpiIntentPaymentHandler handler, PaymentResponse response) {
        handler.resultPath.accept(response);
    }
}
