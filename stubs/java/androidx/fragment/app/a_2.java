package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment.app.BackStackRecord under its short name a_2; an alias of
 * BackStackRecord.
 */
public class a_2 extends BackStackRecord {
    public a_2(FragmentManager manager) {
        super(manager);
    }
}
