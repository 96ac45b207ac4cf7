package app.fenvero;

/**
 * A download listener that ignores all callbacks.
 */
public final class NoOpDownloadListener implements r3.k_2 {
    /**
     * Every callback is empty, so registering this listener changes neither the downloads nor the
     * events sent.
     */
    @Override
    public void a(r3.m_2 downloadManager, boolean isIdle) {
        // do nothing
    }

    @Override
    public void b(r3.m_2 downloadManager, r3.c_2 state) {
        // do nothing
    }

    @Override
    public void c() {
        // do nothing
    }

    @Override
    public void d() {
        // do nothing
    }

    @Override
    public void e(r3.m_2 downloadManager) {
        // do nothing
    }

    @Override
    public void f(r3.m_2 downloadManager, r3.c_2 state) {
        // do nothing
    }

    @Override
    public void g(r3.m_2 downloadManager) {
        // do nothing
    }
}
