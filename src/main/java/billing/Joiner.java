/*
 * Joins the string forms of items from an iterator or iterable, with a fixed separator placed only
 * between items. join creates a fresh StringBuilder and delegates to appendTo, which writes the
 * first item and then a separator plus item for each remaining one.
 */
package billing;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import text.SeparatorHolder;

public final class Joiner {
   public String separator;

   public Joiner(SeparatorHolder holder) {
      this.separator = holder.separator;
   }

   public static Joiner of(String separator) {
      return new Joiner(separator);
   }

   /**
    * Null items throw NullPointerException; CharSequence items are appended as they are, and other
    * items through toString. An empty iterator appends nothing. For example, items a, b, c with
    * separator ", " give "a, b, c".
    */
   public final void appendTo(StringBuilder builder, Iterator iterator) {
      // Appendable.append declares IOException
      Appendable appendable = builder;
      try {
         if (iterator.hasNext()) {
            Object next = iterator.next();
            Objects.requireNonNull(next);
            CharSequence part;
            if (next instanceof CharSequence) {
               part = (CharSequence)next;
            } else {
               part = next.toString();
            }

            builder.append(part);

            while(iterator.hasNext()) {
               builder.append(this.separator);
               next = iterator.next();
               Objects.requireNonNull(next);
               if (next instanceof CharSequence) {
                  part = (CharSequence)next;
               } else {
                  part = next.toString();
               }

               appendable.append(part);
            }
         }

      } catch (IOException e) {
         // StringBuilder does not throw IOException, so this path is treated as impossible rather
         // than declared to callers.
         throw new AssertionError(e);
      }
   }

   public final String join(Iterable iterable) {
      Iterator iterator = iterable.iterator();
      StringBuilder builder = new StringBuilder();
      this.appendTo(builder, iterator);
      return builder.toString();
   }

   public Joiner(String separator) {
      Objects.requireNonNull(separator);
      this.separator = separator;
   }
}
