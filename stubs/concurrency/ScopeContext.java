// Stand-in for a coroutine scope's CoroutineContext: finds an element by key; a job comes back as a JobHandle.
package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public class ScopeContext {
    public final CoroutineContext context;

    public ScopeContext(CoroutineContext context) {
        this.context = context;
    }

    /** The element under the key, or null when the context has none. */
    @SuppressWarnings("unchecked")
    public Object find(Object key) {
        CoroutineContext.Element element = context.get((CoroutineContext.Key<CoroutineContext.Element>) key);
        if (element instanceof Job) {
            return new JobHandle((Job) element);
        }
        return element;
    }
}
