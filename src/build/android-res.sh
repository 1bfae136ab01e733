#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. maven-antrun-plugin runs this in phase
# initialize, after maven-dependency-plugin has listed the AARs (target/aar/main.txt, test.txt,
# in Maven's resolution order). TOOLS_CP is
# antrun's plugin class path: jarjar and the manifest merger.
#  0. sources: src/main/java and stubs/ linked into $BUILD_SRC, less the files that
#     build-excludes.txt lists (paths relative to src/main/java or stubs/), and ARouter's route
#     tables written there by src/build/routes.sh;
#  1. jetify: remap support-library names in $JETIFY_AARS' classes and in target/jetify/in/*.jar
#     with jarjar (src/build/jetify-rules.txt) -> target/jetify/out;
#  2. unpack every AAR and unzip its classes.jar and libs/*.jar into target/classes (test-only
#     AARs: target/test-classes), where javac, kotlinc, kapt and surefire all see them;
#  3. merge src/main/AndroidManifest.xml with the (non-test) AARs' manifests
#     (com.android.manifmerger.Merger) -> target/merged/AndroidManifest.xml;
#  4. run Debian's aapt (v1) on src/main/res plus every AAR's res/: R.java for the app package,
#     for each AAR's package and for $EXTRA_PACKAGES (same ids), and the resource APK; compile
#     the R.java files into target/classes;
#  5. write com/android/tools/test_config.properties for Robolectric into target/test-classes.
set -euo pipefail

BASEDIR=$(cd "$(dirname "${BASH_SOURCE[0]}")/../.." && pwd)
BUILD_DIR=${BUILD_DIR:-$BASEDIR/target}
BUILD_SRC=${BUILD_SRC:-$BUILD_DIR/build-src}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_PACKAGES=${EXTRA_PACKAGES:-}
JETIFY_AARS=${JETIFY_AARS:-}          # space-separated artifactIds
TOOLS_CP=${TOOLS_CP:?TOOLS_CP: class path with jarjar and manifest-merger}
JAVA_BIN=${JAVA_BIN:-$(dirname "$(command -v java)")}   # Maven passes ${java.home}/bin
MIN_SDK=${MIN_SDK:-21}
TARGET_SDK=${TARGET_SDK:-34}
MAIN_MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
MANIFEST=$BUILD_DIR/merged/AndroidManifest.xml
RULES=$BASEDIR/src/build/jetify-rules.txt
AAR_DIR=$BUILD_DIR/aar
CLASSES=$BUILD_DIR/classes
TEST_CLASSES=$BUILD_DIR/test-classes
R_DIR=$BUILD_DIR/generated-sources/r
APK=$BUILD_DIR/resources.ap_

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

jetify() { # in.jar out.jar
  "$JAVA_BIN/java" -cp "$TOOLS_CP" org.pantsbuild.jarjar.Main process "$RULES" "$1" "$2"
}

# What AGP (aapt2) writes into an AAR's res/ that aapt v1 rejects:
#  <id name="x"/>                          -> "Found tag id where item is expected"
#  <attr format="dimension" name="android:translationX"/> in a declare-styleable
#                                          -> 'Attribute "android:translationX" has already been defined'
#  android:x="@id/y" before the @+id/y that defines it (forward reference in the same file)
#                                          -> "No resource found that matches the given name"
sanitize_res() {
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#"@id/#"@+id/#g'
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
}

manifest_package() {
  tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'
}

res_args=(-S "$BASEDIR/src/main/res")
packages=()
lib_manifests=()
n=0

