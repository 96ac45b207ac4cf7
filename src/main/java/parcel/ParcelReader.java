/*
 * Static helpers for a length-prefixed parcel layout. validateObjectHeader is called first and
 * returns the end position; each field is then read or skipped according to its header;
 * ensureAtEnd then confirms the reader stopped exactly at that end. collect stands apart from this
 * and wraps a list in a future that has already completed.
 */
package parcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

import com.google.common.util.concurrent.Futures;

import futures.ResultFuture;

import java.util.List;

/**
 * Reads the safe-parcel layout: an object header (id 20293, then its size), then fields, each a
 * header of size and field id (the size in the high 16 bits, or 0xFFFF there and the size in the
 * next int) followed by its body.
 */
public final class ParcelReader {
    public static final int OBJECT_HEADER = 20293;

    private ParcelReader() {
    }

    /** A future that is already done, with the items as its result. */
    public static ResultFuture collect(List<?> items) {
        return ResultFuture.of(Futures.immediateFuture(items));
    }

    /** Reads the object header and gives the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size is read before the id is checked, because a long header's size int has to be
        // consumed first; start is then the position where the body begins.
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // An end below start catches int overflow from a huge size, and an end past dataSize
        // catches a size larger than the parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readInt(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size != 4) {
            throw new BadParcelableException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
        return parcel.readInt();
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        // A zero size means the field holds no bundle, and the position is already past the
        // header, so there is nothing to skip.
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle(ParcelReader.class.getClassLoader());
        // Jumps to the end that the header gives, whatever readBundle consumed, so the next field
        // starts in the right place.
        parcel.setDataPosition(position + size);
        return bundle;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    private static int readSize(Parcel parcel, int header) {
        // For example, header 0x00040002 gives size 4 from its high half, while header 0xFFFF0002
        // has no size there, so the next int is read as the size.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }
}
