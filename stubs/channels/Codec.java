// Stand-in for the Flutter engine's MessageCodec under one more name; MessageCodec extends it.
package channels;

public interface Codec extends MessageCodec {
}
