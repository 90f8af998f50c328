// Stand-in for Tink's immutable byte sequence (util.Bytes).
package bytes;

public class ByteSequence {
    /**
     * This stub exposes the array itself, unlike Tink's Bytes, whose toByteArray hands out a copy.
     */
    public final byte[] data;

    /** Copies the bytes, so later changes to the array do not reach the sequence. */
    public ByteSequence(byte[] data) {
        this.data = data.clone();
    }
}
