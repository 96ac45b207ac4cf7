/*
 * Supplies the shared x9.s_2.Y instance on every call to run.
 */
package session;

public final class EmptyResultSupplier implements f_2 {
  @Override
  public final x9.u_2 run() {
    return x9.s_2.Y;
  }
}
