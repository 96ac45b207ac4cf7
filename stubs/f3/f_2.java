// Stand-in for an R8-merged lambda under a minified name: kind 9 loads the event store's active
// transport contexts, those with stored events.
package f3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import java.util.ArrayList;
import java.util.List;

public class f_2 implements f7.j_2.Function {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object db) {
        Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras"
                + " FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        return f7.j_2.p(cursor, input -> {
            List<z6.i_2> contexts = new ArrayList<>();
            while (cursor.moveToNext()) {
                String extras = cursor.getString(3);
                contexts.add(new z6.i_2(cursor.getString(1), cursor.getInt(2),
                        extras == null ? null : Base64.decode(extras, Base64.DEFAULT)));
            }
            return contexts;
        });
    }
}
