package app.fenvero;

/**
 * Holds a lazily created shared instance.
 */
public final class DownloadHolder {
    public static final DownloadHolder instance = new DownloadHolder();

    public static final if_.h_2 lazyManager =
            new if_.h_2(unnamed.e_2.L0);

    public static od.m_2 getManager() {
        // The lazily held value must be an od.m_2, or this cast fails.
        return (od.m_2) lazyManager.getValue();
    }
}
