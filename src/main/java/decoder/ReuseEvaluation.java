/*
 * An immutable record of one evaluation: the decoder's name, the result code and the discard
 * reasons, all stored without checks.
 */
package decoder;

/** Whether a decoder could be reused for a new format: result 0 means no, with the reasons it could not. */
public final class ReuseEvaluation {
    public final String decoderName;
    public final int result;
    public final int discardReasons;

    public ReuseEvaluation(String decoderName, int result, int discardReasons) {
        this.decoderName = decoderName;
        this.result = result;
        this.discardReasons = discardReasons;
    }
}
