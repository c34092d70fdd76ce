// Stand-in for OpenVPN's NativeUtils: no native library here, and it decodes nothing.
package de.blinkt.openvpn.core;

public class NativeUtils {
    public static String getjniloader() {
        return "";
    }
}
