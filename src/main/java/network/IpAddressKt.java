package network;

import kotlin.collections.ArraysKt;

import kotlin.text.Regex;
import text.StringUtils;

import java.util.Arrays;

public final class IpAddressKt {

    /**
     * Only screens the shape: hex digits containing a colon, or digits and dots. Ranges and group
     * counts are checked by the parsers.
     */
    public static final Regex IP_ADDRESS_PATTERN = new Regex(
        "([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)"
    );

    public static boolean isIpAddress(String str) {
        return IP_ADDRESS_PATTERN.matches(str);
    }

    /**
     * Decodes an IPv6 address like 1111:2222:3333:4444:5555:6666:7777:8888 or ::1.
     */
    public static byte[] parseIpv6(String input, int pos, int limit) {
        // Parses input[pos, limit) into 16 bytes and returns null on any malformed input.
        final byte[] address = new byte[16];
        int b = 0;
        int compress = -1;
        int groupOffset = -1;

        while (pos < limit) {
            if (b == address.length) {
                return null; // Too many groups.
            }

            // Read a delimiter.
            if (pos + 2 <= limit && StringUtils.startsWithAt(
                input,
                "::",
                pos,
                false
            )) {
                // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                if (compress != -1) {
                    return null; // Multiple "::" delimiters.
                }
                // "::" reserves one zero group (b += 2), since it must replace at least one group.
                // compress records where the gap goes.
                pos += 2;
                b += 2;
                compress = b;
                if (pos == limit) break;
                if (b == address.length) {
                    return null; // Too many groups.
                }
            } else if (b != 0) {
                // Group separator ":" delimiter.
                if (StringUtils.startsWithAt(
                    input,
                    ":",
                    pos,
                    false
                )) {
                    pos++;
                } else if (StringUtils.startsWithAt(
                    input,
                    ".",
                    pos,
                    false
                )) {
                    // An IPv4 address. Try parsing it as such.
                    int ipv4End = b - 2;
                    if (!decodeIpv4Suffix(input, groupOffset, limit, address, ipv4End)) {
                        return null;
                    }
                    b += 2; // We rewrote 2 bytes at an IPv4 delimiter ("192.168.0.1").
                    break;
                } else {
                    return null; // Wrong delimiter.
                }
            }

            // Read a group, one to four hex digits, continuing until the next delimiter.
            int value = 0;
            groupOffset = pos;
            for (; pos < limit; pos++) {
                char c = input.charAt(pos);

                int hexDigit = HexDigits.valueOf(c);
                if (hexDigit == -1) {
                    break;
                }

                // A run longer than four digits may overflow value, but it is rejected below
                // before use.
                value = (value << 4) + hexDigit;
            }
            final int groupLength = pos - groupOffset;
            // Group with no digits, or longer than 4 digits.
            if (groupLength == 0 || groupLength > 4) return null;

            // We've successfully read a group. Assign its value to our byte array.
            address[b++] = (byte) ((value >>> 8) & 0xff);
            address[b++] = (byte) (value & 0xff);
        }

        // All done. If compression happened, we need to move bytes to the right place in the
        // address. If compression didn't happen, we need to confirm we read the whole address.
        if (b != address.length) {
            if (compress == -1) return null; // Address didn't have compression or enough groups.
            // Slides the bytes after the gap to the end. For "::1", bytes 2..3 move to 14..15 and
            // bytes 2..13 are then zeroed.
            ArraysKt.copyInto(
                address,
                address,
                address.length - (b - compress),
                compress,
                b
            );
            Arrays.fill(address, compress, compress + (address.length - b), (byte) 0);
        }

        return address;
    }

    /**
     * Decode an IPv4 suffix of an IPv6 address, like 1111::5555:6666:192.168.0.1.
     * Returns true if the IPv4 address was decoded, false on error.
     */
    private static boolean decodeIpv4Suffix(
        String input,
        int pos,
        int limit,
        byte[] address,
        int addressOffset
    ) {
        // Writes exactly four bytes from addressOffset. With addressOffset 14 only two fit, so the
        // third octet fails at b == 16.
        int b = addressOffset;

        for (int i = pos; i < limit; ) {
            if (b == address.length) {
                return false; // Too many groups.
            }

            if (b != addressOffset) {
                if (input.charAt(i) != '.') {
                    return false; // Wrong delimiter.
                }
                i++;
            }

            // Read 1 or more decimal digits for a value 0 to 255.
            int value = 0;
            int groupOffset = i;
            for (; i < limit; i++) {
                char c = input.charAt(i);
                if (c < '0' || c > '9') break;
                // A single "0" is accepted, but "01" is rejected.
                if (value == 0 && groupOffset != i) {
                    return false; // Reject unnecessary leading '0's.
                }
                value = (value * 10) + c - '0';
                // Checked after every digit, so "256" and longer runs fail early.
                if (value > 255) {
                    return false; // Value out of range.
                }
            }
            int groupLength = i - groupOffset;
            if (groupLength == 0) {
                return false; // No digits.
            }

            // We've successfully read a byte.
            address[b++] = (byte) value;
        }

        // Fewer than four octets, such as "1.2.3", fail here.
        return b == addressOffset + 4; // Too few groups. We wanted exactly four.
    }
}
