// Stand-in for Play Core's ReviewException.
package x5;

public class a_2 extends Exception {
    public a_2(int errorCode, int unused) {
        // Error code is kept only in the message, unlike Play Core's getErrorCode.
        super("Review error " + errorCode);
    }
}
