// Stand-in for the OpenVPN engine's status hub (de.blinkt.openvpn.core), which is not served by any
// registry. Own code: the state and byte-count listeners the app registers under these names, the
// last state and byte count (replayed to each new listener at once), the last log message, and
// exception logging. Listeners are called on whatever thread reports, often the engine's worker.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CopyOnWriteArrayList;

import profile.ConnectionProfile;

public class VpnStatus {

    /**
     * Hears every state change and the uuid of the profile that got connected.
     */
    public interface StateListener {
        void updateState(String state, String logMessage, int localizedResId, ConnectionStatus level, Intent intent);

        void setConnectedVPN(String uuid);
    }

    /**
     * Hears the total bytes in and out and the change since the previous report.
     */
    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    private static final CopyOnWriteArrayList<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final CopyOnWriteArrayList<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();

    // Nothing runs when the process starts.
    private static String lastState = "NOPROCESS";
    private static String lastLogMessage = "";
    private static ConnectionStatus lastLevel = ConnectionStatus.LEVEL_NOTCONNECTED;
    private static long lastIn;
    private static long lastOut;
    private static long lastDiffIn;
    private static long lastDiffOut;

    /**
     * Adds a state listener and tells it the last state (and the connected profile, if any) before
     * returning.
     */
    public static synchronized void addStateListener(StateListener listener) {
        // A listener added twice stays in the list twice and hears each report twice; the engine's
        // VpnStatus skips a listener it already holds.
        stateListeners.add(listener);
        // The resource id is always 0 and the intent always null here, where the engine passes a
        // string resource for the state.
        listener.updateState(lastState, lastLogMessage, 0, lastLevel, null);
        ConnectionProfile connected = ProfileManager.getLastConnectedVpn();
        if (connected != null) {
            listener.setConnectedVPN(connected.getUuid());
        }
    }

    /**
     * Adds a byte-count listener and tells it the last byte count before returning.
     */
    public static synchronized void addByteCountListener(ByteCountListener listener) {
        byteCountListeners.add(listener);
        listener.updateByteCount(lastIn, lastOut, lastDiffIn, lastDiffOut);
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    /**
     * The log message that came with the last state, or the state's name when it came without one.
     */
    public static synchronized String getLastCleanLogMessage(Context context) {
        if (lastLogMessage.isEmpty()) {
            return lastState;
        }
        return lastLogMessage;
    }

    public static void logException(Exception e) {
        // Printed to standard error only; the engine's VpnStatus adds the exception to its own
        // log, which its log listeners read.
        System.err.println("VpnStatus: " + e);
    }

    static synchronized void updateState(String state, String logMessage, ConnectionStatus level) {
        lastState = state;
        lastLogMessage = logMessage == null ? "" : logMessage.trim();
        lastLevel = level;
        for (StateListener listener : stateListeners) {
            listener.updateState(lastState, lastLogMessage, 0, lastLevel, null);
        }
    }

    static synchronized void updateByteCount(long in, long out, long diffIn, long diffOut) {
        lastIn = in;
        lastOut = out;
        lastDiffIn = diffIn;
        lastDiffOut = diffOut;
        for (ByteCountListener listener : byteCountListeners) {
            listener.updateByteCount(lastIn, lastOut, lastDiffIn, lastDiffOut);
        }
    }

    static synchronized void setConnectedVPNProfile(String uuid) {
        for (StateListener listener : stateListeners) {
            listener.setConnectedVPN(uuid);
        }
    }
}
