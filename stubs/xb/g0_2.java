// Stand-in for kotlinx's MutableStateFlow(initial) factory.
package xb;

public class g0_2 {
    public static p0_2 b(Object initial) {
        return new p0_2(initial);
    }
}
