#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): makes the unpacked AARs usable.
# - each AAR's classes.jar goes into target/classes (androidx.test's into target/test-classes),
#   without META-INF and module-info.class;
# - Debian's aapt makes R (app package and every AAR's package) and the resource table
#   target/resources.ap_ from src/main/res and every AAR's res, linked against framework-res.apk.
set -euo pipefail
target="$1"; framework="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aars"; gen="$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-classes" "$gen" "$aars"
for aar in "$target"/aar-files/*.aar; do
  dir="$aars/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then rm -rf "$dir"; unzip -q -o "$aar" -d "$dir"; fi
done
res_args=(); packages=()
for dir in "$aars"/*/; do
  dir="${dir%/}"
  dest="$target/classes"; case "$(basename "$dir")" in androidx.test.*) dest="$target/test-classes";; esac
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -x 'META-INF/*' '*module-info.class' -d "$dest" 2>/dev/null || [ $? -eq 11 ]
  fi
  if [ -d "$dir/res" ] && [ "$dest" = "$target/classes" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -f "$dir/AndroidManifest.xml" ] && [ "$dest" = "$target/classes" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
  --extra-packages "$extra" -I "$framework" -F "$target/resources.ap_"
