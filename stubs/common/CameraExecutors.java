// Stand-in for CameraX's CameraXExecutors: the shared I/O executor and the main-thread executor.
package common;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraExecutors {
    private static ExecutorService io;

    private CameraExecutors() {
    }

    public static synchronized Executor ioExecutor() {
        if (io == null) {
            io = Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "CameraX-io");
                thread.setDaemon(true);
                return thread;
            });
        }
        return io;
    }

    /** Posts each task to the main looper. */
    public static Executor mainThreadExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        // A post that the main looper refuses is dropped without notice here, while the executor
        // CameraX returns throws RejectedExecutionException when the post fails.
        return handler::post;
    }
}
