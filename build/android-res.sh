#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).
#
#  1. unzips every AAR Maven resolved (lists written by dependency:build-classpath),
#     puts each AAR's classes.jar (and libs/*.jar) contents on the class path:
#     compile/runtime AARs -> target/classes, test-only AARs -> target/test-classes;
#  2. runs Debian's aapt over the app's res dirs + every AAR's res dir, producing
#     R.java for the app package, the project's module packages and every AAR package,
#     plus a resource apk (target/android/resources.ap_) that Robolectric loads;
#  3. writes R2.java (ButterKnife style) next to R.java for the packages asked for.
#
# All inputs come from environment variables set in pom.xml.
set -euo pipefail

: "${TARGET:?}" "${MANIFEST:?}" "${RES_DIRS:?}" "${APP_EXTRA_PACKAGES:=}" "${R2_PACKAGES:=}"
FRAMEWORK=${FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
FRAMEWORK_API=${FRAMEWORK_API:-29}   # android-framework-res 10.0.0 = API 29
OUT=$TARGET/android
GEN=$TARGET/generated-sources/aapt

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$OUT/aar" "$OUT/res" "$OUT/assets" "$OUT/compat-res" "$GEN"
mkdir -p "$OUT/aar" "$OUT/assets" "$OUT/compat-res/values" "$GEN" "$TARGET/classes" "$TARGET/test-classes"
export LC_ALL=C
# attribute names the framework-res.apk defines (for drop_newer_framework_attrs)
FW_ATTRS=$OUT/framework-attrs.txt
"$AAPT" dump resources "$FRAMEWORK" | sed -n 's|.* android:attr/\([A-Za-z0-9_]*\):.*|\1|p' | sort -u > "$FW_ATTRS"
printf '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n' > "$OUT/compat-res/values/attrs.xml"

# dependency:build-classpath (3.x) writes one line, paths joined by ':', in resolution order:
# a library comes before the libraries it depends on = the overlay priority aapt wants.
read_list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }
mapfile -t MAIN_AARS < <(read_list "$OUT/aars-main.txt")
mapfile -t ALL_AARS < <(read_list "$OUT/aars-test.txt")

unpack_classes() { # aar-dir dest-dir
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
}

# framework attrs newer than API 29 (android:lStar, android:dataExtractionRules, ...), in a
# res dir or a manifest: in a <declare-styleable> keep the slot, renamed android_x, so the
# library's R.styleable.Foo_android_x field still exists (declared in compat-res);
# drop style items and XML attributes that use them.
drop_newer_framework_attrs() {
  local path=$1 a files
  for a in $({ grep -rhoE 'android:[A-Za-z][A-Za-z0-9_]*' --include='*.xml' "$path" || true; } \
             | sed 's/^android://' | sort -u | comm -23 - "$FW_ATTRS"); do
    files=$({ grep -rlE "(name=\"|[[:space:]])android:$a\b" --include='*.xml' "$path" || true; })
    [ -n "$files" ] || continue   # android:Theme..., @android:style/... etc. are not attributes
    echo "aapt1 compat: android:$a is not in API $FRAMEWORK_API framework-res, rewriting $path" >&2
    printf '%s\n' $files | xargs -r sed -i -E \
      -e "s#<attr name=\"android:$a\"[^/]*/>#<attr name=\"android_$a\"/>#g" \
      -e "/<item name=\"android:$a\"/d" \
      -e "s#[[:space:]]android:$a=\"[^\"]*\"##g"
    grep -qs "name=\"android_$a\"" "$OUT/compat-res/values/attrs.xml" || \
      sed -i "s#</resources>#  <attr name=\"android_$a\" format=\"reference|string|color|dimension|float|integer|boolean|fraction\"/>\n</resources>#" \
        "$OUT/compat-res/values/attrs.xml"
  done
}

# AAR res/ is written for aapt2; Debian's aapt is aapt1. Rewrite what aapt1 rejects
# (only in the unpacked copy under target/):
#  - <macro name="m">v</macro> (aapt2 only): inline every @macro/m as v, drop the definitions
#  - <id name="x"/>                          -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/>    -> <attr name="android:x"/> (no re-declaring framework attrs)
#  - <dimen name="d">30%</dimen>             -> <item name="d" type="dimen" format="fraction">30%</item>
fix_res_for_aapt1() {
  local res=$1 script dir v
  # framework-res.apk of Debian's package is API 29: folders for API 30+ (e.g. color-v31
  # with android:lStar, @android:color/system_*) cannot link; drop them (Robolectric then
  # falls back to the unversioned resources, as a device below that API would).
  for dir in "$res"/*-v[0-9]*; do
    [ -d "$dir" ] || continue
    v=$(basename "$dir" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    if [ -n "$v" ] && [ "$v" -gt "$FRAMEWORK_API" ]; then rm -rf "$dir"; fi
  done
  drop_newer_framework_attrs "$res"
  # aapt1 cannot see an id used (@id/x) before the line that declares it (@+id/x)
  { grep -rl '"@id/' "$res" --include='*.xml' --exclude-dir='values*' || true; } \
    | xargs -r sed -i 's|"@id/|"@+id/|g'
  script=$(mktemp)
  { grep -rhs '<macro name=' "$res"/values*/ || true; } \
    | sed -n 's|.*<macro name="\([^"]*\)">\(.*\)</macro>.*|\1\t\2|p' \
    | while IFS=$'\t' read -r name value; do
        value=$(printf '%s' "$value" | sed 's/[\\&#]/\\&/g')
        printf 's#@macro/%s\\b#%s#g\n' "$name" "$value"
      done > "$script"
  if [ -s "$script" ]; then
    { grep -rl '@macro/' "$res" || true; } | xargs -r sed -i -f "$script"
    { grep -rl '<macro name=' "$res" || true; } | xargs -r sed -i '/<macro name=/d'
  fi
  rm -f "$script"
  { grep -rlE '<id name=|<attr [^>]*name="android:|%</dimen>' "$res" || true; } | xargs -r sed -i -E \
    -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
    -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g' \
    -e 's|<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g'
}

