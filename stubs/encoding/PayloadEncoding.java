// Stand-in for the data-transport runtime's Encoding: the name of an event payload's format.
package encoding;

public class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
