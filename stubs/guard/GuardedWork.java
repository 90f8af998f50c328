// Stand-in for the data-transport runtime's SynchronizationGuard.CriticalSection: work run under the store's guard.
package guard;

public interface GuardedWork {
    Object loadEvents();
}
