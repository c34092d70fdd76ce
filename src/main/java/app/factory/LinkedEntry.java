package app.factory;

/**
 * One value in a ChainHelper's chain, and the entry after it.
 */
public class LinkedEntry {
    public Object a;
    /**
     * Null marks the end of the chain, and ChainHelper.toString stops there.
     */
    public LinkedEntry b;
}
