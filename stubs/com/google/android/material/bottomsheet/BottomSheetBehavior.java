// Stand-in for Material's BottomSheetBehavior: the sheet's insets flags and stored insets, and its collapsed offset.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /** Top system-window inset. */
    public int s;
    /** Bottom system-window inset. */
    public int r;
    /** Bottom system-gesture inset. */
    public int l;
    /** Whether the bottom, left and right insets go into the sheet's padding. */
    public boolean n;
    public boolean o;
    public boolean p;

    public int peekHeight;
    public int parentHeight;
    /** The sheet's top when collapsed, as s() last worked it out. */
    public int collapsedOffset;

    /**
     * Works out the collapsed offset again after the insets changed: with the bottom inset in the
     * padding the peek grows by it so the same content shows; otherwise the peek at least clears
     * the gesture area. The sheet never rises above the top inset.
     */
    public void s() {
        int peek = n ? peekHeight + r : Math.max(peekHeight, l);
        collapsedOffset = Math.max(s, parentHeight - peek);
    }
}
