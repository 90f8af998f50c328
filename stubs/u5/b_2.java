// Stand-in for the holder of the seamless checkout activity that receives config responses.
package u5;

import com.cashfree.pg.ui.hidden.seamless.CFDropSeamlessActivity;

public class b_2 {
    public final CFDropSeamlessActivity Z;

    public b_2(CFDropSeamlessActivity activity) {
        this.Z = activity;
    }
}
