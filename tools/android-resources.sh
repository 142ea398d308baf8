#!/usr/bin/env bash
# Build step (run by pom.xml at generate-sources): puts the AARs' classes into the class output,
# compiles res/ with the libraries' resources through Debian's aapt2 into the resource file that
# Robolectric loads, and generates the libraries' R classes. The app's own R.java stays in the
# sources, its ids pinned by public.xml, so the generated one is dropped.
set -euo pipefail
shopt -s nullglob
target="$1"
aars="$target/aars"
libres="$target/aar-res"
gen="$target/generated-sources/r"
mkdir -p "$target/classes" "$gen" "$target/aar-files"
rm -rf "$libres" "$gen"/*
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-files/$name/"
  [ "$dir" -nt "$aar" ] || { rm -rf "$dir"; unzip -qo "$aar" -d "$dir"; }
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  mkdir -p "$libres/$name"
  # Android 10's framework resources lack what -v31+ folders and android:lStar name: leave the
  # folders out of the copy, and make lStar an app attr that keeps its R.styleable field name.
  for folder in "$dir"res/*/; do
    [[ "$(basename "$folder")" =~ -v(3[1-9]|[4-9][0-9])($|-) ]] && continue
    cp -r "$folder" "$libres/$name/"
  done
  find "$libres/$name" -name '*.xml' -print0 | xargs -0 -r perl -pi -e \
    's/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g'
done
for aar in "$target"/test-aars/*.aar; do
  mkdir -p "$target/test-classes"
  unzip -qo "$aar" classes.jar -d "$target/test-aars/${aar##*/}.d" && unzip -qo "$target/test-aars/${aar##*/}.d/classes.jar" -d "$target/test-classes"
done
app=$(pwd)/src/main
extra=$(printf '%s\n' "${packages[@]}" | grep -vx 'com.telvinia.wallpapers.hd' | sort -u | paste -sd: -)
assets=()
[ -d "$app/assets" ] && assets=(-A "$app/assets")
# aapt2, from Debian's aapt package, honours public.xml for every type.
flat="$target/aapt2-flat"
mkdir -p "$flat"
overlays=()
for dir in "$libres"/*/; do
  zip="$flat/$(basename "$dir").zip"
  [ -f "$zip" ] || aapt2 compile --dir "$dir" -o "$zip"
  overlays+=(-R "$zip")
done
rm -f "$flat/app.zip"
aapt2 compile --dir "$app/res" -o "$flat/app.zip"
aapt2 link --auto-add-overlay --no-version-vectors \
  --manifest "$app/AndroidManifest.xml" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" --java "$gen" -o "$target/resources.ap_" "${overlays[@]}" -R "$flat/app.zip"
rm -f "$gen/com/telvinia/wallpapers/hd/R.java"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$app/AndroidManifest.xml
android_merged_assets=$app/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.telvinia.wallpapers.hd
PROPS
