// Stand-in for Play Core's OnCompleteListener.
package f6;

public interface a_2 {
    void e(k_2 task);
}
