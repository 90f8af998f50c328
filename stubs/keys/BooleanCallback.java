// Stand-in for the payment SDK's boolean result callback: the outcome of a log upload.
package keys;

public interface BooleanCallback {
    void accept(boolean value);
}
