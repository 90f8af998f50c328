// Stand-in for Tink's SecretBytes as the code reaches it: secret key material.
package androidx.fragment.app;

import bytes.ByteSequence;

public class m0_2 {
    public final ByteSequence Y;

    public m0_2(ByteSequence Y) {
        this.Y = Y;
    }
}
