// Stand-in for RecyclerView's AdapterHelper.UpdateOp: op code (1 add, 2 remove, 4 update, 8 move), start and count or target.
package s3;

public class a_2 {
    public final int a;
    public final int b;
    public final int d;

    public a_2(int code, int start, int countOrTarget) {
        this.a = code;
        this.b = start;
        this.d = countOrTarget;
    }
}
