package com.google.android.gms.common.api;

/** Stand-in for com.google.android.gms.common.api.ApiException: a failed call's Status (w). */
public class ApiException extends Exception {
    public final Status w;

    public ApiException(Status status) {
        super(status.x + ": " + status);
        this.w = status;
    }
}
