#!/usr/bin/env bash
# Run by the Maven build (pom.xml, phase initialize) with the build folder as its argument.
# Unpacks the AARs that maven-dependency-plugin copied into <build>/aars: their classes go onto Maven's
# class paths (<build>/classes; test-scope AARs into <build>/test-classes), their res join src/main/res
# as overlays. Debian's aapt2 packages the resources, writes R for the AARs' packages (the committed
# R classes stay the R of their own packages) and Robolectric is pointed at the package.
set -euo pipefail
OUT=$1
BASE=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
UNPACKED=$OUT/aar-unpacked
GEN=$OUT/generated-sources/r
mkdir -p "$UNPACKED" "$OUT/classes" "$OUT/test-classes" "$GEN"

overlays=() packages=()
for aar in "$OUT"/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  name=$(basename "$aar" .aar)
  dir=$UNPACKED/$name
  target=$OUT/classes
  [[ $scope == test ]] && target=$OUT/test-classes
  if [[ ! -f $dir/.done || $aar -nt $dir/.done || ! -f $target/.aar-$name ]]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [[ -f $jar ]] && unzip -q -o "$jar" -d "$target"
    done
    touch "$target/.aar-$name"
    if [[ -d $dir/res ]]; then
      # Debian's aapt2 knows the framework of API 29: leave out newer folders and the constructs it cannot read.
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s/<id name=/<item type="id" name=/g;
        s/<item name="android:lStar"[^>]*>[^<]*<\/item>//g;
        s/<attr name="android:lStar"\s*\/>//g;
        s/\s(android|app):lStar="[^"]*"//g;
        s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
        s/<macro name="[^"]*">[^<]*<\/macro>//g;'
      aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    fi
    touch "$dir/.done"
  fi
  if [[ -f $dir/res.zip ]]; then
    overlays+=(-R "$dir/res.zip")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    case $pkg in com.bumptech.glide|com.garvovel.*|com.elnorio.*) ;; *) packages+=("$pkg");; esac
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[[ -d $BASE/src/main/assets ]] && assets=(-A "$BASE/src/main/assets")
rm -rf "$GEN" "$OUT/app-res.zip"; mkdir -p "$GEN"
aapt2 compile --dir "$BASE/src/main/res" -o "$OUT/app-res.zip"
# Every AAR's res and then the app's are overlays, each later one over the ones before.
aapt2 link -o "$OUT/resources.ap_" -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" --auto-add-overlay \
  --no-version-vectors --java "$GEN" --extra-packages "$extra" "${overlays[@]}" -R "$OUT/app-res.zip" "${assets[@]}"
# The committed R classes are compiled in place of aapt's for their packages.
rm -f "$GEN"/com/garvovel/photoenhancer/R.java "$GEN"/com/garvovel/google/R.java "$GEN"/com/elnorio/baseinfo/R.java

mkdir -p "$OUT/test-classes/com/android/tools"
echo "android_resource_apk=$OUT/resources.ap_" > "$OUT/test-classes/com/android/tools/test_config.properties"
