// Stand-in for Play Core's connection task under a readable name; kind 1, the one the code builds,
// runs on the client's handler when the service has disconnected and forgets its binder.
package connection;

import billing.ServiceConnectionImpl;

public class ConnectionTask implements Runnable {
    private final ServiceConnectionImpl connection;
    private final int kind;

    public ConnectionTask(ServiceConnectionImpl connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ServiceClient client = (ServiceClient) connection.target;
            client.logger.log("unlinkToDeath");
            client.service = null;
        }
    }
}
