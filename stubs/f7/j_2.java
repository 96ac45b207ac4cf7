// Stand-in for the transport runtime's SQLiteEventStore under its minified name, on a real SQLite
// database (in memory): `Y` its clock, `m0` its config (`d` the age after which events are cleaned up),
// `a` the database, `c` runs a function on it in one transaction, `p` runs a function on a cursor and
// closes it, `l` an SQL list of ids, `h` adds to the count of a log source's events dropped for a
// reason. Tables: transport_contexts, events, log_event_dropped. It is the project's
// storage.EventStore, and storage.CursorFunction is a Function of it. As persistence.EventStore it
// stores events (`persist`) and runs work in one transaction (`runCritical`).
package f7;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class j_2 extends storage.EventStore implements persistence.EventStore {

    /** A function of the store: of the database, or of a cursor. */
    public interface Function {
        Object apply(Object input);
    }

    /** The store's config: `d` the event clean-up age in milliseconds. */
    public static final class Config {
        public final long d;

        public Config(long eventCleanUpAgeMs) {
            d = eventCleanUpAgeMs;
        }
    }

    public final Object Y;
    public final Config m0;
    private final SQLiteOpenHelper helper;

    public j_2(Context context, h7.b_2 clock, Config config) {
        Y = clock;
        m0 = config;
        // The helper is given no file name, so the database is held in memory and lost with the
        // store. The transport runtime's store keeps its events in a database file.
        helper = new SQLiteOpenHelper(context, null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                        + " priority INTEGER NOT NULL, extras TEXT)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                        + " timestamp_ms INTEGER NOT NULL, payload BLOB)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                        + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase a() {
        return helper.getWritableDatabase();
    }

    public Object c(Function function) {
        SQLiteDatabase db = a();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Object p(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The ids as an SQL list, for example "(1, 2)". */
    public static String l(Iterable<?> ids) {
        StringBuilder builder = new StringBuilder("(");
        for (Object id : ids) {
            builder.append(builder.length() > 1 ? ", " : "").append(id);
        }
        return builder.append(')').toString();
    }

    public void h(long count, c7.c_2 reason, String logSource) {
        c(database -> {
            Object[] key = {logSource, reason.number};
            ((SQLiteDatabase) database).execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key);
            ((SQLiteDatabase) database).execSQL("UPDATE log_event_dropped SET events_dropped_count ="
                    + " events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", key);
            return null;
        });
    }

    @Override
    public long persist(transport.EventContext context, transport.EventRecord event) {
        // Events are always inserted here, with no storage limit. The transport runtime's store
        // first checks whether it is full; if it is, it counts the event as dropped for a full
        // cache and returns -1.
        return (long) c(database -> {
            SQLiteDatabase db = (SQLiteDatabase) database;
            String[] key = {context.backendName, String.valueOf(context.priority)};
            long contextId;
            try (Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?", key)) {
                contextId = cursor.moveToFirst() ? cursor.getLong(0) : -1;
            }
            android.content.ContentValues values = new android.content.ContentValues();
            if (contextId == -1) {
                values.put("backend_name", context.backendName);
                values.put("priority", context.priority);
                contextId = db.insert("transport_contexts", null, values);
                values.clear();
            }
            values.put("context_id", contextId);
            values.put("timestamp_ms", event.eventMillis);
            values.put("payload", event.payload);
            return db.insert("events", null, values);
        });
    }

    @Override
    public Object runCritical(sync.CriticalSection work) {
        return c(database -> work.execute());
    }
}
