package callbacks;

/** Told how scheduling an event went (the transport runtime's TransportScheduleCallback). */
public interface ScheduleCallback {
}
