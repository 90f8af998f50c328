// Stand-in for the data-transport runtime's backend creation context: the application context and the clock.
package backend;

import android.content.Context;

public class CreationContext {
    public final Context context;
    /**
     * This stub keeps only one clock, unlike the runtime's CreationContext, which keeps a wall
     * clock, a monotonic clock and a backend name.
     */
    public final callbacks.SharedCallback clock;

    public CreationContext(Context context, callbacks.SharedCallback clock) {
        this.context = context;
        this.clock = clock;
    }
}
