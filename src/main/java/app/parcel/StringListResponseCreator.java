/*
 * Rebuilds a zal from a safe-parcel encoded Parcel. The header read gives the end offset, and
 * fields are read until the position reaches it: id 1 is the version code, id 2 the field name
 * string, id 3 a typed list of zam built with zam.CREATOR. Field order in the parcel does not
 * matter, and absent fields stay null or 0.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class StringListResponseCreator implements Parcelable.Creator{
    @Override
    public final Object createFromParcel(Parcel parcel){
        int end = ParcelReader.validateObjectHeader(parcel);
        String fieldName = null;
        ArrayList<zam> fieldStrings = null;
        int versionCode = 0;

        while(parcel.dataPosition() < end){
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)){
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    fieldName = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    fieldStrings = ParcelReader.createTypedList(parcel, header, zam.CREATOR);
                    break;
                default:
                    // Unrecognized ids are skipped using the size in their header.
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zal(versionCode, fieldName, fieldStrings);
    }

    @Override
    public final Object[] newArray(int size){
        // Sized array of the concrete type, elements left null for Parcel to fill.
        return new zal[size];
    }
}
