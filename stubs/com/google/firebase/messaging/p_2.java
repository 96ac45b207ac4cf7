// Stand-in for a minified holder of the transport runtime's protobuf encoder (ProtoEncoderDoNotUse):
// `a` encodes client metrics.
package com.google.firebase.messaging;

public final class p_2 {
    public static final session.TransportBuilder a = new session.TransportBuilder();
}
