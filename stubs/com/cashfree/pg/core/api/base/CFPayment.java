// Stand-in for the Cashfree SDK's base payment object (a payment of one order session).
package com.cashfree.pg.core.api.base;

import com.cashfree.pg.core.api.CFSession;

public class CFPayment {
    private final CFSession cfSession;

    public CFPayment(CFSession cfSession) {
        this.cfSession = cfSession;
    }

    public CFSession getCfSession() {
        return cfSession;
    }
}
