// Stand-in for RecyclerView's ViewBoundsCheck.Callback: children and the parent's and a child's edges.
package s3;

import android.view.View;

public interface d1_2 {
    View G(int index);

    int H();

    int s();

    int y(View child);

    int K(View child);
}
