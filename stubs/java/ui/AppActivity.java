package ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for androidx.appcompat.app.AppCompatActivity under the short name ui.AppActivity the
 * compiled code uses; an alias of AppCompatActivity.
 */
public class AppActivity extends AppCompatActivity {
}
