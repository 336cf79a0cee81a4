#!/usr/bin/env bash
# Build step for the Android parts that Maven lacks: unpacks each AAR that the dependency plugin
# copied to target/aars (its code into target/classes, its resources beside it), makes R for the
# app, the library package and every AAR package with aapt, and writes the resource package
# and Robolectric's test_config.properties.
# Usage: tools/aapt.sh [build directory, default target]
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
target=$(realpath -m "${1:-target}")
out=$target/aar
rm -rf "$out" "$target/generated-sources/r"
mkdir -p "$out" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
# unzip exits 11 when a jar holds nothing but META-INF (support-v4 is such an empty umbrella)
unpack() { unzip -qo "$1" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
res=()
packages=(com.cyreto.compass.znzlibray)
for aar in "$target"/aars/*.aar; do
    dir="$out/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unpack "$jar"; fi
    done
    if [ -s "$dir/R.txt" ]; then
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay \
    -J "$target/generated-sources/r" \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.cyreto.compass.icecream
PROPS
