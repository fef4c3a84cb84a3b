#!/bin/bash
# Build step run by Maven (initialize): unpacks each copied AAR, unzips its classes (into target/aar-classes for kotlinc and target/classes for the rest) into target/classes and
# compiles the app's resources with every AAR's resources into R sources and target/resources.ap_.
set -e
T=target
mkdir -p $T/classes $T/aar-classes $T/generated-sources/r src/main/assets
S=""; P=""
for a in $T/aars/*.aar; do
  d=${a%.aar}; [ -d "$d" ] || unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then (cd $T/aar-classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/*'); fi
  if [ -d "$d/res" ]; then S="$S -S $d/res"
    # This aapt knows no <id> tag and no format on android: attributes.
    find "$d/res" -name 'values*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' {} +
    # nor ids that a layout names before it declares them.
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.cardview keeps the R.java of the sources.
  if [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ]; then P="$P:$pkg"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "${P#:}"
cp -r $T/aar-classes/. $T/classes/
# Test-only AARs (androidx.test:monitor): their classes.jar for the tests' class path.
for a in $T/test-aars/*.aar; do unzip -qo "$a" classes.jar -d $T/test-aars; done
