// Stand-in for androidx.webkit's WebResourceErrorCompat under another name: an error code and its
// description.
package webkit;

public class ResourceErrorCompat {
    public final int errorCode;
    public final CharSequence description;

    public ResourceErrorCompat(int errorCode, CharSequence description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
