// Stand-in for Play services' TaskCompletionSource: the pending task a remote call completes once with a result.
package completion;

public class CompletionSource {
    public boolean complete;
    public Object result;

    public synchronized void setResult(Object value) {
        // Nothing is notified here, unlike Play services' task, which calls its listeners.
        finish();
        result = value;
    }

    private void finish() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }
}
