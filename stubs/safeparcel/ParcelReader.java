// Stand-in for Google Play services' SafeParcelReader (com.google.android.gms.common.internal.safeparcel),
// served only as an AAR. Own code written from its callers (the app.parcel creators): reads a safe
// parcel, an object written as a header followed by its fields, each field a header then its bytes.
// A header int holds the field id in its low 16 bits and the field's size in its high 16 bits; a size
// of 0xFFFF means the size follows as the next int. The object's own header has the id OBJECT_HEADER
// and the size of all its fields. A field of size 0 is null. A typed list field holds what
// Parcel.writeTypedList writes; a parcelable field holds what writeToParcel writes.
package safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelReader {

    private static final int OBJECT_HEADER = 0x4F45;

    private ParcelReader() {
    }

    /**
     * Reads the object's header; returns the position where its fields end.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (getFieldId(header) != OBJECT_HEADER) {
            // Fails with BadParcelableException, where SafeParcelReader throws its own
            // ParseException; ensureAtEnd below does the same.
            throw new BadParcelableException("Expected an object header, got field " + getFieldId(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Object size " + size + " past the parcel's end");
        }
        return end;
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    /**
     * Reads four bytes whatever size the header gives, while SafeParcelReader throws when that
     * size is not 4.
     */
    public static int readInt(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /**
     * The field's bytes as a parcel of their own, positioned at its start.
     */
    public static Parcel createParcel(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        Parcel value = Parcel.obtain();
        value.appendFrom(parcel, start, size);
        value.setDataPosition(0);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Read to " + parcel.dataPosition() + ", object ends at " + end);
        }
    }

    private static int readSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return parcel.readInt();
        }
        return header >>> 16;
    }
}
