// Stand-in for CameraX's camera threads: the handler camera callbacks run on and an executor over it.
package camera;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import kotlin.Lazy;
import kotlin.LazyKt;

public class CameraThreads {
    private final Handler handler;
    public final Lazy<Executor> lazyExecutor;

    public CameraThreads(Handler handler) {
        this.handler = handler;
        this.lazyExecutor = LazyKt.lazy(() -> (Executor) command -> {
            if (!handler.post(command)) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        });
    }

    public Handler handler() {
        return handler;
    }
}
