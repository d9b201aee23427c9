package v;

/**
 * MscCropView's drag handles in switch order: edges left, top, right, bottom (0..3), then corners
 * top-left, top-right, bottom-left, bottom-right (4..7). ordinal maps a dragMode (1..8) to it;
 * any other mode gives -1.
 */
public final class HandleMode {
    private HandleMode() {
    }

    public static int ordinal(int dragMode) {
        return dragMode >= 1 && dragMode <= 8 ? dragMode - 1 : -1;
    }
}
