// Stand-in for Flutter's accessibility StringAttribute: a typed range [a, b) of a semantics string.
package io.flutter.view;

public class q_2 {
    public int a;
    public int b;
    public Type c;

    /** The ordinal is what the code reads: 0 spell-out, 1 locale. */
    public enum Type {
        SPELLOUT,
        LOCALE
    }
}
