// Stand-in for the injection library's instance provider; the same provider as inject.ValueSource.
package di;

public interface InstanceProvider extends inject.ValueSource {
}
