// Stand-in for the Cashfree SDK's analytics: events are kept in memory instead of sent.
package com.cashfree.pg.core.api.utils;

import com.cashfree.pg.core.hidden.analytics.UserEvents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsUtil {
    /** Every event recorded so far, oldest first. */
    public static final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public static void addEvent(UserEvents event, Map<?, ?> attributes) {
        events.add(new Event(event, new LinkedHashMap<>(attributes)));
    }

    public static final class Event {
        public final UserEvents name;
        public final Map<Object, Object> attributes;

        Event(UserEvents name, Map<Object, Object> attributes) {
            this.name = name;
            this.attributes = attributes;
        }
    }
}
