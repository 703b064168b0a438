#!/bin/bash
# Builds the app and runs its Robolectric test.
set -e
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]' -types jar aar bundle
mkdir -p target/assets target/gen target/classes/com/android/tools
capacitor=node_modules/@capacitor/android/capacitor/src/main
for aar in target/lib/*.aar; do unzip -qo $aar -d target/lib/$(basename $aar .aar); done
sed -i 's/<id name=/<item type="id" name=/' target/lib/*/res/values/values.xml
cp -r $capacitor/assets/. src/main/assets/. target/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/lib/android-all-*.jar -S $capacitor/res $(printf ' -S %s' target/lib/*/res) \
  -A target/assets -J target/gen -F target/resources.apk --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/lib/*/AndroidManifest.xml | paste -sd:)
classpath=target/classes:$(ls target/lib/*.jar target/lib/*/classes.jar | paste -sd:)
javac -d target/classes -cp $classpath $(find $capacitor/java target/gen src -name '*.java')
echo android_resource_apk=target/resources.apk > target/classes/com/android/tools/test_config.properties
java -cp $classpath org.junit.runner.JUnitCore com.zallanor.servix.MainActivityTest
