/*
 * Rebuilds a SafeParcelResponse from a safe-parcel encoded Parcel. The header read gives the end
 * offset, and the loop consumes fields until the position reaches it: id 1 is the version code, id
 * 2 a nested Parcel, id 3 a zan decoded through zan.CREATOR. Absent fields stay null or 0 and are
 * passed to the constructor as is.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;

import safeparcel.ParcelReader;

public final class SafeParcelResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Parcel _parcel = null;
        zan _zaf = null;
        int versionCode = 0;

        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    _parcel = ParcelReader.createParcel(parcel, header);
                    break;
                case 3:
                    _zaf = ParcelReader.createParcelable(parcel, header, zan.CREATOR);
                    break;
                default:
                    // Other ids are skipped by their header so the loop stays aligned on the next
                    // field.
                    ParcelReader.skipUnknownField(parcel, header);         // Skip unknown field
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SafeParcelResponse(versionCode, _parcel, _zaf);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array elements start null; Parcel fills them when reading typed arrays.
        return new SafeParcelResponse[size];
    }
}
