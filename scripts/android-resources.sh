#!/usr/bin/env bash
# Part of the Maven build (generate-sources): puts the classes of the unpacked AARs on the class path,
# adds the apklib sources the app uses, and runs Debian's aapt to make R for the app and for each library
# package with resources, and the resources apk (with src/main/assets) that Robolectric loads.
# Usage: android-resources.sh <project dir> <build dir> <generated sources dir>
set -euo pipefail
base=$1; target=$2; sources=$3
libs=$target/android-libraries
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "missing $framework: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p "$target/classes" "$sources"

res_args=(); packages=()
for archive in "$libs"/*.aar "$libs"/*.apklib; do
  lib=${archive%.*}
  [ -d "$lib" ] || unzip -qo "$archive" -d "$lib"
  if [ -f "$lib/classes.jar" ] && [ ! -f "$lib/.classes-unpacked" ]; then
    unzip -qo "$lib/classes.jar" -x 'META-INF/*' -d "$target/classes"
    for jar in "$lib"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes"; done
    touch "$lib/.classes-unpacked"
  fi
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    res_args+=(-S "$lib/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
  fi
done
# the apklib (com.viewpagerindicator) holds sources only: the app uses its CirclePageIndicator
for apklib in "$libs"/*.apklib; do
  apklib=${apklib%.*}
  [ -d "$apklib/src" ] || continue
  mkdir -p "$sources/com/viewpagerindicator"
  cp "$apklib/src/com/viewpagerindicator/CirclePageIndicator.java" "$apklib/src/com/viewpagerindicator/PageIndicator.java" \
     "$sources/com/viewpagerindicator/"
done

app_res=(); [ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f --auto-add-overlay -m -J "$sources" \
  -M "$base/src/main/AndroidManifest.xml" "${app_res[@]}" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" ${extra:+--extra-packages "$extra"} -F "$target/resources.ap_"
