package platform

import android.content.Context

/** The application context, for starting activities from a view model. */
class AppContextHolder(@JvmField val context: Context)
