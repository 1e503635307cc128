package app.preferences.transform

/**
 * The transform may return a different instance; only the returned one is marked frozen.
 */
internal suspend fun transformPreferences(
    transform: suspend (MutablePreferences) -> MutablePreferences,
    mutablePreferences: MutablePreferences
): MutablePreferences {
    val latestPreferences = transform(mutablePreferences)
    // Mark the transformed preferences as frozen.
    latestPreferences.b.set(true)

    return latestPreferences
}
