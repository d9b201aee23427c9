package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount: a local account made by
 * the stand-in's sign-in screen; A is the display name, id a local id.
 */
public class GoogleSignInAccount implements Parcelable {
    public final String id;
    public final String A;

    public GoogleSignInAccount(String id, String displayName) {
        this.id = id;
        this.A = displayName;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return A;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(A);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