# $1: list file written by dependency:build-classpath; $2: where the classes go; $3: main|test
unpack_list() {
  local list=$1 dest=$2 kind=$3 aar base artifact dir jar pkg
  [ -s "$list" ] || return 0
  IFS=: read -r -a aars < <(tr -d '\n' < "$list"; echo) || true
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    n=$((n + 1))
    base=$(basename "$aar" .aar)
    artifact=$(basename "$(dirname "$(dirname "$aar")")")
    dir=$AAR_DIR/$(printf '%03d' "$n")-$base
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [[ " $JETIFY_AARS " == *" $artifact "* ]]; then
      jetify "$dir/classes.jar" "$dir/classes-jetified.jar"
      mv "$dir/classes-jetified.jar" "$dir/classes.jar"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      sanitize_res "$dir/res"
      res_args+=(-S "$dir/res")
    fi
    pkg=$(manifest_package "$dir/AndroidManifest.xml")
    # an AAR whose R.txt is empty had an empty R class: its code cannot refer to it
    if [ -n "$pkg" ] && { [ ! -f "$dir/R.txt" ] || [ -s "$dir/R.txt" ]; }; then packages+=("$pkg"); fi
    if [ "$kind" = main ]; then lib_manifests+=("$dir/AndroidManifest.xml"); fi
  done
}

# 0. the sources compiled (hard links, so this takes no copy)
rm -rf "$BUILD_SRC" && mkdir -p "$BUILD_SRC"
cp -al "$BASEDIR/src/main/java/." "$BUILD_SRC/"
if [ -d "$BASEDIR/stubs" ]; then cp -al "$BASEDIR/stubs/." "$BUILD_SRC/"; fi
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASEDIR/build-excludes.txt" | while read -r f; do
  if [ -n "$f" ]; then rm -f "$BUILD_SRC/$f"; fi
done
# ARouter's route tables from the @Route annotations of what is compiled (routes.sh)
bash "$BASEDIR/src/build/routes.sh" "$BUILD_SRC"

# 2. AARs
mkdir -p "$CLASSES" "$TEST_CLASSES"
rm -rf "$AAR_DIR"/[0-9]*
unpack_list "$AAR_DIR/main.txt" "$CLASSES" main
unpack_list "$AAR_DIR/test.txt" "$TEST_CLASSES" test

# 3. merged manifest (AGP 9's merger wants no <uses-sdk> in the main manifest: --property)
app_pkg=$(manifest_package "$MAIN_MANIFEST")
mkdir -p "$(dirname "$MANIFEST")"
"$JAVA_BIN/java" -cp "$TOOLS_CP" com.android.manifmerger.Merger \
  --main "$MAIN_MANIFEST" \
  --libs "$(IFS=:; echo "${lib_manifests[*]}")" \
  --placeholder "applicationId=$app_pkg" \
  --property "MIN_SDK_VERSION=$MIN_SDK" --property "TARGET_SDK_VERSION=$TARGET_SDK" \
  --remove-tools-declarations --log WARNING \
  --out "$MANIFEST"
# aapt v1 rejects the wildcard action of Alipay's <queries> intent
sed -i '/<action android:name="\*"/d' "$MANIFEST"

# 4. aapt; R classes for the extra packages and every AAR package, de-duplicated, in order
extra=$(printf '%s\n' ${EXTRA_PACKAGES//:/ } "${packages[@]}" | awk -v app="$app_pkg" 'NF && $0 != app && !seen[$0]++' | paste -sd: -)
rm -rf "$R_DIR" && mkdir -p "$R_DIR"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  -A "$BASEDIR/src/main/assets" \
  -J "$R_DIR" \
  --extra-packages "$extra" \
  -F "$APK"
{ set +x; } 2>/dev/null

# R classes compiled here, once, into target/classes (not a source root): kapt, kotlinc and javac
# then read them as classes instead of parsing tens of thousands of lines per package
"$JAVA_BIN/javac" -nowarn -encoding UTF-8 --release 17 -d "$CLASSES" $(find "$R_DIR" -name R.java)

# 5. Robolectric 4.18.1 reads these three keys (DefaultManifestFactory); it ignores
#    android_merged_resources and android_merged_assets (assets go into the APK: aapt -A).
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$app_pkg
EOF
echo "android-res: $n AARs, $(find "$R_DIR" -name R.java | wc -l) R.java, $APK"
