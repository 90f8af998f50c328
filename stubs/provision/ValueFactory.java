// Stand-in for Dagger's Factory: a provider (inject.ValueSource) that builds a new value on each get().
package provision;

public interface ValueFactory extends inject.ValueSource {
}
