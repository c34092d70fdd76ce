// Stand-in for Volley's Response: its answer and error listeners.
package q2;

public class p_2 {
    public interface b_2 {
        void c(Object response);
    }

    public interface a_2 {
        void d(t_2 error);
    }
}
