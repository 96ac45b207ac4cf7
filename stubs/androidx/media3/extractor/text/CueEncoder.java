// Stand-in for media3's CueEncoder with its minified member: `z` encodes cues and their
// duration as the bytes of a parcelled Bundle, each cue by its serializable bundle (SwitchDispatcher
// kind 0).
package androidx.media3.extractor.text;

import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;

public class CueEncoder {

    public static byte[] z(long durationUs, List cues) {
        app.media.SwitchDispatcher toBundle = new app.media.SwitchDispatcher(0);
        ArrayList<Bundle> cueBundles = new ArrayList<>();
        for (Object cue : cues) {
            cueBundles.add((Bundle) toBundle.apply(cue));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", cueBundles);
        bundle.putLong("d", durationUs);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
