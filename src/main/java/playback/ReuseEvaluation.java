/*
 * An immutable pair; result is kept as given, with no check of its range.
 */
package playback;

/** Whether a decoder was reused for a new format: the decoder's name and the result. */
public class ReuseEvaluation {
    public final String decoderName;
    public final int result;

    public ReuseEvaluation(String decoderName, int result) {
        this.decoderName = decoderName;
        this.result = result;
    }
}
