#!/usr/bin/env bash
# Builds the Android resources with Debian's aapt: the R classes of the app and of the libraries
# whose classes read their own R, the resources apk that Robolectric reads, and test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
target=${1:-target}
android_all=${2:-$HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar}
framework=/usr/share/android-framework-res/framework-res.apk
out_r=$target/generated-sources/r
libres=$target/aar-res
apk=$target/resources.ap_
stamp=$target/aapt.stamp

if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml build/aapt.sh $target/aar-files -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi

# Unpack the AARs: their classes (classes.jar, libs/*.jar) into one folder, the rest beside
rm -rf $target/aar $target/aar-classes
mkdir -p $target/aar $target/aar-classes
for f in $target/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  unzip -q -o "$f" -d "$target/aar/$name"
  for jar in "$target/aar/$name/classes.jar" "$target/aar/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $target/aar-classes
  done
done
# The WeChat SDK's classes say class version 51 but carry no stack map frames, which Android never
# reads and the JVM requires: as version 50 the JVM verifies them by type inference instead.
python3 - $target/aar-classes/com/tencent/mm <<'EOF'
import os, sys
for root, _, files in os.walk(sys.argv[1]):
    for name in files:
        path = os.path.join(root, name)
        data = bytearray(open(path, 'rb').read())
        if name.endswith('.class') and data[6:8] == b'\x00\x33':
            data[7] = 0x32
            open(path, 'wb').write(data)
EOF

rm -rf "$out_r" "$libres"
mkdir -p "$out_r" "$libres"
packages=(com.melnodex.live)
resargs=(-S src/main/res)
for dir in $target/aar/*/; do
  name=$(basename "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  # the support-library AARs (beside bga-banner) define attributes that androidx redefines: classes only
  [[ "$name" == com.android.support.* ]] && continue
  mkdir -p "$libres/$name"
  # aapt links against the API 29 framework: leave out the folders and attributes it does not know
  for sub in "$dir"res/*/; do
    q=$(basename "$sub")
    if [[ "$q" =~ -v(3[0-9])($|-) ]]; then continue; fi
    cp -r "$sub" "$libres/$name/"
  done
  resargs+=(-S "$libres/$name")
  [ -n "$pkg" ] && packages+=("$pkg")
done
aapt dump resources "$framework" | grep -oE "spec resource 0x0101[0-9a-f]+ android:attr/[A-Za-z_]+" \
  | sed 's|.*attr/||' > $target/framework-attrs.txt
rm -f $target/dropped-attrs.txt
python3 build/sanitize_res.py $target/framework-attrs.txt $target/dropped-attrs.txt "$libres"/*
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${resargs[@]}" -I "$framework" \
  -J "$out_r" --extra-packages "$extra" -F "$apk" $( [ -d src/main/assets ] && echo -A src/main/assets )

python3 build/sanitize_res.py --patch-r "$out_r" $target/dropped-attrs.txt "$android_all"

props=$target/generated-test-resources/com/android/tools
mkdir -p $props
cat > $props/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath $apk)
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zmm.live
PROPS
touch "$stamp"
