// Stand-in for the OpenVPN engine's service (de.blinkt.openvpn.core), which is not served by any
// registry. Own code, no tunnel: starting a profile opens a TCP connection to the client text's
// `remote <host> <port>` on a worker thread and reports its states and byte counts through
// VpnStatus; the bound binder's stop call closes it. The engine lives in this process's static
// state, so startVpn works whether or not the service itself was ever created.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import profile.ConnectionProfile;

/**
 * Extends plain Service, not VpnService as the OpenVPN engine does, so no VPN interface is set up
 * and no traffic is routed through it.
 */
public class OpenVPNService extends Service {

    private static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";
    private static final int DEFAULT_PORT = 1194;
    private static final int CONNECT_TIMEOUT_MS = 5000;
    // MainActivity halves the byte-count differences to get a rate per second.
    private static final long BYTE_COUNT_INTERVAL_MS = 2000;
    private static final String CONNECT_FAILED = "Connection failed";
    private static final String CONNECTION_LOST = "Connection lost";

    /**
     * The running connection, or null. Guarded by VpnStatus.class, the same lock VpnStatus reports
     * under, so reports keep their order and a stopped connection reports nothing more.
     */
    private static Connection current;

    private final IOpenVPNServiceInternal.Stub binder = new IOpenVPNServiceInternal.Stub() {
        @Override
        public void stopVPN(boolean replaceConnection) {
            stopVpn();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null && START_SERVICE.equals(intent.getAction())) {
            return binder;
        }
        return null;
    }

    /**
     * Starts connecting with the profile, replacing any running connection without a report for
     * it. Reports CONNECTING before returning; the rest comes from the worker thread. Throws if
     * the client text has no remote line or a bad port.
     */
    public static void startVpn(ConnectionProfile profile) {
        String host = null;
        int port = DEFAULT_PORT;
        // Only the first remote line counts, and its port defaults to 1194 as in OpenVPN; OpenVPN
        // itself can try several remote entries in turn.
        for (String line : profile.getConfig().split("\n")) {
            String[] words = line.trim().split("\\s+");
            if (words.length >= 2 && words[0].equals("remote")) {
                host = words[1];
                if (words.length >= 3) {
                    port = Integer.parseInt(words[2]);
                }
                break;
            }
        }
        if (host == null) {
            throw new IllegalArgumentException("No remote in the client text");
        }
        Connection connection = new Connection(profile, host, port);
        synchronized (VpnStatus.class) {
            if (current != null) {
                current.close();
            }
            current = connection;
            VpnStatus.updateByteCount(0, 0, 0, 0);
            VpnStatus.updateState("CONNECTING", host + " " + port, ConnectionStatus.LEVEL_CONNECTING);
        }
        Thread worker = new Thread(connection, "OpenVPNService-connection");
        worker.setDaemon(true);
        worker.start();
    }

    /**
     * Closes the running connection and reports DISCONNECTED; does nothing when none is running.
     */
    static void stopVpn() {
        synchronized (VpnStatus.class) {
            if (current == null) {
                return;
            }
            current.close();
            current = null;
            VpnStatus.updateState("DISCONNECTED", "", ConnectionStatus.LEVEL_NOTCONNECTED);
        }
    }

    private static class Connection implements Runnable {

        private final ConnectionProfile profile;
        private final String host;
        private final int port;
        private final Socket socket = new Socket();

        Connection(ConnectionProfile profile, String host, int port) {
            this.profile = profile;
            this.host = host;
            this.port = port;
        }

        @Override
        public void run() {
            try {
                // A bare TCP connect, whatever protocol the client text names; OpenVPN's default
                // is UDP, and the real engine completes its TLS handshake before it reports
                // CONNECTED.
                socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            } catch (IOException | IllegalArgumentException e) {
                fail(e, CONNECT_FAILED);
                return;
            }
            synchronized (VpnStatus.class) {
                if (current != this) {
                    return;
                }
                VpnStatus.updateState("CONNECTED", host + " " + port, ConnectionStatus.LEVEL_CONNECTED);
                ProfileManager.setConnectedVpnProfile(profile);
            }
            try {
                InputStream input = socket.getInputStream();
                byte[] buffer = new byte[8192];
                long in = 0;
                long reportedIn = 0;
                long nextReport = System.nanoTime() / 1000000 + BYTE_COUNT_INTERVAL_MS;
                while (true) {
                    long wait = nextReport - System.nanoTime() / 1000000;
                    if (wait <= 0) {
                        synchronized (VpnStatus.class) {
                            if (current != this) {
                                return;
                            }
                            // Nothing is sent, so the out count stays 0.
                            VpnStatus.updateByteCount(in, 0, in - reportedIn, 0);
                        }
                        reportedIn = in;
                        nextReport += BYTE_COUNT_INTERVAL_MS;
                        continue;
                    }
                    socket.setSoTimeout((int) wait);
                    try {
                        int read = input.read(buffer);
                        if (read < 0) {
                            fail(new EOFException("Closed by " + host + " " + port), CONNECTION_LOST);
                            return;
                        }
                        in += read;
                    } catch (SocketTimeoutException e) {
                        // Time for the next byte count.
                    }
                }
            } catch (IOException e) {
                fail(e, CONNECTION_LOST);
            }
        }

        /**
         * Reports the failure and the end of the process, unless this connection was already
         * stopped or replaced (a stop closes the socket, which lands here too).
         */
        private void fail(Exception e, String message) {
            synchronized (VpnStatus.class) {
                if (current != this) {
                    return;
                }
                current = null;
                close();
                VpnStatus.logException(e);
                VpnStatus.updateState("EXITING", message, ConnectionStatus.LEVEL_NOTCONNECTED);
                VpnStatus.updateState("NOPROCESS", message, ConnectionStatus.LEVEL_NOTCONNECTED);
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // Closing is all that is wanted.
            }
        }
    }
}
