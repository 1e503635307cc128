#!/usr/bin/env bash
# Starts the app under Robolectric (App, then the launcher MainActivity) against the stand-in
# server, and saves the screen it shows as target/screenshots/start.png (see StartApp.java).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip
fi
mvn -q -B test -Dtest=StartApp "$@"
echo "Screenshots: $(ls "$PWD"/target/screenshots/*.png | tr '\n' ' ')"
