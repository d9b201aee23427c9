/*
 * Rebuilds TokenData objects from a Parcel. It reads a header to learn where this object's data
 * ends, then reads tagged fields one by one until the parcel position reaches that end. Each tag
 * selects which field to fill. The collected values are finally passed to the TokenData
 * constructor in field-id order.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;

import q6.ParcelReader;

import java.util.ArrayList;

public final class TokenDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // t is the end position of this object's data, so the loop never reads into whatever
        // follows it in the parcel.
        int t = ParcelReader.readHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0, false or null.
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        String str = null;
        Long l = null;
        ArrayList<String> arrayList = null;
        String str2 = null;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the tag as the field id, while the full
            // tag is still handed to each reader.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    l = ParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    z2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    arrayList = ParcelReader.readStringList(parcel, readInt);
                    break;
                case 7:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                // Unknown field ids are skipped rather than rejected, so parcels carrying extra
                // fields still parse.
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, t);
        return new TokenData(i, str, l, z, z2, arrayList, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenData[i];
    }
}
