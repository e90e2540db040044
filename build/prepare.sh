#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml). From the project's root it:
#  1. takes each AAR's classes into target/classes and its resources into target/aar/<name>,
#  2. makes the app's and the libraries' R classes and the binary resources with Debian's aapt,
#  3. lays out target/sources: src/main/java and stubs/ less the files on the left-out list in
#     README.md (all of them when the first argument is "none"),
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
mode=${1:-list}
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MIN_SDK=26
TARGET_SDK=34

# 1. AARs, redone only when the set of AARs changes.
if ! cmp -s "$T/aars.txt" "$T/aar/aars.txt" 2>/dev/null; then
  rm -rf "$T/aar"
  mkdir -p "$T/aar" "$T/classes"
  tr ':' '\n' < "$T/aars.txt" | while read -r aar; do
    [ -n "$aar" ] || continue
    dir="$T/aar/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes"; fi
    done
    if [ -d "$dir/res" ]; then
      # What Debian's aapt can't read in the copies: the short <id name=".."/> tag, attributes and
      # colours newer than the framework-res it links against.
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
        -e 's#[[:space:]]android:lStar="[^"]*"##g' \
        -e 's#<item name="android:lStar"[^<]*</item>##g' -e 's#<attr name="android:lStar"[^>]*/>##g' \
        -e 's#@android:color/system_[a-z0-9_]*#\#FF808080#g' {} +
    fi
  done
  cp "$T/aars.txt" "$T/aar/aars.txt"
fi

# 2. R classes and the resources file.
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
args=()
packages=()
for dir in "$T"/aar/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -S src/main/res "${args[@]}" --extra-packages "$extra"

# 3. The sources that are compiled.
rm -rf "$T/sources"
mkdir -p "$T/sources"
left_out=$(mktemp)
if [ "$mode" = list ]; then
  sed -n '/<!-- left-out:start -->/,/<!-- left-out:end -->/p' README.md |
    grep -oE '^(src/main/java|stubs)/[^[:space:]]+' | sort -u > "$left_out"
fi
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | sort |
    while read -r f; do
      grep -qxF "$root/$f" "$left_out" && continue
      mkdir -p "$T/sources/$(dirname "$f")"
      ln -s "$PWD/$root/$f" "$T/sources/$f"
    done
done
rm -f "$left_out"

# 4. Robolectric's view of the app.
mkdir -p "$T/test-classes/com/android/tools" "$T/assets"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$T/assets
android_custom_package=com.zenrono.auditguard
EOF
