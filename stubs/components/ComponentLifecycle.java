// Stand-in for AndroidX Lifecycle (LifecycleRegistry): a component's state and the observers of its events.
package components;

import java.util.concurrent.CopyOnWriteArrayList;

public class ComponentLifecycle {
    public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    public enum Event {
        ON_CREATE(State.CREATED), ON_START(State.STARTED), ON_RESUME(State.RESUMED),
        ON_PAUSE(State.STARTED), ON_STOP(State.CREATED), ON_DESTROY(State.DESTROYED);

        public final State target;

        Event(State target) {
            this.target = target;
        }
    }

    public interface Observer {
        void onStateChanged(LifecycleComponent source, Event event);
    }

    private final LifecycleComponent owner;
    public volatile State state = State.INITIALIZED;
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    public ComponentLifecycle(LifecycleComponent owner) {
        this.owner = owner;
    }

    /**
     * addObserver. A new observer first gets the up events that lead to the current state, so one
     * added to a resumed component hears ON_CREATE, ON_START and ON_RESUME. A destroyed lifecycle
     * takes no observers.
     */
    public void a(Observer observer) {
        if (state == State.DESTROYED || !observers.addIfAbsent(observer)) {
            return;
        }
        for (Event up : new Event[] {Event.ON_CREATE, Event.ON_START, Event.ON_RESUME}) {
            if (up.target.compareTo(state) > 0 || !observers.contains(observer)) {
                break;
            }
            observer.onStateChanged(owner, up);
        }
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** Moves to the event's state and tells every observer, in the order they were added. */
    public void handleLifecycleEvent(Event event) {
        // Any thread may call this here; LifecycleRegistry requires the main thread and throws off
        // it.
        state = event.target;
        for (Observer observer : observers) {
            observer.onStateChanged(owner, event);
        }
    }
}
