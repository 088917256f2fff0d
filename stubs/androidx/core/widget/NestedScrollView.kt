// Stand-in for androidx.core's NestedScrollView: the platform's ScrollView.
package androidx.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A ScrollView here, while the real one extends FrameLayout.
 */
class NestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs)
