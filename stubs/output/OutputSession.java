// Stand-in for the surface output's session: holds the handle of the output it opened.
package output;

import handles.OutputHandle;
import java.util.concurrent.atomic.AtomicReference;

public class OutputSession {
    public final AtomicReference<OutputHandle> handleRef;

    public OutputSession(OutputHandle handle) {
        this.handleRef = new AtomicReference<>(handle);
    }
}
