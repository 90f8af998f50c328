// Stand-in for a kinded listener; kind 3 forwards image-available to listener with the owner as the reader.
package c9;

import m0.g1_2;

public class b0_2 implements g1_2 {
    private final g0.b0_2 owner;
    private final g1_2 listener;

    public b0_2(int kind, g0.b0_2 owner, g1_2 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /** The listener sees the owner (the wrapping reader), not the reader that fired. */
    @Override
    public void a(g0.b0_2 reader) {
        listener.a(owner);
    }
}
