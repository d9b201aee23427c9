package r5;

import d7.ok_2;

/**
 * Stand-in for the ad SDK's client registry (short name r5.r_2): d is the instance, c its flag
 * reader, whose a(flag) gives the flag's value.
 */
public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(ok_2 flag) {
            return flag.defaultValue;
        }
    }
}
