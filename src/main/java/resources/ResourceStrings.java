/*
 * Holds only the Resources it is given, for later text lookups.
 */
package resources;

import android.content.res.Resources;

/** The app's resources, for the texts that player events carry. */
public final class ResourceStrings {
    public final Resources resources;

    public ResourceStrings(Resources resources) {
        this.resources = resources;
    }
}
