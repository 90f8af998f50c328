/*
 * Runs a listener on a chosen executor once a future finishes, by one of three routes: a
 * CompletableFuture's own completion hook, an immediate run when the future is already done, or a
 * daemon thread that blocks on get() and then hands the listener to the executor.
 */
package app.secure.storage;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Listens on a future: listeners run on their executor once it completes, normally or not. */
public class FutureChain {
    public final Future<?> future;

    private FutureChain(Future<?> future) {
        this.future = future;
    }

    public static FutureChain from(Future<?> future) {
        return new FutureChain(future);
    }

    public void addListener(Runnable listener, Executor executor) {
        if (future instanceof CompletableFuture) {
            ((CompletableFuture<?>) future).whenComplete((value, error) -> executor.execute(listener));
        } else if (future.isDone()) {
            executor.execute(listener);
        } else {
            // A plain Future cannot call back, so a thread waits for it.
            Thread waiter = new Thread(() -> {
                try {
                    future.get();
                } catch (InterruptedException e) {
                    // An interrupt while waiting ends the thread without running the listener.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception e) {
                    // A failed or cancelled future completes too.
                }
                executor.execute(listener);
            }, "FutureChain");
            // Daemon, so a future that never finishes cannot keep the JVM alive.
            waiter.setDaemon(true);
            waiter.start();
        }
    }
}
