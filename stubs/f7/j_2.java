// Stand-in for datatransport's SQLiteEventStore under its minified name, on a given database with an
// events table: `a` the database, `l` an SQL list of ids, `h` adds to the count of dropped events of
// a log source for a reason.
package f7;

import android.database.sqlite.SQLiteDatabase;
import java.util.HashMap;
import java.util.Map;

public class j_2 {
    public final Map<String, Long> droppedCounts = new HashMap<>();
    private final SQLiteDatabase database;

    public j_2(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, payload BLOB)");
    }

    public SQLiteDatabase a() {
        return database;
    }

    /** The ids as an SQL list, for example "(1, 2)". */
    public static String l(Iterable<?> ids) {
        StringBuilder builder = new StringBuilder("(");
        for (Object id : ids) {
            builder.append(builder.length() > 1 ? ", " : "").append(id);
        }
        return builder.append(')').toString();
    }

    public synchronized void h(long count, c7.c_2 reason, String logSource) {
        droppedCounts.merge(logSource + "/" + reason, count, Long::sum);
    }
}
