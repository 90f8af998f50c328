// Stand-in for the data-transport event store's metadata row: one name/value pair of an event.
package eventstore;

public class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
