// Stand-in for androidx.drawerlayout's DrawerLayout: content plus side drawers (children with layout_gravity start/left or end/right), visible only while open.
package androidx.drawerlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

class DrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val openSides = mutableSetOf<Int>()

    /**
     * With no drawer on that side this still records the side as open, whereas androidx's
     * openDrawer and closeDrawer throw IllegalArgumentException.
     */
    fun openDrawer(gravity: Int) = setOpen(side(gravity), true)

    fun closeDrawer(gravity: Int) = setOpen(side(gravity), false)

    fun isDrawerOpen(gravity: Int) = side(gravity) in openSides

    override fun onViewAdded(child: View) {
        if (sideOf(child) != 0) child.visibility = INVISIBLE
    }

    private fun side(gravity: Int) = Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK

    private fun sideOf(child: View) = side((child.layoutParams as LayoutParams).gravity).takeIf { it == Gravity.LEFT || it == Gravity.RIGHT } ?: 0

    private fun setOpen(side: Int, open: Boolean) {
        if (open) openSides += side else openSides -= side
        for (i in 0 until childCount) getChildAt(i).let { if (sideOf(it) == side) it.visibility = if (open) VISIBLE else INVISIBLE }
    }
}
