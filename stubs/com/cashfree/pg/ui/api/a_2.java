// Stand-in for the Cashfree SDK's UI handler of the log upload request (only passed along).
package com.cashfree.pg.ui.api;

public interface a_2 {
}
