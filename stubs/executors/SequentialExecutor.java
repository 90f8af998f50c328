// Stand-in for CameraX's SequentialExecutor: runs tasks one at a time, in order, on the wrapped executor.
package executors;

import android.util.Log;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SequentialExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SequentialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable task;
            synchronized (queue) {
                task = queue.poll();
                if (task == null) {
                    running = false;
                    return;
                }
            }
            // A failing task is logged and does not stop the tasks queued after it.
            try {
                task.run();
            } catch (RuntimeException e) {
                Log.e("SequentialExecutor", "Task failed", e);
            }
        }
    }
}
