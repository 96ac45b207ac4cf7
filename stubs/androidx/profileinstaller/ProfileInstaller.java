// Stand-in for androidx.profileinstaller's ProfileInstaller: `writeProfile` copies the app's baseline
// profile (the asset dexopt/baseline.prof) into the app's profile folder; `lastResult` tells how the
// last write went (1 installed, 6 no profile in the app, 7 the write failed).
package androidx.profileinstaller;

import android.content.Context;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ProfileInstaller {
    public static volatile int lastResult;

    public static void writeProfile(Context context) {
        // Copies bytes unchanged to an app-private folder; the library transcodes them for the
        // device's runtime first.
        try (InputStream in = context.getAssets().open("dexopt/baseline.prof");
                OutputStream out = new FileOutputStream(new File(context.getDir("profiles", 0), "primary.prof"))) {
            in.transferTo(out);
            lastResult = 1;
        } catch (FileNotFoundException e) {
            lastResult = 6;
        } catch (IOException e) {
            lastResult = 7;
        }
    }
}
