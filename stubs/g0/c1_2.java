// Stand-in for CameraX's ImageProxy: an image of Android's ImageReader with its info.
package g0;

import android.media.Image;

import a1.l_2;
import m0.l2_2;
import s0.b_2;

public class c1_2 {
    public final Image image;

    public c1_2(Image image) {
        this.image = image;
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    /** The image info: the image's timestamp and an empty tag bundle. */
    public b_2 h() {
        return new b_2(new l_2(null, l2_2.b, image.getTimestamp()));
    }
}
