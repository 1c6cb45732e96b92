// Stand-in for the OpenVPN engine's connection level enum (de.blinkt.openvpn.core), which is not
// served by any registry. Own code: only the levels the stand-in engine reports.
package de.blinkt.openvpn.core;

/**
 * Coarse level passed with every state change, next to the state name.
 */
public enum ConnectionStatus {
    LEVEL_NOTCONNECTED,
    LEVEL_CONNECTING,
    LEVEL_CONNECTED
}
