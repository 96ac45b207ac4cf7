// Stand-in for an R8-merged lambda under a minified name: kind 3 is the event store's clean-up, which
// deletes the events stored before the cut-off time and gives their count.
package s;

import android.database.sqlite.SQLiteDatabase;

public class l_2 implements f7.j_2.Function {
    public final int kind;
    public final long cutOffMs;
    public final f7.j_2 store;

    public l_2(int kind, long cutOffMs, f7.j_2 store) {
        this.kind = kind;
        this.cutOffMs = cutOffMs;
        this.store = store;
    }

    @Override
    public Object apply(Object db) {
        // kind is ignored: every kind runs this clean-up.
        return ((SQLiteDatabase) db).delete("events", "timestamp_ms < ?", new String[] {String.valueOf(cutOffMs)});
    }
}
