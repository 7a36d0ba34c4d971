#!/usr/bin/env bash
# Links the source folders in the build into one tree, run by Maven (antrun) in generate-sources.
# usage: link-sources.sh <basedir> <builddir> "<entries>"
#   an entry stubs/<lib> is a source root (it holds package folders): its contents go to <builddir>/src;
#   an entry src/main/java/<path> (a package folder or one file) goes to <builddir>/src/<path>, and
#   src/test/java/<path>, if there, to <builddir>/test-src/<path>. src/test/java/launcher is always in.
#   An entry !src/main/java/<path> leaves that file or folder out again (a class that stays out of the build).
set -euo pipefail
base=$1 build=$2 entries=$3
cd "$base"                           # an entry may be a glob (e.g. routes/*chatgpt.java): it expands from here
rm -rf "$build/src" "$build/test-src"; mkdir -p "$build/src" "$build/test-src"
link() { # link <from> <to>: a tree of symlinks to the files of <from>
  if [ -d "$1" ]; then mkdir -p "$2"; cp -rs --remove-destination "$1/." "$2/"
  elif [ -f "$1" ]; then mkdir -p "$(dirname "$2")"; ln -sf "$1" "$2"
  else echo "link-sources: no such source: $1" >&2; exit 1; fi
}
for e in $entries; do
  e=${e%/}
  case $e in
    stubs/*) link "$base/$e" "$build/src" ;;
    src/main/java/*)
      p=${e#src/main/java/}
      link "$base/$e" "$build/src/$p"
      [ -e "$base/src/test/java/$p" ] && link "$base/src/test/java/$p" "$build/test-src/$p" ;;
    !src/main/java/*) p=${e#!src/main/java/}; rm -rf "${build:?}/src/$p" "$build/test-src/$p" ;;
    *) echo "link-sources: an entry must start with stubs/ or src/main/java/: $e" >&2; exit 1 ;;
  esac
done
[ -d "$base/src/test/java/launcher" ] && link "$base/src/test/java/launcher" "$build/test-src/launcher"
exit 0
