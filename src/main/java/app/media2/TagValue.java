/*
 * Wraps a mutable tag string with value equality. Two instances are equal when their tags match,
 * including when both are null, and the hash follows the tag.
 */
package app.media2;

import java.util.Objects;

public final class TagValue {
    public String tag;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TagValue that = (TagValue) o;
        return Objects.equals(tag, that.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag);
    }
}
