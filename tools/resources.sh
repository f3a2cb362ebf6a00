#!/usr/bin/env bash
# Makes R and the resource package from the app's resources and those of the support library's
# AARs, which maven-dependency-plugin copies to BUILD_DIR/aars, and puts the AARs' classes into
# BUILD_DIR/classes, where javac and the tests find them.
# Usage (from the project folder): tools/resources.sh BUILD_DIR ANDROID_JAR GEN_DIR
set -euo pipefail
build=$1 android_jar=$2 gen=$3
exploded=$build/aars-exploded
rm -rf "$exploded"
mkdir -p "$exploded" "$build/classes" "$gen"

# The first directory given wins where two libraries hold the same resource: the app's comes first.
res=(-S src/main/res)
packages=()
for aar in "$build"/aars/*.aar; do
    dir=$exploded/$(basename "$aar" .aar)
    unzip -q "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$build/classes" -x 'META-INF/*'
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    # A library whose R.txt lists resources reads them through an R class of its own package.
    [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done

aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I "$android_jar" -F "$build/resources.ap_" --custom-package parth.app.dpandstatus \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)"
