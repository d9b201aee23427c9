package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment.app.FragmentActivity under its short name q_2; an alias of
 * FragmentActivity with o() = getSupportFragmentManager().
 */
public class q_2 extends FragmentActivity {
    public final d0_2 o() {
        return fragments;
    }
}
