// Stand-in for media3-session's ControllerInfo under its minified name: the controller's line
// (`controllerCb`). The project's session.ControllerInfo extends it.
package o5;

public class u_2 {
    public final t_2 controllerCb;

    public u_2(t_2 controllerCb) {
        this.controllerCb = controllerCb;
    }
}
