// Stand-in for RecyclerView.Recycler: the cached holders and the pool they are recycled into.
package s3;

import java.util.ArrayList;

public class o0_2 {
    public final ArrayList<v0_2> c = new ArrayList<>();
    /**
     * This pool has no size limit, while RecyclerView's pool drops holders beyond a per-view-type
     * maximum.
     */
    public final ArrayList<v0_2> pool = new ArrayList<>();

    /** Moves the cached holder at index into the pool. */
    public void e(int index) {
        pool.add(c.remove(index));
    }
}
