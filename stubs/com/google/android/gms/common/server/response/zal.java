// Stand-in for one entry of Google Play services' field-mapping dictionary
// (com.google.android.gms.common.server.response), served only as an AAR. Own code written from its
// callers (app.parcel.StringListResponseCreator, which reads it, and ListResponseCreator): the entry's
// version, the response class it maps and its fields.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.StringListResponseCreator;

public class zal {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zal> CREATOR = new StringListResponseCreator();

    public final int versionCode;
    public final String className;
    public final ArrayList<zam> fields;

    public zal(int versionCode, String className, ArrayList<zam> fields) {
        this.versionCode = versionCode;
        this.className = className;
        this.fields = fields;
    }
}
