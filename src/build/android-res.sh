#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:
#   android-res.sh <basedir> <file listing AAR paths, ':'-separated, in Maven resolution order>
# 1. unpacks each AAR into target/aar/NNN-name/
# 2. extracts classes.jar and libs/*.jar of each AAR into target/classes (so javac and surefire see them)
# 3. runs aapt v1 over src/main/res + every AAR res dir (app first = highest priority)
#    -> target/app-res.ap_ (binary resources + manifest + assets, for Robolectric's android_resource_apk)
#    -> target/generated-sources/r/<app pkg>/R.java, plus small R stubs for every library package
set -euo pipefail
B=${1:?basedir}; LIST=${2:?aar list file}
T="$B/target"
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MIN_SDK=${MIN_SDK:-21}; TARGET_SDK=${TARGET_SDK:-34}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$T/aar" "$T/aar-ids" "$T/generated-sources/r" "$T/merged-assets"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/merged-assets"
[ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$T/merged-assets/"

# unzip is much faster than one 'jar xf' JVM per archive; fall back to jar where unzip is missing
if command -v unzip >/dev/null; then unz() { unzip -qo "$1" -d "$2"; }
else unz() { (cd "$2" && jar xf "$1"); }; fi

RES=(-S "$B/src/main/res")
PKGS=()
i=0
IFS=: read -r -a AARS < "$LIST" || true   # file has no trailing newline
for f in "${AARS[@]}"; do
  [ -n "$f" ] || continue
  i=$((i+1))
  d="$T/aar/$(printf %03d $i)-$(basename "$f" .aar)"
  mkdir -p "$d"
  unz "$f" "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unz "$j" "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    # aapt2-only syntax that aapt v1 rejects:
    #  <id name="x"/>                               -> <item type="id" name="x"/>
    #  <attr format="..." name="android:x"/> inside a declare-styleable -> <attr name="android:x"/>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  fi
  if [ -d "$d/assets" ]; then cp -rn "$d/assets/." "$T/merged-assets/"; fi
  # every library whose R.txt is not empty gets its own R class (its bytecode reads fields of <pkg>.R)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
rm -rf "$T/classes/META-INF/MANIFEST.MF"
# aapt v1 wants an id declared before "@id/x" refers to it (aapt2 does not): material 1.4.0 layouts
# refer forward. Declare every id referenced by any AAR resource in one extra, lowest-priority res dir.
mkdir -p "$T/aar-ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '"@id/[A-Za-z0-9_.]+"' "$T/aar" --include='*.xml' | sed -E 's#"@id/([^"]+)"#\1#' | sort -u |
    sed -E 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/aar-ids/values/ids.xml"
RES+=(-S "$T/aar-ids")

"$AAPT" package -f -m --auto-add-overlay \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -M "$B/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${RES[@]}" \
  -A "$T/merged-assets" \
  -J "$T/generated-sources/r" \
  -F "$T/app-res.ap_"

# Library R classes. 'aapt --extra-packages' would write a full copy of the ~3 MB R.java into every
# library package (84 MB to compile here). Instead make the app's R inner classes non-final and give
# each library package an R whose inner classes extend them: library bytecode reads its R fields with
# getstatic, and the JVM resolves a static field through the superclass.
APP_R="$T/generated-sources/r/${APP_PKG//.//}/R.java"
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$APP_R"
KINDS=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  dir="$T/generated-sources/r/${p//.//}"; mkdir -p "$dir"
  { echo "package $p;"; echo "public final class R {"
    for k in $KINDS; do echo "  public static final class $k extends $APP_PKG.R.$k {}"; done
    echo "}"; } > "$dir/R.java"
done
