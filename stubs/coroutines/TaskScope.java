// Stand-in for a kotlinx.coroutines CoroutineScope; it is one, always with a Job so it can be cancelled.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class TaskScope implements CoroutineScope {
    private final CoroutineContext context;

    /** A context without a Job gets a new one, as kotlinx's CoroutineScope(context) does. */
    public TaskScope(CoroutineContext context) {
        this.context = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
