/*
 * Bundles many callback interfaces into one class with no fields, and most of its members do
 * nothing or return fixed values. onSurfaceRequested builds a Surface over a detached
 * SurfaceTexture at the requested size. It hands that Surface over with a kind-0 DispatchConsumer,
 * which releases both once the request reports back. d nulls four fields of its argument and
 * empties its collections, and accept gives its argument a new one-count latch and clears two
 * flags. test reports whether a view holds focus.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import io.sentry.android.core.c0_2;
import io.sentry.e2;
import io.sentry.g1_2;
import io.sentry.o2_2;
import io.sentry.p2_2;
import io.sentry.s0_2;

import java.nio.charset.Charset;
import java.util.concurrent.CountDownLatch;

import player.PlayerCallback;

import app.bridge.CompletionCallback;
import app.bridge.ErrorCallback;
import app.bridge.ReplyCallback;
import app.bridge.ResponseCallback;
import app.bridge.ResultCallback;
import app.bridge.StatusCallback;

import config.Options;

import core.RequestedSurface;
import core.SurfaceRequestHandler;

import executors.ExecutorHolder;

import frames.Frame;

import media.MediaCallback;

import state.StateUpdate;

import tasks.TaskResult;

public final class CallbackHub
        implements SurfaceRequestHandler,
                widget.WidgetCallback,
                display.DisplayCallback,
                MediaCallback,
                PlayerCallback,
                ReplyCallback,
                ResultCallback,
                ResponseCallback,
                CompletionCallback,
                StatusCallback,
                ErrorCallback,
                events.EventCallback,
                p2_2,
                g1_2,
                io.sentry.util.a_2 {

    /**
     * The variant argument is ignored, so DispatchConsumer's new CallbackHub(19) behaves exactly
     * like an instance built with any other value.
     */
    public CallbackHub(int variant) {}

    // Provides a surface backed by a detached SurfaceTexture; both are released by the consumer
    // once the request reports its result.
    @Override
    public void onSurfaceRequested(RequestedSurface request) {
        SurfaceTexture texture = new SurfaceTexture(0);
        // Sizing the default buffer to the request, for example 1280 by 720, makes a producer that
        // sets no size of its own emit frames at that resolution.
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());

        texture.detachFromGLContext();
        Surface surface = new Surface(texture);
        // Both objects go to the consumer so they stay alive until the result arrives; kind 0 then
        // releases the surface first and the texture second.
        request.provideSurface(
                surface,
                ExecutorHolder.executor(),
                new DispatchConsumer(0, surface, texture));
    }

    // Clears the fields and collections of the given object.
    @Override
    public void d(s0_2 o) {
        o2_2 scope = (o2_2) o;
        scope.a = null;
        scope.d = null;
        scope.f = null;
        scope.e = null;
        // clear() empties each collection in place, so any other holder of the same collection
        // instance also sees it empty.
        scope.g.clear();
        scope.a();
        scope.i.clear();
        scope.j.clear();
        scope.k.clear();
        scope.b();
        scope.r.clear();
    }

    @Override
    public void invoke(Object o) {}

    // Resets the latch and flags for a new wait.
    @Override
    public void accept(Object parameter) {
        // An argument of any other type throws ClassCastException before any field is touched.
        c0_2 hint = (c0_2) parameter;

        Charset charset = e2.i;
        // A latch with count 1 is released by a single countDown; it replaces the previous latch
        // rather than counting that one down.
        hint.Z = new CountDownLatch(1);
        hint.X = false;
        hint.Y = false;
    }

    @Override
    public void onTaskResult(TaskResult result) {}

    @Override
    public void onFrame(Frame frame) {}

    @Override
    public void onUpdate(StateUpdate update) {}

    @Override
    public Object h() {
        return null;
    }

    @Override
    public boolean test(View view) {
        // View.hasFocus is also true when a descendant of the view holds focus, not only the view
        // itself.
        return view.hasFocus();
    }

    /**
     * All four arguments are ignored, just as in the single-argument constructor.
     */
    public CallbackHub(int variant, int value, Options options, boolean flag) {}
}
