/*
 * Carries one nullable picture-in-picture flag. Equality and hashing compare that flag by value,
 * so two messages with null flags are equal.
 */
package app.media2;

import java.util.Objects;

public final class PipEnabledMessage {
  public Boolean enabled;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PipEnabledMessage that = (PipEnabledMessage) o;
    return Objects.equals(enabled, that.enabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(enabled);
  }
}
