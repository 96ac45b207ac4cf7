package dispatch;

/** A service that supplies the main-thread dispatcher; found through a service loader. */
public interface DispatcherFactory {
}
