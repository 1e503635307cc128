#!/usr/bin/env bash
# Builds and runs all tests from a clean checkout; installs what the machine lacks first.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip
fi
mvn -B test "$@"
