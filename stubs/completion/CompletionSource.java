// Stand-in for Play services' TaskCompletionSource: the pending task a remote call completes once.
package completion;

public class CompletionSource {
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized void setResult(Object value) {
        finish();
        result = value;
    }

    public synchronized void setException(Exception failure) {
        finish();
        exception = failure;
    }

    private void finish() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }
}
