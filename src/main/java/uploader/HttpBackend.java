/*
 * Decorates an event by returning a new record with the same name, payload and time, plus a copy
 * of its metadata extended with the SDK level, model and manufacturer.
 */
package uploader;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import backends.Backend;
import transport.EventRecord;

/** The backend that uploads over HTTP (the transport runtime's CctBackend); events get the device's details. */
public class HttpBackend implements Backend {

    @Override
    public EventRecord decorate(EventRecord event) {
        // Copying leaves the incoming record's map untouched; the three keys overwrite any entries
        // of the same name.
        Map<String, String> metadata = new HashMap<>(event.metadata);
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        metadata.put("model", Build.MODEL);
        metadata.put("manufacturer", Build.MANUFACTURER);
        return new EventRecord(event.transportName, event.payload, event.eventMillis, metadata);
    }
}
