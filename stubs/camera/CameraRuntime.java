// Stand-in for the camera runtime (camera pipe owner): its pipe components, handler thread and camera executor.
package camera;

import android.os.HandlerThread;
import java.util.concurrent.Executor;
import pipe.PipeComponents;

public class CameraRuntime {
    public final PipeComponents pipeComponents;
    /** Null when the runtime was given no thread of its own. */
    public final HandlerThread handlerThread;
    public final Executor executor;

    public CameraRuntime(PipeComponents pipeComponents, HandlerThread handlerThread, Executor executor) {
        this.pipeComponents = pipeComponents;
        this.handlerThread = handlerThread;
        this.executor = executor;
    }
}
