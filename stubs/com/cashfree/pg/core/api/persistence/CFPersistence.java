// Stand-in for the Cashfree SDK's persisted transaction state (kept in memory here).
package com.cashfree.pg.core.api.persistence;

import com.cashfree.pg.core.api.state.TxnState;

public class CFPersistence {
    private static final CFPersistence INSTANCE = new CFPersistence();

    /** The current transaction's id, null when none is stored. */
    public volatile String txnID;
    /** The current transaction's status, null until one is set. */
    public volatile TxnState status;

    public static CFPersistence getInstance() {
        return INSTANCE;
    }

    public void clearTxnID() {
        txnID = null;
    }

    public void setStatus(TxnState status) {
        this.status = status;
    }
}
