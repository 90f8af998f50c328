// Stand-in for CameraX's SettableImageProxy: an image reporting a given size and info.
package g0;

import android.util.Size;

import s0.b_2;

public class t1_2 extends c1_2 {
    public final Size size;
    public final b_2 info;

    public t1_2(c1_2 image, Size size, b_2 info) {
        super(image.image);
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public b_2 h() {
        return info;
    }
}
