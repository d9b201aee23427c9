package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for com.google.android.gms.common.api.Status: B is RESULT_SUCCESS, D an internal error; d1() isSuccess. */
public class Status implements Parcelable {
    public static final Status B = new Status(0);
    public static final Status D = new Status(8);
    public final int code;

    public Status(int code) {
        this.code = code;
    }

    public boolean d1() {
        return code <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + code + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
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
