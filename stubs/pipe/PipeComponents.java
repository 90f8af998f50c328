// Stand-in for the camera pipe's component holder: state cache, presence source and the lazily made surface output.
package pipe;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import output.OutputController;

public class PipeComponents {
    /** Set by the first shutdown, so the pipe is torn down once. */
    public final AtomicBoolean closed = new AtomicBoolean();
    public final StateCache stateCache;
    public final PresenceSource presenceSource;
    public final Lazy<OutputController> lazyOutput;

    public PipeComponents(StateCache stateCache, PresenceSource presenceSource, Lazy<OutputController> lazyOutput) {
        this.stateCache = stateCache;
        this.presenceSource = presenceSource;
        this.lazyOutput = lazyOutput;
    }
}
