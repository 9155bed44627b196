#!/usr/bin/env bash
# Unpacks the AARs for javac and surefire and runs Debian's aapt (called by the pom in generate-sources).
set -e
base="$1"
t="$base/target"
mkdir -p "$t/aars" "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/generated-test-resources/com/android/tools"

unpack() { # $1 aar, $2 classes dir
  local d="$t/aars/$(basename "$1" .aar)"
  [ -d "$d" ] || unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qqo "$j" -x 'META-INF/*' -d "$2" || [ $? = 11 ]; }
  done
  true
}

res=() pkgs=()
for a in "$t"/aar-main/*.aar; do
  unpack "$a" "$t/classes"
  d="$t/aars/$(basename "$a" .aar)"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for a in "$t"/aar-test/*.aar; do
  [ -f "$t/aar-main/$(basename "$a")" ] || unpack "$a" "$t/test-classes"
done
unzip -qqo "$t/arch/arch-relocated.jar" -x 'META-INF/*' -d "$t/classes"

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" --ignore-assets '.*:*.txt' \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
# aapt refuses asset names in Chinese (the agreement texts): add them to the apk with UTF-8 names
(cd "$base/src/main" && python3 -c 'import sys, zipfile; z = zipfile.ZipFile(sys.argv[1], "a"); [z.write(f) for f in sys.argv[2:]]' "$t/resources.ap_" assets/*.txt)

cat > "$t/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.galtevo.gczb
EOF
