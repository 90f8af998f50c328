// Stand-in for CameraX's DeferrableSurface: a surface with a use count, a closed flag and a termination future.
package cameracore;

import android.util.Log;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * totalCount counts surfaces made and not yet terminated, usedCount those in use. The termination
 * future completes once the surface is closed and no longer used; whoever terminates it completes it.
 */
public class ManagedSurface {
    public static final AtomicInteger totalCount = new AtomicInteger();
    public static final AtomicInteger usedCount = new AtomicInteger();

    public final Object lock = new Object();
    public final CompletableFuture<Void> terminationFuture = new CompletableFuture<>();
    public boolean closed;
    public int useCount;

    public ManagedSurface() {
        // This stub counts and logs on every construction, unlike CameraX's DeferrableSurface,
        // which does both only when debug logging is on for its tag.
        printDebugCounts(totalCount.incrementAndGet(), usedCount.get(), "Surface created");
    }

    public void printDebugCounts(int total, int used, String message) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }

    @Override
    public String toString() {
        return "ManagedSurface@" + Integer.toHexString(hashCode());
    }
}
