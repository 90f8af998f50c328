// Stand-in for kotlinx.coroutines' job state markers.
package jobs;

public enum JobState {
    /** A job with no handlers and no children yet. */
    EMPTY
}
