#!/usr/bin/env bash
# Android resource step, run by exec-maven-plugin at generate-sources:
#  1. unpack each AAR that maven-dependency-plugin copied to target/aar-files/ into target/aars/<name>/,
#     and extract its classes.jar (+ libs/*.jar) into target/classes (javac + Robolectric see them there);
#     test-scope AARs (target/aar-files-test/, i.e. androidx.test:monitor from Robolectric) -> target/test-classes
#  2. aapt: R.java for com.dornetec.tools.soundmeter and every AAR package (--extra-packages, same ids as the apk),
#     plus a binary resource apk (resources.arsc + compiled xml + manifest) that Robolectric loads
#  3. com/android/tools/test_config.properties pointing Robolectric at that apk
set -euo pipefail
JAVA_HOME=$1 CLASSES=$2 AARFILES=$3 TESTCLASSES=$4 BASEDIR=$5 AARS=$6 RDIR=$7 APK=$8 FRAMEWORK=$9 CFGDIR=${10}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

extract() {  # extract ZIP $1 into dir $2 (unzip is much faster than one JVM per jar; jar is the fallback)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && "$JAVA_HOME/bin/jar" xf "$1"); fi
}

rm -rf "$AARS"; mkdir -p "$AARS" "$CLASSES" "$TESTCLASSES"
for f in "$AARFILES"/*.aar; do
  d="$AARS/$(basename "$f" .aar)"
  extract "$f" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$CLASSES"; done
done
rm -rf "$CLASSES/META-INF"   # AAR jar manifests / kotlin_module files; own resources are copied later
for f in "$AARFILES"-test/*.aar; do
  [ -f "$f" ] || continue
  t=$(mktemp -d); extract "$f" "$t"
  for j in "$t"/classes.jar "$t"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$TESTCLASSES"; done
  rm -rf "$t"
done
rm -rf "$TESTCLASSES/META-INF"

res_args=(-S "$BASEDIR/src/main/res")          # app first: leftmost -S wins
pkgs=()
for d in "$AARS"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "${d%/}/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
assets=()
[ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")

rm -rf "$RDIR"; mkdir -p "$RDIR" "$(dirname "$APK")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J "$RDIR" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$APK"

# Robolectric 4.18.1 reads only these three keys (DefaultManifestFactory)
cfg="$CFGDIR/com/android/tools"; mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_resource_apk=$APK
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_custom_package=com.dornetec.tools.soundmeter
PROPS
echo "aapt: ${#pkgs[@]} AARs, $(( ${#res_args[@]} / 2 )) res dirs -> $APK"
