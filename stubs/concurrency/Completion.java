// Stand-in for kotlinx.coroutines' CompletableDeferred as DataStore uses it: a one-shot completion signal.
package concurrency;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public class Completion {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

    public boolean isDone() {
        return deferred.isCompleted();
    }

    public void complete(Object value) {
        deferred.complete(value);
    }
}
