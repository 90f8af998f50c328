// Stand-in for CameraX's SequentialExecutor: runs its tasks one at a time, in order, on the delegate
// (the serial executor the app already has).
package executors;

import appsupport.SerialTaskExecutor;
import java.util.concurrent.Executor;

public class SequentialExecutor extends SerialTaskExecutor {
    public SequentialExecutor(Executor delegate) {
        super(delegate);
    }
}
