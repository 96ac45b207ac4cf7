/*
 * Writes messages to Android's Log under a mutable tag, mapping priority 0 to verbose, 1 to info,
 * 2 to warn and 3 to error. The info and verbose helpers pass no exception.
 */
package billing;

import android.util.Log;

public final class TagLogger {
   public final int level;
   public String tag;

   /**
    * With this constructor, tag stays null until it is assigned.
    */
   public TagLogger(int level) {
      this.level = level;
   }

   public final void info(String message) {
      this.log(1, message, (Exception)null);
   }

   public final void log(int priority, String message, Exception error) {
      // Negative priorities log nothing, and values above 3 fall through every branch and also log
      // nothing.
      if (!(priority >= 0)) {
         ;
      } else {
         label47: {
            if (priority != 0) {
               if (priority != 1) {
                  if (priority != 2) {
                     if (priority == 3) {
                        Log.e(this.tag, message, error);
                     }
                  } else {
                     Log.w(this.tag, message, error);
                  }
                  break label47;
               }

               Log.i(this.tag, message, error);
            } else {
               Log.v(this.tag, message, error);
            }
         }

      }
   }

   public final void verbose(String message) {
      this.log(0, message, (Exception)null);
   }

   @Override
   public final String toString() {
      // Only level 4 prints the tag in angle brackets, so tag "Net" gives "<Net>". Every other
      // level uses Object's default string.
      switch (this.level) {
         case 4:
            return "<" + this.tag + ">";
         default:
            return super.toString();
      }
   }

   public TagLogger(String tag, int level) {
      this.level = level;
      this.tag = tag;
   }
}
