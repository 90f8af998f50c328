// Stand-in for an operation whose outcome goes to its receiver a0.
package o5;

import a2.o_2;

public class a_2 {
    public final o_2 a0;

    public a_2(o_2 receiver) {
        this.a0 = receiver;
    }
}
