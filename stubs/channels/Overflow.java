// Stand-in for kotlinx.coroutines' BufferOverflow: what a full channel buffer does with a sender.
package channels;

public enum Overflow {
    /** The sender suspends until there is room. */
    SUSPEND
}
