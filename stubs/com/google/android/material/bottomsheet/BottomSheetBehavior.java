// Stand-in for Material's BottomSheetBehavior: the sheet's insets flags and stored insets, and its peek height.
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
    /** The peek height in use, as s() last worked it out. */
    public int peek;

    /**
     * Works out the peek height in use after the insets changed: with the bottom inset in the
     * padding it grows by that inset so the same content shows; otherwise it at least clears the
     * gesture area.
     */
    public void s() {
        // Material also keeps a small buffer above the gesture inset.
        peek = n ? peekHeight + r : Math.max(peekHeight, l);
    }
}
