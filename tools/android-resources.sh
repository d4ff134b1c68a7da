#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes, their resources
# and package names to one aapt run that makes R for the app and every library, and the resource apk
# (with src/main/assets) that Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r"
res_args=()
packages=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qq -o "$jar" -d "$T/classes" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt (API 29) does not know <id name=".."/> nor android:lStar.
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d' \
      -e 's#[[:space:]]android:lStar="[^"]*"##g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
[ -d src/main/assets ] && assets=src/main/assets || assets=
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" ${extra:+--extra-packages "$extra"} ${assets:+-A "$assets"} \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"
# androidx.core reads ColorStateListItem_android_lStar, which aapt left out with the attribute.
grep -rl 'int ColorStateListItem_lStar = ' "$T/generated-sources/r" | xargs -r sed -i -E \
  's#(public static final int ColorStateListItem_lStar = ([0-9]+);)#\1 public static final int ColorStateListItem_android_lStar = \2;#'
