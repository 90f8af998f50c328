// Stand-in for the camera pipe's handle on a surface output (what the output session closes on release).
package handles;

public interface OutputHandle extends AutoCloseable {
    @Override
    void close();
}
