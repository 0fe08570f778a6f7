#!/bin/bash
# Android build steps that Maven lacks, shared by both modules (run from the module's folder):
# unpacks each AAR into target/aar/<its repository path>, puts its classes into target/classes,
# links src/main/res with the AARs' res through Debian's aapt into R sources and a resource APK,
# and writes the config that tells Robolectric where these are.
# Arguments: local repository, the AARs (space-separated), extra R packages (colon-separated),
# then extra aapt arguments.
set -e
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
if [ -d src/main/assets ]; then set -- "$@" -A src/main/assets; fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" "$@" \
    -J target/generated-sources/r -F target/resources.apk --extra-packages "$pkgs"
# A <permission> in the manifest makes aapt write Manifest.java; the sources hold their own.
find target/generated-sources/r -name Manifest.java -delete
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/target/resources.apk" \
    "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)" \
    > target/classes/com/android/tools/test_config.properties
