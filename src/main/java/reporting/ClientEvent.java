package reporting;

/** The metrics that the transport client reports about itself (c7.a_2 is one). */
public abstract class ClientEvent {
}
