// Stand-in for atomicfu's AtomicInt: the actor's pending-message counter.
package atomics;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicHolder extends AtomicInteger {
    /** The argument is the holder's role tag, not a count: the counter itself starts at 0. */
    public AtomicHolder(int role) {
        super(0);
    }
}
