// Stand-in for CallbackToFutureAdapter.Completer: the handle a future resolver keeps.
package h1;

public class i {
}
