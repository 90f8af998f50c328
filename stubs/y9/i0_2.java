// Stand-in for the Flutter renderer's listener slot.
package y9;

import io.flutter.embedding.engine.renderer.m_2;

public class i0_2 {
    /** The attached listener, or null. */
    public m_2 b;
}
