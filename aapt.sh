#!/bin/bash
# Build step run by Maven (initialize): unzips each unpacked AAR's classes into target/classes and
# compiles the app's resources with every AAR's resources into R sources and target/resources.ap_.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r src/main/assets
S=""; P=""
for d in $T/aars/*/; do
  if [ -f "$d/classes.jar" ]; then (cd $T/classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/*'); fi
  if [ -d "$d/res" ]; then S="$S -S $d/res"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.cardview keeps the R.java of the sources.
  if [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ]; then P="$P:$pkg"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "${P#:}"
