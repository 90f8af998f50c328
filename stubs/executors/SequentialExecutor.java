// Stand-in for CameraX's SequentialExecutor over an executor; the caller only makes one.
package executors;

import java.util.concurrent.Executor;

public class SequentialExecutor {
    public SequentialExecutor(Executor delegate) {
    }
}
