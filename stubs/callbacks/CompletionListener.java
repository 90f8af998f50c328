// Stand-in for the actor's onComplete callback: told once the scope's job ends, with the cause or null.
package callbacks;

public interface CompletionListener {
    void onComplete(Throwable cause);
}
