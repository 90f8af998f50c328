// Stand-in for CameraX's camera state holder (LiveData / Observable of the camera's state) with its observers.
package cameracore;

import androidx.lifecycle.c0_2;
import camera.StateChange;
import camera.StateSnapshot;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the camera's state as an immutable map. A snapshot replaces it; a change sets one value.
 * Observers and listeners hear every update, synchronously on the updating thread, after the lock
 * is released.
 */
public class StateTracker {
    private final Object lock = new Object();
    public volatile Map<String, Object> current = Map.of();
    private final CopyOnWriteArrayList<c0_2> observers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<>();

    public void addObserver(c0_2 observer) {
        observers.addIfAbsent(observer);
    }

    public void removeObserver(c0_2 observer) {
        observers.remove(observer);
    }

    public void addListener(StateListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }

    public void update(StateSnapshot snapshot) {
        Map<String, Object> state;
        synchronized (lock) {
            state = snapshot.values;
            current = state;
        }
        publish(state);
    }

    public void update(StateChange change) {
        Map<String, Object> state;
        synchronized (lock) {
            Map<String, Object> next = new HashMap<>(current);
            next.put(change.key, change.value);
            state = Map.copyOf(next);
            current = state;
        }
        publish(state);
    }

    private void publish(Map<String, Object> state) {
        for (c0_2 observer : observers) {
            observer.onChanged(state);
        }
        for (StateListener listener : listeners) {
            listener.onStateChanged(state);
        }
    }
}
