// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer: completes its future once.
package futures;

import java.util.concurrent.CompletableFuture;

public class ResultCompleter extends h1.i {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    /** Completes the future with the value; false when it was already complete. */
    public boolean complete(Object value) {
        return future.complete(value);
    }
}
