#!/usr/bin/env bash
# Build step run by Maven (generate-sources): the parts of an Android build that Maven lacks.
# 1. copies src/main/java to target/build-src, less the files listed in out-of-build.txt;
# 2. unpacks each AAR (copied to target/aar-files) and puts its classes beside the app's classes;
# 3. runs aapt over the manifest and every res folder: R for every package, and the .ap_ that
#    Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target

rm -rf $T/build-src && cp -r src/main/java $T/build-src
sed '/^\s*\(#\|$\)/d' out-of-build.txt | while read -r f; do rm -f "$T/build-src/${f#src/main/java/}"; done

rm -rf $T/aars
for aar in $(find $T/aar-files -name '*.aar'); do
  d=$T/aars/${aar#$T/aar-files/}; mkdir -p "$d" && unzip -qo "$aar" -d "$d"
done
mkdir -p $T/classes $T/test-classes/com/android/tools
for jar in $(find $T/aars -name classes.jar -o -path '*/libs/*.jar'); do
  case $jar in */androidx/test/*) dest=$T/test-classes ;; *) dest=$T/classes ;; esac
  unzip -qo "$jar" -d $dest
done

# Packages whose R.java the first commit holds keep theirs; aapt writes R for all the others.
own_r="androidx.cardview androidx.lifecycle.ktx androidx.lifecycle.runtime androidx.lifecycle.viewmodel.ktx androidx.lifecycle.viewmodel.savedstate androidx.savedstate.ktx"
modules="cn.lordarel.migutv.libcore cn.lordarel.migutv.libdisplay cn.lordarel.migutv.setting cn.lordarel.migutv.libpay
cn.lordarel.migutv.libplaydetail cn.lordarel.migutv.libmediaplayer cn.lordarel.migutv.libfeed cn.lordarel.migutv.liblegodisplay
cn.lordarel.migutv.libad cn.lordarel.migutv.video.playing cn.lordarel.migutv.sdk.matchhalf
com.valrerex.capability.mguniformmp.assembleaar com.valrerex.capability.awesome com.valrerex.mgplugin.core com.zendarel"
res_args=() pkgs=$modules
for d in */src/main/res; do res_args+=(-S "$d"); done
for m in $(find $T/aars -name AndroidManifest.xml | sort); do
  dir=$(dirname "$m")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  case " $own_r " in *" $pkg "*) ;; *) pkgs="$pkgs $pkg" ;; esac
  # these three declare ids as <id name=…/>, which aapt v1 refuses: their ids are in libcore's res
  case $dir in */lifecycle-runtime/*|*/lifecycle-viewmodel/*|*/savedstate/savedstate/*) continue ;; esac
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(echo $pkgs | tr ' ' '\n' | sort -u | grep -vx cn.lordarel.migutv | paste -sd:)"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=cn.lordarel.migutv
PROPS
