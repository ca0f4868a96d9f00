#!/usr/bin/env bash
# Run by Maven after it copied the AARs into target/aars and target/test-aars: puts their classes
# into target/classes and target/test-classes, runs aapt over the app's res and theirs (R.java for
# every package, and the resources apk), and writes the file that tells Robolectric where that apk
# and the manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$PWD/target
rm -rf "$out/libres" "$out/generated-sources/r"
mkdir -p "$out/classes" "$out/libres" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res=() packages=()
for file in "$out"/test-aars/*.aar; do
  unzip -p "$file" classes.jar > "$out/test-aars/classes.jar"
  unzip -qo "$out/test-aars/classes.jar" -d "$out/test-classes"
done
for file in "$out"/aars/*.aar; do
  aar=${file%.aar} name=$(basename "$file" .aar)
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes"
  [ -d "$aar/res" ] || continue
  cp -r "$aar/res" "$out/libres/$name"
  # aapt 1 refuses three forms that these libraries use; rewrite them in the copies.
  find "$out/libres/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$out/libres/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$out/libres/$name")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.obsanix.sattakingg
EOF
