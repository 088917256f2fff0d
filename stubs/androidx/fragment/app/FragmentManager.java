// Stand-in for androidx.fragment's FragmentManager: adds, replaces and removes its activity's fragments at once, with a back stack.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public static final int POP_BACK_STACK_INCLUSIVE = 1;

    final FragmentActivity mActivity;
    private final ArrayList<Fragment> mAdded = new ArrayList<>();
    private final ArrayList<ArrayList<Op>> mBackStack = new ArrayList<>();
    private final ArrayList<String> mBackStackNames = new ArrayList<>();
    private ArrayList<Op> mRecord;
    private boolean mResumed;

    FragmentManager(FragmentActivity activity) {
        mActivity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(mAdded);
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) if (mAdded.get(i).getId() == id) return mAdded.get(i);
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = mAdded.size() - 1; i >= 0; i--) if (tag != null && tag.equals(mAdded.get(i).getTag())) return mAdded.get(i);
        return null;
    }

    /**
     * Pops at once here, whereas androidx's popBackStack only enqueues the pop to run later on the
     * main thread.
     */
    public void popBackStack(String name, int flags) {
        boolean inclusive = (flags & POP_BACK_STACK_INCLUSIVE) != 0;
        int keep = inclusive ? 0 : mBackStack.size() - 1;
        if (name != null) {
            keep = mBackStackNames.lastIndexOf(name);
            if (keep < 0) return;
            if (!inclusive) keep++;
        }
        while (mBackStack.size() > Math.max(keep, 0)) {
            mBackStackNames.remove(mBackStackNames.size() - 1);
            ArrayList<Op> ops = mBackStack.remove(mBackStack.size() - 1);
            for (int i = ops.size() - 1; i >= 0; i--) {
                if (ops.get(i).added) hide(ops.get(i).fragment, false);
                else show(ops.get(i).fragment, null);
            }
        }
    }

    /**
     * Operations run before commit returns, whereas androidx's commit only schedules them; there,
     * code that reads the result at once needs commitNow or executePendingTransactions.
     */
    int commit(List<Runnable> ops, boolean addToBackStack, String name) {
        mRecord = addToBackStack ? new ArrayList<>() : null;
        for (Runnable op : ops) op.run();
        if (addToBackStack) {
            mBackStack.add(mRecord);
            mBackStackNames.add(name);
        }
        mRecord = null;
        return addToBackStack ? mBackStack.size() - 1 : -1;
    }

    /**
     * Adding a fragment already added puts it in the list twice here; androidx throws
     * IllegalStateException for a fragment that is already added.
     */
    void add(Fragment fragment, int containerId, String tag, ViewGroup container) {
        fragment.mManager = this;
        fragment.mContainerId = containerId;
        fragment.mTag = tag;
        mAdded.add(fragment);
        if (mRecord != null) mRecord.add(new Op(fragment, true));
        fragment.onCreate(null);
        show(fragment, container);
    }

    void removeFrom(int containerId) {
        for (Fragment fragment : new ArrayList<>(mAdded)) {
            if (!fragment.mShown || fragment.mContainerId != containerId) continue;
            hide(fragment, mRecord != null);
            if (mRecord != null) mRecord.add(new Op(fragment, false));
        }
    }

    private void show(Fragment fragment, ViewGroup container) {
        if (container == null && fragment.mContainerId != 0) container = mActivity.findViewById(fragment.mContainerId);
        View view = fragment.onCreateView(fragment.getLayoutInflater(), container, null);
        fragment.mView = view;
        if (view != null) {
            if (container != null && view.getParent() == null) container.addView(view);
            fragment.onViewCreated(view, null);
        }
        fragment.mShown = true;
        if (mResumed) {
            fragment.mResumed = true;
            fragment.onResume();
        }
    }

    void hide(Fragment fragment, boolean keep) {
        if (fragment.mResumed) {
            fragment.mResumed = false;
            fragment.onPause();
        }
        fragment.mShown = false;
        if (fragment.mView != null) {
            fragment.onDestroyView();
            if (fragment.mView.getParent() != null) ((ViewGroup) fragment.mView.getParent()).removeView(fragment.mView);
            fragment.mView = null;
        }
        if (!keep) {
            mAdded.remove(fragment);
            fragment.mManager = null;
        }
    }

    void dispatchResume(boolean resumed) {
        mResumed = resumed;
        for (Fragment fragment : new ArrayList<>(mAdded)) {
            if (resumed && fragment.mShown && !fragment.mResumed) {
                fragment.mResumed = true;
                fragment.onResume();
            } else if (!resumed && fragment.mResumed) {
                fragment.mResumed = false;
                fragment.onPause();
            }
        }
    }

    private static final class Op {
        final Fragment fragment;
        final boolean added;

        Op(Fragment fragment, boolean added) {
            this.fragment = fragment;
            this.added = added;
        }
    }
}
