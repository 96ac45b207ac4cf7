// Stand-in for Firebase's ComponentFactory under its minified name: `c` makes a component from the
// container.
package ca;

public interface f_2 {

    Object c(androidx.appcompat.widget.k4_2 container);
}
