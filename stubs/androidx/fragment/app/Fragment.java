// Stand-in for androidx.fragment's Fragment: a piece of UI hosted by a FragmentActivity; its FragmentManager drives its lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentManager mManager;
    int mContainerId;
    String mTag;
    View mView;
    boolean mShown;
    boolean mResumed;
    private Bundle mArguments;

    public void onCreate(Bundle savedInstanceState) {}

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {}

    public void onResume() {}

    public void onPause() {}

    public void onDestroyView() {}

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

    public Bundle getArguments() {
        return mArguments;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public FragmentActivity getActivity() {
        return mManager == null ? null : mManager.mActivity;
    }

    public Context getContext() {
        return getActivity();
    }

    public FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public Context requireContext() {
        return requireActivity();
    }

    public LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater().cloneInContext(requireActivity());
    }

    @Deprecated
    public FragmentManager getFragmentManager() {
        return mManager;
    }

    /**
     * A fragment removed onto the back stack keeps its manager, so this stays true, whereas
     * androidx's isAdded returns false once it is removed.
     */
    public boolean isAdded() {
        return mManager != null;
    }

    public View getView() {
        return mView;
    }

    public String getTag() {
        return mTag;
    }

    public int getId() {
        return mContainerId;
    }

    public String getString(int resId) {
        return requireContext().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return requireContext().getString(resId, formatArgs);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().requestPermissions(permissions, requestCode);
    }
}
