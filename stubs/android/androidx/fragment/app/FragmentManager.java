// Stand-in for androidx.fragment.app.FragmentManager: the fragments of one activity, or of one
// fragment's view.
package androidx.fragment.app;

public class FragmentManager {
    final FragmentActivity activity;
    /** The fragment whose view holds the containers, or null for the activity's own. */
    final Fragment parent;

    FragmentManager(FragmentActivity activity) {
        this(activity, null);
    }

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }
}
