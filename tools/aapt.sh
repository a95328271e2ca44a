#!/usr/bin/env bash
# Compiles the app's res/ with the res/ of the aar libraries (copied to target/aar-files by pom.xml) by
# Debian's aapt into the resource apk that Robolectric loads, generates R, puts the libraries'
# classes on the class path (target/classes) and names the apk in test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res_args=() packages=()
for aar in "$T"/aar-files/*.aar; do
  lib="$T/aars/$(basename "$aar" .aar)"
  [ -d "$lib" ] || { mkdir -p "$lib" && unzip -qo "$aar" -d "$lib"; }
  [ -f "$lib/classes.jar" ] && unzip -qo "$lib/classes.jar" -d "$T/classes"
  [ -d "$lib/res" ] || continue
  # aapt v1 rejects <id name="x"/> in values: write it as an id item.
  { grep -rl '<id name=' "$lib/res" || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
  res_args+=(-S "$lib/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}:com.kwad.sdk")
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" --extra-packages "$extra" -I "$FRAMEWORK" $( [ -d src/main/assets ] && echo -A src/main/assets ) -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.gycy.cppcz
PROPS
