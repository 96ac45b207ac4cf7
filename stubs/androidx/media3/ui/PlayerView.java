// Stand-in for media3-ui's PlayerView: `a` shows a bitmap (the artwork or image output) in its image
// view.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PlayerView extends FrameLayout {
    public final ImageView imageView;

    public PlayerView(Context context) {
        super(context);
        // Only a hidden image view; media3 inflates surface, artwork and controls.
        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
        addView(imageView);
    }

    public static void a(PlayerView view, Bitmap bitmap) {
        view.imageView.setImageBitmap(bitmap);
        view.imageView.setVisibility(View.VISIBLE);
    }
}
