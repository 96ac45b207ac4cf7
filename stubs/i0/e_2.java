// Stand-in for an R8-merged lambda under a minified name, with two roles, one per constructor:
// - on a cursor of (log_source, reason, events_dropped_count) rows it gathers the counts by log source
//   into the map, hands them to the client-metrics builder and gives the built c7.a_2;
// - the media3-session step after a controller's media items are ready: unless the session was
//   released meanwhile, the player task applies them to the session's player, and it gives a future of
//   success (SessionResult 0).
package i0;

import android.database.Cursor;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import session.ControllerInfo;
import session.f0_2;
import session.f1_2;

public class e_2 implements f7.j_2.Function {
    public final f7.j_2 store;
    public final HashMap map;
    public final com.google.firebase.messaging.t_2 builder;
    private final f0_2 session;
    private final ControllerInfo controller;
    private final f1_2 task;

    public e_2(f7.j_2 store, HashMap map, com.google.firebase.messaging.t_2 builder) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.session = null;
        this.controller = null;
        this.task = null;
    }

    public e_2(f0_2 session, ControllerInfo controller, f1_2 task, int kind) {
        this.store = null;
        this.map = null;
        this.builder = null;
        this.session = session;
        this.controller = controller;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object input) {
        if (session != null) {
            if (!session.m()) {
                task.j(session.t, controller, (List) input);
            }
            return cg.x_2.E(new session.s1_2(0));
        }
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
