// Stand-in for the Flutter engine's binary reply under another name; sinks.ByteSink is one.
package channels;

public interface Reply {
}
