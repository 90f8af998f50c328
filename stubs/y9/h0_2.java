// Stand-in for the Flutter renderer's attach / detach of a listener.
package y9;

import io.flutter.embedding.engine.renderer.m_2;

public interface h0_2 {
    void N(m_2 listener);

    void u();
}
