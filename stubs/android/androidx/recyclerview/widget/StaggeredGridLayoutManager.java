// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager: here laid out as a vertical
// grid of spanCount columns.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount);
    }
}
