package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment.app.FragmentPagerAdapter under its short name k0_2; an alias of
 * FragmentPagerAdapter.
 */
public abstract class k0_2 extends FragmentPagerAdapter {
    public k0_2(FragmentManager manager) {
        super(manager);
    }
}
