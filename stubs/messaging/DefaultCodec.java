// Stand-in for a pigeon message codec with no types of its own: the Flutter engine's
// StandardMessageCodec.
package messaging;

import io.flutter.plugin.common.StandardMessageCodec;

public class DefaultCodec extends StandardMessageCodec {
}
