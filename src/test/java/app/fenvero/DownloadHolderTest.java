package app.fenvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Bundle;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadHolderTest {

    @Test
    public void rpcStepsPassBundlesThroughAndTurnFailuresIntoServiceNotAvailable() {
        DownloadHolder holder = DownloadHolder.rpcInstance;
        Bundle plain = new Bundle();
        assertSame(plain, holder.a(plain).e());
        Bundle withMessenger = new Bundle();
        withMessenger.putString("google.messenger", "m");
        assertNull(holder.a(withMessenger).e());

        assertSame(plain, holder.t(new v8.o_2(plain, null)));
        Exception cause = new IllegalStateException("down");
        try {
            holder.t(new v8.o_2(null, cause));
            fail();
        } catch (Exception e) {
            assertEquals(IOException.class, e.getClass());
            assertEquals("SERVICE_NOT_AVAILABLE", e.getMessage());
            assertSame(cause, e.getCause());
        }
    }
}
