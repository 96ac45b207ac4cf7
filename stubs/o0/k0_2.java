// Stand-in for media3's HttpMediaDrmCallback under its minified name: the licence server URL, and the
// factory licence requests would go through.
package o0;

public class k0_2 {
    public final String licenseUrl;
    public final boolean forceDefaultLicenseUrl;
    public final b3.r_2 dataSourceFactory;

    public k0_2(String licenseUrl, boolean forceDefaultLicenseUrl, b3.r_2 dataSourceFactory) {
        this.licenseUrl = licenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }
}
