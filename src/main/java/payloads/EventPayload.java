package payloads;

/** The data an event carries. */
public interface EventPayload {
}
