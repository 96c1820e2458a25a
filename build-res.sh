#!/usr/bin/env bash
# Resource step of the Maven build (run by exec-maven-plugin in generate-sources).
#   build-res.sh <project dir> <build dir> [<java home>]
# Needs Debian's aapt (v1) and android-framework-res (installs them when run as root).
#  1. unpacks every AAR that maven-dependency-plugin copied to <build>/aar: classes.jar (and
#     libs/*.jar) into <build>/classes so they are on the compile and test class path; res/ and
#     R.txt into <build>/aapt/libs/<name>/
#  2. rewrites the few aapt2-only constructs in the libraries' values that aapt v1 rejects
#  3. runs aapt over the app's res (+ a public.xml made from R.java pinning the committed ids) and all library
#     res, writing <build>/resources.ap_ and the full symbol table (R.txt)
#  4. swaps the attr type id back to the committed numbering (tools/ArscTypeSwap.java), then
#     writes one R class per library package holding just the symbols of that library's R.txt,
#     with the final ids (as AGP does); aapt's own R.java for the app is dropped, since the app's
#     R is the committed src/main/java/.../R.java
#  5. writes com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
mkdir -p "$2"
OUT=$(cd "$2" && pwd)
JAVA=${3:+$3/bin/}java
APP_PKG=com.jalmerel.calender
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
AAR_DIR=$OUT/aar
WORK=$OUT/aapt
CLASSES=$OUT/classes
GEN=$OUT/generated-sources/aapt

# --- tools -----------------------------------------------------------------------------
missing=()
command -v aapt >/dev/null 2>&1 || missing+=(aapt)
[ -f "$FRAMEWORK_RES" ] || missing+=(android-framework-res)
command -v unzip >/dev/null 2>&1 || missing+=(unzip)
if [ ${#missing[@]} -gt 0 ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1; then
    echo "build-res.sh: installing ${missing[*]}"
    apt-get install -y -q "${missing[@]}" >/dev/null 2>&1 \
      || { apt-get update -q >/dev/null && apt-get install -y -q "${missing[@]}" >/dev/null; }
  else
    echo "build-res.sh: missing ${missing[*]} (apt-get install -y aapt android-framework-res unzip)" >&2
    exit 1
  fi
fi

rm -rf "$WORK" "$GEN"
mkdir -p "$WORK/libs" "$WORK/res-gen/values" "$GEN" "$CLASSES"

# --- 1+2. AARs ---------------------------------------------------------------------------
lib_res=()
mkdir -p "$WORK/rtxt"
for aar in "$AAR_DIR"/*.aar; do
  name=$(basename "$aar" .aar)
  d=$WORK/libs/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$CLASSES"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    # aapt v1: no <id> shorthand, and no format= on an android: attr inside declare-styleable
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    lib_res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then  # symbols this library's code may use, grouped by its package
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    cat "$d/R.txt" >> "$WORK/rtxt/$pkg"
  fi
done

# ratingdialog is built on the old support library: point its support classes at AndroidX
if [ -d "$CLASSES/com/codemybrainsout" ]; then "$JAVA" "$BASEDIR/tools/Jetify.java" "$CLASSES/com/codemybrainsout"; fi

# --- 3. app resources --------------------------------------------------------------------
cp -r "$BASEDIR/src/main/res" "$WORK/res-app"
mkdir -p "$WORK/res-app/values"
PUBLIC=$WORK/res-app/values/public.xml
# pin what res defines to the committed R.java numbers
"$JAVA" "$BASEDIR/tools/PublicXml.java" "$BASEDIR/src/main/java/${APP_PKG//.//}/R.java" "$WORK/res-app" "$PUBLIC"
# Every id aapt must know up front: ids the libraries reference in layouts of other configs
# (their R.txt) and the ids pinned in public.xml ("Public symbol id/x ... is not defined").
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { cat "$WORK"/libs/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print $3}'
    if [ -f "$PUBLIC" ]; then sed -n 's/.*<public[^>]*type="id"[^>]*name="\([^"]*\)".*/\1/p' "$PUBLIC"; fi
  } | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$WORK/res-gen/values/gen_ids.xml"

# aapt v1 insists that attr is type 0x01; the committed R has attr elsewhere (0x04). Give aapt
# the pins with attr's type id and 0x01 exchanged, and exchange them back afterwards.
ATTR_T=01
if [ -f "$PUBLIC" ]; then
  t=$(sed -n 's/.*<public[^>]*type="attr"[^>]*id="0x7f\([0-9a-fA-F][0-9a-fA-F]\).*/\1/p' "$PUBLIC" | head -1)
  [ -n "$t" ] && ATTR_T=$t
  if [ "$ATTR_T" != 01 ]; then
    sed -i -e "s/id=\"0x7f01/id=\"0xSWAP/g" -e "s/id=\"0x7f$ATTR_T/id=\"0x7f01/g" \
        -e "s/id=\"0xSWAP/id=\"0x7f$ATTR_T/g" "$PUBLIC"
  fi
fi

mkdir -p "$WORK/aapt-java" "$WORK/symbols"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -S "$WORK/res-app" "${lib_res[@]}" -S "$WORK/res-gen" \
  -I "$FRAMEWORK_RES" \
  -J "$WORK/aapt-java" --output-text-symbols "$WORK/symbols" \
  -F "$WORK/resources-aapt.ap_"

# --- 4. attr/anim ids back to the committed numbering; library R classes ----------------------
if [ "$ATTR_T" != 01 ]; then
  "$JAVA" "$BASEDIR/tools/ArscTypeSwap.java" "$WORK/resources-aapt.ap_" "$OUT/resources.ap_" \
    01 "$ATTR_T" "$WORK/symbols/R.txt"
else
  cp "$WORK/resources-aapt.ap_" "$OUT/resources.ap_"
fi
n_r=0
for f in "$WORK"/rtxt/*; do
  pkg=$(basename "$f")
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; arr[k] = ($1 == "int[]"); next }
    {
      k = $2 " " $3
      if (k in seen) next
      seen[k] = 1
      if (!(k in val)) { missing++; next }
      t = $2
      if (!(t in body)) order[++nt] = t
      body[t] = body[t] "    public static final int" (arr[k] ? "[] " : " ") $3 " = " val[k] ";\n"
    }
    END {
      print "package " pkg ";\n\n/** Generated by build-res.sh from the library R.txt and the app resource table. */"
      print "public final class R {"
      for (i = 1; i <= nt; i++) { t = order[i]; printf "  public static final class %s {\n%s  }\n", t, body[t] }
      print "}"
      # R.txt also lists the symbols of the dependency versions the library was built with (e.g.
      # appcompat 1.2.0 drawables that 1.3.1 dropped); those get no field (as with aapt
      # --extra-packages), so code using one would fail with NoSuchFieldError
      if (missing) printf "build-res.sh: %s: %d R.txt symbols not in the table (other dependency versions)\n", pkg, missing > "/dev/stderr"
    }' "$WORK/symbols/R.txt" "$f" > "$GEN/${pkg//.//}/R.java"
  n_r=$((n_r + 1))
done

# --- 5. Robolectric: binary resources like AGP's includeAndroidResources ----------------------
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PKG
EOF
echo "build-res.sh: $(( ${#lib_res[@]} / 2 )) library res dirs, $n_r library R classes, resources.ap_ ready"
