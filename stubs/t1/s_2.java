// Stand-in for androidx's OnApplyWindowInsetsListener under its minified name: `h` applies insets to
// a view and gives the insets back.
package t1;

import android.view.View;

public interface s_2 {

    u1_2 h(View view, u1_2 insets);
}
