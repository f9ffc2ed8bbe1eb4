#!/usr/bin/env bash
# Run by Maven (antrun) from target/: unpacks each AAR that copy-dependencies put in aars/, puts its
# classes on the class path, links every resource with aapt into res.apk and the R sources, and
# tells Robolectric where they are.
set -euo pipefail
basedir=$1 rdir=$2
rm -rf aar classes/META-INF
mkdir -p aar classes test-classes/com/android/tools "$rdir"
ln -sfn classes kotlin-classes
res=() pkgs=()
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
  [ -d "$d/res" ] || continue
  # Debian's aapt does not know <id name="x"/> in values.
  [ -d "$d/res/values" ] && sed -i -E 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' "$d"/res/values/*.xml
  res+=(-S "$d/res")
  pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M "$basedir/src/main/AndroidManifest.xml" -S "$basedir/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$rdir" -F res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.shockwave.w88\n' \
  "$basedir/src/main/AndroidManifest.xml" "$PWD/res.apk" > test-classes/com/android/tools/test_config.properties
