// Stand-in for the Cashfree SDK's transaction states.
package com.cashfree.pg.core.api.state;

public enum TxnState {
    SUCCESS
}
