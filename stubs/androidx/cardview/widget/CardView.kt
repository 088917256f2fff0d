// Stand-in for androidx.cardview's CardView: a plain container.
package androidx.cardview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Draws no card background or elevation, unlike the real one.
 */
class CardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
