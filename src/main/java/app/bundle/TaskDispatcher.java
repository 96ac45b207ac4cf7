/*
 * Helper whose behaviour depends only on kind, which is set at construction. It drives player
 * commands, replaces player items, maps database cursors and errors for an event store, encodes a
 * client event to bytes, returns a registrar's components and maps a task's completion to an int
 * code. transform's case 9 runs a query and hands the cursor to a new instance with kind 13, which
 * builds the result list. Each method reads kind with its own numbering, so an instance only makes
 * sense for the method it was built for.
 */
package app.bundle;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.components.ComponentRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import session.ControllerInfo;
import session.PlayerCommandTask;
import session.PlayerItemsTask;
import session.PlayerWrapper;
import session.SessionKey;

public final class TaskDispatcher implements util.ListenerEvent, util.ValueConsumer, PlayerItemsTask, PlayerCommandTask, storage.CursorFunction, mapping.ValueMapper, components.RegistrarProcessor, tasks.TaskContinuation, encoding.EncodingFunction {
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public List process(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public void accept(Object input) {
        // Kind 0 skips forward, 2 resumes and 5 stops. Every other kind, including 1, 3 and 4,
        // skips back.
        switch (kind) {
            case 0: {
                ((PlayerWrapper) input).skipForward();
                return;
            }
            case 2: {
                ((PlayerWrapper) input).resume();
                return;
            }
            case 5: {
                ((PlayerWrapper) input).stop();
                return;
            }
            default: {
                ((PlayerWrapper) input).skipBack();
                return;
            }
        }
    }

    @Override
    public Object transform(Object input) {
        switch (kind) {
            case 9: {
                encoding.Encoding storeEncoding = storage.EventStore.defaultEncoding;
                // Selects each transport context that has at least one event, once each, and reads
                // the rows through the kind-13 branch into a list of targets.
                input = (List) storage.EventStore.withCursor(
                        ((SQLiteDatabase) input)
                                .rawQuery(
                                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                                        new String[0]),
                        new TaskDispatcher(13));
                break;
            }
            case 10: {
                encoding.Encoding storeEncoding = storage.EventStore.defaultEncoding;
                // Kinds 10 and 12 wrap the input throwable in a LockTimeoutException whose message
                // says whether opening the db or taking the lock timed out.
                throw new sync.LockTimeoutException("Timed out while trying to open db.", (Throwable) input);
            }
            case 11: {
                encoding.Encoding storeEncoding = storage.EventStore.defaultEncoding;
                Cursor cursor = (Cursor) input;
                // Reads the first column of the next row, or 0 when the cursor has no more rows.
                // Kind 14 differs only in returning null in that case.
                input = cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                break;
            }
            case 12: {
                encoding.Encoding storeEncoding = storage.EventStore.defaultEncoding;
                throw new sync.LockTimeoutException("Timed out while trying to acquire the lock.", (Throwable) input);
            }
            case 13: {
                encoding.Encoding storeEncoding = storage.EventStore.defaultEncoding;
                ArrayList arrayList = new ArrayList();
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    session.TransportBuilder builder = transport.TransportTarget.builder();
                    builder.setBackendName(cursor.getString(1));
                    // Each row gives one target. Column 1 is the backend name, column 2 a priority
                    // number mapped through PriorityTable, and column 3 extras stored as Base64
                    // text, decoded with default flags or left null when absent.
                    builder.setPriority(priority.PriorityTable.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                input = arrayList;
                break;
            }
            case 14: {
                encoding.Encoding storeEncoding = storage.EventStore.defaultEncoding;
                Cursor cursor = (Cursor) input;
                input = cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
                break;
            }
            case 15: {
                encoding.Encoding storeEncoding = storage.EventStore.defaultEncoding;
                // True when the cursor holds any rows, and the cursor is not moved. Kind 16
                // instead advances the cursor and reports whether a row was there.
                input = Boolean.valueOf(((Cursor) input).getCount() > 0);
                break;
            }
            case 16:
                return Boolean.valueOf(((Cursor) input).moveToNext());
            case 17: {
                encoding.Encoding storeEncoding = storage.EventStore.defaultEncoding;
                Cursor cursor = (Cursor) input;
                ArrayList arrayList = new ArrayList();
                // Joins the first-column blobs of all rows in row order, so blobs of 3 and 5 bytes
                // give one 8-byte array and no rows give an empty array. The total is an int, so
                // combined sizes past Integer.MAX_VALUE go negative and the array allocation
                // throws.
                int total = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    total += blob.length;
                }
                byte[] joined = new byte[total];
                int offset = 0;
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                    offset += chunk.length;
                }
                input = joined;
                break;
            }
            default: {
                // Any other kind encodes a client event into bytes with a shared schema. getClass
                // throws if the event or the schema is null.
                reporting.ClientEvent proto = (reporting.ClientEvent) input;
                proto.getClass();
                session.TransportBuilder schema = com.google.firebase.messaging.p_2.a;
                schema.getClass();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    schema.encode(baos, proto);
                } catch (IOException e) {
                    // writing to an in-memory stream is not expected to fail
                }
                input = baos.toByteArray();
                break;
            }
        }
        return input;
    }

    @Override
    public void d_run(PlayerWrapper player, SessionKey key) {
        switch (kind) {
            case 1: {
                // Both kinds run the same command runner with the player and key.
                control.CommandRunner.run(player, key);
                return;
            }
            default: {
                control.CommandRunner.run(player, key);
                return;
            }
        }
    }

    @Override
    public void invoke(Object event) {
        switch (kind) {
            case 0: {
                ((PlaybackListener) event).getClass();
                return;
            }
            default: {
                ((PlaybackListener) event).getClass();
                return;
            }
        }
    }

    @Override
    public void applyItems(PlayerWrapper player, ControllerInfo controller, List items) {
        // The items replace whatever the player holds, and the controller is not read.
        player.replaceItems(items);
    }

    @Override
    public Object onComplete(tasks.TaskHandle task) {
        // Kind 24 completes with 403 and any other kind with -1. The task handle is not read.
        switch (kind) {
            case 24: {
                Object unused = com.google.firebase.messaging.h_2.c;
                return Integer.valueOf(403);
            }
            default: {
                Object unused = com.google.firebase.messaging.h_2.c;
                return Integer.valueOf(-1);
            }
        }
    }

    /**
     * Keeps only kind and drops the context, load info and load data.
     */
    public TaskDispatcher(EventContext context, source.LoadInfo loadInfo, source.LoadData loadData, int kind) {
        this.kind = kind;
    }
}
