/*
 * Represents an IPv4 network as a dotted address string and a prefix length, which is given
 * directly or derived from a dotted netmask. parseAddress turns dotted text into an unsigned
 * 32-bit value held in a long, and the other methods build on that value.
 */
package app.net;

import java.util.Locale;

public class IpNetwork {
    public String address;
    public int prefixLength;

    public IpNetwork(String ip, String mask) {
        address = ip;
        prefixLength = computePrefixLength(mask);
    }

    public IpNetwork(String address, int prefixLength) {
        this.prefixLength = prefixLength;
        this.address = address;
    }

    public static int computePrefixLength(String mask) {
        long m = IpNetwork.parseAddress(mask);
        m += (1L << 32);
        int count = 0;

        while ((m & (1L)) == 0) {
            count++;
            m >>= 1;
        }

        long test = (1L << 33) - 1;

        if (m == (test >> count)) {
            return 32 - count;
        } else {
            return 32;
        }
    }

    public static long parseAddress(String ip) {
        String[] splits = ip.split("\\.");

        long r = 0;
        r += Long.parseLong(splits[0]) << 24;
        r += Integer.parseInt(splits[1]) << 16;
        r += Integer.parseInt(splits[2]) << 8;
        r += Integer.parseInt(splits[3]);

        return r;
    }

    public boolean maskAddress() {
        long ip = IpNetwork.parseAddress(address);
        long test = ((1L << 32) - 1) << (32 - prefixLength);
        long r = ip & test;

        if (r != ip) {
            address = String.format(Locale.US, "%d.%d.%d.%d",
                    (r & 0xff000000) >> 24,
                    (r & 0x00ff0000) >> 16,
                    (r & 0x0000ff00) >> 8,
                    (r & 0x000000ff));
            return true;
        } else {
            return false;
        }
    }

    public long toLong() {
        return IpNetwork.parseAddress(address);
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "%s/%d", address, prefixLength);
    }
}
