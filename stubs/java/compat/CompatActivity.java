package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for androidx.appcompat.app.AppCompatActivity under the short name compat.CompatActivity the
 * compiled code uses; an alias of AppCompatActivity.
 */
public class CompatActivity extends AppCompatActivity {
}
