// Stand-in for one field of Google Play services' field-mapping dictionary
// (com.google.android.gms.common.server.response), served only as an AAR. Own code written from its
// caller (app.parcel.StringListResponseCreator): a safe parcel with the version (field 1) and the
// field's key (field 2); the stand-in keeps no description of the field's type, so other fields are
// skipped.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public class zam {

    public static final Parcelable.Creator<zam> CREATOR = new Parcelable.Creator<zam>() {
        @Override
        public zam createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            String key = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        versionCode = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        key = ParcelReader.createString(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new zam(versionCode, key);
        }

        @Override
        public zam[] newArray(int size) {
            return new zam[size];
        }
    };

    public final int versionCode;
    public final String key;

    zam(int versionCode, String key) {
        this.versionCode = versionCode;
        this.key = key;
    }
}
