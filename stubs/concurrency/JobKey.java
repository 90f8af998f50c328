// Stand-in for kotlinx.coroutines' Job.Key: the context key of a scope's job.
package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class JobKey {
    public static final CoroutineContext.Key<Job> KEY = Job.Key;

    private JobKey() {
    }
}
