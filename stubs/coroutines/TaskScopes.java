// Stand-in for kotlinx.coroutines' CoroutineScope.cancel(): cancels the scope's job and all its children.
package coroutines;

import kotlinx.coroutines.CoroutineScopeKt;

public final class TaskScopes {
    private TaskScopes() {
    }

    public static void cancel(TaskScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
