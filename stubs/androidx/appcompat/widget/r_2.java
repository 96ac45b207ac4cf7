// Stand-in for androidx's FontRequest under a minified name: the font provider's authority and
// package, the query naming the font, and the provider's accepted certificates (each a list of
// signature bytes).
package androidx.appcompat.widget;

import java.util.List;

public class r_2 {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;

    /**
     * Nulls pass here; androidx's FontRequest throws NullPointerException for each.
     */
    public r_2(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
