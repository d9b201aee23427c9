/*
 * Defines a message of tuning values (floats, ints and booleans), all but ratio with non-zero
 * starting values. The static block registers the default instance, so that default carries the
 * same starting values, such as threshold 0.85 and limit -1. Dispatch returns that default, new
 * instances, a ThresholdBuilder or a layout.
 */
package app.model;

import app.vision.VisionMarker;

import proto.LiteMessage;
import proto.LiteMessageView;
import proto.MessageLayout;

public final class ThresholdMessage extends LiteMessage implements LiteMessageView {
    private static final ThresholdMessage defaultInstance;

    static {
        ThresholdMessage defaultInstance2 = new ThresholdMessage();
        defaultInstance = defaultInstance2;
        LiteMessage.registerDefault(ThresholdMessage.class, defaultInstance2);
    }

    public static ThresholdMessage getDefaultInstance() {
        return defaultInstance;
    }

    private int bitField0;

    private float threshold = 0.85F;

    private boolean active = true;

    /**
     * ratio alone is left at the Java default, 0.0.
     */
    private float ratio;

    private int limit = -1;

    private boolean enabled = true;

    private int level = 1;

    private float minRatio = 0.3F;

    private int batchSize = 5;

    private float loadFactor = 0.5F;

    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // UpToTwoChecker.INSTANCE sits at index 6 of the eleven-entry layout array; its
                // isAllowed accepts only 0, 1 and 2.
                return new MessageLayout(defaultInstance, "", new Object[]{"", "", "", "", "", "", UpToTwoChecker.INSTANCE, "", "", "", ""});
            case 3:
                return new ThresholdMessage();
            case 4:
                return new proto.ThresholdBuilder((VisionMarker) null, (access.AccessMarker) null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
