// Stand-in for media3's DownloadManager.Listener under its minified name: `b` a download changed,
// `f` one was removed, `e` the manager is initialized, `g` it is idle, `a` downloads were paused or
// resumed; `c` and `d` are never called.
package r3;

public interface k_2 {

    void a(m_2 downloadManager, boolean downloadsPaused);

    /**
     * media3 also passes the final exception, or null.
     */
    void b(m_2 downloadManager, c_2 download);

    void c();

    void d();

    void e(m_2 downloadManager);

    void f(m_2 downloadManager, c_2 download);

    void g(m_2 downloadManager);
}