# the manifest, in a copy: aapt1 needs package= (AGP 8 keeps it in build.gradle's namespace)
APP_MANIFEST=$OUT/AndroidManifest.xml
cp "$MANIFEST" "$APP_MANIFEST"
if ! grep -q 'package="' "$APP_MANIFEST"; then
  [ -n "${APP_PACKAGE:-}" ] || { echo "$MANIFEST has no package=\"...\": set APP_PACKAGE" >&2; exit 1; }
  sed -i "0,/<manifest/s//<manifest package=\"$APP_PACKAGE\"/" "$APP_MANIFEST"
fi
drop_newer_framework_attrs "$APP_MANIFEST"

# the project's own res dirs get the same treatment, in a copy: target/android/res/<path_with_underscores>
RES_ARGS=()
for r in $RES_DIRS; do
  copy=$OUT/res/$(realpath --relative-to="${BASEDIR:-$PWD}" "$r" | tr '/.' '__')
  mkdir -p "$copy" && cp -r "$r/." "$copy/"
  fix_res_for_aapt1 "$copy"
  RES_ARGS+=(-S "$copy")
done
PKGS=$APP_EXTRA_PACKAGES
declare -A IS_MAIN=()
for aar in "${MAIN_AARS[@]}"; do
  IS_MAIN[$aar]=1
  d=$OUT/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  unpack_classes "$d" "$TARGET/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    fix_res_for_aapt1 "$d/res"
    RES_ARGS+=(-S "$d/res")
  fi
  # an R class for every AAR that has resources or sees some (non-empty R.txt), as AGP does
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    PKGS=${PKGS:+$PKGS:}$pkg
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/assets/"; fi
done
for aar in "${ALL_AARS[@]}"; do   # test-scope AARs (androidx.test:monitor, ...)
  if [ -n "${IS_MAIN[$aar]:-}" ]; then continue; fi
  d=$OUT/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  unpack_classes "$d" "$TARGET/test-classes"
done
RES_ARGS+=(-S "$OUT/compat-res")
if [ -n "${ASSETS_DIR:-}" ] && [ -d "$ASSETS_DIR" ]; then cp -r "$ASSETS_DIR/." "$OUT/assets/"; fi

# R_MODE=copy: aapt writes a full R.java for every package (--extra-packages), R2 = sed copy.
# R_MODE=inherit: aapt writes only the app's R; every other R (and every R2) is a stub whose
#   nested classes extend the app's (static fields resolve through the superclass, for javac
#   and for the AARs' bytecode alike): far less Java to compile.
R_MODE=${R_MODE:-copy}
EXTRA=()
if [ "$R_MODE" = copy ]; then EXTRA=(--extra-packages "$PKGS"); fi
"$AAPT" package -f -m --auto-add-overlay \
  -M "$APP_MANIFEST" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" \
  -A "$OUT/assets" \
  -J "$GEN" \
  "${EXTRA[@]}" \
  -F "$OUT/resources.ap_"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -n1)
APP_R=$GEN/${APP_PKG//.//}/R.java
stub() { # package class-name
  local dir=$GEN/${1//.//}
  mkdir -p "$dir"
  { echo "package $1;"; echo "public final class $2 {"
    sed -n 's/^    public static \(final \)\{0,1\}class \([a-z_]*\) {$/\2/p' "$APP_R" \
      | while read -r c; do echo "    public static class $c extends $APP_PKG.R.$c {}"; done
    echo "}"; } > "$dir/$2.java"
}
if [ "$R_MODE" = inherit ]; then
  sed -i 's/^    public static final class \([a-z_]*\) {$/    public static class \1 {/' "$APP_R"
  for p in ${PKGS//:/ }; do stub "$p" R; done
  for p in $R2_PACKAGES; do stub "$p" R2; done
else
  for p in $R2_PACKAGES; do
    dir=$GEN/${p//.//}
    sed 's/^public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
  done
fi
echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, R packages: ${PKGS//:/ }"
