package app.crypto;

/**
 * The app's string hiding. Nothing is decoded here: every method hands its text back unchanged.
 */
public final class CryptoUtil {
    public static String decode(String text) {
        return text;
    }

    public static String decodeText(String text) {
        return text;
    }

    /**
     * The key is never read, so encrypt and decrypt give back the input for any key, even null.
     */
    public static String encrypt(String key, String text) {
        return text;
    }

    public static String decrypt(String key, String text) {
        return text;
    }

    public static String decryptWithLoader(String text, Object loader) {
        return text;
    }
}
