// Stand-in for a callback interface (done, error code, position) whose events may be ignored.
package l;

public interface y0_2 {
    void E();

    void r(int error);

    void I(int position);
}
