#!/bin/bash
# Android build steps that Maven lacks, run by each module in its folder: npm packages, the AARs'
# classes into target/classes, R sources and a resource APK from aapt, and Robolectric's config.
# Arguments: local repository, the AARs, extra R packages (colon-separated), extra aapt arguments.
set -e
if [ -f package.json ]; then npm install --no-audit --no-fund --silent; fi
repo=$1 aars=$2 pkgs=$3
shift 3
rm -rf target/aar target/generated-sources/r
mkdir -p target/classes/com/android/tools target/generated-sources/r
res=()
for aar in $aars; do
    dir=target/aar/$(dirname "$(dirname "${aar#$repo/}")")
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qqo "$dir/classes.jar" -d target/classes -x 'META-INF/*'; fi
    if [ -d "$dir/res" ]; then
        # aapt v1 does not take the <id name="x"/> shorthand.
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    # A library whose R the sources already hold keeps that one.
    if [ ! -f "src/main/java/${pkg//.//}/R.java" ]; then pkgs=$pkgs${pkgs:+:}$pkg; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" "$@" \
    -J target/generated-sources/r -F target/resources.apk --extra-packages "$pkgs"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/target/resources.apk" \
    "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)" \
    > target/classes/com/android/tools/test_config.properties
