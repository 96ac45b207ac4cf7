/*
 * Builds a TransportTarget from a required backend name, a priority that defaults to DEFAULT, and
 * optional extras bytes; the setters reject null and return this for chaining. encode writes
 * protobuf wire format by hand. Each nested message is first written to its own buffer, so its
 * byte length is known before it is emitted as a length-delimited field.
 */
package session;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import priority.PriorityTable;

import transport.TransportTarget;

/**
 * Two roles under one name. As a builder it makes a transport target from a backend name (required),
 * a priority (default DEFAULT) and extras. As an encoder, encode writes client metrics (c7.a_2) as
 * their protobuf message: per log source (field 2), its name (1) and each reason's dropped events
 * (2: the count as field 1, the reason as field 3).
 */
public class TransportBuilder {
    public byte[] extras;
    private String backendName;
    private PriorityTable priority = PriorityTable.DEFAULT;

    public TransportBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public TransportBuilder setPriority(PriorityTable priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        return this;
    }

    public TransportTarget build() {
        // backendName has no default, so build fails until setBackendName has been called. extras
        // may stay null.
        if (backendName == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new TransportTarget(backendName, priority, extras);
    }

    public void encode(OutputStream out, reporting.ClientEvent event) throws IOException {
        for (Map.Entry<String, Map<Integer, Long>> source : ((c7.a_2) event).droppedEvents.entrySet()) {
            ByteArrayOutputStream sourceMessage = new ByteArrayOutputStream();
            writeBytes(sourceMessage, 1, source.getKey().getBytes("UTF-8"));
            for (Map.Entry<Integer, Long> dropped : source.getValue().entrySet()) {
                ByteArrayOutputStream droppedMessage = new ByteArrayOutputStream();
                // Tag 1 << 3 is field 1 with wire type 0, a varint. The count comes from the map
                // value and the reason from the map key.
                writeVarint(droppedMessage, 1 << 3, dropped.getValue());
                writeVarint(droppedMessage, 3 << 3, dropped.getKey());
                writeBytes(sourceMessage, 2, droppedMessage.toByteArray());
            }
            writeBytes(out, 2, sourceMessage.toByteArray());
        }
    }

    private static void writeBytes(OutputStream out, int field, byte[] bytes) throws IOException {
        // Wire type 2 marks a length-delimited field: the tag, then the byte length, then the
        // bytes. Example: field 2 gives the tag 2 << 3 | 2 = 18.
        writeVarint(out, field << 3 | 2, bytes.length);
        out.write(bytes);
    }

    /** The tag, then the value, each as a base-128 varint. */
    private static void writeVarint(OutputStream out, int tag, long value) throws IOException {
        writeRaw(out, tag);
        writeRaw(out, value);
    }

    private static void writeRaw(OutputStream out, long value) throws IOException {
        // Writes seven bits per byte, lowest first, with the high bit set on every byte but the
        // last. Example: 300 writes 0xAC and then 0x02. The unsigned shift lets a negative value
        // finish, after ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
