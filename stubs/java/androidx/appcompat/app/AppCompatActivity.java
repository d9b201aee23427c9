package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity using the platform
 * theme and action bar.
 */
public class AppCompatActivity extends FragmentActivity {
}
