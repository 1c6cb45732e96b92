// Stand-in for Google Play services' field-mapping dictionary of a server response
// (com.google.android.gms.common.server.response), served only as an AAR. Own code written from its
// callers (app.parcel.ListResponseCreator, which reads it, and SafeParcelResponseCreator): the
// dictionary's version, its entries, one per response class, and the root class's name.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ListResponseCreator;

public class zan {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zan> CREATOR = new ListResponseCreator();

    public final int versionCode;
    public final ArrayList<zal> entries;
    public final String rootClassName;

    public zan(int versionCode, ArrayList<zal> entries, String rootClassName) {
        this.versionCode = versionCode;
        this.entries = entries;
        this.rootClassName = rootClassName;
    }
}
