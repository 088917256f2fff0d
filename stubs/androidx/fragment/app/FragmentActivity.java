// Stand-in for androidx.fragment's FragmentActivity: an Activity with a FragmentManager; a layout's <fragment> tag becomes a managed fragment;
// its fragments are destroyed and detached with it.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FragmentActivity extends Activity {
    private final FragmentManager mFragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return mFragmentManager;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) return super.onCreateView(parent, name, context, attrs);
        // Only android:name gives the class here; androidx also reads a class attribute, which
        // this never looks at, so such a tag gets a null class name.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.name, android.R.attr.id, android.R.attr.tag});
        String className = a.getString(0);
        int id = a.getResourceId(1, View.NO_ID);
        String tag = a.getString(2);
        a.recycle();
        FrameLayout container = new FrameLayout(context);
        container.setId(id);
        try {
            Fragment fragment = (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
            mFragmentManager.add(fragment, id, tag, container);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create fragment " + className, e);
        }
        return container;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragmentManager.dispatchResume(true);
    }

    @Override
    protected void onPause() {
        mFragmentManager.dispatchResume(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (Fragment fragment : mFragmentManager.getFragments()) mFragmentManager.hide(fragment, false);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every fragment gets every permission result here, whereas androidx hands a fragment's
        // request result only to that fragment.
        for (Fragment fragment : mFragmentManager.getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
