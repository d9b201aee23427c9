package com.bumptech.glide.manager;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestManager;

/**
 * Stand-in for com.bumptech.glide.manager.RequestManagerRetriever: gives the RequestManager for
 * a context, activity, fragment or view (R8's f = get(Context), h = get(FragmentActivity)).
 */
public class RequestManagerRetriever {
    public RequestManager get(Context context) {
        return new RequestManager(context);
    }

    public RequestManager get(FragmentActivity activity) {
        return new RequestManager(activity);
    }

    public RequestManager get(Fragment fragment) {
        return new RequestManager(fragment.requireContext());
    }

    public RequestManager get(View view) {
        return new RequestManager(view.getContext());
    }

    public final RequestManager f(Context context) {
        return get(context);
    }

    public final RequestManager h(FragmentActivity activity) {
        return get(activity);
    }
}
