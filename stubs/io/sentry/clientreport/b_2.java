// Stand-in for Sentry's ClientReportKey under its minified name: a discard reason and a data category;
// two keys are equal when both are.
package io.sentry.clientreport;

import java.util.Objects;

public final class b_2 {
    public final String reason;
    public final String category;

    public b_2(String reason, String category) {
        this.reason = reason;
        this.category = category;
    }

    @Override
    public boolean equals(Object o) {
        // A null field throws here; Sentry's compares via Objects.equals.
        return o instanceof b_2 && reason.equals(((b_2) o).reason) && category.equals(((b_2) o).category);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reason, category);
    }
}
