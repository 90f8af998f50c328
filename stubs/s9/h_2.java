// Stand-in for a sink that receives an operation's success message.
package s9;

public interface h_2 {
    void c(String message);
}
