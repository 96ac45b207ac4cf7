// Stand-in for an R8-merged lambda under a minified name: on a cursor of (log_source, reason,
// events_dropped_count) rows it gathers the counts by log source into the map, hands them to the
// client-metrics builder and gives the built c7.a_2.
package i0;

import android.database.Cursor;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class e_2 implements f7.j_2.Function {
    public final f7.j_2 store;
    public final HashMap map;
    public final com.google.firebase.messaging.t_2 builder;

    public e_2(f7.j_2 store, HashMap map, com.google.firebase.messaging.t_2 builder) {
        this.store = store;
        this.map = map;
        this.builder = builder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        Map<String, Map<Integer, Long>> counts = map;
        while (cursor.moveToNext()) {
            counts.computeIfAbsent(cursor.getString(0), source -> new LinkedHashMap<>())
                    .put(cursor.getInt(1), cursor.getLong(2));
        }
        for (Map.Entry<String, Map<Integer, Long>> entry : counts.entrySet()) {
            builder.addLogSource(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
