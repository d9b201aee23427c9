package androidx.appcompat.app;

import androidx.fragment.app.q_2;

/**
 * Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity (through its short
 * name q_2, which the compiled code casts activities to) using the platform theme and action bar.
 */
public class AppCompatActivity extends q_2 {
}
