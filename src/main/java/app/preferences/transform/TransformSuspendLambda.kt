/*
 * Applies transform and sets the frozen flag on whatever instance it returns, whether that is the
 * argument or another object.
 */
package app.preferences.transform

import standin.datastore.MutablePreferences

internal suspend fun transformPreferences(
    transform: suspend (MutablePreferences) -> MutablePreferences,
    mutablePreferences: MutablePreferences
): MutablePreferences {
    val latestPreferences = transform(mutablePreferences)
    // Mark the transformed preferences as frozen.
    latestPreferences.frozen.set(true)

    return latestPreferences
}
