#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to <target>/aars, puts their classes on the
# class path (<target>/classes) and links the app's and the AARs' resources with Debian's aapt,
# writing the R classes to <gen dir> and the resource table to <target>/resources.ap_.
set -euo pipefail
target=$1 gen=$2
rm -rf "$gen" "$target/aar"
mkdir -p "$gen" "$target/classes" "$target/aar"
res=() pkgs=()
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$target/classes"
  if [ -d "$dir/res" ]; then
    # aapt2-only form <id name="x"/> becomes the form aapt reads.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
    pkg=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  -F "$target/resources.ap_" --extra-packages "$extra"
