// Stand-ins for androidx.appcompat's widgets: plain subclasses of the platform's widgets.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar

class AppCompatButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs)

class AppCompatImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)

class AppCompatRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RatingBar(context, attrs)

class LinearLayoutCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

/**
 * Subclasses the platform Toolbar here; appcompat's Toolbar extends ViewGroup, not
 * android.widget.Toolbar.
 */
class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.Toolbar(context, attrs)
