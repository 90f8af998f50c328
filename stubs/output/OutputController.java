// Stand-in for the camera pipe's surface output implementation: released once, under its lock.
package output;

public class OutputController {
    public final Object lock = new Object();
    public final OutputSession session;
    /** Set once the session's handle is closed; a second release is a failed check. */
    public boolean released;

    public OutputController(OutputSession session) {
        this.session = session;
    }
}
