package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for com.google.android.gms.common.api.Status: B is RESULT_SUCCESS, D an internal error; d1() isSuccess, x the status code. */
public class Status implements Parcelable {
    public static final Status B = new Status(0);
    public static final Status D = new Status(8);
    public final int x;

    public Status(int code) {
        this.x = code;
    }

    public boolean d1() {
        return x <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + x + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(x);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
