// Stand-in for sqflite's operation result under its minified name: `f` answers with a value, `k` with
// an error message and its details.
package pc;

import java.io.Serializable;
import java.util.HashMap;

public interface e_2 {

    void f(Serializable value);

    void k(String message, HashMap details);
}
