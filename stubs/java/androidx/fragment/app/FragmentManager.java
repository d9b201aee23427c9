package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.fragment.app.FragmentManager: keeps the fragments of an activity (or of a
 * parent fragment), carries out committed transactions (creating each added fragment's view in
 * its container view, removing it, hiding or showing it), moves its fragments through the
 * lifecycle with their host and pops the back stack. Field D is R8's name of the "state saved"
 * flag. Short name d0_2 (the subclass every manager is made as).
 */
public abstract class FragmentManager {
    static final int NONE = 0, CREATED = 1, STARTED = 2, RESUMED = 3;

    final q_2 host;
    final Fragment parent;
    final List<Fragment> added = new ArrayList<>();
    final List<BackStackRecord> backStack = new ArrayList<>();
    final List<BackStackRecord> pending = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    int state = CREATED;
    boolean destroyed;
    public boolean D;

    FragmentManager(q_2 host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : added) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (Fragment fragment : added) {
            if (fragment.containerId == id) {
                return fragment;
            }
        }
        return null;
    }

    public boolean isStateSaved() {
        return D;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    public void popBackStack() {
        handler.post(this::popBackStackImmediate);
    }

    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (backStack.isEmpty()) {
            return false;
        }
        execute(backStack.remove(backStack.size() - 1), true);
        return true;
    }

    public boolean executePendingTransactions() {
        boolean any = !pending.isEmpty();
        while (!pending.isEmpty()) {
            execute(pending.remove(0), false);
        }
        return any;
    }

    void enqueue(BackStackRecord record) {
        pending.add(record);
        handler.post(this::executePendingTransactions);
    }

    // carries out a transaction's operations, or undoes them in reverse order when popping it
    void execute(BackStackRecord record, boolean reverse) {
        if (destroyed) {
            return;
        }
        List<FragmentTransaction.Op> ops = record.ops;
        for (int k = 0; k < ops.size(); k++) {
            FragmentTransaction.Op op = ops.get(reverse ? ops.size() - 1 - k : k);
            Fragment fragment = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.OP_ADD:
                    if (reverse) removeFragment(fragment); else addFragment(fragment, op.containerId);
                    break;
                case FragmentTransaction.OP_REPLACE:
                    if (reverse) {
                        removeFragment(fragment);
                        for (Fragment old : op.replaced) addFragment(old, op.containerId);
                    } else {
                        op.replaced.clear();
                        for (Fragment old : new ArrayList<>(added)) {
                            if (old.containerId == op.containerId && old != fragment) {
                                op.replaced.add(old);
                                removeFragment(old);
                            }
                        }
                        addFragment(fragment, op.containerId);
                    }
                    break;
                case FragmentTransaction.OP_REMOVE:
                    if (reverse) addFragment(fragment, op.containerId); else removeFragment(fragment);
                    break;
                case FragmentTransaction.OP_HIDE:
                    setHidden(fragment, !reverse);
                    break;
                case FragmentTransaction.OP_SHOW:
                    setHidden(fragment, reverse);
                    break;
                default:
                    break;
            }
        }
        if (!reverse && record.mAddToBackStack) {
            backStack.add(record);
        }
    }

    void addFragment(Fragment fragment, int containerId) {
        if (added.contains(fragment)) {
            return;
        }
        fragment.host = host;
        fragment.fragmentManager = this;
        fragment.parent = parent;
        fragment.containerId = containerId;
        fragment.added = true;
        fragment.I = false;
        added.add(fragment);
        if (state >= CREATED) {
            createFragment(fragment);
        }
        if (state >= STARTED) {
            fragment.onStart();
        }
        if (state >= RESUMED) {
            fragment.resumed = true;
            fragment.onResume();
        }
        if (fragment.childManager != null) {
            fragment.childManager.moveTo(state);
        }
    }

    void createFragment(Fragment fragment) {
        fragment.onAttach(host);
        fragment.onCreate(null);
        ViewGroup container = null;
        if (fragment.containerId != 0) {
            View root = parent != null ? parent.view : host.getWindow().getDecorView();
            container = root == null ? null : root.findViewById(fragment.containerId);
        }
        View view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        fragment.view = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            if (fragment.hidden) {
                view.setVisibility(View.GONE);
            }
            fragment.onViewCreated(view, null);
        }
    }

    void removeFragment(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        fragment.I = true;
        tearDown(fragment, state);
        fragment.added = false;
        fragment.host = null;
        fragment.fragmentManager = null;
    }

    // takes a fragment down from the given state to nothing
    private void tearDown(Fragment fragment, int from) {
        if (fragment.childManager != null) {
            fragment.childManager.moveTo(NONE);
        }
        if (from >= RESUMED) {
            fragment.resumed = false;
            fragment.onPause();
        }
        if (from >= STARTED) {
            fragment.onStop();
        }
        if (from >= CREATED) {
            View view = fragment.view;
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            fragment.onDestroyView();
            fragment.view = null;
            fragment.onDestroy();
            fragment.onDetach();
        }
    }

    void setHidden(Fragment fragment, boolean hidden) {
        if (fragment.hidden == hidden) {
            return;
        }
        fragment.hidden = hidden;
        if (fragment.view != null) {
            fragment.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        fragment.onHiddenChanged(hidden);
    }

    // moves every fragment (and their children) to the host's new state
    void moveTo(int newState) {
        if (newState == state || destroyed) {
            return;
        }
        if (newState == NONE) {
            executePendingTransactions();
            for (Fragment fragment : new ArrayList<>(added)) {
                tearDown(fragment, state);
            }
            state = NONE;
            destroyed = true;
            D = true;
            return;
        }
        int old = state;
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            if (old < CREATED && newState >= CREATED) createFragment(fragment);
            if (old < STARTED && newState >= STARTED) fragment.onStart();
            if (old < RESUMED && newState >= RESUMED) {
                fragment.resumed = true;
                fragment.onResume();
            }
            if (old >= RESUMED && newState < RESUMED) {
                fragment.resumed = false;
                fragment.onPause();
            }
            if (old >= STARTED && newState < STARTED) fragment.onStop();
            if (fragment.childManager != null) fragment.childManager.moveTo(newState);
        }
    }
}
