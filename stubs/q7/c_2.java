// Stand-in for the Cast framework's CastOptions under its minified name: the output switcher flags,
// `v0` session transfer, `t0` transfer to local, `s0` the in-app output switcher. castconfig.CastSettings,
// the same options under another name, is one.
package q7;

public class c_2 {
    public boolean v0;
    public boolean t0;
    public boolean s0;
}
