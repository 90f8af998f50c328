// Stand-in for WorkManager's SerialExecutorImpl: queues tasks and runs them one after another on an underlying executor.
package appsupport;

import app.tasks.DispatchTask;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Each task is queued wrapped as DispatchTask type 13, which runs it and then calls scheduleNext,
 * so the next task is handed on only when the one before has finished (or thrown).
 */
public class SerialTaskExecutor implements Executor {
    private final Executor executor;
    private final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new DispatchTask(13, this, command));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    public void scheduleNext() {
        synchronized (lock) {
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
