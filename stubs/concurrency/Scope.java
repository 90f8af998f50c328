// Stand-in for kotlinx.coroutines' CoroutineScope: a scope over a coroutine context.
package concurrency;

import kotlin.coroutines.CoroutineContext;

public class Scope {
    public final CoroutineContext coroutineContext;

    public Scope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    public ScopeContext context() {
        return new ScopeContext(coroutineContext);
    }
}
