// Stand-in for the Flutter engine's BinaryMessenger.TaskQueue: where a channel's messages are handled.
package queues;

import java.util.concurrent.Executor;

public class TaskQueue {
    public final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }
}
