#!/usr/bin/env bash
# Called by the Maven build (generate-sources, see pom.xml): opens the AARs that
# maven-dependency-plugin copied to target/aar/{main,test}, runs Debian's aapt2 over
# the app's res and the AARs' res (R classes in target/generated-sources/r, the
# resource apk target/spread.ap_ that Robolectric loads), and puts the AARs'
# classes on the class path (target/classes, target/test-classes).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# R packages that the project itself holds (given R.java files keep their numbers).
GIVEN_R="androidx.lifecycle.runtime com.lanvotia.packaar"
# The project's own R packages besides the app's.
OWN_R="com.gemini.cloud.network.processor com.hz.stat com.quatevex.newmedia.imagepicker"
# R packages of the stand-ins in stubs/ (their resources are in stubs/res).
STUB_R="com.mob.secverify"

rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/generated-sources/r" "$T/classes" "$T/test-classes"

# aapt2: each res directory is compiled on its own, then all are linked in one package. The app's
# res and the stand-ins' come last as overlays, so theirs win. (aapt2, not aapt: public.xml pins
# the given R's attributes at type 0x04, and aapt allows attributes only at type 0x01.)
rm -rf "$T/res-compiled"
mkdir -p "$T/res-compiled"
res_args=() extra=()
for kind in main test; do
  for aar in "$T"/aar/$kind/*/*.aar; do
    [ -e "$aar" ] || continue
    dir="$T/aar-x/$kind/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    out="$T/classes"; [ $kind = test ] && out="$T/test-classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ $kind = main ] || continue
    if [ -d "$dir/res" ]; then
      flat="$T/res-compiled/$(basename "$dir").zip"
      aapt2 compile --dir "$dir/res" -o "$flat"
      res_args+=(-R "$flat")
    fi
    pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -s "$dir/R.txt" ] && [[ " $GIVEN_R " != *" $pkg "* ]]; then extra+=("$pkg"); fi
  done
done
for p in $OWN_R $STUB_R; do extra+=("$p"); done
for own in stubs/res src/main/res; do
  flat="$T/res-compiled/$(echo "$own" | tr / -).zip"
  aapt2 compile --dir "$own" -o "$flat"
  res_args+=(-R "$flat")
done

extra_arg=()
[ ${#extra[@]} -gt 0 ] && extra_arg=(--extra-packages "$(IFS=:; echo "${extra[*]}")")
aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${res_args[@]}" "${extra_arg[@]}" --java "$T/generated-sources/r" -o "$T/spread.ap_"

# The backend stand-in's task app (stubs/server/task-app): the APK it serves for download.
mkdir -p "$T/classes/server"
aapt2 link --manifest stubs/server/task-app/AndroidManifest.xml -I "$FRAMEWORK" -o "$T/classes/server/task-app.apk"
