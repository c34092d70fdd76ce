// Stand-in for the OpenVPN engine: no tunnel device here; the tunnel is up while the config's remote accepts a TCP connection.
package de.blinkt.openvpn.core;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class OpenVPNService {
    public static String I = "NOPROCESS";
    private static Socket tunnel;

    public String i4(Object unused, int mode, String text) {
        return text;
    }

    /**
     * Unlike OpenVPN for Android, a VpnService that builds a tunnel, this just opens a TCP socket
     * to the first reachable remote.
     */
    public static void start(String config) {
        stop();
        for (String line : config.split("\n")) {
            String[] words = line.trim().split("\\s+");
            if (words.length >= 3 && words[0].equals("remote")) {
                Socket socket = new Socket();
                try {
                    socket.connect(new InetSocketAddress(words[1], Integer.parseInt(words[2])), 3000);
                    tunnel = socket;
                    I = "CONNECTED";
                    return;
                } catch (IOException | RuntimeException e) {
                    I = "NOPROCESS";
                }
            }
        }
    }

    public static void stop() {
        try {
            if (tunnel != null) {
                tunnel.close();
            }
        } catch (IOException ignored) {
        }
        tunnel = null;
        I = "NOPROCESS";
    }
}
