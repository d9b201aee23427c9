package activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for androidx.appcompat.app.AppCompatActivity under the short name activity.ActivityBase the
 * compiled code uses; an alias of AppCompatActivity.
 */
public class ActivityBase extends AppCompatActivity {
}
