// Stand-in for an R8-merged lambda of the event store under its minified name: kind 0 resets the client
// metrics, deleting the dropped-event counts.
package f7;

import android.database.sqlite.SQLiteDatabase;

public class f_2 implements j_2.Function {
    public final j_2 store;
    public final int kind;

    public f_2(j_2 store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    /**
     * Every kind only deletes the dropped-event counts. The transport runtime's reset also records
     * the current time as the last metrics upload.
     */
    @Override
    public Object apply(Object db) {
        ((SQLiteDatabase) db).delete("log_event_dropped", null, null);
        return null;
    }
}
