// Stand-in for ImageReaderProxy.OnImageAvailableListener.
package m0;

import g0.b0_2;

public interface g1_2 {
    void a(b0_2 reader);
}
