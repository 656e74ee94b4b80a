package n5;

/** Stand-in for Flutter's MethodCall: a method name and its arguments. */
public final class i_2 {
    /** The method name. */
    public final String a;
    private final Object arguments;

    public i_2(String method, Object arguments) {
        this.a = method;
        this.arguments = arguments;
    }

    /** The arguments. */
    public Object b() {
        return arguments;
    }
}
