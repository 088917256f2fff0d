// Stand-ins for androidx.constraintlayout's ConstraintLayout, Group and Guideline: a plain container and plain views.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class ConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

/**
 * Its visibility doesn't reach the referenced views, unlike the real Group.
 */
class Group @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class Guideline @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
