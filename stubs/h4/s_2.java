// Stand-in for media3's ExtractorsFactory under its minified name: `createExtractors` and `i` (for a
// URI and its response headers) give new extractors; `h`, `b` and `a` set options and return the
// factory.
package h4;

import android.net.Uri;
import java.util.Map;

public interface s_2 {

    p_2[] createExtractors();

    p_2[] i(Uri uri, Map responseHeaders);

    s_2 h(boolean flag);

    s_2 b(int value);

    s_2 a(app.media.SubtitleParserFactory parserFactory);
}
