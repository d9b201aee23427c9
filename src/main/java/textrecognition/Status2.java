package textrecognition;

import android.os.RemoteException;

import common.AbsentValue;
import common.OptionalValue;
import common.PresentValue;

/**
 * Status of a VKP recognizer: an exception type and, if one occurred, the remote exception.
 */
abstract public class Status2 {
    public abstract int getCode();

    public abstract OptionalValue getResult();

    /**
     * OK means no remote exception is present; the code is not checked.
     */
    public final boolean isOk() {
        return !getResult().isPresent();
    }
    /** Creates an {@code VkpStatus} for a {@link RemoteException}. */
    public static Status2 fromException(
            int exceptionType, RemoteException remoteException) {
        return new ErrorStatus(exceptionType, new PresentValue(remoteException));
    }

    /** Creates an {@code VkpStatus} for an OK status. */
    public static Status2 ok() {
        // Code zero with an absent result, so isOk returns true.
        return new ErrorStatus(0, AbsentValue.INSTANCE);
    }
}
