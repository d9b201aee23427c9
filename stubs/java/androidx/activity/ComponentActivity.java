package androidx.activity;

import android.app.Activity;

/**
 * Stand-in for androidx.activity.ComponentActivity: the base activity of the AndroidX
 * activities; here a plain Activity.
 */
public class ComponentActivity extends Activity {
}
