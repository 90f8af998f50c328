// Stand-in for CameraX's SequentialExecutor: runs its tasks one at a time, in order, on the delegate
// (a kotlinx-coroutines dispatcher over it, limited to one task at once).
package executors;

import java.util.concurrent.Executor;
import kotlinx.coroutines.ExecutorsKt;

public class SequentialExecutor implements Executor {
    private final Executor serial;

    public SequentialExecutor(Executor delegate) {
        serial = ExecutorsKt.asExecutor(ExecutorsKt.from(delegate).limitedParallelism(1, null));
    }

    @Override
    public void execute(Runnable task) {
        serial.execute(task);
    }
}
