/*
 * withCursor returns the function's result and closes the cursor afterwards, even when the
 * function throws, so callers need not close it.
 */
package storage;

import android.database.Cursor;

import encoding.Encoding;

/** The transport event store (f7.j_2 is one): withCursor runs a function on a cursor and closes it. Events are stored in the default encoding, protobuf. */
public class EventStore {
    public static final Encoding defaultEncoding = new Encoding("proto");

    public static Object withCursor(Cursor cursor, CursorFunction function) {
        try {
            return function.transform(cursor);
        } finally {
            cursor.close();
        }
    }
}
