#!/usr/bin/env bash
# Build step run by pom.xml: opens the AARs that copy-dependencies left in TARGET/aars, puts their
# classes beside the app's, compiles src/main/res with theirs through Debian's aapt into one
# resource apk, writes the R classes of the libraries that read their own, and tells Robolectric
# where the manifest and the resource apk are.
# Usage: bash resources.sh TARGET
set -euo pipefail
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
# bgc.bgctrades.com.R and androidx.fragment.R are the first commit's: aapt writes neither.
packages=androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.lifecycle.runtime
packages+=:androidx.lifecycle.viewmodel:androidx.savedstate:androidx.swiperefreshlayout

rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=(-S src/main/res)
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
done
# This aapt reads no <id name="…"/> shorthand.
find "$target/aar" -path '*/res/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +

aapt package -f --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
    -F "$target/resources.ap_" -m -J "$target/generated-sources/r" \
    --custom-package "${packages%%:*}" --extra-packages "${packages#*:}"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=bgc.bgctrades.com
EOF
