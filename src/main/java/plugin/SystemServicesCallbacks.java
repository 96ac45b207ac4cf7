package plugin;

/** The system-services Flutter API, which camera errors are reported to. */
public class SystemServicesCallbacks {
}
