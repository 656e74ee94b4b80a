package io.flutter.plugin.common;

/** Stand-in for Flutter's MethodCall: a method name and its arguments. */
public final class MethodCall {
    public final String method;
    private final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    public Object arguments() {
        return arguments;
    }
}
