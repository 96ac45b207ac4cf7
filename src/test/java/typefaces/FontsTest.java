/*
 * Checks font loading through a content provider under Robolectric. Before each test, a package
 * signed with CERTIFICATE is installed with a FontsProvider under AUTHORITY, and each test calls
 * TypefaceLoader.loadTypeface through load. The tests show that a found font is copied into the
 * cache folder and then served by key, and that failures give distinct codes and are not kept.
 * They also show that the cache holds sixteen entries, and how FontThreadFactory names threads and
 * sets their priority.
 */
package typefaces;

import fonts.*;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.Process;
import androidx.appcompat.widget.r_2;
import fontprovider.FontsProvider;
import io.flutter.FlutterInjector;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
@RunWith(RobolectricTestRunner.class)
public class FontsTest {
    private static final String AUTHORITY = "com.google.android.gms.fonts";
    private static final String PACKAGE = "com.google.android.gms";
    /**
     * These bytes sign the installed package and are what load passes as the accepted certificate;
     * other bytes, such as {1}, give -2.
     */
    private static final byte[] CERTIFICATE = {0x30, 0x0d, 0x06, 0x09};
    private final Context context = RuntimeEnvironment.getApplication();

    /** Play services' font provider, signed with CERTIFICATE, serving this machine's fonts. */
    @Before
    public void installFontProvider() {
        ProviderInfo provider = new ProviderInfo();
        provider.authority = AUTHORITY;
        provider.packageName = PACKAGE;
        provider.name = FontsProvider.class.getName();
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        // One shared ApplicationInfo, so the provider and the package report the same package
        // name.
        info.applicationInfo = provider.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.signatures = new Signature[] {new Signature(CERTIFICATE)};
        info.providers = new ProviderInfo[] {provider};
        shadowOf(context.getPackageManager()).installPackage(info);
        Robolectric.buildContentProvider(FontsProvider.class).create(provider);
    }

    private FontResult load(String key, String authority, String query, byte[] certificate, int style) {
        return TypefaceLoader.loadTypeface(key, context,
                new r_2(authority, PACKAGE, query, asList(asList(certificate))), style);
    }

    @Test
    public void aMachineFontComesThroughTheProviderAndStaysCached() {
        FontResult bold = load("sans-bold", AUTHORITY, "name=DejaVu Sans", CERTIFICATE, Typeface.BOLD);
        assertNotNull(bold.typeface);
        assertTrue(new File(context.getCacheDir(), "fonts/DejaVuSans-Bold.ttf").exists());
        // The same key with an unknown authority, an empty query and style 0 still returns the
        // identical Typeface, so cache hits are found by key alone.
        assertSame(bold.typeface, load("sans-bold", "nowhere", "", CERTIFICATE, 0).typeface);
    }

    @Test
    public void failuresHaveTheirCodesAndAreNotCached() {
        // All four calls share key "k", so each new code shows that the failure before it was not
        // stored: -1 for an unknown authority, -2 for a certificate the package is not signed
        // with, 1 for an unknown family, and 0 for a found font.
        assertEquals(-1, load("k", "nowhere", "DejaVu Sans", CERTIFICATE, 0).result);
        assertEquals(-2, load("k", AUTHORITY, "DejaVu Sans", new byte[] {1}, 0).result);
        assertEquals(1, load("k", AUTHORITY, "No Such Family", CERTIFICATE, 0).result);
        assertEquals(0, load("k", AUTHORITY, "DejaVu Serif", CERTIFICATE, Typeface.ITALIC).result);
    }

    @Test
    public void theCacheKeepsSixteenTypefaces() {
        load("first", AUTHORITY, "DejaVu Sans Mono", CERTIFICATE, 0);
        for (int i = 0; i < 16; i++) {
            load("other" + i, AUTHORITY, "DejaVu Sans Mono", CERTIFICATE, 0);
        }
        // After sixteen newer keys, "first" has been dropped, so this call misses the cache and
        // fails on the unknown authority with -1.
        assertEquals(-1, load("first", "nowhere", "", CERTIFICATE, 0).result);
    }

    @Test
    public void threadsAreNamedAndRunAtTheirPriority() throws Exception {
        List<Object> seen = new ArrayList<>();
        // The priority is read inside the new thread, because getThreadPriority(myTid()) reports
        // the calling thread's own priority.
        Thread font = new FontThreadFactory().newThread(() -> seen.add(Process.getThreadPriority(Process.myTid())));
        font.start();
        font.join();
        FontThreadFactory workers = new FontThreadFactory(new FlutterInjector.Builder());
        // 10 is THREAD_PRIORITY_BACKGROUND; worker names count up from 0 in the order the threads
        // are made.
        assertEquals(asList("fonts-androidx", 10, "flutter-worker-0", "flutter-worker-1"), asList(font.getName(),
                seen.get(0), workers.newThread(() -> { }).getName(), workers.newThread(() -> { }).getName()));
    }
}
