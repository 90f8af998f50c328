// Stand-in for kotlinx.coroutines' parent job of a coroutine context; holds the kotlinx job.
package jobs;

import kotlinx.coroutines.Job;

public class ParentJob {
    public final Job job;

    public ParentJob(Job job) {
        this.job = job;
    }
}
