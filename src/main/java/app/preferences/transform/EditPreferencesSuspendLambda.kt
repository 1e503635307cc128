/*
 * Copies the current preferences' entries into a new MutablePreferences, lets transform edit that
 * copy, and returns the copy.
 */
package app.preferences.transform

import standin.datastore.MutablePreferences

internal suspend fun editPreferences(
    current: MutablePreferences,
    transform: suspend (MutablePreferences) -> Unit,
): MutablePreferences {
    val mutablePreferences = MutablePreferences(current.asMap().toMutableMap(), false)
    transform(mutablePreferences)
    return mutablePreferences
}
