// Stand-in for media3's Format, with the fields the code reads: the average and peak bitrates, the
// bitrate (the average when known, else the peak), the width and the height; -1 marks an unknown value.
// Built from its Builder it has every field. DEFAULT is the format with the defaults; the FIELD_ names
// and keyForInitializationData(i) (the i-th chunk of initialisation data) are the keys of the bundle
// that toBundle writes.
package androidx.media3.common;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Format extends common.TrackFormat {
    public static final String FIELD_ID = "0";
    public static final String FIELD_LABEL = "1";
    public static final String FIELD_LANGUAGE = "2";
    public static final String FIELD_SELECTION_FLAGS = "3";
    public static final String FIELD_ROLE_FLAGS = "4";
    public static final String FIELD_AVERAGE_BITRATE = "5";
    public static final String FIELD_PEAK_BITRATE = "6";
    public static final String FIELD_CODECS = "7";
    public static final String FIELD_CONTAINER_MIME_TYPE = "9";
    public static final String FIELD_SAMPLE_MIME_TYPE = "a";
    public static final String FIELD_MAX_INPUT_SIZE = "b";
    public static final String FIELD_DRM_INIT_DATA = "d";
    public static final String FIELD_SUBSAMPLE_OFFSET_US = "e";
    public static final String FIELD_WIDTH = "f";
    public static final String FIELD_HEIGHT = "g";
    public static final String FIELD_FRAME_RATE = "h";
    public static final String FIELD_ROTATION_DEGREES = "i";
    public static final String FIELD_PIXEL_WIDTH_HEIGHT_RATIO = "j";
    public static final String FIELD_PROJECTION_DATA = "k";
    public static final String FIELD_STEREO_MODE = "l";
    public static final String FIELD_COLOR_INFO = "m";
    public static final String FIELD_CHANNEL_COUNT = "n";
    public static final String FIELD_SAMPLE_RATE = "o";
    public static final String FIELD_PCM_ENCODING = "p";
    public static final String FIELD_ENCODER_DELAY = "q";
    public static final String FIELD_ENCODER_PADDING = "r";
    public static final String FIELD_ACCESSIBILITY_CHANNEL = "s";
    public static final String FIELD_CRYPTO_TYPE = "t";
    public static final String FIELD_TILE_COUNT_HORIZONTAL = "u";
    public static final String FIELD_TILE_COUNT_VERTICAL = "v";
    public static final String FIELD_LABELS = "w";
    public static final String FIELD_AUXILIARY_TRACK_TYPE = "x";
    public static final String FIELD_MAX_SUB_LAYERS = "y";
    public static final String FIELD_DECODED_WIDTH = "z";
    public static final String FIELD_DECODED_HEIGHT = "10";
    public static final Format DEFAULT = new Format(new Builder());
    public final int averageBitrate;
    public final int peakBitrate;
    public final int bitrate;
    public final int width;
    public final int height;
    public final String id;
    public final String label;
    public final List labels;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int auxiliaryTrackType;
    public final String codecs;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    public final List initializationData;
    public final DrmInitData drmInitData;
    public final long subsampleOffsetUs;
    public final int decodedWidth;
    public final int decodedHeight;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final ColorInfo colorInfo;
    public final int maxSubLayers;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int tileCountHorizontal;
    public final int tileCountVertical;
    public final int cryptoType;

    /**
     * A public constructor from four values exists only in this stub; media3's Format has no
     * public constructor and is made through Format.Builder.build.
     */
    public Format(int averageBitrate, int peakBitrate, int width, int height) {
        this(builder(averageBitrate, peakBitrate, width, height));
    }

    /**
     * Copies the builder's values unchanged, unlike media3, whose constructor normalises the
     * language code, fills label from labels or labels from label when only one is set, and sets
     * the unsupported crypto type when DRM data comes with no crypto type.
     */
    public Format(Builder builder) {
        id = builder.id;
        label = builder.label;
        labels = Collections.unmodifiableList(new ArrayList<>(builder.labels));
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        roleFlags = builder.roleFlags;
        auxiliaryTrackType = builder.auxiliaryTrackType;
        averageBitrate = builder.averageBitrate;
        peakBitrate = builder.peakBitrate;
        bitrate = averageBitrate != -1 ? averageBitrate : peakBitrate;
        codecs = builder.codecs;
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        maxInputSize = builder.maxInputSize;
        initializationData = builder.initializationData == null ? Collections.emptyList() : builder.initializationData;
        drmInitData = builder.drmInitData;
        subsampleOffsetUs = builder.subsampleOffsetUs;
        width = builder.width;
        height = builder.height;
        decodedWidth = builder.decodedWidth;
        decodedHeight = builder.decodedHeight;
        frameRate = builder.frameRate;
        rotationDegrees = builder.rotationDegrees;
        pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        projectionData = builder.projectionData;
        stereoMode = builder.stereoMode;
        colorInfo = builder.colorInfo;
        maxSubLayers = builder.maxSubLayers;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
        pcmEncoding = builder.pcmEncoding;
        encoderDelay = builder.encoderDelay;
        encoderPadding = builder.encoderPadding;
        accessibilityChannel = builder.accessibilityChannel;
        tileCountHorizontal = builder.tileCountHorizontal;
        tileCountVertical = builder.tileCountVertical;
        cryptoType = builder.cryptoType;
    }

    private static Builder builder(int averageBitrate, int peakBitrate, int width, int height) {
        Builder builder = new Builder();
        builder.averageBitrate = averageBitrate;
        builder.peakBitrate = peakBitrate;
        builder.width = width;
        builder.height = height;
        return builder;
    }

    /** The key of the chunk of initialisation data at the index. */
    public static String keyForInitializationData(int index) {
        return "c_" + Integer.toString(index, 36);
    }

    /** The format as a bundle; the labels through app.bundle.ParcelMapper(1) (Label::toBundle). */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(FIELD_ID, id);
        bundle.putString(FIELD_LABEL, label);
        ArrayList<Bundle> labelBundles = new ArrayList<>();
        for (Object label : labels) {
            labelBundles.add((Bundle) new app.bundle.ParcelMapper(1).apply(label));
        }
        bundle.putParcelableArrayList(FIELD_LABELS, labelBundles);
        bundle.putString(FIELD_LANGUAGE, language);
        bundle.putInt(FIELD_SELECTION_FLAGS, selectionFlags);
        bundle.putInt(FIELD_ROLE_FLAGS, roleFlags);
        bundle.putInt(FIELD_AUXILIARY_TRACK_TYPE, auxiliaryTrackType);
        bundle.putInt(FIELD_AVERAGE_BITRATE, averageBitrate);
        bundle.putInt(FIELD_PEAK_BITRATE, peakBitrate);
        bundle.putString(FIELD_CODECS, codecs);
        bundle.putString(FIELD_CONTAINER_MIME_TYPE, containerMimeType);
        bundle.putString(FIELD_SAMPLE_MIME_TYPE, sampleMimeType);
        bundle.putInt(FIELD_MAX_INPUT_SIZE, maxInputSize);
        for (int index = 0; index < initializationData.size(); index++) {
            bundle.putByteArray(keyForInitializationData(index), (byte[]) initializationData.get(index));
        }
        bundle.putParcelable(FIELD_DRM_INIT_DATA, drmInitData);
        bundle.putLong(FIELD_SUBSAMPLE_OFFSET_US, subsampleOffsetUs);
        bundle.putInt(FIELD_WIDTH, width);
        bundle.putInt(FIELD_HEIGHT, height);
        bundle.putInt(FIELD_DECODED_WIDTH, decodedWidth);
        bundle.putInt(FIELD_DECODED_HEIGHT, decodedHeight);
        bundle.putFloat(FIELD_FRAME_RATE, frameRate);
        bundle.putInt(FIELD_ROTATION_DEGREES, rotationDegrees);
        bundle.putFloat(FIELD_PIXEL_WIDTH_HEIGHT_RATIO, pixelWidthHeightRatio);
        bundle.putByteArray(FIELD_PROJECTION_DATA, projectionData);
        bundle.putInt(FIELD_STEREO_MODE, stereoMode);
        if (colorInfo != null) {
            bundle.putBundle(FIELD_COLOR_INFO, colorInfo.toBundle());
        }
        bundle.putInt(FIELD_MAX_SUB_LAYERS, maxSubLayers);
        bundle.putInt(FIELD_CHANNEL_COUNT, channelCount);
        bundle.putInt(FIELD_SAMPLE_RATE, sampleRate);
        bundle.putInt(FIELD_PCM_ENCODING, pcmEncoding);
        bundle.putInt(FIELD_ENCODER_DELAY, encoderDelay);
        bundle.putInt(FIELD_ENCODER_PADDING, encoderPadding);
        bundle.putInt(FIELD_ACCESSIBILITY_CHANNEL, accessibilityChannel);
        bundle.putInt(FIELD_TILE_COUNT_HORIZONTAL, tileCountHorizontal);
        bundle.putInt(FIELD_TILE_COUNT_VERTICAL, tileCountVertical);
        bundle.putInt(FIELD_CRYPTO_TYPE, cryptoType);
        return bundle;
    }

    // The builder: its fields become the Format's; setLabels sets the labels, setContainerMimeType the
    // container and setSampleMimeType the sample MIME type, each normalised. -1 marks an unknown value,
    // as in media3.
    public static class Builder {
        public String id;
        public String label;
        List labels = Collections.emptyList();
        public String language;
        public int selectionFlags;
        public int roleFlags;
        public int auxiliaryTrackType;
        public int averageBitrate = -1;
        public int peakBitrate = -1;
        public String codecs;
        String containerMimeType;
        String sampleMimeType;
        public int maxInputSize = -1;
        public List initializationData;
        public DrmInitData drmInitData;
        public long subsampleOffsetUs = Long.MAX_VALUE;
        public int width = -1;
        public int height = -1;
        public int decodedWidth = -1;
        public int decodedHeight = -1;
        public float frameRate = -1f;
        public int rotationDegrees = -1;
        public float pixelWidthHeightRatio = 1f;
        public byte[] projectionData;
        public int stereoMode = -1;
        public ColorInfo colorInfo;
        public int maxSubLayers = 1;
        public int channelCount = -1;
        public int sampleRate = -1;
        public int pcmEncoding = -1;
        public int encoderDelay;
        public int encoderPadding;
        public int accessibilityChannel = -1;
        public int tileCountHorizontal = -1;
        public int tileCountVertical = -1;
        public int cryptoType;

        public Builder setLabels(List labels) {
            this.labels = labels;
            return this;
        }

        public Builder setContainerMimeType(String containerMimeType) {
            this.containerMimeType = MimeTypes.normalizeMimeType(containerMimeType);
            return this;
        }

        public Builder setSampleMimeType(String sampleMimeType) {
            this.sampleMimeType = MimeTypes.normalizeMimeType(sampleMimeType);
            return this;
        }
    }
}
