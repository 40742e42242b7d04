# Builds the app with aapt2 and javac (no Gradle or Android SDK here), then runs its test.
set -e
command -v aapt2 || { apt-get update && apt-get install -y aapt; }
npm ci
C=node_modules/@capacitor/android/capacitor/src/main
M=src/main
rm -rf target
mvn -q dependency:copy-dependencies -DoutputDirectory=target
for a in target/*.aar; do unzip -q $a -d ${a%.aar}; done
for r in target/*/res $C/res $M/res; do aapt2 compile --dir $r -o target/$((++n)).zip; done
aapt2 link -o target/app.apk -I target/android-all-*.jar --manifest $M/AndroidManifest.xml -A $M/assets -A $C/assets --java target \
  --custom-package com.getcapacitor.android --extra-packages $(grep -oh 'package="[^"]*' target/*/AndroidManifest.xml | cut -c10- | paste -sd:) target/*.zip
J=$(echo target/*.jar target/*/classes.jar | tr ' ' :)
javac -d target -cp $J $(find src $C/java target -name '*.java')
java -cp target:src/test/resources:$J org.junit.runner.JUnitCore com.welrono.tradingjournal.MainActivityTest
