/*
 * A value key made of a token list, a version and a timestamp, with equality and hashing over all
 * three.
 */
package session;

import com.google.common.primitives.Longs;
import java.util.List;

public final class SessionKey {
  public final t9.r0_2 tokens;
  public final int version;
  public final long timestamp;

  public SessionKey(int version, long timestamp, List list) {
    // The list is passed through t9.r0_2.w, and equality compares the result of that call.
    tokens = t9.r0_2.w(list);
    this.version = version;
    this.timestamp = timestamp;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SessionKey)) {
      return false;
    }
    SessionKey key = (SessionKey) other;
    return tokens.equals(key.tokens) && version == key.version && timestamp == key.timestamp;
  }

  @Override
  public final int hashCode() {
    // For example, a tokens hash of 1 and version 2 give (31 + 2) * 31 = 1023, and adding
    // Longs.hashCode(5) = 5 for timestamp 5 gives 1028.
    int hash = (tokens.hashCode() * 31 + version) * 31;
    return Longs.hashCode(timestamp) + hash;
  }
}
