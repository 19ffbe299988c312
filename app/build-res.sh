#!/usr/bin/env bash
# aapt v1 over the app's res and every AAR's res (unpacked by module android-deps).
# $1 = the app's src/main (AndroidManifest.xml, res/, assets/), $2 = project.build.directory, $3 = dir of unpacked AARs,
# $4 = list of test-only AARs (their classes.jar go to target/test-aars/<artifactId>/ for surefire).
set -euo pipefail
base=$1; out=$2; aars=$3; testlist=$4
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
gen=$out/generated-sources/r; appres=$out/res-app
rm -rf "$gen" "$appres"; mkdir -p "$gen"

mapfile -t taars < <(tr ':' '\n' < "$testlist")
for aar in "${taars[@]}"; do
  [ -n "$aar" ] || continue
  a=$(basename "$(dirname "$(dirname "$aar")")")
  mkdir -p "$out/test-aars/$a"; unzip -qq -o "$aar" classes.jar -d "$out/test-aars/$a"
done

resargs=(); pkgs=()
for dir in "$aars"/*/; do
  dir=${dir%/}
  [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ] || continue
  resargs+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
done

# The app's res, staged. aapt v1 has no 'navigation' type: res/navigation/X.xml becomes
# res/xml/X.xml plus the alias <item type="navigation" name="X">@xml/X</item>, so R.navigation.X
# and @navigation/X keep working. Forward '@id/x' references become '@+id/x' (aapt v1 needs that).
mkdir -p "$appres"; if [ -d "$base/res" ]; then cp -r "$base/res/." "$appres"; fi
if [ -d "$appres/navigation" ]; then
  mkdir -p "$appres/xml" "$appres/values"
  {
    echo '<resources>'
    for f in "$appres"/navigation/*.xml; do
      n=$(basename "$f" .xml); mv "$f" "$appres/xml/$n.xml"
      echo "  <item type=\"navigation\" name=\"$n\">@xml/$n</item>"
    done
    echo '</resources>'
  } > "$appres/values/navigation_aliases.xml"
  rmdir "$appres/navigation"
fi
find "$appres" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +

assets=(); if [ -d "$base/assets" ]; then assets=(-A "$base/assets"); fi
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 29 \
  -M "$base/AndroidManifest.xml" \
  -S "$appres" "${resargs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$gen" -F "$out/resources.ap_"
# aapt v1 writes long javadoc into every R.java (about 2 MB each, one per package): drop it, as
# javac and kapt otherwise spend most of their time parsing comments.
find "$gen" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +
# The committed R.java and BuildConfig.java are the app's own: drop aapt's R for the app package.
rm -f "$gen/com/norrizo/turkmenistanrailways/R.java"
