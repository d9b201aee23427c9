package app.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import ui.AppActivity;

import java.util.Locale;

import app.startup.Prefs;

import com.solvalor.ai.chat.bot.aichatx.R;

public class BaseActivity extends AppActivity {
    public View maskView;
    public FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved language is applied to the resources before super.onCreate, so views inflated
        // afterwards use that locale. An empty value keeps the device locale.
        String lang = Prefs.getString("default_language_app", "");
        if(!lang.isEmpty()){
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration config = res.getConfiguration();
            Locale locale = new Locale(lang.toLowerCase());
            config.setLocale(locale);
            res.updateConfiguration(config, dm);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public final void setContentView(int layoutResID) {
        // Every layout is inserted at index 0 of activity_base's container, so anything else
        // already in that container stays drawn above it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.setContentView(R.layout.activity_base);
        maskView = findViewById(R.id.maskOpenApp);
        container = findViewById(R.id.container);
        View inflate = getLayoutInflater().inflate(layoutResID, null, false);
        container.addView(inflate, 0);
    }

    @Override
    public void setContentView(View view) {
        // On API 26 the orientation is left unspecified instead of being forced to portrait.
        setRequestedOrientation(Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.setContentView(R.layout.activity_base);
        maskView = findViewById(R.id.maskOpenApp);
        container = findViewById(R.id.container);
        container.addView(view, 0);
    }
}
