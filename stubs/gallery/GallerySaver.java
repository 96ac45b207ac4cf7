// Stand-in for a gallery saver plugin under a readable name: pictures go to `CONTENT_URI` (the
// shared images collection). `canSave` tells whether the app may write a picture there, into an
// album (a folder of its own) or not: from API 29 MediaStore takes it without a permission, before
// that WRITE_EXTERNAL_STORAGE must be granted.
package gallery;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

public class GallerySaver {
    public static final Uri CONTENT_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private final Context context;

    public GallerySaver(Context context) {
        this.context = context;
    }

    public Boolean canSave(boolean toAlbum) {
        return Build.VERSION.SDK_INT >= 29
                || context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
