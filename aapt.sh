#!/usr/bin/env bash
# Build step that Maven runs before compiling: puts the classes of each AAR where javac and
# Robolectric find them, links the app's res with the AARs' res through Debian's aapt into R and
# target/app.apk, and points Robolectric at that APK.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
args=() pkgs=()
for f in "$t"/aars/test/*.aar; do
    n=$(basename "$f" .aar) d=$t/aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    out=$t/test-classes
    [ -f "$t/aars/main/$n.aar" ] && out=$t/classes
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
    # utilcodex's res needs AppCompat, and test AARs' res is not the app's.
    [[ $out == "$t/classes" && $n != utilcodex* ]] || continue
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    [ -d "$d/res" ] || continue
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)" *\/>/<item type="id" name="\1"\/>/g' {} +
    args+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$t/generated-sources/r" -F "$t/app.apk"
printf '%s\n' "android_resource_apk=$t/app.apk" "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
    android_custom_package=com.lhzydw.sjjwgj > "$t/test-classes/com/android/tools/test_config.properties"
