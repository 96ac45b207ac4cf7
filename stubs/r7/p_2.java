// Stand-in for the Cast framework's queue-load request under its minified name: run by
// RemoteMediaClient's `J`, it loads the items on the client and then gives its result.
package r7;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class p_2 extends BasePendingResult {
    private final l_2 client;
    private final p7.p_2[] items;
    private final int startIndex;
    private final long startPosition;

    /**
     * customData is dropped; the Cast client sends it to the receiver with the load.
     */
    public p_2(l_2 client, p7.p_2[] items, int startIndex, long startPosition, qg.c_2 customData) {
        this.client = client;
        this.items = items;
        this.startIndex = startIndex;
        this.startPosition = startPosition;
    }

    void execute() {
        client.load(items, startIndex, startPosition);
        setResult(new Status(0));
    }
}
