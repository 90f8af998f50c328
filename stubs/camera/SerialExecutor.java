// Stand-in for CameraX's CameraExecutor: runs camera work on one worker thread; shut down under its lock.
package camera;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate;

    public SerialExecutor() {
        this.delegate = Executors.newSingleThreadExecutor(r -> new Thread(r, "CameraX-core"));
    }

    /** Tasks run one at a time in submission order; after shutdown they are refused. */
    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            if (delegate.isShutdown()) {
                throw new RejectedExecutionException("Camera executor is shut down");
            }
            delegate.execute(command);
        }
    }
}
