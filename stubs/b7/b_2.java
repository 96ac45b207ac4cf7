// Stand-in for Dagger's Factory under its minified name: a Provider (hf.a_2) that builds its value.
package b7;

public interface b_2 extends hf.a_2 {
}
