/*
 * Rebuilds a zan from a safe-parcel encoded Parcel. createFromParcel reads the object header to
 * get the end offset, then reads fields until the position reaches it: id 1 is the version code,
 * id 2 a typed list of zal built with zal.CREATOR, id 3 a string. Fields that never appear keep
 * null or 0.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zan;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class ListResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String _tilte = null;
        ArrayList<zal> _listList = null;
        int versionCode = 0;

        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    _listList = ParcelReader.createTypedList(parcel, header, zal.CREATOR);
                    break;
                case 3:
                    _tilte = ParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so data carrying extra fields
                    // still parses.
                    ParcelReader.skipUnknownField(parcel, header);         // Skip unknown field
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zan(versionCode, _listList, _tilte);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an empty array of the concrete type, as Parcelable.Creator requires for typed
        // array reads.
        return new zan[size];
    }
}
