/*
 * Stands in for datatransport's Dagger context module (transport-runtime, not reachable here),
 * whose context app/core/Dispatcher's package-name provider kind reads.
 */
package standin.datatransport

import android.content.Context

class ContextModule(val context: Context)
