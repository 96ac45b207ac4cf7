/*
 * Runs one controller request as a task. It asks the owner's client whether the controller may
 * proceed, and sends a result with code -4 through h1_2.F0 when the command check fails. Otherwise
 * it hands the session, controller and request id on to the next step.
 */
package session;

public final class ConnectionTask implements Runnable {
  public final h1_2 owner;
  public final ControllerInfo info;
  public final f0_2 session;
  public final int requestId;
  public final int commandCode;
  public final o1_2 fallbackInfo;
  public final g1_2 next;

  public ConnectionTask(h1_2 owner, ControllerInfo info, o1_2 fallbackInfo, f0_2 session, int requestId, int commandCode, t0_2 next) {
    this.owner = owner;
    this.info = info;
    this.fallbackInfo = fallbackInfo;
    this.session = session;
    this.requestId = requestId;
    this.commandCode = commandCode;
    this.next = next;
  }

  /**
   * Does nothing unless b0 accepts the controller. With fallback info the e0 check applies;
   * otherwise d0 checks the player command code.
   */
  @Override
  public final void run() {
    com.google.firebase.messaging.t_2 client = owner.c;
    if (client.b0(info)) {
      if (fallbackInfo != null) {
        if (!client.e0(info, fallbackInfo)) {
          h1_2.F0(session, info, requestId, new s1_2(-4));
          return;
        }
      } else if (!client.d0(commandCode, info)) {
        h1_2.F0(session, info, requestId, new s1_2(-4));
        return;
      }
      // Reached only when both checks pass. The return after each -4 result keeps a rejected
      // request from reaching next.
      next.e(session, info, requestId);
    }
  }
}
