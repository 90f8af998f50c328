// Stand-in for RecyclerView.ViewHolder: item view, positions, flags and payloads.
package s3;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class v0_2 {
    public final View a;
    public int c = -1;
    public int preLayoutPosition = -1;
    /** Flags: 2 update, 8 removed, 128 ignored, 0x400 full update. */
    public int i;
    public List<Object> j;
    public List<Object> k;

    /** The item view gets RecyclerView layout params that point back at this holder. */
    public v0_2(View itemView) {
        this.a = itemView;
        j0_2 params = new j0_2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.a = this;
        itemView.setLayoutParams(params);
    }

    /** Shifts the position; the pre-layout position moves too only when applyToPreLayout. */
    public void l(int offset, boolean applyToPreLayout) {
        // Unlike RecyclerView's offsetPosition, this records no old position and casts the params
        // without the library's null check.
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
        return (i & 128) != 0;
    }

    public boolean h() {
        return (i & 8) != 0;
    }
}
