// Stand-in for the Cashfree SDK's request option given as a number (its meaning is not shown by the app).
package com.cashfree.pg.network;

public class c_2 {
    public c_2(int value) {
    }
}
