// Stand-in for Firebase Messaging's received message under a readable name: `intent` the intent it
// came in.
package pushmessaging;

import android.content.Intent;

public class MessageEvent {
    public final Intent intent;

    public MessageEvent(Intent intent) {
        this.intent = intent;
    }
}
