// Stand-in for the Cashfree SDK's order session.
package com.cashfree.pg.core.api;

public class CFSession {
    private final String orderId;

    public CFSession(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
