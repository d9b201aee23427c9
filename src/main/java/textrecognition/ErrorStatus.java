/*
 * The concrete Status2 built by Status2's factories for both the OK and the failure cases. It
 * holds an integer code and an optional remote exception. It equals any Status2 with the same two
 * values, and hashCode combines those same values, so statuses that are equal hash alike.
 */
package textrecognition;

import common.OptionalValue;

/** Status for the VKP model. */
public final class ErrorStatus extends Status2 {
    public final int exceptionType;
    /**
     * This must not be null, because equals, hashCode and toString call it directly. Status2.ok
     * passes AbsentValue.INSTANCE to mark that there is no exception.
     */
    public final OptionalValue remoteException;

    public ErrorStatus(int exceptionType, OptionalValue remoteException) {
        this.exceptionType = exceptionType;
        this.remoteException = remoteException;
    }

    @Override
    public final int getCode() {
        return exceptionType;
    }

    @Override
    public final OptionalValue getResult() {
        return remoteException;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Status2) {
            Status2 other = (Status2) o;
            if (exceptionType == other.getCode() && remoteException.equals(other.getResult())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (exceptionType ^ 0xf4243) * 1000003 ^ remoteException.hashCode();
    }

    @Override
    public final String toString() {
        return "VkpStatus{exceptionType=" + exceptionType + ", remoteException=" + remoteException.toString() + "}";
    }
}
