package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment.app.Fragment under its short name n_2; an alias of Fragment.
 */
public class n_2 extends Fragment {
}
