/*
 * Stands in for androidx.datastore.preferences.core.MutablePreferences (datastore-preferences-core
 * is not a dependency here; its constructor and frozen flag are internal). Holds what
 * app/preferences/transform/ uses: the (map, startFrozen) constructor, asMap() and the frozen flag.
 */
package standin.datastore

import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences(private val preferencesMap: MutableMap<Any, Any>, startFrozen: Boolean) {

    @JvmField
    val frozen = AtomicBoolean(startFrozen)

    fun asMap(): Map<Any, Any> = preferencesMap.toMap()
}
