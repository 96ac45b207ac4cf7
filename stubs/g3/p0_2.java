// Stand-in for a minified class of merged static helpers: `x` is Google Play services' Tasks.forResult;
// `h` and `i` are media3's CeaUtil.consume (CEA-608/708 captions from an SEI message) and
// consumeCcData (from cc_data), which write the caption bytes to every track output; `y` is Play
// services' ApiExceptionUtil.fromStatus; `a` is firebase_messaging's ContextHolder.applicationContext.
package g3;

import androidx.media3.common.util.Log;
import androidx.media3.common.util.ParsableByteArray;
import v8.o_2;

public final class p0_2 {
    public static android.content.Context a;

    private p0_2() {
    }

    /** A task already completed successfully with the given result (forResult). */
    public static o_2 x(Object result) {
        return new o_2(result, null);
    }

    /** Writes the captions of each ATSC (GA94) or DirecTV caption payload of an SEI message. */
    public static void h(long presentationTimeUs, ParsableByteArray sei, h4.g0_2[] outputs) {
        while (sei.bytesLeft() > 1) {
            int payloadType = readSeiValue(sei);
            int payloadSize = readSeiValue(sei);
            int next = sei.getPosition() + payloadSize;
            if (payloadSize == -1 || payloadSize > sei.bytesLeft()) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                next = sei.data.length;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = sei.readUnsignedByte();
                int providerCode = (sei.readUnsignedByte() << 8) | sei.readUnsignedByte();
                int userIdentifier = 0;
                if (providerCode == 0x31) {
                    for (int k = 0; k < 4; k++) {
                        userIdentifier = (userIdentifier << 8) | sei.readUnsignedByte();
                    }
                }
                int userDataTypeCode = sei.readUnsignedByte();
                if (providerCode == 0x2F) {
                    sei.skipBytes(1);
                }
                if (countryCode == 0xB5 && userDataTypeCode == 3
                        && (providerCode == 0x31 ? userIdentifier == 0x47413934 : providerCode == 0x2F)) {
                    i(presentationTimeUs, sei, outputs);
                }
            }
            sei.setPosition(next);
        }
    }

    /** Writes cc_count caption triples to every output when process_cc_data_flag is set. */
    public static void i(long presentationTimeUs, ParsableByteArray ccData, h4.g0_2[] outputs) {
        int firstByte = ccData.readUnsignedByte();
        if ((firstByte & 0x40) == 0) {
            return;
        }
        ccData.skipBytes(1);
        int sampleLength = (firstByte & 0x1F) * 3;
        int start = ccData.getPosition();
        for (h4.g0_2 output : outputs) {
            ccData.setPosition(start);
            output.sampleData(ccData, sampleLength);
            if (presentationTimeUs != -9223372036854775807L) {
                output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0);
            }
        }
    }

    private static int readSeiValue(ParsableByteArray data) {
        int value = 0;
        int b;
        do {
            if (data.bytesLeft() == 0) {
                return -1;
            }
            b = data.readUnsignedByte();
            value += b;
        } while (b == 0xFF);
        return value;
    }

    /** The exception of a failed status; no status here has a resolution. */
    public static Exception y(com.google.android.gms.common.api.Status status) {
        // Unlike Play services' fromStatus, which gives a ResolvableApiException for a status that
        // has a resolution, this always gives a plain ApiException.
        return new com.google.android.gms.common.api.ApiException(status);
    }
}
