/*
 * Builds logging payloads for billing events from a response code and a debug message, builds a
 * count-only payload, and shortens exception text for inclusion. Each builder catches its own
 * failure, logs it under the BillingLogger tag and returns null, so callers must accept a null
 * payload. Event payloads are assembled inner first: response code, debug message and category go
 * into an event builder, which is then set on the outer payload together with the event type.
 */
package billing;

import com.google.android.gms.internal.play_billing.a5_2;
import com.google.android.gms.internal.play_billing.c5_2;
import com.google.android.gms.internal.play_billing.d3_2;
import com.google.android.gms.internal.play_billing.n1_2;
import com.google.android.gms.internal.play_billing.v4_2;
import com.google.android.gms.internal.play_billing.w4_2;
import com.google.android.gms.internal.play_billing.z4_2;

public abstract class BillingLogUtils {
   public static final int UNSET = 0;

   static {
      // touches LoggerDefaults so that it gets initialized
      int defaultValue = LoggerDefaults.DEFAULT_VALUE;
   }

   public static w4_2 buildLogPayload(final int category, final int eventType, final ResponseInfo metadata) {
      try {
         final v4_2 payloadBuilder = w4_2.u();
         final a5_2 eventBuilder = c5_2.u();
         eventBuilder.e(metadata.responseCode);
         String debugMessage = metadata.debugMessage;
         // d() is called before each direct write to the builder's message object Y, as it is for
         // every such write in this class.
         eventBuilder.d();
         c5_2.r((c5_2)eventBuilder.Y, debugMessage);
         eventBuilder.f(category);
         payloadBuilder.e(eventBuilder);
         payloadBuilder.f(eventType);
         return (w4_2)payloadBuilder.b();
      } catch (Exception e) {
         n1_2.g("BillingLogger", "Unable to create logging payload", e);
         return null;
      }
   }

   /**
    * Works like buildLogPayload, but the optional extra string is written into the event only when
    * non-null. This variant also catches Errors, not only Exceptions.
    */
   public static w4_2 buildLogPayloadWithExtra(final int category, final int eventType, final ResponseInfo metadata, final String extra) {
      try {
         final a5_2 eventBuilder = c5_2.u();
         eventBuilder.e(metadata.responseCode);
         final String debugMessage = metadata.debugMessage;
         eventBuilder.d();
         c5_2.r((c5_2)eventBuilder.Y, debugMessage);
         eventBuilder.f(category);
         if (extra != null) {
            eventBuilder.d();
            c5_2.q((c5_2)eventBuilder.Y, extra);
         }
         final v4_2 payloadBuilder = w4_2.u();
         payloadBuilder.e(eventBuilder);
         payloadBuilder.f(eventType);
         return (w4_2)payloadBuilder.b();
      } catch (Throwable t) {
         n1_2.g("BillingLogger", "Unable to create logging payload", t);
         return null;
      }
   }

   /**
    * Returns the simple class name, a colon and the message (empty when the message is null), cut
    * to at most 40 characters. For example, an IllegalStateException with message "bad" gives
    * "IllegalStateException:bad" (25 characters) unchanged, while longer text is truncated. Null
    * input returns null.
    */
   public static String describeException(final Exception ex) {
      if (ex == null) {
         return null;
      }
      try {
         String message = ex.getMessage();
         String s = ex.getClass().getSimpleName() + ":" + (message == null ? "" : message);
         int logLevel = n1_2.a;
         String substring = s;
         if (s.length() > 40) {
            substring = s.substring(0, 40);
         }
         s = substring;
         return s;
      } catch (Throwable t) {
         n1_2.g("BillingLogger", "Unable to get truncated exception info", t);
         return null;
      }
   }

   /**
    * Wraps a single integer in a count payload, returning null if building fails.
    */
   public static z4_2 buildCountPayload(final int n) {
      try {
         final d3_2 builder = z4_2.t();
         builder.d();
         z4_2.s((z4_2)builder.Y, n);
         return (z4_2)builder.b();
      } catch (Exception e) {
         n1_2.g("BillingLogger", "Unable to create logging payload", e);
         return null;
      }
   }
}
