// Stand-in for AndroidX RecyclerView's RecyclerView, with its member under its minified name.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

/** A scrolling list view; only its exception label is used. */
public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Empty here; RecyclerView lays out children through its LayoutManager.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** The label added to exception messages (exceptionLabel): a space, then this view and its context. */
    public String z() {
        return " " + super.toString() + ", context:" + getContext();
    }
}
