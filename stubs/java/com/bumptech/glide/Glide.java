package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Stand-in for com.bumptech.glide.Glide: the entry point that gives a RequestManager for a
 * context, view, activity or fragment; b(context) is R8's getRetriever. Short name b_2 (a
 * subclass alias).
 */
public class Glide {
    private static final RequestManagerRetriever RETRIEVER = new RequestManagerRetriever();

    public static RequestManagerRetriever b(Context context) {
        return RETRIEVER;
    }

    public static RequestManager with(Context context) {
        return RETRIEVER.get(context);
    }

    public static RequestManager with(Activity activity) {
        return RETRIEVER.get(activity);
    }

    public static RequestManager with(FragmentActivity activity) {
        return RETRIEVER.get(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return RETRIEVER.get(fragment);
    }

    public static RequestManager with(View view) {
        return RETRIEVER.get(view);
    }
}
