package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment.app.FragmentManager under its short name d0_2; an alias of
 * FragmentManager with R8's I(tag) = findFragmentByTag, C(allowStateLoss) = execPendingActions
 * and J() = forcePostponedTransactions (none are postponed here).
 */
public class d0_2 extends FragmentManager {
    d0_2(q_2 host, Fragment parent) {
        super(host, parent);
    }

    public final Fragment I(String tag) {
        return findFragmentByTag(tag);
    }

    public final boolean C(boolean allowStateLoss) {
        return executePendingTransactions();
    }

    public final void J() {
    }
}
