// Stand-in for kotlinx.coroutines' Channel() factory with Kotlin's default-argument mask.
package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class Channels {
    private Channels() {
    }

    /** Bit 2 of defaults gives the overflow its default (suspend), bit 4 drops the undelivered-element handler. */
    public static Channel<Object> create(int capacity, BufferOverflow overflow, Function1<Object, Unit> onUndelivered,
            int defaults) {
        if ((defaults & 2) != 0) {
            overflow = BufferOverflow.SUSPEND;
        }
        if ((defaults & 4) != 0) {
            onUndelivered = null;
        }
        return ChannelKt.Channel(capacity, overflow, onUndelivered);
    }
}
