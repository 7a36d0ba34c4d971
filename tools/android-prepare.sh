#!/usr/bin/env bash
# Android pre-compile step, run by Maven (antrun) in generate-sources.
# usage: android-prepare.sh <basedir> <builddir> <extra-packages a:b:c> <framework-res.apk>
#  1. unzips every AAR of <builddir>/aar-files (copied there by maven-dependency-plugin)
#     to <builddir>/aars/<name>/ (plexus has no 'aar' unarchiver, so unpack-dependencies can't)
#  2. unzips each AAR's classes.jar (+ libs/*.jar) into <builddir>/classes, so javac,
#     kotlinc and surefire see them (target/classes is always on every class path)
#  3. runs aapt v1: R.java for the app, the extra packages and every library package,
#     and <builddir>/resources.ap_ (binary resources for Robolectric)
set -euo pipefail
base=$1 build=$2 extra=${3:-} framework=${4:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
unz() { # unz <zip> <dest>
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else mkdir -p "$2"; (cd "$2" && jar xf "$1"); fi
}
# AAR res are written for aapt2; make them acceptable to aapt v1
fix_res() {
  local f
  for f in "$1"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;           # aapt2-only <id/> tag
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;  # format on android: attrs
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    ' "$f"
  done
  for f in "$1"/res/*/*.xml; do        # aapt v1 wants @+id at a forward reference
    [ -f "$f" ] || continue
    case $f in */res/values*) continue;; esac
    perl -pi -e 's{"\@id/}{"\@+id/}g' "$f"
  done
}
mkdir -p "$build/aars" "$build/classes"
for f in "$build"/aar-files/*.aar; do
  d=$build/aars/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; unz "$f" "$d"; fix_res "$d"; touch "$d"; fi
  cj=$d/classes.jar                    # a jetified copy (pom: jarjar) stands in for the AAR's own classes
  [ -f "$build/jetify/$(basename "$f" .aar).jar" ] && cj=$build/jetify/$(basename "$f" .aar).jar
  for j in "$cj" "$d"/libs/*.jar; do
    [ -f "$j" ] && unz "$j" "$build/classes"
  done
done

gen=$build/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
res=(-S "$base/src/main/res")        # first -S wins on a clash; AARs are overlays
declare -A libr=()                   # library package -> its R.txt files
for d in "$build"/aars/*/; do
  [ -d "${d}res" ] && res+=(-S "${d}res")
  if [ -s "${d}R.txt" ]; then         # a library whose code uses its own R class
    p=$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    libr[$p]+=" ${d}R.txt"
  fi
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
(set -x
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${res[@]}" "${assets[@]}" \
  -J "$gen" -F "$build/resources.ap_" --output-text-symbols "$build" \
  ${extra:+--extra-packages "$extra"})
# library R classes: only their own symbols (an --extra-packages copy of the full R is ~2 MB each)
for p in "${!libr[@]}"; do
  mkdir -p "$gen/${p//.//}"
  awk -v pkg="$p" -f "$(dirname "$0")/lib-r.awk" "$build/R.txt" ${libr[$p]} > "$gen/${p//.//}/R.java"
done
