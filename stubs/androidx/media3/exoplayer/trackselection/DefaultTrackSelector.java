// Stand-in for media3's DefaultTrackSelector: it keeps its parameters and selects, per renderer, the overridden track of each group, else the first track
// of its first group.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.exoplayer.source.TrackGroupArray;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import v2.j1_2;
import v2.k1_2;

public class DefaultTrackSelector {
    private Parameters parameters = Parameters.DEFAULT;

    public void setParameters(Parameters parameters) {
        // Only stored here; media3's setParameters also invalidates the current selection when the
        // parameters change.
        this.parameters = parameters;
    }

    public List<k1_2> select(TrackGroupArray groups) {
        List<k1_2> selections = new ArrayList<>();
        for (int i = 0; i < groups.length; i++) {
            k1_2 override = parameters.overrides.get(groups.get(i));
            if (override != null) {
                selections.add(override);
            }
        }
        // Without an override this stub takes track 0 of group 0 and ignores
        // preferredTextLanguage; media3 ranks tracks by renderer capabilities and preferences.
        if (selections.isEmpty() && groups.length > 0) {
            j1_2 first = groups.get(0);
            selections.add(new k1_2(first, 0));
        }
        return selections;
    }

    /** Track selection parameters: the overrides by track group, the preferred text language. */
    public static class Parameters {
        public static final Parameters DEFAULT = new Parameters(new Builder());
        public final ImmutableMap<j1_2, k1_2> overrides;
        public final String preferredTextLanguage;

        public Parameters(Builder builder) {
            overrides = ImmutableMap.copyOf(builder.overrides);
            preferredTextLanguage = builder.preferredTextLanguage;
        }

        public Builder buildUpon() {
            return new Builder(this);
        }

        /** Builds parameters; `k` sets the preferred text language, `b` builds. */
        public static class Builder {
            public final HashMap<j1_2, k1_2> overrides = new HashMap<>();
            String preferredTextLanguage;

            Builder() {
            }

            public Builder(Parameters parameters) {
                overrides.putAll(parameters.overrides);
                preferredTextLanguage = parameters.preferredTextLanguage;
            }

            /** Sets the preferred text language. */
            public Builder k(String language) {
                preferredTextLanguage = language;
                return this;
            }

            public Parameters b() {
                return new Parameters(this);
            }

            public Builder addOverride(k1_2 override) {
                overrides.put(override.a, override);
                return this;
            }
        }
    }
}
