/*
 * Robolectric tests for the static helpers in VideoPlayerChannels. They cover code-to-name
 * lookups, rotation and bit-flag arithmetic, map and string helpers, the two service loaders,
 * quirk and config lookups, and the call order of small adapter methods. Unknown codes return the
 * string "null" for names, but for rotations and flags they throw NullPointerException.
 */
package app.media2;

import static app.media2.VideoPlayerChannels.*;
import static org.junit.Assert.*;

import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.recyclerview.widget.RecyclerView;
import capture.QuirkCollection;
import collections.LongMap;
import executors.DefaultExecutor;
import io.sentry.d2_2;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import payloads.EventPayload;
import results.*;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerChannelsHelpersTest {
    @Test
    public void codeNames() {
        assertEquals("BASELINE", anchorName(8));
        // An unknown code returns the string "null", not a null reference.
        assertEquals("null", anchorName(9));
        assertEquals("RUNNING", stateName(4));
        assertEquals("null", stateName(0));
    }

    @Test
    public void rotationsAndFlags() {
        assertEquals(270, rotationToDegrees(4));
        // For these inputs, the flag for n is 1 shifted left by n − 1, so 29 gives 1 << 28.
        assertEquals(1 << 28, toBitFlag(29));
        // Codes with no table entry throw NullPointerException instead of returning a default.
        assertThrows(NullPointerException.class, () -> rotationToDegrees(5));
        assertThrows(NullPointerException.class, () -> toBitFlag(30));
        assertEquals(1, getNaturalRotation());
        assertTrue(isSwapped(12, false) && isSwapped(11, true) && !isSwapped(3, false));
        // 0x1C3 keeps only 0x180: the low bits 0x03 and the 0x40 bit are both dropped.
        assertEquals(0x180, getMaskedFlags(0x1C3));
        assertEquals(0x80, getMaskedFlags(combineFlags(1, 2, 4, 8)));
        // From 0x43, extractFlag returns the 0x40 bit that getMaskedFlags drops.
        assertEquals(0x40, extractFlag(0x43));
    }

    @Test
    public void valuesAndStrings() {
        LongMap map = new LongMap();
        // The first argument is stored under the key and the last is returned: 5 goes under 7, and
        // the call returns 9.
        assertEquals(Long.valueOf(9), putLong(5, map, 7L, 9));
        assertEquals(Long.valueOf(5), map.get(7L));
        assertEquals("a-b", joinStrings("a", "-", "b").toString());
        // The description is appended to the given builder after a space and includes the view's
        // class name.
        String s = describeView(new RecyclerView(RuntimeEnvironment.getApplication()), new StringBuilder("x"));
        assertTrue(s, s.startsWith("x ") && s.contains("RecyclerView"));
    }

    @Test
    public void loadersAndNullAsserts() {
        // Each loader yields exactly one service.
        Iterator a = loadFirstServices(), b = loadSecondServices();
        assertTrue(a.next() instanceof platform.PlatformDispatcherFactory && !a.hasNext());
        assertTrue(b.next() instanceof platform.PlatformExceptionHandler && !b.hasNext());
        assertNullKfValue(null);
        // Only null passes; any ExtraValue throws ClassCastException.
        assertThrows(ClassCastException.class, () -> assertNullKfValue(new extras.ExtraValue() {}));
    }

    @Test
    public void quirksAndConfigs() {
        SurfaceProcessingQuirk no = () -> false, yes = () -> true;
        // Entries that are not SurfaceProcessingQuirk are skipped, and the result is true when any
        // quirk of that type returns true.
        assertFalse(hasProcessingQuirk(new QuirkCollection(Arrays.asList("x", no))));
        assertTrue(hasProcessingQuirk(new QuirkCollection(Arrays.asList(no, "x", yes))));
        Map<Object, Object> m = new HashMap<>();
        DefaultExecutor dflt = Runnable::run, stored = Runnable::run;
        // The executor comes from the EXECUTOR key through the lookup, falling back to the given
        // default when that key is absent.
        assertSame(dflt, getExecutor(m::getOrDefault, dflt));
        m.put(app.camera.ExecutorConfig.EXECUTOR, stored);
        m.put(app.camera.TargetNameConfig.TARGET_NAME, "cam");
        assertSame(stored, getExecutor(m::getOrDefault, dflt));
        assertEquals("cam", getStringValue(m::get));
        assertEquals("d", getStringOrDefault((k, d) -> d, "d"));
    }

    @Test
    public void callOrders() {
        List<Object> seen = new ArrayList<>();
        EventPayload payload = new EventPayload() {};
        // The event is called with the number, then 0, then the payload.
        dispatchEvent((e, arg, p) -> seen.addAll(Arrays.asList(e, arg, p)), payload, 3);
        ResultSource src = new ResultSource() {};
        ResultHolder holder = new ResultHolder() {};
        invokeWithWrapper(src, r -> seen.add(r.source));
        invokeWithHolder(holder, r -> seen.add(r.holder));
        // The proxy logs each method name with its last argument and returns itself, so chained
        // calls keep working.
        d2_2 w = (d2_2) Proxy.newProxyInstance(d2_2.class.getClassLoader(), new Class<?>[] {d2_2.class},
                (proxy, mt, args) -> seen.add(mt.getName() + args[args.length - 1]) ? proxy : null);
        // For key k with value 42, restoreFromMap calls p with the name and then j with the stored
        // value.
        restoreFromMap(Collections.singletonMap("k", 42), "k", w, "name", null);
        assertEquals(Arrays.asList(3, 0, payload, src, holder, "pname", "j42"), seen);
    }
}
