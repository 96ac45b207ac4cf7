/*
 * Packs many small callbacks into one class. Each instance stores a kind code and two captured
 * arguments, and each interface method casts arg0 and arg1 to the types its variant needs. Some
 * methods branch on kind, while the rest ignore it and rely on the caller having built the
 * instance with matching arguments. Variants cover event deletion and counting, writing an ANR
 * marker file, Sentry scope and baggage updates, billing product conversion for Flutter channels,
 * Firebase and review task completion, and channel replies. A mismatched kind or argument type
 * surfaces only as a ClassCastException when the method runs.
 */
package session;

import android.content.Intent;
import android.util.Log;

import androidx.media3.common.util.Util;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.flutter.SentryFlutterPlugin;
import io.sentry.o2_2;
import io.sentry.p2_2;
import io.sentry.r4_2;
import io.sentry.w2_2;
import io.sentry.x0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiCallback
    implements g1_2,
        g7.b_2,
        v8.c_2,
        v8.a_2,
        sd.i_2,
        BasicMessageChannel.Reply<Object>,
        io.sentry.g1_2,
        p2_2,
        io.sentry.util.a_2,
        w2_2 {
  // Selects which callback variant arg0 and arg1 belong to.
  public final int kind;
  /**
   * Captured values whose types depend on kind and on which method is invoked. They are cast
   * without any check.
   */
  public final Object arg0;
  public final Object arg1;

  public MultiCallback(int kind, Object arg0, Object arg1) {
    this.kind = kind;
    this.arg0 = arg0;
    this.arg1 = arg1;
  }

  @Override
  public final Object a() {
    // Only kind 2 deletes rows. Every other kind takes the default branch and records counts.
    switch (kind) {
      case 2:
        {
          e7.g_2 owner = (e7.g_2) arg0;
          Iterable iterable = (Iterable) arg1;
          f7.j_2 database = (f7.j_2) owner.c;
          database.getClass();
          // An empty iterable issues no DELETE statement at all.
          if (iterable.iterator().hasNext()) {
            // The id list appended after IN is built by f7.j_2.l from the iterable.
            String sql = "DELETE FROM events WHERE _id in " + f7.j_2.l(iterable);
            database.a().compileStatement(sql).execute();
          }
          return null;
        }
      default:
        {
          e7.g_2 owner = (e7.g_2) arg0;
          Map map = (Map) arg1;
          owner.getClass();
          for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each Integer value is widened to long and passed as the count, together with
            // INVALID_PAYLOD and the entry's key, in one h call per map entry. A null value would
            // throw on unboxing.
            long count = ((Integer) entry.getValue()).intValue();
            c7.c_2 reason = c7.c_2.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            ((f7.j_2) owner.i).h(count, reason, key);
          }
          return null;
        }
    }
  }

  @Override
  public final void accept(Object event) {
    io.sentry.cache.c_2 cache = (io.sentry.android.core.cache.a_2) arg0;
    SentryOptions options = (SentryAndroidOptions) arg1;
    io.sentry.android.core.u_2 anrEvent = (io.sentry.android.core.u_2) event;
    int markerCount = io.sentry.android.core.cache.a_2.r0;
    cache.getClass();
    Long timestamp = anrEvent.b();
    ILogger logger = options.getLogger();
    SentryLevel debugLevel = SentryLevel.DEBUG;
    // The timestamp is logged before the cache directory check, so this debug line appears even
    // when no marker gets written.
    logger.log(debugLevel, "Writing last reported ANR marker with timestamp %d", timestamp);
    SentryOptions cacheOptions = cache.X;
    String cacheDirPath = cacheOptions.getCacheDirPath();
    // Without a cache directory the marker is skipped and only a debug message is logged.
    if (cacheDirPath == null) {
      cacheOptions.getLogger().log(debugLevel, "Cache dir path is null, the ANR marker will not be written");
    } else {
      // last_anr_report is overwritten on each call, so it holds only the latest timestamp as
      // decimal text. A null timestamp is written as the text null.
      File file = new File(cacheDirPath, "last_anr_report");
      // try-with-resources closes the stream even when writing fails. Any Throwable, Errors
      // included, is logged at ERROR level instead of propagating.
      try (OutputStream stream = new FileOutputStream(file)) {
        // The bytes are encoded with the charset held in io.sentry.cache.c_2.p0.
        stream.write(String.valueOf(timestamp).getBytes(io.sentry.cache.c_2.p0));
        stream.flush();
      } catch (Throwable e) {
        cacheOptions.getLogger().log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e);
      }
    }
  }

  @Override
  public final void b(String key, String value) {
    z9.b_2 flag = (z9.b_2) arg0;
    sd.i_2 delegate = (sd.i_2) arg1;
    // The flag's a field is cleared before forwarding, so it is already false when the delegate
    // runs.
    flag.a = false;
    delegate.b(key, value);
  }

  @Override
  public final void c(SentryOptions options) {
    SentryFlutterPlugin.c((SentryFlutterPlugin) arg0, (Map) arg1, (SentryAndroidOptions) options);
  }

  @Override
  public final void d(io.sentry.s0_2 scopeBase) {
    switch (kind) {
      // Kind 15 copies the scope's d and t fields, which populateBaggage reads as user and replay
      // id, into the two references.
      case 15:
        {
          AtomicReference userReference = (AtomicReference) arg0;
          AtomicReference replayIdReference = (AtomicReference) arg1;
          o2_2 scope = (o2_2) scopeBase;
          userReference.set(scope.d);
          replayIdReference.set(scope.t);
          return;
        }
      case 20:
        {
          io.sentry.android.core.internal.gestures.f_2 gesture = (io.sentry.android.core.internal.gestures.f_2) arg0;
          x0_2 transaction = (x0_2) arg1;
          gesture.getClass();
          o2_2 scope = (o2_2) scopeBase;
          // Holding scope.o makes the check of scope.b and the binding a single step. A
          // transaction is bound only when none is there yet; otherwise it stays unbound and a
          // debug message is logged.
          synchronized (scope.o) {
            if (scope.b == null) {
              scope.d(transaction);
            } else {
              gesture.Z.getLogger()
                  .log(SentryLevel.DEBUG,
                  "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                  transaction.getName());
            }
            return;
          }
        }
      default:
        // Any other kind forwards the captured string and result to SentryFlutterPlugin.b.
        SentryFlutterPlugin.b((String) arg0, (MethodChannel.Result) arg1, scopeBase);
        return;
    }
  }

  @Override
  public final Object e(f0_2 session, ControllerInfo info, int requestId) {
    g1_2 source = (g1_2) arg0;
    f1_2 fallback = (f1_2) arg1;
    // When session.m() is true, the result is an immediate future built by cg.x_2.E from
    // s1_2(-100), and source is never called. Otherwise the future from source.e is chained
    // through Util.transformFutureAsync with an i0.e_2 step that receives the session, controller
    // and fallback.
    return session.m() ? cg.x_2.E(new s1_2(-100)) : Util.transformFutureAsync((x9.u_2) source.e(session, info, requestId), new i0.e_2(session, info, fallback, 5));
  }

  public final void populateBaggage(a0.j_2 context) {
    SentryOptions options = (SentryOptions) arg0;
    io.sentry.s0_2 scopeBase = (io.sentry.s0_2) arg1;
    io.sentry.c_2 baggage = (io.sentry.c_2) context.m0;
    // The baggage is created on first use and stored back in context.m0, so later calls reuse it.
    if (baggage == null) {
      baggage = new io.sentry.c_2(options.getLogger());
      context.m0 = baggage;
    }
    // Entries are filled only while baggage.c is set, and c is cleared at the end, so a second
    // call leaves the existing values as they are.
    if (baggage.c) {
      o2_2 scope = (o2_2) scopeBase;
      a0.j_2 span = scope.s;
      io.sentry.protocol.d0_2 user = scope.d;
      io.sentry.protocol.t_2 replayId = scope.t;
      baggage.d("sentry-trace_id", ((io.sentry.protocol.t_2) span.X).toString());
      baggage.d("sentry-public_key", options.retrieveParsedDsn().b);
      baggage.d("sentry-release", options.getRelease());
      baggage.d("sentry-environment", options.getEnvironment());
      // The replay id entry is added only when replayId differs from io.sentry.protocol.t_2.Y.
      if (!io.sentry.protocol.t_2.Y.equals(replayId)) {
        baggage.d("sentry-replay_id", replayId.toString());
      }
      // Without a user, the segment entry is set to null.
      baggage.d("sentry-user_segment", user != null ? io.sentry.c_2.c(user) : null);
      baggage.d("sentry-transaction", null);
      baggage.d("sentry-sample_rate", null);
      baggage.d("sentry-sampled", null);
      baggage.c = false;
    }
  }

  public final void unbindIfMatches(x0_2 target) {
    // All three kinds compare by reference, not equals, and call the scope's b only when the
    // target is that exact object: the holder for kind 16, the stored transaction for kind 18, and
    // gesture.n0 otherwise.
    switch (kind) {
      case 16:
        {
          r4_2 holder = (r4_2) arg0;
          io.sentry.s0_2 scopeBase = (io.sentry.s0_2) arg1;
          holder.getClass();
          if (target == holder) {
            ((o2_2) scopeBase).b();
          }
          return;
        }
      case 18:
        {
          x0_2 bound = (x0_2) arg0;
          io.sentry.s0_2 scopeBase = (io.sentry.s0_2) arg1;
          if (target == bound) {
            ((o2_2) scopeBase).b();
          }
          return;
        }
      default:
        {
          io.sentry.android.core.internal.gestures.f_2 gesture = (io.sentry.android.core.internal.gestures.f_2) arg0;
          io.sentry.s0_2 scopeBase = (io.sentry.s0_2) arg1;
          if (target == gesture.n0) {
            ((o2_2) scopeBase).b();
          }
          return;
        }
    }
  }

  @Override
  public final Object h() {
    b6.a0_2 source = (b6.a0_2) arg0;
    io.sentry.m1_2 reader = (io.sentry.m1_2) arg1;
    source.getClass();
    Number number;
    // Tries u, then p, then D on the same reader. Each fallback runs only when the previous read
    // throws, and an exception from D propagates to the caller.
    try {
      number = reader.u();
    } catch (Exception e) {
      try {
        number = reader.p();
      } catch (Exception e1) {
        number = reader.D();
      }
    }
    return number;
  }

  public final void queryProductDetails(r6.h_2 billingResult, List productList) {
    yd.k0_2 cache = (yd.k0_2) arg0;
    yd.h0_2 callback = (yd.h0_2) arg1;
    cache.getClass();
    // Every product is cached by its c field, the same value later checked as productId, before
    // conversion starts. A later null check can therefore throw after the cache has already been
    // updated.
    if (productList != null) {
      for (r6.l_2 product : (List<r6.l_2>) productList) {
        cache.o0.put(product.c, product);
      }
    }
    // The response code is converted even when productList is null, so the callback still receives
    // it, alongside an empty list.
    yd.n_2 responseCode = y2.b_2.m(billingResult);
    List result;
    // A null productList gives the shared empty list, while an empty one gives a new empty
    // ArrayList.
    if (productList == null) {
      result = Collections.emptyList();
    } else {
      ArrayList resultList = new ArrayList<>();
      result = resultList;
      for (r6.l_2 product : (List<r6.l_2>) productList) {
        String title = product.e;
        yd.v_2 productType = y2.b_2.M(product.d);
        r6.i_2 oneTimeOffer = product.a();
        yd.p_2 oneTimePrice;
        // A product without a one-time offer gets a null oneTimePrice.
        if (oneTimeOffer == null) {
          oneTimePrice = null;
        } else {
          // Each required field is checked before it is assigned. A null one throws
          // IllegalStateException naming the field, and the callback is then never called.
          Long priceMicros = oneTimeOffer.b;
          oneTimePrice = new yd.p_2();
          if (priceMicros == null) {
            throw new IllegalStateException("Nonnull field \"priceAmountMicros\" is null.");
          }
          oneTimePrice.a = priceMicros;
          String formattedPrice = oneTimeOffer.a;
          if (formattedPrice == null) {
            throw new IllegalStateException("Nonnull field \"formattedPrice\" is null.");
          }
          oneTimePrice.b = formattedPrice;
          String priceCurrencyCode = oneTimeOffer.c;
          if (priceCurrencyCode == null) {
            throw new IllegalStateException("Nonnull field \"priceCurrencyCode\" is null.");
          }
          oneTimePrice.c = priceCurrencyCode;
        }
        List subscriptionOffers = product.j;
        ArrayList offers;
        // A null subscription list stays null in the detail rather than becoming an empty list.
        if (subscriptionOffers == null) {
          offers = null;
        } else {
          offers = new ArrayList<>();
          for (r6.k_2 offer : (List<r6.k_2>) subscriptionOffers) {
            String offerId = offer.b;
            ArrayList offerTags = offer.e;
            ArrayList pricingPhases = new ArrayList<>();
            for (r6.j_2 phase : (List<r6.j_2>) offer.d.Y) {
              String formattedPrice = phase.a;
              Long priceMicros = phase.b;
              Long billingCycleCount = (long) phase.e;
              int recurrenceCode = phase.f;
              // Recurrence code 1 maps to INFINITE_RECURRING and 2 to FINITE_RECURRING. Any other
              // value, such as 0 or 3, maps to NON_RECURRING.
              yd.c0_2 recurrenceMode = recurrenceCode != 1 ? recurrenceCode != 2 ? yd.c0_2.NON_RECURRING : yd.c0_2.FINITE_RECURRING
                  : yd.c0_2.INFINITE_RECURRING;
              yd.s_2 pricingPhase = new yd.s_2();
              if (billingCycleCount == null) {
                throw new IllegalStateException("Nonnull field \"billingCycleCount\" is null.");
              }
              pricingPhase.a = billingCycleCount;
              pricingPhase.b = recurrenceMode;
              if (priceMicros == null) {
                throw new IllegalStateException("Nonnull field \"priceAmountMicros\" is null.");
              }
              pricingPhase.c = priceMicros;
              String billingPeriod = phase.d;
              if (billingPeriod == null) {
                throw new IllegalStateException("Nonnull field \"billingPeriod\" is null.");
              }
              pricingPhase.d = billingPeriod;
              if (formattedPrice == null) {
                throw new IllegalStateException("Nonnull field \"formattedPrice\" is null.");
              }
              pricingPhase.e = formattedPrice;
              String priceCurrencyCode = phase.c;
              if (priceCurrencyCode == null) {
                throw new IllegalStateException("Nonnull field \"priceCurrencyCode\" is null.");
              }
              pricingPhase.f = priceCurrencyCode;
              pricingPhases.add(pricingPhase);
            }
            t1.r_2 commitmentInfo = offer.f;
            yd.o_2 commitment;
            // An offer without commitment info gets a null commitment.
            if (commitmentInfo == null) {
              commitment = null;
            } else {
              Long paymentsCount = (long) commitmentInfo.a;
              Long subsequentPaymentsCount = (long) commitmentInfo.b;
              commitment = new yd.o_2();
              if (paymentsCount == null) {
                throw new IllegalStateException("Nonnull field \"commitmentPaymentsCount\" is null.");
              }
              commitment.a = paymentsCount;
              if (subsequentPaymentsCount == null) {
                throw new IllegalStateException("Nonnull field \"subsequentCommitmentPaymentsCount\" is null.");
              }
              commitment.b = subsequentPaymentsCount;
            }
            yd.e0_2 subscriptionOffer = new yd.e0_2();
            String basePlanId = offer.a;
            if (basePlanId == null) {
              throw new IllegalStateException("Nonnull field \"basePlanId\" is null.");
            }
            subscriptionOffer.a = basePlanId;
            // offerId is copied without a null check, unlike the fields around it.
            subscriptionOffer.b = offerId;
            String offerToken = offer.c;
            if (offerToken == null) {
              throw new IllegalStateException("Nonnull field \"offerToken\" is null.");
            }
            subscriptionOffer.c = offerToken;
            if (offerTags == null) {
              throw new IllegalStateException("Nonnull field \"offerTags\" is null.");
            }
            subscriptionOffer.d = offerTags;
            subscriptionOffer.e = pricingPhases;
            subscriptionOffer.f = commitment;
            offers.add(subscriptionOffer);
          }
        }
        yd.t_2 detail = new yd.t_2();
        String description = product.g;
        if (description == null) {
          throw new IllegalStateException("Nonnull field \"description\" is null.");
        }
        detail.a = description;
        String name = product.f;
        if (name == null) {
          throw new IllegalStateException("Nonnull field \"name\" is null.");
        }
        detail.b = name;
        String productId = product.c;
        if (productId == null) {
          throw new IllegalStateException("Nonnull field \"productId\" is null.");
        }
        detail.c = productId;
        detail.d = productType;
        if (title == null) {
          throw new IllegalStateException("Nonnull field \"title\" is null.");
        }
        detail.e = title;
        detail.f = oneTimePrice;
        detail.g = offers;
        resultList.add(detail);
      }
    }
    yd.u_2 productDetails = new yd.u_2();
    productDetails.a = responseCode;
    if (result == null) {
      throw new IllegalStateException("Nonnull field \"productDetails\" is null.");
    }
    productDetails.b = result;
    // Reached only when no required field was null.
    callback.a(productDetails);
  }

  public final void handleAlternativeBilling(a_2 request) {
    h6.a_2 owner = (h6.a_2) arg0;
    x7.l_2 bridge = (x7.l_2) arg1;
    owner.getClass();
    String token = ((qg.c_2) request.Z).w("externalTransactionToken");
    String originalTransactionId = ((qg.c_2) request.Z).w("originalExternalTransactionId");
    // An empty original transaction id is passed on as null rather than as an empty string.
    if (originalTransactionId.isEmpty()) {
      originalTransactionId = null;
    }
    List products = (List) request.m0;
    List result;
    // An empty product list yields an empty list. Otherwise each product becomes a yd.g0_2 holding
    // its id, its c field and its converted type, and a null id throws.
    if (products.isEmpty()) {
      result = Collections.emptyList();
    } else {
      ArrayList resultList = new ArrayList<>();
      for (r6.o_2 product : (List<r6.o_2>) products) {
        String id = product.a;
        yd.v_2 productType = y2.b_2.M(product.b);
        yd.g0_2 productInfo = new yd.g0_2();
        if (id == null) {
          throw new IllegalStateException("Nonnull field \"id\" is null.");
        }
        productInfo.a = id;
        productInfo.b = product.c;
        productInfo.c = productType;
        resultList.add(productInfo);
      }
      result = resultList;
    }
    yd.f0_2 billingRequest = new yd.f0_2();
    billingRequest.a = originalTransactionId;
    if (token == null) {
      throw new IllegalStateException("Nonnull field \"externalTransactionToken\" is null.");
    }
    billingRequest.b = token;
    if (result == null) {
      throw new IllegalStateException("Nonnull field \"products\" is null.");
    }
    billingRequest.c = result;
    b6.a0_2 handler = new b6.a0_2(owner, 23);
    // The channel name is the fixed prefix followed by the string held in bridge.Z.
    String channelName = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling"
        + (String) bridge.Z;
    // The request is sent as a one-element list on that channel, with a yd.e_2 reply handler that
    // wraps a b6.a0_2 built from owner.
    new od.d_2((BinaryMessenger) bridge.Y, channelName, yd.f_2.d, null)
        .k(new ArrayList<>(Collections.singletonList(billingRequest)), new yd.e_2(handler, channelName, 2));
  }

  @Override
  public final void onComplete(v8.h_2 task) {
    switch (kind) {
      case 4:
        {
          com.google.firebase.messaging.g_2 service = (com.google.firebase.messaging.g_2) arg0;
          Intent intent = (Intent) arg1;
          int flags = com.google.firebase.messaging.g_2.X;
          // Kind 4 ignores the task's outcome and passes the captured intent to service.a.
          service.a(intent);
          return;
        }
      case 6:
        {
          qc.a_2 reviewer = (qc.a_2) arg0;
          MethodChannel.Result callback = (MethodChannel.Result) arg1;
          reviewer.getClass();
          // On success the task result is kept in reviewer.m0 and true is returned. On failure
          // nothing is stored and false is returned, so the channel caller never receives an error
          // from this branch.
          if (task.h()) {
            Log.i("InAppReviewPlugin", "onComplete: Successfully requested review flow");
            reviewer.m0 = (p9.a_2) task.e();
            callback.success(Boolean.TRUE);
          } else {
            Log.w("InAppReviewPlugin", "onComplete: Unsuccessfully requested review flow");
            callback.success(Boolean.FALSE);
          }
          return;
        }
      default:
        {
          ud.e_2 sender = (ud.e_2) arg0;
          MethodChannel.Result callback = (MethodChannel.Result) arg1;
          sender.getClass();
          if (task.h()) {
            Object value = task.e();
            callback.success(value);
          } else {
            // A failed task reports error code firebase_messaging with the exception's message,
            // which is null when there is no exception. The details carry code unknown and either
            // that message or a fixed fallback text.
            Throwable error = task.d();
            String message = error != null ? error.getMessage() : null;
            HashMap details = new HashMap<>();
            details.put("code", "unknown");
            if (error != null) {
              details.put("message", error.getMessage());
            } else {
              details.put("message", "An unknown error has occurred.");
            }
            callback.error("firebase_messaging", message, details);
          }
          return;
        }
    }
  }

  @Override
  public final void reply(Object reply) {
    ce.p0_2 api = (ce.p0_2) arg0;
    String channel = (String) arg1;
    // A reply that is not a list is treated as a connection failure, and a channel-error failure
    // naming the channel is delivered.
    if (reply instanceof List) {
      List list = (List) reply;
      // A list with more than one element is an error built from items 0, 1 and 2. Lists of size 0
      // or 1 count as success and deliver Unit.
      if (list.size() > 1) {
        results.ResultDispatch.succeed(util.Preconditions.failure(new ce.o_2((String) list.get(0), (String) list.get(1), list.get(2))), api);
        api.getClass();
      } else {
        results.ResultDispatch.succeed(kotlin.Unit.INSTANCE, api);
      }
    } else {
      results.ResultDispatch.succeed(util.Preconditions.failure(new ce.o_2("channel-error", "Unable to establish connection on channel: " + channel + ".", "")), api);
      api.getClass();
    }
  }

  @Override
  public final Object t(v8.h_2 task) {
    com.google.firebase.messaging.s_2 registry = (com.google.firebase.messaging.s_2) arg0;
    String key = (String) arg1;
    // Removes key from registry.a while holding the registry's lock, then returns the same task
    // unchanged so its outcome passes through.
    synchronized (registry) {
      registry.a.remove(key);
      return task;
    }
  }
}
