// Stand-in for the Cashfree SDK's checkout configuration model (a new one is the empty configuration).
package com.cashfree.pg.core.hidden.network.response.models;

public class CheckoutConfigResponse {
}
