package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.fragment.app.Fragment: a piece of a screen whose view its FragmentManager
 * creates in a container view and whose lifecycle follows the activity. The compiled code also
 * names it n_2 (a subclass alias) and uses R8's short member names, kept here as one-line
 * aliases: H onAttach, J onCreateView, V onViewCreated, R onResume, P onDestroyView, j/f0
 * getActivity/requireActivity, m/g0 getContext/requireContext, A getString, F isVisible,
 * l getChildFragmentManager, q getLayoutInflater, u0 startActivity, Z mCalled.
 */
public class Fragment implements androidx.lifecycle.l_2 {
    q_2 host;
    FragmentManager fragmentManager;
    FragmentManager childManager;
    Fragment parent;
    View view;
    int containerId;
    String tag;
    boolean added;
    boolean hidden;
    /** R8's mRemoving: set while the fragment is being removed (isRemoving()). */
    public boolean I;
    boolean resumed;
    Bundle arguments;
    public boolean Z;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final String getTag() {
        return tag;
    }

    public final int getId() {
        return containerId;
    }

    // every q_2 is a FragmentActivity (q_2 can only be extended by it)
    public final FragmentActivity getActivity() {
        return (FragmentActivity) host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (FragmentActivity) host;
    }

    public final Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater();
    }

    public View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView.");
        }
        return view;
    }

    public final Fragment getParentFragment() {
        return parent;
    }

    public final boolean isAdded() {
        return host != null && added;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final boolean isRemoving() {
        return I;
    }

    public final boolean isResumed() {
        return resumed;
    }

    public final boolean isVisible() {
        return isAdded() && !hidden && view != null && view.getWindowToken() != null
                && view.getVisibility() == View.VISIBLE;
    }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new d0_2(requireActivity(), this);
            childManager.moveTo(fragmentManager == null ? FragmentManager.CREATED : fragmentManager.state);
        }
        return childManager;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().resultFragments.put(requestCode, this);
        requireActivity().startActivityForResult(intent, requestCode);
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().resultFragments.put(requestCode, this);
        requireActivity().requestPermissions(permissions, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onAttach(Context context) {
        H(context);
    }

    public void onCreate(Bundle savedInstanceState) {
        Z = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return J(inflater, container, savedInstanceState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        V(view);
    }

    public void onStart() {
        Z = true;
    }

    public void onResume() {
        R();
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onPause() {
        Z = true;
    }

    public void onStop() {
        Z = true;
    }

    public void onDestroyView() {
        P();
    }

    public void onDestroy() {
        Z = true;
    }

    public void onDetach() {
        Z = true;
    }

    public void H(Context context) {
        Z = true;
    }

    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void V(View view) {
    }

    public void R() {
        Z = true;
    }

    public void P() {
        Z = true;
    }

    public final q_2 j() {
        return getActivity();
    }

    public final q_2 f0() {
        return requireActivity();
    }

    public final Context m() {
        return getContext();
    }

    public final Context g0() {
        return requireContext();
    }

    public final String A(int resId) {
        return getString(resId);
    }

    public final boolean F() {
        return isVisible();
    }

    public final FragmentManager l() {
        return getChildFragmentManager();
    }

    public final LayoutInflater q() {
        return getLayoutInflater();
    }

    public final void u0(Intent intent) {
        startActivity(intent);
    }
}
