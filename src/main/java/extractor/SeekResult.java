/*
 * An immutable pair; the seek maps here pass the same object as both fields when only one point
 * applies.
 */
package extractor;

/** The points around a seek target; both are the same point when there is no better second. */
public final class SeekResult {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekResult(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
