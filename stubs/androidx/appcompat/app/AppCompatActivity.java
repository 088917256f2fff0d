// Stand-in for androidx.appcompat's AppCompatActivity: a FragmentActivity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * No support action bar here, unlike the real class.
 */
public class AppCompatActivity extends FragmentActivity {}
