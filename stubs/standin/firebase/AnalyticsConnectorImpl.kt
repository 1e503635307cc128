/*
 * Stands in for Firebase's AnalyticsConnectorImpl (firebase-measurement-connector, not reachable
 * here): logEvent(origin, name, params) as app/core/Dispatcher's Crashlytics kind calls it. With no
 * analytics behind it, events are dropped.
 */
package standin.firebase

import android.os.Bundle

class AnalyticsConnectorImpl {

    fun logEvent(origin: String, name: String, params: Bundle?) {
    }
}
