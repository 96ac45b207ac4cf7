// Stand-in for media3's DefaultMediaSourceFactory under its minified name: `e` makes a source.
package y3;

import android.content.Context;

public class r_2 {

    public r_2(Context context) {
    }

    public a_2 e(v2.j0_2 mediaItem) {
        return new a_2(mediaItem);
    }
}
