/*
 * Tests how a dotted address and a mask become a network: prefix length, masking, text form and
 * numeric value.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IpNetworkTest {

    @Test
    public void networkFromAddressAndMaskDropsTheHostBits() {
        IpNetwork network = new IpNetwork("10.8.3.77", "255.255.252.0");

        assertEquals(22, network.prefixLength);
        // maskAddress is true the first time because host bits were cleared, and false on the
        // second call because none were left.
        assertTrue(network.maskAddress());
        assertEquals("10.8.0.0/22", network.toString());
        // The numeric value is 10 << 24 plus 8 << 16, with both low octets zero after masking.
        assertEquals((10L << 24) + (8L << 16), network.toLong());
        assertFalse(network.maskAddress());
    }

    @Test
    public void maskWithAGapCountsAsASingleHost() {
        assertEquals(32, IpNetwork.computePrefixLength("255.0.255.0"));
    }
}
