// Stand-in for Play Core's task that takes a newly connected service under a readable name: run on
// the client's handler, it keeps the binder on the connection's ServiceClient.
package connection;

import android.os.IBinder;
import billing.ServiceConnectionImpl;

public class ServiceConnectedTask implements Runnable {
    private final ServiceConnectionImpl connection;
    private final IBinder binder;

    public ServiceConnectedTask(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
        ServiceClient client = (ServiceClient) connection.target;
        client.logger.log("linkToDeath");
        client.service = binder;
    }
}
