#!/usr/bin/env bash
# Makes R and the resource package for the app (adapted from ../shared/build-recipe).
# Run by the pom (exec-maven-plugin, generate-sources). Args: <basedir> <build dir> <app package>
# Needs: aapt (v1) + android-framework-res from Debian (apt-get install -y aapt android-framework-res).
set -euo pipefail
BASEDIR=$1; TARGET=$2; APP_PKG=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAR_DIR=$TARGET/aar            # compile-scope AARs, unpacked here
AAR_TEST_DIR=$TARGET/aar-test  # test-only AARs (androidx.test:monitor, espresso-idling-resource)
GEN=$TARGET/generated-sources/r
OUT=$TARGET/android
CFG=$TARGET/generated-test-resources/robolectric/com/android/tools

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. unzip the AAR files copied by maven-dependency-plugin (copy-dependencies) into one folder each
unpack_aars() { # <dir of .aar files> <dest>
  rm -rf "$2"; mkdir -p "$2"
  [ -d "$1" ] || return 0
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    unzip -qo "$a" -d "$2/$(basename "$a" .aar)"
  done
}
unpack_aars "$TARGET/aar-files/main" "$AAR_DIR"
unpack_aars "$TARGET/aar-files/test" "$AAR_TEST_DIR"

# 1. AAR classes.jar (+ libs/*.jar) -> target/classes / target/test-classes
mkdir -p "$TARGET/classes" "$TARGET/test-classes"
unzip_jars() { # <aar dir> <dest>
  [ -d "$1" ] || return 0
  for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -x 'META-INF/*' -d "$2" 2>/dev/null || [ $? -eq 11 ]; }
  done
  return 0
}
unzip_jars "$AAR_DIR" "$TARGET/classes"
unzip_jars "$AAR_TEST_DIR" "$TARGET/test-classes"

# 2. aapt: app res first (wins), then every AAR's res; one R per library package
res_args=(-S "$BASEDIR/src/main/res")
[ -d "$BASEDIR/src/main/assets" ] && res_args+=(-A "$BASEDIR/src/main/assets")
pkgs=()
for d in "$AAR_DIR"/*/ "$AAR_TEST_DIR"/*/; do
  [ -d "$d" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "${d%/}/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
  fi
done
pkgs+=(com.valvirel.commonlib com.valvirel.xplayer com.quatevex.qrcode pub.mergeaar)  # the project's own library packages
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN" && mkdir -p "$GEN" "$OUT" "$CFG"
cp "$BASEDIR/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$OUT/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  --custom-package "$APP_PKG" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
set +x
# the app holds its own Manifest class (the custom permission's name): keep aapt's copy out
rm -f "$GEN/${APP_PKG//.//}/Manifest.java"

# 3. where Robolectric (4.18.1, binary resources) finds manifest + compiled resources
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
