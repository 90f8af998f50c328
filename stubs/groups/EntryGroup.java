// Stand-in for a group of entries (a collection the code copies into a set).
package groups;

import java.util.Collection;

public class EntryGroup {
    public final Collection<?> entries;

    public EntryGroup(Collection<?> entries) {
        this.entries = entries;
    }
}
