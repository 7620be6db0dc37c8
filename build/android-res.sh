# Unpacks each AAR's classes into target/classes and makes R.java + target/resources.apk with Debian's aapt.
set -euo pipefail
EXTRA=${1:-}; FW=/usr/share/android-framework-res/framework-res.apk; M=src/main/AndroidManifest.xml; T=target
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
rm -rf $T/aars $T/generated-sources/r
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(-S src/main/res); refs=$T/aars/r-refs.txt; : > $refs
IFS=: read -r -a aars < $T/aars.txt || true
i=0
for aar in "${aars[@]}"; do
  i=$((i+1)); d=$T/aars/$(printf %02d $i)-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -qo "$jar" -d $T/classes
      unzip -p "$jar" | { grep -aoE '[a-z][A-Za-z0-9_/]*/R\$[a-z]+' || true; } >> $refs  # R classes used
    fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done
extra=$( { sed 's|/R\$.*||; s|/|.|g' $refs; tr : '\n' <<< "$EXTRA"; } \
  | { grep -vx -e android -e '' || true; } | sort -u | paste -sd: -)
opt=(); if [ -d src/main/assets ]; then opt+=(-A src/main/assets); fi
if [ -n "$extra" ]; then opt+=(--extra-packages "$extra"); fi
aapt package -f -m --auto-add-overlay -M $M "${res[@]}" "${opt[@]}" -I $FW -J $T/generated-sources/r -F $T/resources.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/$M" "$PWD/$T/resources.apk" "$(pkg_of $M)" > $T/test-classes/com/android/tools/test_config.properties
