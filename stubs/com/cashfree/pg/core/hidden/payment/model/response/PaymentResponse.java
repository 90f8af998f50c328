// Stand-in for the Cashfree SDK's payment API response model.
package com.cashfree.pg.core.hidden.payment.model.response;

public class PaymentResponse {
}
