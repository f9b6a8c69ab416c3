#!/usr/bin/env bash
# Does what the Android Gradle plug-in would, before compilation (called by the pom, with target/):
# unpacks the AARs into target/classes, compiles the resources with Debian's aapt into the table that
# Robolectric reads, writes R for the app and every package whose R the code names, generates the
# binding classes, and copies the sources to compile (src/main/java less build/excludes.txt).
set -euo pipefail
T=$1
cd "$(dirname "$0")/.."
G=$T/generated-sources
mkdir -p "$T/classes" "$T/test-classes" "$G/r" "$G/binding"
res=()
pkgs=com.caldatra.base:com.caldatra.spirit:com.caldatra.calendar:com.yalantis.ucrop:cn.ftimage.dravelin:com.google.android.cameraview
for aar in "$T"/aars/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt v1 takes neither <id name=".."/>, nor a format on android: attrs, nor "@id/" for a new id.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*"[[:space:]]+(name="android:)/<attr \1/g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
  fi
  case $(basename "$d") in monitor-*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true; fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs=$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
rm -rf "$G/r" && mkdir -p "$G/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$G/r" --extra-packages "$pkgs" -F "$T/resources.ap_"
rm -rf "$G/binding"
java build/BindingGen.java src/main/java src/main/res "$G/binding"
# The replacement server (stubs/server): the hosts it answers for, on a loopback address of this build
# (so builds side by side don't meet), its key for those names, and the trust store that holds its certificate.
ip=127.0.$((RANDOM % 250 + 1)).$((RANDOM % 250 + 1))
sed "/localhost/!s/^127\.0\.0\.1/$ip/" stubs/server/hosts > "$T/hosts"
if [ ! -f "$T/server.p12" ] || [ stubs/server/hosts -nt "$T/server.p12" ]; then
  san=$(grep -v '^#' stubs/server/hosts | awk '{for (i = 2; i <= NF; i++) printf "dns:%s,", $i}' | sed 's/,$//')
  rm -f "$T/server.p12" "$T/truststore.p12" "$T/server.crt"
  keytool -genkeypair -alias replacement -keyalg RSA -keysize 2048 -validity 3650 -dname CN=replacement -ext "SAN=$san" \
    -keystore "$T/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit 2>/dev/null
  keytool -exportcert -alias replacement -keystore "$T/server.p12" -storepass changeit -file "$T/server.crt" 2>/dev/null
  keytool -importcert -noprompt -alias replacement -file "$T/server.crt" -keystore "$T/truststore.p12" -storetype PKCS12 -storepass changeit 2>/dev/null
fi
rm -rf "$T/src" && mkdir -p "$T/src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | grep -v -F -f <(grep -v '^#' ../../../build/excludes.txt | grep .) \
  | xargs cp --parents -t "$T/src")
