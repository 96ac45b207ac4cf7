// Stand-in for the Flutter engine's FlutterInjector.Builder under a readable name, for whose worker
// threads a thread factory is made.
package workers;

public class WorkerSource {
}
