// Stand-in for Play services' RemoteCall under a readable name: `accept` runs a call on the client
// and completes its task through the source.
package api;

public interface ResultListener {

    void accept(client.ApiClient client, tasks.TaskSource source);
}
