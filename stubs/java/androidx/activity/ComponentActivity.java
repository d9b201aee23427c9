package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.l_2;

/**
 * Stand-in for androidx.activity.ComponentActivity: the base activity of the AndroidX
 * activities; here a plain Activity that is a LifecycleOwner (short name l_2) for LiveData.
 */
public class ComponentActivity extends Activity implements l_2 {
}
