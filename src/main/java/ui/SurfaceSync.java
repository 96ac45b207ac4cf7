/*
 * Opens a SurfaceSyncGroup over the view's root surface control and stores it in the given
 * SurfaceSync, runs the change on the calling thread, then queues an empty transaction for the
 * root's next draw.
 */
package ui;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

/** Keeps a surface change in step with the view's next frame (API 34). */
public class SurfaceSync {
    public SurfaceSyncGroup group;

    /** Runs the change inside a sync group over the view's root surface; without one, it is not run. */
    public static void syncAndRun(SurfaceSync sync, SurfaceView view, Runnable change) {
        AttachedSurfaceControl root = view.getRootSurfaceControl();
        // getRootSurfaceControl can return null, for example for a detached view; returning early
        // leaves group unchanged.
        if (root == null) {
            return;
        }
        sync.group = new SurfaceSyncGroup("exo-sync-b-334901521");
        sync.group.add(root, () -> {});
        change.run();
        root.applyTransactionOnDraw(new SurfaceControl.Transaction());
    }
}
