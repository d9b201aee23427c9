package app.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import v1.a_2;

public abstract class BaseViewBindingActivity<T extends a_2> extends BaseActivity {

    public T binding;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Order matters: the binding must exist before setContentView reads it, and views are set up
     * before listeners are attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(getViewBinding().b());
        setupViews();
        setupListeners();
    }

    public abstract T createBinding();

    public final T getViewBinding () {
        return binding;
    }

    public void setupViews() {
        // Override this method if you want to initial view.
    }

    public void setupListeners() {
        // Override this method if you want to add event listener.
    }
}
