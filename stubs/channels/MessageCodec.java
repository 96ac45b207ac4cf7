// Stand-in for the Flutter engine's MessageCodec under another name; channels.Codec, and so the
// engine's MessageCodec, extends it.
package channels;

public interface MessageCodec {
}
