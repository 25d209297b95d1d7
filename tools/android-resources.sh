#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpacks the AARs on the class path (classes into
# target/classes, res/ into edited copies), then links the app's resources with Debian's aapt into
# R classes and the resource package that Robolectric loads.
# usage: android-resources.sh <class path>   (run by pom.xml from the project root)
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/aar-res $T/classes $T/generated-sources/r
SRES=(-S src/main/res)
PKGS=()
IFS=: read -ra CP <<< "$1"
for f in "${CP[@]}"; do
  [[ $f == *.aar ]] || continue
  n=$(basename "$f" .aar); d=$T/aar/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    # Kotlin finds a library's top-level functions (lifecycleScope, core-ktx) through its module file
    [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
    touch "$d/.done"
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ] || continue
  PKGS+=("$p")
  r=$T/aar-res/$n
  if [ ! -d "$r" ]; then
    cp -r "$d/res" "$r"
    # idfix: <id name="x"/> as aapt v1 reads it
    { grep -rl '<id ' "$r" --include=*.xml || true; } | xargs -r sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g'
    # attrfmt: no format on android: attrs inside declare-styleable
    find "$r" -name '*.xml' -path '*values*' | xargs -r perl -pi -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="$1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="$1"#g'
    # fwdids: declare ids that layouts both create and reference without declaring them
    decl=$(grep -rhoE '(<item[^>]*type="id"[^>]*name="[A-Za-z0-9_]+"|<item[^>]*name="[A-Za-z0-9_]+"[^>]*type="id")' "$r" --include=*.xml | grep -oE 'name="[^"]*"' | cut -d'"' -f2 | sort -u || true)
    plus=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$r" --include=*.xml | sed 's#@+id/##' | sort -u || true)
    ref=$(grep -rhoE '@id/[A-Za-z0-9_]+' "$r" --include=*.xml | sed 's#@id/##' | sort -u || true)
    ids=$(comm -12 <(echo "$plus") <(echo "$ref") | comm -23 - <(echo "$decl") | grep . || true)
    if [ -n "$ids" ]; then
      mkdir -p "$r/values"
      { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
        for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done
        echo '</resources>'; } > "$r/values/fwd_ids.xml"
    fi
  fi
  SRES+=(-S "$r")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $T/generated-sources/r $T/generated-sources/r-libs; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${SRES[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" -I $FW -J $T/generated-sources/r -F $T/resources.ap_
# The libraries' R classes are for javac alone: Kotlin compiles against the app's R only.
mkdir -p $T/generated-sources/r-libs
for d in $T/generated-sources/r/*/; do [ "$d" = "$T/generated-sources/r/com/" ] || mv "$d" $T/generated-sources/r-libs/; done
mkdir -p $T/generated-sources/r-libs/com
for d in $T/generated-sources/r/com/*/; do [ "$d" = "$T/generated-sources/r/com/fenlatra/" ] || mv "$d" $T/generated-sources/r-libs/com/; done
