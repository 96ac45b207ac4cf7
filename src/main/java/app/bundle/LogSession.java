/*
 * Holds a tag string and, only when SDK_INT is 31 or higher, a fresh e0_2 whose field a
 * getLogSessionId returns. Equality and hash include the per-instance lock object, which only
 * equals itself, so two separately built instances are never equal.
 */
package app.bundle;

import android.media.metrics.LogSessionId;
import android.os.Build;

import java.util.Objects;

/** Holds a name and, from API 31 on, a log session id. */
public final class LogSession {
  public static final LogSession EMPTY = new LogSession("");

  public final String tag;
  public final e0_2 sessionHolder;
  public final Object lock;

  public LogSession(String tag) {
    this.tag = tag;
    sessionHolder = Build.VERSION.SDK_INT >= 31 ? new e0_2() : null;
    lock = new Object();
  }

  public synchronized LogSessionId getLogSessionId() {
    e0_2 holder = sessionHolder;
    // Below API 31 the holder is null, so this getClass call throws NullPointerException.
    holder.getClass();
    return holder.a;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LogSession)) {
      return false;
    }
    LogSession other = (LogSession) obj;
    return Objects.equals(tag, other.tag)
        && Objects.equals(sessionHolder, other.sessionHolder)
        && Objects.equals(lock, other.lock);
  }

  @Override
  public int hashCode() {
    return Objects.hash(tag, sessionHolder, lock);
  }
}
