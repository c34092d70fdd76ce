// Stand-in for Play Core's review-info request: it completes its task with a review info.
package c6;

public class f_2 implements Runnable {
    private final h_2 manager;
    private final f6.h_2 source;

    public f_2(h_2 manager, f6.h_2 source, f6.h_2 sameSource) {
        this.manager = manager;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        source.b(new b_2(manager.b));
    }
}
