package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment.app.BackStackRecord: the FragmentTransaction of a
 * FragmentManager. Commits are carried out on the main thread after the current message, as in
 * AndroidX. R8's short names of its methods are kept as aliases: f doAddOp, g add, n hide,
 * s show, q remove, c commit, d commitAllowingStateLoss. Short name a_2 (a subclass alias).
 */
public class BackStackRecord extends FragmentTransaction {
    final FragmentManager manager;
    boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public int commit() {
        if (manager.D) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        return commitAllowingStateLoss();
    }

    @Override
    public int commitAllowingStateLoss() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.enqueue(this);
        return mAddToBackStack ? manager.backStack.size() : -1;
    }

    @Override
    public void commitNow() {
        committed = true;
        manager.execute(this, false);
    }

    public final void f(int containerId, Fragment fragment, String tag, int cmd) {
        doAddOp(containerId, fragment, tag, cmd);
    }

    public final void g(int containerId, Fragment fragment) {
        add(containerId, fragment);
    }

    public final void n(Fragment fragment) {
        hide(fragment);
    }

    public final void s(Fragment fragment) {
        show(fragment);
    }

    public final void q(Fragment fragment) {
        remove(fragment);
    }

    public final int c() {
        return commit();
    }

    public final int d() {
        return commitAllowingStateLoss();
    }
}
