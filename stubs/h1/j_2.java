// Stand-in for CallbackToFutureAdapter.Resolver: attaches a completer and returns a debug tag.
package h1;

public interface j_2 {
    Object C(i completer);
}
