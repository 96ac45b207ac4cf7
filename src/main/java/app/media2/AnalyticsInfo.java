/*
 * Value holder for the analytics fields sent for one player. Every field is public and may be
 * null. Equality and hashing compare all five fields by value, and two nulls count as equal.
 */
package app.media2;

import java.util.Objects;

public final class AnalyticsInfo {
  public String accessKey;

  public String userId;

  public Long videoId;

  public Long videoAdId;

  public String videoTitle;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AnalyticsInfo that = (AnalyticsInfo) o;
    return Objects.equals(accessKey, that.accessKey)
        && Objects.equals(userId, that.userId)
        && Objects.equals(videoId, that.videoId)
        && Objects.equals(videoAdId, that.videoAdId)
        && Objects.equals(videoTitle, that.videoTitle);
  }

  @Override
  public int hashCode() {
    return Objects.hash(accessKey, userId, videoId, videoAdId, videoTitle);
  }
}
