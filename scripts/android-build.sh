#!/usr/bin/env bash
# Android build steps Maven has no plugin for: puts the classes of each AAR on the class path
# (target/classes, target/test-classes), compiles the resources with Debian's aapt into R.java and
# target/resources.ap_, and writes the config Robolectric reads.
# Called by exec-maven-plugin in generate-sources, after dependency:build-classpath wrote the AAR lists.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-res $T/generated-sources/r

unpack() { # $1 = list of AARs, $2 = class folder; prints each AAR's res folder
  tr ':' '\n' < "$1" | grep '\.aar$' | while read -r aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
      done
    fi
    echo "$dir"
  done
}
compile_aars=$(unpack $T/aar-compile.txt $T/classes)
unpack $T/aar-test.txt $T/test-classes > /dev/null

# aapt 1 rejects three aapt2 idioms of these AARs' values: rewrite them in a copy.
res_args=()
packages=()
for dir in $compile_aars; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  out=$T/aar-res/$(basename "$dir")
  if [ ! -d "$out" ]; then
    cp -r "$dir/res" "$out"
    find "$out" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+)%</dimen>#<item type="fraction" name="\1">\2%</item>#g' {} +
  fi
  res_args+=(-S "$out")
done

# Ids a library uses as @id/x before (or without) declaring @+id/x.
ids=$T/aar-res/ids/values
mkdir -p $ids
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  cat $(find $T/aar-res src/main/res -name '*.xml' ! -path "$ids/*") | grep -oE '@id/[A-Za-z0-9_]+' | sed 's#@id/##' | sort -u |
    while read -r id; do echo "<item type=\"id\" name=\"$id\"/>"; done
  echo '</resources>'
} > $ids/ids.xml

rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${res_args[@]}" -S $T/aar-res/ids -A src/main/assets \
  -J $T/generated-sources/r -F $T/resources.ap_

# The app's R keeps its constant fields but its inner classes may be extended: each library's R
# extends them, so the library code finds its resources under the app's ids.
R=$T/generated-sources/r/flc/ast/R.java
sed -i 's/public static final class/public static class/' $R
inner=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' $R)
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = flc.ast ] && continue
  d=$T/generated-sources/r/${pkg//.//}
  mkdir -p "$d"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $inner; do echo "  public static final class $c extends flc.ast.R.$c {}"; done
    echo "}"; } > "$d/R.java"
done

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<CONF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=flc.ast
CONF
