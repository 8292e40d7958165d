#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) after dependency:copy-dependencies put the AARs in target/aar/{main,test}.
# Unpacks AAR classes onto the class path, links all resources with aapt (v1) into target/resources.apk,
# writes R.java for the app and each library, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
x=$t/aar-unpacked
r=$t/generated-sources/r
manifest=$base/src/main/AndroidManifest.xml
pkg=telvofen.mine.craft.apps

# Unpack only when the set of AARs changed (after removing a dependency, run mvn clean).
sum=$(cd "$t/aar" && md5sum main/*.aar test/*.aar)
if [[ ! -f $x/sum || $(cat "$x/sum") != "$sum" ]]; then
  rm -rf "$x"
  mkdir -p "$x/main" "$x/test" "$t/classes" "$t/test-classes"
  for aar in "$t"/aar/main/*.aar "$t"/aar/test/*.aar; do
    n=$(basename "$aar" .aar)
    if [[ $aar == "$t/aar/main/"* ]]; then d=$x/main/$n out=$t/classes
    elif [[ -f $t/aar/main/$n.aar ]]; then continue
    else d=$x/test/$n out=$t/test-classes; fi
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [[ -f $j ]] && unzip -qo "$j" -d "$out"
    done
    # aapt v1 does not know <id name=".."/>, nor android:lStar (API 31; framework-res here is API 29).
    if [[ -d $d/res/values ]]; then
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"[[:space:]]*\/>/d' "$d"/res/values*/*.xml
    fi
  done
  echo "$sum" > "$x/sum"
fi

# Library res of the runtime AARs (test-only AARs bring classes only); R for each library package.
res=(-S "$base/src/main/res")
pkgs=()
for d in "$x"/main/*/; do
  [[ -d $d/res ]] && res+=(-S "$d/res")
  [[ -s $d/R.txt ]] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
assets=()
[[ -d $base/src/main/assets ]] && assets=(-A "$base/src/main/assets")

rm -rf "$r" && mkdir -p "$r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$r" -F "$t/resources.apk" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

# core reads R.styleable.ColorStateListItem_android_lStar: give it the index of ColorStateListItem_lStar.
find "$r" -name R.java -exec sed -i -E \
  's#^([[:space:]]*)public static final int ColorStateListItem_lStar=([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar=\2;#' {} +

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.apk
android_merged_manifest=$manifest
android_custom_package=$pkg
EOF
