// Stand-in for kotlinx.coroutines' Job as the code uses it: a job that tells handlers when it completes.
package concurrency;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public class JobHandle {
    public final Job job;

    public JobHandle(Job job) {
        this.job = job;
    }

    /** The handler runs once the job completes, normally (null cause) or by cancellation. */
    public void invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        job.invokeOnCompletion(handler);
    }
}
