// Stand-in for the state flow's NULL symbol.
package yb;

import v.a_2;

public class c_2 {
    public static final a_2 b = new a_2();
}
