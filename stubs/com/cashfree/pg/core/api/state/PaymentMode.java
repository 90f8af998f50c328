// Stand-in for the Cashfree SDK's payment modes.
package com.cashfree.pg.core.api.state;

public enum PaymentMode {
    QR_CODE,
    UPI_COLLECT,
    UPI_INTENT,
    CARD
}
