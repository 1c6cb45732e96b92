// Stand-in for Google Play services' SafeParcelResponse (com.google.android.gms.common.server.response),
// served only as an AAR. Own code written from its caller (app.parcel.SafeParcelResponseCreator): a
// server response kept as its parcel, with the dictionary that maps its fields.
package com.google.android.gms.common.server.response;

import android.os.Parcel;

public class SafeParcelResponse {

    public final int versionCode;
    public final Parcel parcel;
    public final zan fieldMappingDictionary;

    public SafeParcelResponse(int versionCode, Parcel parcel, zan fieldMappingDictionary) {
        this.versionCode = versionCode;
        this.parcel = parcel;
        this.fieldMappingDictionary = fieldMappingDictionary;
    }
}
