// Stand-in for Play services' RemoteCall under its minified name: `L` makes one call on a connected
// client and completes the task source it is given.
package a8;

public interface o_2 {

    void L(c8.f_2 client, Object source);
}
