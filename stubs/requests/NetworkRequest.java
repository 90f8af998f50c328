// Stand-in for the payment SDK's network request: a named request, its content type and settings, run on an executor.
package requests;

import java.util.concurrent.ExecutorService;

public class NetworkRequest {
    public final String name;
    public final com.cashfree.pg.network.a_2 contentType;
    public final com.cashfree.pg.network.c_2 config;
    public final ExecutorService executorService;
    public final int mode;

    public NetworkRequest(String name, com.cashfree.pg.network.a_2 contentType, com.cashfree.pg.network.c_2 config,
            ExecutorService executorService, int mode) {
        this.name = name;
        this.contentType = contentType;
        this.config = config;
        this.executorService = executorService;
        this.mode = mode;
    }
}
