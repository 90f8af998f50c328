// Stand-in for Play services' TaskCompletionSource: completes its task with a result.
package s7;

import java.util.concurrent.CompletableFuture;

public class k_2 {
    public final CompletableFuture<Object> task = new CompletableFuture<>();

    /**
     * A second result is ignored here, whereas Play services' setResult throws
     * DuplicateTaskCompletionException.
     */
    public void setResult(Object result) {
        task.complete(result);
    }
}
