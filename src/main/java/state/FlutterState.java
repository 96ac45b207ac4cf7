/*
 * Keeps the engine objects the plugin needs, stored as given and never reassigned. The fields are
 * typed Object, so readers must cast them back to the types the constructor takes. A wrong cast
 * would fail only at the read.
 */
package state;

import android.content.Context;

import app.media2.AssetKeyResolver;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.view.TextureRegistry;

/** What the video player plugin keeps of the engine it is attached to. */
public final class FlutterState {
    public final Object applicationContext;
    public final Object binaryMessenger;
    public final Object keyForAsset;
    public final Object keyForAssetAndPackageName;
    public final Object textureRegistry;

    public FlutterState(Context applicationContext, BinaryMessenger binaryMessenger, AssetKeyResolver keyForAsset,
            AssetKeyResolver keyForAssetAndPackageName, TextureRegistry textureRegistry) {
        this.applicationContext = applicationContext;
        this.binaryMessenger = binaryMessenger;
        this.keyForAsset = keyForAsset;
        this.keyForAssetAndPackageName = keyForAssetAndPackageName;
        this.textureRegistry = textureRegistry;
    }
}
