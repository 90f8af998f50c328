// Stand-in for the Flutter engine's MethodCall: a method name and its arguments.
package messaging;

public class Call {
    public final String method;
    public final Object arguments;

    public Call(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
