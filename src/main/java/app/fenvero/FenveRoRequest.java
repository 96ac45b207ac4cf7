/*
 * Carries one download request's id, URL, title, image URL and optional VideoQuality in final
 * fields, with equality, hashing and text built from all five.
 */
package app.fenvero;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request handed over when starting a download.
 */
public final class FenveRoRequest {
    public final String id;
    public final String url;
    public final String title;
    public final String imageUrl;
    public final VideoQuality resolution;

    public FenveRoRequest(
            String id,
            String url,
            String title,
            String imageUrl,
            VideoQuality resolution
    ) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.imageUrl = imageUrl;
        this.resolution = resolution;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FenveRoRequest)) {
            return false;
        }

        FenveRoRequest request = (FenveRoRequest) other;

        // Fields are compared in declaration order with null-safe Intrinsics.areEqual, stopping at
        // the first difference.
        if (!Intrinsics.areEqual(this.id, request.id)) {
            return false;
        } else if (!Intrinsics.areEqual(url, request.url)) {
            return false;
        } else if (!Intrinsics.areEqual(title, request.title)) {
            return false;
        } else if (!Intrinsics.areEqual(imageUrl, request.imageUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(resolution, request.resolution)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // id, url and title are dereferenced directly, so a null in any of them makes hashCode
        // throw NullPointerException, while equals and toString still work.
        int hashCode = this.id.hashCode() * 31;

        hashCode = (hashCode + url.hashCode()) * 31;
        hashCode = (hashCode + title.hashCode()) * 31;

        // Each step multiplies by 31, and int overflow wraps; if the three strings each hash to 1
        // and both optional fields are null, the result is 954273.
        hashCode = (hashCode + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;

        return hashCode + (resolution != null ? resolution.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FenveRoRequest(id="
                + this.id
                + ", url="
                + this.url
                + ", title="
                + this.title
                + ", imageUrl="
                + this.imageUrl
                + ", resolution="
                + this.resolution
                + ')';
    }
}
