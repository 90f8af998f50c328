// Stand-in for a symbol type; its instance yb.c_2.b stands for null inside a state holder.
package v;

public final class a_2 {
}
