// Stand-in for the camera pipe's camera-presence source (log tag "PipePresenceSrc"): collects the flow of camera ids.
package pipe;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.Job;

/** While collecting is true, collectionJob is the coroutine collecting the camera-id flow. */
public class PresenceSource {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public Job collectionJob;
}
