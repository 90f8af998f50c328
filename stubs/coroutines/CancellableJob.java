// Stand-in for a kotlinx.coroutines Job handle; hands cancellation on to the real job.
package coroutines;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class CancellableJob {
    private final Job job;

    public CancellableJob(Job job) {
        this.job = job;
    }

    /** A null cause cancels with the default CancellationException. */
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
