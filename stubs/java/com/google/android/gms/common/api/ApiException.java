package com.google.android.gms.common.api;

/** Stand-in for com.google.android.gms.common.api.ApiException: a failed call's Status. */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.code + ": " + status);
        this.status = status;
    }
}
