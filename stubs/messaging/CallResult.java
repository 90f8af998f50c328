// Stand-in for the Flutter engine's MethodChannel.Result: the reply to a method call.
package messaging;

public interface CallResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
