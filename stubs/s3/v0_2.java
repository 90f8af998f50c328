// Stand-in for RecyclerView.ViewHolder: item view, positions, flags and payloads.
package s3;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class v0_2 {
    public static final int FLAG_UPDATE = 2;
    public static final int FLAG_REMOVED = 8;
    public static final int FLAG_IGNORE = 128;

    public final View a;
    public int c = -1;
    public int oldPosition = -1;
    public int preLayoutPosition = -1;
    public int i;
    public List<Object> j;
    public List<Object> k;

    /** The item view gets RecyclerView layout params that point back at this holder. */
    public v0_2(View itemView) {
        this.a = itemView;
        ViewGroup.LayoutParams current = itemView.getLayoutParams();
        j0_2 params = current == null
                ? new j0_2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new j0_2(current);
        params.a = this;
        itemView.setLayoutParams(params);
    }

    /** Shifts the position; the pre-layout position moves too only when applyToPreLayout. */
    public void l(int offset, boolean applyToPreLayout) {
        if (oldPosition == -1) {
            oldPosition = c;
        }
        if (preLayoutPosition == -1) {
            preLayoutPosition = c;
        }
        if (applyToPreLayout) {
            preLayoutPosition += offset;
        }
        c += offset;
        ((j0_2) a.getLayoutParams()).c = true;
    }

    public void a(int flags) {
        i |= flags;
    }

    public boolean o() {
        return (i & FLAG_IGNORE) != 0;
    }

    public boolean h() {
        return (i & FLAG_REMOVED) != 0;
    }
}
