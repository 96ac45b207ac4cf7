// Stand-in for media3's DefaultDownloadIndex under its minified name: the downloads in a table of
// the database provider. `getDownload` gives one by id, `g` a cursor over those in the given states
// (all when none), `e` the download at a cursor's row.
package r3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import androidx.media3.common.StreamKey;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.exoplayer.offline.DownloadRequest;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class b_2 implements g0_2 {
    private static final String TABLE = "ExoPlayerDownloads";
    private final StandaloneDatabaseProvider databaseProvider;

    public b_2(StandaloneDatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    private SQLiteDatabase db() {
        SQLiteDatabase db = databaseProvider.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id TEXT PRIMARY KEY NOT NULL,"
                + " uri TEXT NOT NULL, mime_type TEXT, stream_keys TEXT NOT NULL,"
                + " state INTEGER NOT NULL, stop_reason INTEGER NOT NULL,"
                + " percent_downloaded REAL NOT NULL)");
        return db;
    }

    public c_2 getDownload(String id) {
        // media3's getDownload declares IOException, thrown when the database fails; this stub
        // declares none.
        try (Cursor cursor = db().query(TABLE, null, "id = ?", new String[] {id}, null, null, null)) {
            return cursor.moveToFirst() ? e(cursor) : null;
        }
    }

    /** Declares IOException, as the index of a real store may fail to read. */
    public a_2 g(int... states) throws IOException {
        StringBuilder selection = new StringBuilder();
        String[] args = new String[states.length];
        for (int i = 0; i < states.length; i++) {
            selection.append(i == 0 ? "state IN (?" : ",?");
            args[i] = Integer.toString(states[i]);
        }
        if (states.length > 0) {
            selection.append(')');
        }
        return new a_2(db().query(TABLE, null, states.length == 0 ? null : selection.toString(),
                states.length == 0 ? null : args, null, null, null));
    }

    public static c_2 e(Cursor cursor) {
        List<StreamKey> keys = new ArrayList<>();
        for (String key : cursor.getString(cursor.getColumnIndexOrThrow("stream_keys")).split(",")) {
            if (!key.isEmpty()) {
                String[] parts = key.split("\\.");
                keys.add(new StreamKey(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])));
            }
        }
        // Only id, URI, MIME type and stream keys are kept; media3's index also stores the custom
        // cache key, key set id and data, which come back null here.
        DownloadRequest request = new DownloadRequest(cursor.getString(cursor.getColumnIndexOrThrow("id")),
                Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow("uri"))),
                cursor.getString(cursor.getColumnIndexOrThrow("mime_type")), keys, null, null, null, null, null);
        c_2.Progress progress = new c_2.Progress();
        // Only the percent is kept; media3's index also stores bytes downloaded, content length,
        // start and update times and the failure reason.
        progress.b = cursor.getFloat(cursor.getColumnIndexOrThrow("percent_downloaded"));
        return new c_2(request, cursor.getInt(cursor.getColumnIndexOrThrow("state")),
                cursor.getInt(cursor.getColumnIndexOrThrow("stop_reason")), progress);
    }

    @Override
    public List<c_2> all() {
        List<c_2> downloads = new ArrayList<>();
        try (Cursor cursor = db().query(TABLE, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                downloads.add(e(cursor));
            }
        }
        return downloads;
    }

    @Override
    public void putDownload(c_2 download) {
        StringBuilder keys = new StringBuilder();
        for (StreamKey key : download.a.m0) {
            keys.append(keys.length() == 0 ? "" : ",").append(key.periodIndex).append('.').append(key.groupIndex).append('.').append(key.streamIndex);
        }
        ContentValues values = new ContentValues();
        values.put("id", download.a.X);
        values.put("uri", download.a.Y.toString());
        values.put("mime_type", download.a.mimeType);
        values.put("stream_keys", keys.toString());
        values.put("state", download.b);
        values.put("stop_reason", download.stopReason);
        values.put("percent_downloaded", download.h.b);
        db().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void removeDownload(String id) {
        db().delete(TABLE, "id = ?", new String[] {id});
    }
}
