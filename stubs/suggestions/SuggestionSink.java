// Stand-in for the consumer that suggestion lists are published to.
package suggestions;

import java.util.List;

public interface SuggestionSink {
    void publish(List<?> suggestions) throws Exception;
}
