#!/bin/bash
# Runs at generate-sources: fetches and unpacks the Android libraries, compiles the resources with
# aapt and stages the sources that are in the build (all but tools/excluded-sources.txt).
exec python3 "$(dirname "$0")/android_prepare.py" "$@"
