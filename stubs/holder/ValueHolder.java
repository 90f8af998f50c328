// Stand-in for the engine's mutable value holder; a provider (inject.ValueSource) of the value it holds.
package holder;

public class ValueHolder implements inject.ValueSource {
    public Object value;

    @Override
    public Object get() {
        return value;
    }
}
