/*
 * Bundles many callback interfaces into one class that switches on a type code, with a single
 * target object whose meaning depends on that code. Branches cover queries against a SQLite-backed
 * store, turning timed cues into encoded samples, image and surface handoffs, and session command
 * handlers. Others cover DRM manager lookup, task completion hooks, a key-event reply and parsing
 * a registration response Bundle. Most branches cast target without checking, so pairing a type
 * code with the wrong target class ends in a ClassCastException.
 */
package app.media;

import a0.m1_2;
import a0.n1_2;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import androidx.appcompat.widget.w_2;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.extractor.text.CueEncoder;
import cg.x_2;

import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.c0_2;
import com.google.firebase.messaging.t_2;

import g.u0_2;

import g3.p0_2;

import h4.g0_2;

import io.flutter.plugin.common.BasicMessageChannel;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import m5.j0_2;

import session.d1_2;
import session.e0_2;
import session.f0_2;
import session.g1_2;
import session.h1_2;
import session.s1_2;

import s.f1_2;
import s.q3_2;
import s.t0_2;
import s.v0_2;

import t9.r0_2;

import x9.s_2;
import x9.u_2;

import y.j1_2;
import y.o1_2;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;


public final class TaskDispatcher
      implements Consumer, ReorderingSeiMessageQueue.SeiConsumer, e0_2, g1_2, d1_2, g7.b_2, v8.a_2, v8.c_2, BasicMessageChannel.Reply<Object>, DrmSessionManagerProvider, AsyncFunction, m1_2 {

  /**
   * Chooses the branch in each method. Unlisted codes run the default branch.
   */
  public final int type;
  /**
   * Context for the chosen branch. Its expected class differs by type and method.
   */
  public final Object target;

  public TaskDispatcher(Object o, int type) {
      this.type = type;
      this.target = o;
  }

  @Override
  public Object a() {
    switch(type) {
        // Age is the store clock's current reading minus m0.d. It is passed with the store to the
        // callback run by store.c, and the result is unboxed, so a null result would throw.
        case 16: { f7.j_2 store = (f7.j_2) target;
                   long age = ((h7.b_2) store.Y).a() - store.m0.d;
                   return ((Integer) store.c(new s.l_2(3, age, store))).intValue(); }
        // Here target wraps the store in its field i.
        case 17: { f7.j_2 store = (f7.j_2) ((e7.g_2) target).i;
                   store.c(new f7.f_2(store, 0));
                   return null; }
        case 18: { f7.j_2 store = (f7.j_2) target;
                   // The map and counts are handed to the row handler together with the store.
                   t_2 counts = new t_2(18);
                   HashMap map = new HashMap<>();
                   SQLiteDatabase database = store.a();
                   // Reading inside a transaction keeps the query and its processing together.
                   // endTransaction in finally ends it even when the query or handler throws.
                   database.beginTransaction();
                   c7.a_2 metrics;
                   try {
                       metrics = (c7.a_2) f7.j_2.p(
                               database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                       new String[0]),
                               new i0.e_2(store, map, counts));
                       // This is reached only if the handler returns normally. Otherwise
                       // endTransaction rolls the transaction back.
                       database.setTransactionSuccessful();
                   } finally {
                       database.endTransaction();
                   }
                   return metrics; }
        // Runs a store query and passes each returned context to task.c.a with 1 and false.
        default: { e7.h_2 task = (e7.h_2) target;
                   f7.j_2 store = (f7.j_2) task.b;
                   for (z6.i_2 context : (Iterable<z6.i_2>) store.c(new f3.f_2(9))) {
                       ((e7.c_2) task.c).a(context, 1, false);
                   }
                   return null; }
    }
  }

  @Override
  public void accept(Object o1) {
    switch(type) {
        // Every encoded cue is kept in samples. It is written now only when no seek is pending or
        // the cue ends at or after the seek time. For example, with a seek to 5000000, a cue
        // ending at 4000000 is stored but not written. A cue whose end is unset has an end of
        // Long.MIN_VALUE, so it is never written while a seek is pending.
        case 0: SubtitleExtractor output = (SubtitleExtractor) target; TimedCue cue = (TimedCue) o1;
                long timeUs = cue.timeUs;
                // Dereferences cueEncoder, so a null encoder throws before any encoding.
                output.cueEncoder.getClass();
                Sample sample = new Sample(timeUs, CueEncoder.z(cue.durationUs, cue.cues));
                output.samples.add(sample);
                if (output.seekTimeUs == -9223372036854775807L
                          || cue.endTimeUs >= output.seekTimeUs) {
                    output.writeSample(sample);
                }
                return;
        // Collects cues into the target builder.
        case 1: ((ImmutableList.Builder) target).add((TimedCue) o1); return;
        // The default branch attaches the target Surface to the player.
        default: { Surface surface = (Surface) target; o5.m1_2 player = (o5.m1_2) o1;
                   player.o(surface); }
    }
  }

  @Override
  public u_2 apply(Object o) {
    switch(type) {
        // Only Boolean.TRUE takes the f1_2.h path. False and null both return h8.a_2.j(null).
        case 0: v0_2 helper = (v0_2) target; Boolean result = (Boolean) o;
                return Boolean.TRUE.equals(result)
                        ? f1_2.h(helper.g, helper.c, helper.d, new t0_2(0))
                        : h8.a_2.j(null);
        default: Function1 function = (Function1) target;
                 // Throws if the wrapped function is null before it is invoked.
                 Intrinsics.checkNotNullParameter(function, "$tmp0");
                 return (u_2) function.invoke(o);
    }
  }

  @Override
  public void consume(long durationMs, ParsableByteArray format) {
    switch(type) {
        // Type 3 sends the data to the g0_2 array in the target's m0. Other codes send it to the
        // target's field b.
        case 3: p0_2.h(durationMs, format, (g0_2[]) ((t_2) target).m0); break;
        default: p0_2.i(durationMs, format, ((j0_2) target).b); break;
    }
  }

  @Override
  public DrmSessionManager get(MediaItem mediaItem) {
    switch(type) {
        // Type 0 returns the same manager whatever the media item is.
        case 0: return (DrmSessionManager) target;
        default: return ((ce.c_2) target).e;
    }
  }

  @Override
  public void d(n1_2 imageProxy) {
    switch(type) {
        case 0:
            // A null image means none was available, so nothing is emitted. An
            // IllegalStateException is logged and dropped, so the callback returns normally.
            q3_2 controller = (q3_2) target; j1_2 image;
            controller.getClass();
            try {
                image = imageProxy.acquireLatestImage();
                if (image != null) {
                  h0.c_2 emitter = (h0.c_2) controller.f;
                  emitter.s(image);
                }
            } catch (IllegalStateException e) {
                pg.a_2.f(
                    "ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
            }
            return;
        default:
            o1_2 imageReader = (o1_2) target;
            // The counter Z is raised under lock X before the proxy is passed on to the reader's
            // d.
            synchronized (imageReader.X) {
                imageReader.Z = imageReader.Z + 1;
            }
            imageReader.d(imageProxy);
    }
  }

  @Override
  public void g(o5.u_2 controller, o5.m1_2 player) {
    // Passes the player to the Consumer held in target.
    Consumer consumer = (Consumer) target;
    consumer.accept(player);
  }

  @Override
  public Object e(f0_2 session, o5.u_2 controller, int sequence) {
    switch(type) {
        // Type 9 passes the target item list to the session's o.
        case 9: { r0_2 items = (r0_2) target;
                  return session.o(controller, items); }
        // Type 10 calls session.v for the controller and then returns a future built by x_2.E.
        case 10: { session.v(controller);
                   session.e.getClass();
                   return x_2.E(new s1_2(-6)); }
        case 12: { Objects.requireNonNull(session);
                   throw null; }
        // When session.m() is true, the monitor and F0 are skipped. Both paths return s_2.Y.
        default: { d1_2 monitor = (d1_2) target;
                   s_2 result;
                   if (session.m()) {
                       result = s_2.Y;
                   } else {
                       monitor.g(controller, session.t);
                       h1_2.F0(session, controller, sequence, new s1_2(0));
                       result = s_2.Y;
                   }
                   return result; }
    }
  }

  @Override
  public void f(o5.t_2 callback, int sequence) throws RemoteException {
    switch(type) {
        // Type 5 passes the target request with the sequence. Other codes call w and ignore the
        // sequence.
        case 5: { v2.v0_2 request = (v2.v0_2) target;
                  callback.y(sequence, request);
                  break; }
        default: callback.w();
    }
  }

  @Override
  public void onComplete(v8.h_2 task) {
    switch(type) {
        // Type 23 hands the Intent to c0_2.b, and type 24 calls d(null) on the service's field b.
        // The default cancels the scheduled future without interrupting it if it is running.
        case 23: c0_2.b((Intent) target); break;
        case 24: { com.google.firebase.messaging.e0_2 service = (com.google.firebase.messaging.e0_2) target;
                   service.b.d(null); break; }
        default: ((ScheduledFuture) target).cancel(false);
    }
  }

  @Override
  public void reply(Object reply) {
    // Target is another TaskDispatcher whose own target is the u0_2 that receives the result.
    TaskDispatcher handler = (TaskDispatcher) target;
    boolean isHandled = false;
    // A null reply or one that fails to unpack both report false.
    if (reply != null) {
      try {
        qg.c_2 data = (qg.c_2) reply;
        isHandled = data.d("handled");
      } catch (qg.b_2 exception) {
        Log.e("KeyEventChannel", "Unable to unpack JSON message: " + exception);
      }
    }
    ((u0_2) handler.target).f(isHandled);
  }

  @Override
  public Object t(v8.h_2 task) {
    // Checks the keys in order: registration_id, then unregistered, then error. For example, an
    // error value of RST becomes INSTANCE_ID_RESET, and a Bundle with none of the keys is logged
    // and reported as SERVICE_NOT_AVAILABLE.
    try {
      w_2 rpc = (w_2) target;
      rpc.getClass();
      Bundle bundle = (Bundle) task.f(IOException.class);
      // A task result of null is reported as SERVICE_NOT_AVAILABLE.
      if (bundle == null) {
        throw new IOException("SERVICE_NOT_AVAILABLE");
      } else {
        String registrationId = bundle.getString("registration_id");
        if (registrationId == null) {
          // When registration_id is absent, the unregistered value is returned in its place.
          registrationId = bundle.getString("unregistered");
          if (registrationId == null) {
            String errorId = bundle.getString("error");
            if ("RST".equals(errorId)) {
              throw new IOException("INSTANCE_ID_RESET");
            } else if (errorId != null) {
              throw new IOException(errorId);
            } else {
              Log.w(
                      "FirebaseMessaging",
                      "Unexpected response: " + bundle,
                      new Throwable());
              throw new IOException("SERVICE_NOT_AVAILABLE");
            }
          }
        }
        return registrationId;
      }
    } catch (Throwable thrown) {
      // Every throwable, including the IOExceptions above, leaves as is and is not wrapped, even
      // though t declares no checked exception.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
    // return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }

}
