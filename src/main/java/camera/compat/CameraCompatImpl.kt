/*
 * Provides one class that fills many camera, codec, audio and collection interfaces with mostly
 * fixed defaults, plus a few working helpers. The integer kind, set by the constructors, picks
 * behaviour in two places: construct chooses which empty collection to return, and process chooses
 * between turning a postview ImagePacket into a Bitmap (kind 8) and re-wrapping JPEG bytes as an
 * image packet (any other kind). Static helpers gather Uris from an Intent, combine TrackResults
 * into a future and rebuild a SavedStateHandle from a Bundle. createAudioTrack builds a streaming
 * AudioTrack and adds options only on API levels that support them.
 */
package camera.compat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.hardware.camera2.CaptureResult
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SparseIntArray

import androidx.camera.core.ImageProcessingUtil
import androidx.lifecycle.SavedStateHandle

import audio.AudioApi29
import audio.AudioApi34
import audio.AudioTrackConfig
import audio.AudioTrackFactory

import capture.CaptureResultSource
import capture.CaptureResultType
import capture.CaptureStatus
import capture.CaptureType
import capture.ImplementationMode

import codec.CodecList
import codec.PlaybackAttributes
import codec.TrackResult

import com.google.gson.internal.ObjectConstructor

import futures.FailedFuture
import futures.ResultFuture

import image.ImageConversionException
import image.ImageProxy
import image.ImageUtils
import image.ImageWrapper
import image.OutputKey
import image.SafeImageReader

import limits.CountProvider

import messages.MessageTarget

import metadata.MetadataCallback

import output.OutputCapabilities
import output.OutputOption

import parcel.ParcelReader

import platform.DeviceInfo

import processing.ImagePacket

import profile.OutputProfile

import session.Session
import session.SessionCallback

import state.Resettable

import timing.TimestampAdjuster

import unnamed.CaptureResultDefaults

import java.nio.ByteBuffer
import java.util.Objects
import java.util.TreeMap
import java.util.TreeSet

/**
 * kind is mutable and is read each time construct or process runs, so changing it later switches
 * what both of them do.
 */
open class CameraCompatImpl(@JvmField var kind: Int) : SessionCallback(), CaptureResultSource, OutputCapabilities, CodecList, AudioTrackFactory, TimestampAdjuster, ObjectConstructor<Any>, Resettable, CountProvider, MessageTarget {

    /**
     * Defaults kind to 17, which matches no branch, so construct yields an ArrayList and process
     * takes the JPEG-bytes path.
     */
    constructor() : this(17)

    /**
     * Only kind matters here: 1 stays 1 (construct gives a TreeSet) and every other value becomes
     * 0 (TreeMap); extra is ignored.
     */
    constructor(kind: Int, extra: Int) : this(if (kind == 1) 1 else 0)

    /**
     * The source argument is ignored; kind becomes 23, so construct gives an ArrayList.
     */
    constructor(source: Any?) : this(23)

    companion object{
        @JvmField
        var instance: CameraCompatImpl? = null



        @JvmStatic
        fun collectUris(intent: Intent) : List<Uri>{
            // A set drops a Uri that appears both as the intent data and in the clip data, and
            // keeps first-seen order.
            val uris = mutableSetOf<Uri>()

            if(intent.data != null) uris += intent.data!!
            // Returns early only when there is neither a data Uri nor clip data.
            if(intent.clipData == null && uris.isEmpty()) return emptyList()
            if(intent.clipData != null){
                val clipItems = intent.clipData!!

                for (i in 0 until clipItems.itemCount){
                    // Clip items that carry text or an Intent instead of a Uri give null and are
                    // skipped.
                    val uri = clipItems.getItemAt(i).uri
                    if(uri != null){
                        uris += uri
                    }
                }
            }



            return uris.toList()
        }





        @JvmStatic
        fun fromResults(results: List<TrackResult>): ResultFuture {
            // A single null value fails the whole batch with an UnsupportedOperationException
            // inside a FailedFuture, before ParcelReader sees any result.
            for (result in results){
                if(result.value == null) return FailedFuture(UnsupportedOperationException())
            }
            return ParcelReader.collect(results)
        }

        @JvmStatic
        fun mergeState(savedState: Bundle?,states: Bundle?) =
            if (savedState == null) {
                if (states == null) {
                    SavedStateHandle()
                } else {
                    // Without restored state every key in states becomes an entry; with neither
                    // bundle the handle starts empty.
                    SavedStateHandle(states.keySet().associateWith(states::get))
                }
            } else {
                // Setting the class loader first lets Parcelable values of app classes be
                // unmarshalled when the lists are read.
                savedState.classLoader = SavedStateHandle::class.java.classLoader
                val parceledKeys = savedState
                    .getParcelableArrayList<Parcelable>("keys")
                val parceledValues = savedState
                    .getParcelableArrayList<Parcelable?>("values")
                // Keys and values are stored as two parallel lists; a missing list or unequal
                // lengths makes check throw IllegalStateException.
                check(
                    parceledKeys != null && parceledValues != null && parceledKeys.size == parceledValues.size
                ) { "Invalid bundle passed as restored state" }
                val restoredMap = buildMap {
                    // Pairs keys and values by index, e.g. keys [a, b] and values [1, null] give
                    // {a=1, b=null}; a key that is not a String throws ClassCastException.
                    repeat(parceledKeys.size) { index ->
                        put(parceledKeys[index] as String, parceledValues[index])
                    }
                }

                SavedStateHandle(restoredMap)
            }
    }

