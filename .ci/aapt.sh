#!/usr/bin/env bash
# Unpacks each AAR (its classes onto the class path), then makes R.java (the app's and each
# AAR's package) and resources.ap_ with Debian's aapt. Arguments: the project's folder, the build folder.
set -e
base=$1; out=$2
res=(); pkgs=()
mkdir -p "$out/classes" "$out/generated-sources/r"
for f in "$out"/aar-files/*.aar; do
  aar="$out/aars/$(basename "$f" .aar)"
  if [ ! -d "$aar" ] || [ "$f" -nt "$aar" ]; then
    rm -rf "$aar"; mkdir -p "$aar"; unzip -q -o "$f" -d "$aar"
  fi
  for j in "$aar"/classes.jar "$aar"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out/classes" -x 'META-INF/*'
  done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res+=(-S "$aar/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" ${extra:+--extra-packages "$extra"}
