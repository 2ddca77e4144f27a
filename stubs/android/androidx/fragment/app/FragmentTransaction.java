// Stand-in for androidx.fragment.app.FragmentTransaction: replace(int, Fragment) and commit(),
// which at once shows the fragment's view in the container in place of what was there.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Here commit changes the views at once and returns 0. The library's commit only schedules the
 * change on the main thread and returns -1 when nothing was added to the back stack.
 */
public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Integer> containerIds = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        containerIds.add(containerViewId);
        fragments.add(fragment);
        return this;
    }

    public int commit() {
        FragmentActivity activity = manager.activity;
        for (int i = 0; i < fragments.size(); i++) {
            ViewGroup container = manager.parent == null ? activity.findViewById(containerIds.get(i))
                    : manager.parent.view.findViewById(containerIds.get(i));
            Fragment fragment = fragments.get(i);
            fragment.host = activity;
            container.removeAllViews();
            View view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
            fragment.view = view;
            if (view != null) {
                container.addView(view);
            }
        }
        containerIds.clear();
        fragments.clear();
        return 0;
    }
}
