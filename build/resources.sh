#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): unpacks the classes of the AARs that Maven copied to
# target/aars, compiles the app's resources with those of the AARs through Debian's aapt (v1) into
# target/resources.apk, generates R for the library packages, and tells Robolectric where all is.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" "$T/res-gen"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/res-gen" "$T/classes" "$T/test-classes/com/android/tools"

unjar() { unzip -qo "$1" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; }

res_args=(-S src/main/res)
packages=()
for aar in "$T"/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    unzip -qo "$aar" -d "$dir"
    if [ -f "$T/aars/main/$name.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unjar "$jar" "$out"; done
    [ "$out" = "$T/classes" ] || continue
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview keeps its own R class in src/main/java
    [ "$package" = androidx.cardview ] || [ ! -s "$dir/R.txt" ] || packages+=("$package")
    if [ -d "$dir/res" ]; then
        # aapt v1 does not know aapt2's <id name="x"/> shorthand
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res_args+=(-S "$dir/res")
    fi
done

extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res_args[@]}" \
    -A src/main/assets -J "$T/generated-sources/r" --custom-package "${packages[0]}" --extra-packages "$extra" \
    --output-text-symbols "$T/res-gen" -F "$T/resources.apk"

# aapt v1 insists on attr being type 1; the kept R classes have anim there and attr at 3.
java build/SwapTypes.java "$T/resources.apk" "$T/generated-sources/r" "$T/res-gen/R.txt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=com.video.prankvideocallandchat
PROPS