    override fun createAudioTrack(config: AudioTrackConfig,attributes: PlaybackAttributes,sessionId: Int,audio: Context?): AudioTrack {
        // Read once so both version checks below see the same value.
        val sdkInt = Build.VERSION.SDK_INT
        val deviceName = DeviceInfo.NAME
        val format = AudioFormat.Builder().setSampleRate(config.sampleRate)
            .setChannelMask(config.channelMask)
            .setEncoding(config.encoding)
            .build()

        // When config.usage is true the attributes are fixed to movie media with hardware A/V
        // sync, and the passed attributes are not used.
        val attrs = if(config.usage){
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .setFlags(AudioAttributes.FLAG_HW_AV_SYNC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        } else{
            attributes.toPlatform().value as AudioAttributes
        }
        return AudioTrack.Builder().setAudioAttributes(attrs)
            .setAudioFormat(format)
            .setTransferMode(AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(config.bufferSizeInBytes)
            .setSessionId(sessionId)
            .apply {
                // Offloaded playback is set only on API 29 and above.
                if(sdkInt >= Build.VERSION_CODES.Q){
                    AudioApi29.setOffloadedPlayback(this,config.offloadedPlayback)
                }
                // The context is attached only on API 34 and above and only when one is given;
                // otherwise the builder is left as is.
                if(sdkInt < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || audio == null){
                    return@apply
                }
                AudioApi34.setContext(this,audio)
            }
            .build()
    }

     /**
      * Subclasses can override these hooks; here every map is null and onActivity does nothing.
      */
     open fun getFormatMap() : Array<SparseIntArray>? = null

     open fun getActivityFormatMap(activity: Activity) : Array<SparseIntArray>? = null

     open fun getSizeMap() : Array<SparseIntArray>? = null

     open fun getQuirkMap() : Array<SparseIntArray>? = null

     open fun onActivity(activity: Activity) = Unit

    override fun getStatus(): CaptureStatus {
        return CaptureStatus.UNKNOWN
    }

    override fun getType(): CaptureType {
        return CaptureType.UNKNOWN
    }

    override fun onEvent(id: Int, result: Any?) {

    }

    override fun getResultType(): CaptureResultType {
        return CaptureResultType.UNKNOWN
    }

    override fun getTimeout(): Long {
        return -1L
    }

    override fun getImplementationMode(): ImplementationMode {
        return ImplementationMode.DEFAULT
    }


    override fun getCaptureResult(): CaptureResult? {
        return null
    }

    override fun construct(): Any {
        // Kind 0 gives a TreeMap and kind 1 a TreeSet, both needing comparable entries once
        // filled; any other kind, such as the default 17, gives an ArrayList.
        return when (kind) {
            0 -> TreeMap<Any, Any>()
            1 -> TreeSet<Any>()
            else -> ArrayList<Any>()
        }
    }

    override fun getMaxCount(): Int {
        return 1
    }

    /**
     * Returns a new empty list on each call, whatever the key.
     */
    override fun getList(key: OutputKey): ArrayList<*> = ArrayList<Any>()

    @Throws(Exception::class)
    open fun process(toProcess: Any?): Any? {
        return when(this.kind){
            8 ->{
                val image = (toProcess as ImagePacket)
                // Declared outside try so the finally block can close the RGBA reader on every
                // exit path.
                var yuvHolder: SafeImageReader? = null
                try {
                    val outputFormat = image.format

                    val dataToCompress = image.data
                    val orientation = image.rotationDegrees


                    when (outputFormat) {
                        ImageFormat.YUV_420_888 ->  {

                            val dataToCompress = dataToCompress as ImageProxy
                            val width : Int
                            val height : Int
                            // A 90 or 270 degree rotation swaps the sides, so a 640x480 frame
                            // turned 90 degrees needs a 480x640 reader.
                            if (orientation % 180 != 0) {
                                width = dataToCompress.height
                                height = dataToCompress.width
                            } else {
                                width = dataToCompress.width
                                height = dataToCompress.height
                            }
                            // An RGBA_8888 reader with room for two images receives the rotated
                            // RGB output.
                            yuvHolder = SafeImageReader(
                                ImageUtils.createReader(width,height,PixelFormat.RGBA_8888,
                                    2)
                            )


                            // The scratch buffer holds 4 bytes per pixel; a 640x480 frame needs
                            // 1,228,800 bytes, the same whichever way it is rotated.
                            val converted = ImageProcessingUtil.convertYUVToRGB(
                                 dataToCompress,
                                    yuvHolder,
                                     ByteBuffer.allocateDirect(dataToCompress.width * dataToCompress.height * 4),
                                     orientation, false)
                            // The source proxy is closed before the null check, so it is released
                            // even when conversion fails.
                            dataToCompress.close()

                            if(converted == null) throw ImageConversionException("Can't covert YUV to RGB", null)
                            // The converted image is closed once its pixels are in the Bitmap.
                            return ImageUtils.toBitmap(converted).also { _ ->
                                converted.close()
                            }
                         }
                         ImageFormat.JPEG -> {
                             val dataToCompress = (dataToCompress as ImageProxy)
                             // The JPEG proxy is decoded to a Bitmap and closed before rotation,
                             // which then works on the Bitmap alone.
                             ImageUtils.toBitmap(dataToCompress).also {
                                 (dataToCompress).close()
                             }.let {
                                 val matrix = Matrix()
                                 matrix.postRotate(orientation.toFloat())

                                 // Applies the rotation matrix with filtering over the full
                                 // bitmap; a 0 degree rotation keeps the original size.
                                 return@process Bitmap.createBitmap(
                                     it, 0, 0, it.width,it.height, matrix, true
                                 )
                             }
                         }
                         else -> throw IllegalArgumentException("Invalid postview image format : ${image.format}")
                    }

                } catch (exception: UnsupportedOperationException){
                    // Only UnsupportedOperationException is wrapped here; its message names YUV
                    // for YUV input and JPEG for any other format, while the
                    // IllegalArgumentException for unknown formats passes through unchanged.
                    throw ImageConversionException("Can't convert ${if(image.format == ImageFormat.YUV_420_888) "YUV" else "JPEG"} to bitmap",exception)
                } finally {
                    yuvHolder?.close()
                }

            }
            else -> {
                val image = (toProcess as ImagePacket)
                // A JPEG reader sized to the packet, with room for two images, receives the
                // decoded bytes.
                val outputImage = SafeImageReader(ImageUtils.createReader(image.size.width,image.size.height,ImageFormat.JPEG,2))
                val compressedImage = ImageProcessingUtil.convertJpegBytesToImage(outputImage, image.data as ByteArray)
                outputImage.safeClose()
                // requireNonNull throws NullPointerException if conversion or metadata gave null,
                // instead of building a packet around it.
                Objects.requireNonNull(compressedImage)
                val metadata = image.metadata
                Objects.requireNonNull(metadata)
                // The new packet takes its size from the produced image and copies crop, rotation,
                // transform and capture result from the input.
                ImagePacket.of(compressedImage,metadata,Size((compressedImage as ImageWrapper).width, compressedImage.height),image.cropRect,image.rotationDegrees,image.transform,image.captureResult )
            }
        }

    }

    override fun getDefaultOutput(size: Size?, key: OutputKey?): OutputProfile? {
        return null
    }

    override fun getSupportedOutput(
        option: OutputOption?,
        key: OutputKey
    ): OutputProfile? {
        return null
    }

    override fun registerCallback(callback: MetadataCallback) {
        // Hands filling the callback to CaptureResultDefaults, passing this instance along.
        CaptureResultDefaults.populate(this,callback)
    }

    override fun reset() {
    }

    override fun adjustTimestamp(timeUnJustifiedMillis: Long): Long {
        // Identity: timestamps come back unchanged.
        return timeUnJustifiedMillis
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun getCodecInfo(index: Int) : MediaCodecInfo{
        // The index must be within 0 until getCodecCount(); MediaCodecList throws
        // IllegalArgumentException otherwise.
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun supportsSecurePlayback(
        name: String?,
        type: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        // True only for the exact pair name secure-playback and type video/avc; a null name or
        // type gives false, and capabilities are never inspected.
        return "secure-playback" == name && "video/avc" == type
    }

    override fun isFeatureSupported(
        name: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        return false
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun isConfigured(session: Session): Boolean {
        return false
    }

    override fun onSessionConfigured(session: Session, config: Boolean) {

    }

    override fun release() = Unit

}
