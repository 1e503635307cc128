package app.core

/** What LocationViewModel.refreshWeather refreshes. */
enum class DataType {
    Weather
}
