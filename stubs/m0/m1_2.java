// Stand-in for CameraX's OptionsBundle: options with priority and value, read only.
package m0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class m1_2 implements u0_2 {
    protected final Map<g_2, Integer> priorities;
    protected final Map<g_2, Object> values;

    protected m1_2(Map<g_2, Integer> priorities, Map<g_2, Object> values) {
        this.priorities = priorities;
        this.values = values;
    }

    /** A copy of config that later changes to config do not reach. */
    public static m1_2 a(u0_2 config) {
        Map<g_2, Integer> priorities = new LinkedHashMap<>();
        Map<g_2, Object> values = new LinkedHashMap<>();
        for (g_2 option : config.h()) {
            priorities.put(option, config.d(option));
            values.put(option, config.i(option));
        }
        return new m1_2(priorities, values);
    }

    @Override
    public Set<g_2> h() {
        // Insertion order here; CameraX's bundle lists options sorted by their id.
        return Collections.unmodifiableSet(values.keySet());
    }

    /** Fails with IllegalArgumentException when the option is absent. */
    @Override
    public int d(g_2 option) {
        Integer priority = priorities.get(option);
        if (priority == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return priority;
    }

    /** Fails with IllegalArgumentException when the option is absent. */
    @Override
    public Object i(g_2 option) {
        if (!values.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values.get(option);
    }
}
