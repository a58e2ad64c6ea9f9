#!/usr/bin/env bash
# Makes R (and ButterKnife's R2) for every package of the app and the resource APK that
# Robolectric reads. Arguments: the app's R packages (colon-separated), framework-res.apk.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
top=$(dirname "$here")
out="$here/target"
gen="$out/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen" "$out/test-classes/com/android/tools"

packages="$1"
res_args=(-S "$top/src/main/res")
for d in "$top"/aar/target/aar/*/; do
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    if [ -f "$d/AndroidManifest.xml" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        [ -n "$p" ] && packages="$packages:$p"
    fi
done

aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I "$2" -J "$gen" -F "$out/resources.ap_" --extra-packages "$packages"

find "$gen" -name R.java | while read -r r; do
    sed 's/\bclass R\b/class R2/' "$r" > "$(dirname "$r")/R2.java"
done

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
PROPS
