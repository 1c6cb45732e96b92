/*
 * Writes a SafeParcel stream by hand for a SafeParcelResponse with a nested field dictionary, then
 * reads it with the creator and checks that every level came back. Each nested object is opened
 * with begin, which reserves a size slot, and closed with end, which writes the byte count into
 * that slot, so begin and end calls must nest like brackets. writeInt needs no end because its
 * size is fixed in its header.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelResponseTest {

    private static final int OBJECT = 0x4F45;

    @Test
    public void responseIsReadWithItsFieldDictionary() {
        Parcel p = Parcel.obtain();
        int response = begin(p, OBJECT);
        writeInt(p, 1, 1);
        // Field 2 holds the body; its payload is the plain Parcel string written next, which comes
        // back through read.parcel.
        int body = begin(p, 2);
        p.writeString("body");
        end(p, body);
        int dictionary = begin(p, 3);
        int zanObject = begin(p, OBJECT);
        writeString(p, 3, "Root");
        writeInt(p, 9, 77);
        // Two ints of 1 come before the single list element, in the same shape as the fields list
        // further down.
        int entries = begin(p, 2);
        p.writeInt(1);
        p.writeInt(1);
        int zalObject = begin(p, OBJECT);
        writeInt(p, 1, 2);
        writeString(p, 2, "Root");
        int fields = begin(p, 3);
        p.writeInt(1);
        p.writeInt(1);
        int zamObject = begin(p, OBJECT);
        writeInt(p, 1, 3);
        writeString(p, 2, "name");
        writeInt(p, 3, 5);
        end(p, zamObject);
        end(p, fields);
        end(p, zalObject);
        end(p, entries);
        // Written after the nested list, yet read back as versionCode 4, so the reader does not
        // depend on the order of fields within an object.
        writeInt(p, 1, 4);
        end(p, zanObject);
        end(p, dictionary);
        end(p, response);
        // Rewinds so the creator starts at the outer header.
        p.setDataPosition(0);

        SafeParcelResponse read = (SafeParcelResponse) new SafeParcelResponseCreator().createFromParcel(p);

        // The reader must consume exactly the bytes written; a size slot that is off by even one
        // int would leave data behind or overrun.
        assertEquals(p.dataSize(), p.dataPosition());
        assertEquals(1, read.versionCode);
        assertEquals("body", read.parcel.readString());
        zan map = read.fieldMappingDictionary;
        assertEquals(4, map.versionCode);
        assertEquals("Root", map.rootClassName);
        zal entry = map.entries.get(0);
        assertEquals(2, entry.versionCode);
        assertEquals("Root", entry.className);
        assertEquals(3, entry.fields.get(0).versionCode);
        assertEquals("name", entry.fields.get(0).key);
        // An object with no fields leaves fields null, not an empty list.
        assertNull(((zal) new StringListResponseCreator().createFromParcel(empty())).fields);
    }

    /** An object with no fields: every field keeps its default. */
    private static Parcel empty() {
        Parcel p = Parcel.obtain();
        end(p, begin(p, OBJECT));
        p.setDataPosition(0);
        return p;
    }

    /** A header with the long size form; end() writes the size. */
    private static int begin(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        // A placeholder size; the returned position is just after it, where the payload begins and
        // where end starts counting.
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void end(Parcel p, int start) {
        int end = p.dataPosition();
        // start - 4 is the size slot written by begin. The size counts payload bytes only, so in
        // empty() end follows begin at once and writes 0.
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        // Returns to the end so later writes append after this object.
        p.setDataPosition(end);
    }

    private static void writeInt(Parcel p, int id, int value) {
        // The header keeps the payload size 4 in its upper 16 bits and the field id in its lower
        // 16, followed by the int itself.
        p.writeInt(4 << 16 | id);
        p.writeInt(value);
    }

    private static void writeString(Parcel p, int id, String value) {
        int start = begin(p, id);
        p.writeString(value);
        end(p, start);
    }
}
