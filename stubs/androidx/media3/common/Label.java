// Stand-in for media3's Label: the language (or null) and the text; FIELD_LANGUAGE_INDEX and
// FIELD_VALUE_INDEX are their keys in a bundle.
package androidx.media3.common;

import java.util.Objects;

public class Label {
    public static final String FIELD_LANGUAGE_INDEX = "0";
    public static final String FIELD_VALUE_INDEX = "1";
    public final String language;
    public final String value;

    public Label(String language, String value) {
        // Keeps the language as given, unlike media3, which normalises the language code here.
        this.language = language;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Label && Objects.equals(language, ((Label) o).language)
                && value.equals(((Label) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(language, value);
    }
}
