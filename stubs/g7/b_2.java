// Stand-in for the transport runtime's SynchronizationGuard.CriticalSection under its minified name:
// `a` runs the section.
package g7;

public interface b_2 {

    Object a();
}
