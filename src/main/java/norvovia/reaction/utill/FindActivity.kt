package norvovia.reaction.utill

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Walks the wrapper chain down to the Activity, or null when there is none. */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
