// Stand-in for the Flutter engine's MethodChannel.MethodCallHandler: answers incoming method calls.
package channel;

public interface CallHandler {
    void onMethodCall(messaging.Call call, messaging.CallResult result);
}
