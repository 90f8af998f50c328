// Stand-in for the dependency-injection library's fixed-value provider: one value given at creation.
package provision;

public class FixedValue {
    public final Object value;

    public FixedValue(Object value) {
        this.value = value;
    }
}
