// Stand-in for the coroutine actor's message consumer of a channel-backed flow; carried as data only.
package actors;

public interface MessageConsumer {
}
