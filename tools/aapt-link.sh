#!/usr/bin/env bash
# Links the app's res with the res of every AAR on the test class path (Debian aapt v1, API 29 framework),
# writes R.java for the app packages and every AAR package that has an R.txt, a resource apk,
# and Robolectric's com/android/tools/test_config.properties.
# Usage: aapt-link.sh BASEDIR BUILD_DIR APP_EXTRA_PACKAGES(colon-separated, may be empty)
set -euo pipefail
B=$1; T=$2; APP_EXTRA=${3:-}
FW=/usr/share/android-framework-res/framework-res.apk
A=$T/android
java "$B/tools/AarRes.java" "$A/cp.txt" "$A" 29
S=(); while IFS= read -r d; do [ -n "$d" ] && S+=(-S "$d"); done < "$A/res-dirs.txt"
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
LIBPKGS=$(cat "$A/packages.txt")
# R_MODE=full: every package gets aapt's full R.java (--extra-packages).
# R_MODE=sub (default): only the manifest package gets aapt's R.java (nested classes made non-final); every other
# package (the app's extra packages and the AAR packages) gets a small R whose nested classes extend it.
R_MODE=${R_MODE:-sub}
SUBPKGS="$LIBPKGS"; [ -n "$APP_EXTRA" ] && SUBPKGS="$APP_EXTRA:$SUBPKGS"
if [ "$R_MODE" = full ]; then PKGS="$SUBPKGS"; else PKGS=""; fi
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
echo "aapt-link: linking $(wc -l < "$A/res-dirs.txt") library res folders"
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  -I "$FW" \
  -S "$B/src/main/res" "${S[@]}" "${ASSETS[@]}" \
  ${PKGS:+--extra-packages "$PKGS"} \
  -J "$T/generated-sources/r" \
  -F "$A/resources.ap_"

cp "$B/src/main/AndroidManifest.xml" "$A/AndroidManifest.xml"
PKG=$(grep -o 'package="[^"]*"' "$B/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
if [ "$R_MODE" != full ]; then
  BASE="$T/generated-sources/r/${PKG//.//}/R.java"
  sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$BASE"
  TYPES=$(grep -o 'public static class [a-z_]* {' "$BASE" | awk '{print $4}')
  for p in ${SUBPKGS//:/ }; do
    d="$T/generated-sources/r/${p//.//}"; mkdir -p "$d"
    { echo "package $p;"; echo "public final class R {"; echo "  private R() {}"
      for t in $TYPES; do echo "  public static final class $t extends $PKG.R.$t {}"; done; echo "}"; } > "$d/R.java"
  done
fi
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$A/resources.ap_
android_merged_manifest=$A/AndroidManifest.xml
android_custom_package=$PKG
PROPS
echo "aapt-link: $(find "$T/generated-sources/r" -name R.java | wc -l) R.java files, $(stat -c %s "$A/resources.ap_") bytes resource apk"
