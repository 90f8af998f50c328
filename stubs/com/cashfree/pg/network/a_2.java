// Stand-in for the Cashfree SDK's request content types.
package com.cashfree.pg.network;

public enum a_2 {
    APPLICATION_JSON
}
