/*
 * Maps single-bit integer flags to barcode formats in one shared static table, and wraps an int
 * flag value whose equality and hash depend only on that int. The keys are distinct powers of two
 * from 1 to 4096, one bit per format. The no-argument constructor always leaves flags at zero, and
 * zero is not a key in the table.
 */
package app.barcode;

import java.util.Arrays;
import java.util.HashMap;

import app.scan.BarcodeFormat;

public final class FormatFlags {

    public final int flags;

    /**
     * Raw HashMap filled once by the static block below, with Integer bit values as keys and
     * BarcodeFormat constants as values; it is public and mutable.
     */
    public static final HashMap FORMATS = new HashMap();

    static {
        FORMATS.put(Integer.valueOf(1), BarcodeFormat.CODE_128);
        FORMATS.put(Integer.valueOf(2), BarcodeFormat.CODE_39);
        FORMATS.put(Integer.valueOf(4), BarcodeFormat.CODE_93);
        // From here on the int literals are autoboxed, which gives the same Integer keys as the
        // explicit valueOf calls above.
        FORMATS.put(8, BarcodeFormat.CODABAR);
        FORMATS.put(16, BarcodeFormat.DATA_MATRIX);
        FORMATS.put(32, BarcodeFormat.EAN_13);
        FORMATS.put(64, BarcodeFormat.EAN_8);
        FORMATS.put(128, BarcodeFormat.ITF);
        FORMATS.put(256, BarcodeFormat.QR_CODE);
        FORMATS.put(512, BarcodeFormat.UPC_A);
        FORMATS.put(1024, BarcodeFormat.UPC_E);
        FORMATS.put(2048, BarcodeFormat.PDF417);
        FORMATS.put(4096, BarcodeFormat.AZTEC);
    }

    public FormatFlags() {
        this.flags = 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FormatFlags)) {
            return false;
        }
        FormatFlags other = (FormatFlags) o;
        // Two instances are equal exactly when their flags match, which keeps equals consistent
        // with hashCode.
        return this.flags == other.flags;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 + flags; for example, flags 0 gives 31 and flags 1
        // gives 32.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.flags)});
    }
}
