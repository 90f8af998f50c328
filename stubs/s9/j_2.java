// Stand-in for a success / failure callback pair.
package s9;

public interface j_2 {
    void a(Object message);

    void D(Exception e);
}
