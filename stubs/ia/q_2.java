// Stand-in for a method-call result callback: success value or error.
package ia;

public interface q_2 {
    void c(Object value);

    void b(String code, String message, Object details);
}
