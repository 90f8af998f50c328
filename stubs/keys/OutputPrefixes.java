// Stand-in for Tink's output-prefix helper: the bytes a key puts before each ciphertext.
package keys;

import bytes.ByteSequence;
import java.nio.ByteBuffer;

public final class OutputPrefixes {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    private OutputPrefixes() {
    }

    /** 0x01 followed by the ID in 4 big-endian bytes. */
    public static ByteSequence tinkPrefix(Integer id) {
        return new ByteSequence(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }

    /** 0x00 followed by the ID in 4 big-endian bytes. */
    public static ByteSequence legacyPrefix(Integer id) {
        return new ByteSequence(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }
}
