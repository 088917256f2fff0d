// Stand-in for androidx.fragment's FragmentTransaction: records adds and replaces, and runs them at once on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    public static final int TRANSIT_FRAGMENT_FADE = 4099;

    private final FragmentManager mManager;
    private final ArrayList<Runnable> mOps = new ArrayList<>();
    private boolean mAddToBackStack;
    private String mName;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        mOps.add(() -> mManager.add(fragment, containerId, tag, null));
        return this;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment, String tag) {
        mOps.add(() -> {
            mManager.removeFrom(containerId);
            mManager.add(fragment, containerId, tag, null);
        });
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        mAddToBackStack = true;
        mName = name;
        return this;
    }

    /**
     * The transit value is ignored in this stub, while androidx sets it as the transaction's
     * animation.
     */
    public FragmentTransaction setTransition(int transit) {
        return this;
    }

    public int commit() {
        return mManager.commit(mOps, mAddToBackStack, mName);
    }
}
