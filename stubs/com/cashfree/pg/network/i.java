// Stand-in for the Cashfree SDK's network request listener.
package com.cashfree.pg.network;

/**
 * Told about one request: onStart, then exactly one of onResponse, onError, onErrorAfterRetry,
 * onNetworkNotConnected or onRequestCancelled, then onFinish.
 */
public interface i {
    void onStart();

    void onResponse(byte[] body);

    void onError(byte[] body);

    void onErrorAfterRetry();

    void onNetworkNotConnected();

    void onRequestCancelled();

    void onFinish();
}
