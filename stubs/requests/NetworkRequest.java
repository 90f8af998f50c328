// Stand-in for the payment SDK's network request: a named request, its content type and settings, run on an executor.
package requests;

import java.util.concurrent.ExecutorService;

/** Only built here: sending it is the payment service's part, which this stand-in leaves out. */
public class NetworkRequest {
    public NetworkRequest(String name, com.cashfree.pg.network.a_2 contentType, com.cashfree.pg.network.c_2 config,
            ExecutorService executorService, int mode) {
    }
}
