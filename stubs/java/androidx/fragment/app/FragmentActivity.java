package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment.app.FragmentActivity; an alias of its short name q_2, which
 * holds the behaviour.
 */
public class FragmentActivity extends q_2 {
}
