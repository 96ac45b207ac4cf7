/*
 * Holds the identity of one connected controller: remote, process and user ids, connection hints
 * and interface version. Equality goes by connection, falling back to the remote only when neither
 * side has a connection.
 */
package session;

import android.os.Bundle;

import java.util.Objects;

public final class ControllerInfo extends o5.u_2 {
  public final Bundle connectionHints;
  public final p5.g0_2 remote;
  public final t_2 connection;
  public final int pid;
  public final int uid;
  /** The connection, as the line that PluginTask dispatches a controller's tasks to. */
  public final remote.RemoteCallback remoteCallback;
  /** The connection, as the line that a connecting controller is answered on (a ControllerLink). */
  public final t_2 link;
  /** The controller's interface version (0 when unknown). */
  public final int interfaceVersion;

  public ControllerInfo(p5.g0_2 remote, int pid, int uid, boolean trusted, t_2 connection, Bundle connectionHints) {
    this(remote, pid, uid, trusted, connection, connectionHints, 0);
  }

  public ControllerInfo(p5.g0_2 remote, int pid, int uid, boolean trusted, t_2 connection, Bundle connectionHints,
      int interfaceVersion) {
    super(connection);
    // The single connection argument fills connection, link and remoteCallback alike, and is also
    // handed to the superclass constructor, so all of them refer to the same object.
    this.link = connection;
    this.interfaceVersion = interfaceVersion;
    this.remote = remote;
    this.pid = pid;
    this.uid = uid;
    this.connection = connection;
    this.remoteCallback = connection;
    this.connectionHints = connectionHints;
  }

  @Override
  public final boolean equals(Object o) {
    // The type check comes first, so null and other types return false before the identity test
    // runs.
    if (!(o instanceof ControllerInfo)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    ControllerInfo other = (ControllerInfo) o;
    t_2 connection = this.connection;
    // Two entries without a connection are equal when their remotes are equal. If only one of them
    // has a connection, Objects.equals returns false.
    if (connection == null && other.connection == null) {
      return remote.equals(other.remote);
    }
    return Objects.equals(connection, other.connection);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(connection, remote);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("ControllerInfo {pkg=");
    p5.g0_2 remote = this.remote;
    // The package shown is remote.a.a and the uid shown is remote.a.c, not the uid field of this
    // object.
    return builder.append(remote.a.a).append(", uid=").append(remote.a.c).append("}").toString();
  }
}
