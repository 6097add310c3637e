#!/usr/bin/env bash
# Link the app's resources with those of every AAR, using Debian's aapt (API 29 framework-res).
#
#   aapt.sh <manifest> <app-res-dir> <gen-R-dir> <out-dir>
#
# Needs this module built first (target/aar-res from unpack_aars.py). Writes
#   <gen-R-dir>/<package path>/R.java  for the manifest's package and every AAR package in
#                                      target/aar-res/packages.txt (plus com.okta.oidc), all with
#                                      the same ids; android:lStar put back into R.styleable arrays
#   <out-dir>/resources.ap_            the linked resources (Robolectric's android_resource_apk)
#   <out-dir>/R.txt                    text symbols
# <app-res-dir> may be missing or empty. The run is skipped when nothing changed since the last
# one (stamp in <out-dir>). Environment: ANDROID_FRAMEWORK_RES (default
# /usr/share/android-framework-res/framework-res.apk), AAPT (default aapt),
# AAPT_EXTRA_PACKAGES (':'-joined, default com.okta.oidc), PYTHON (default python3).
set -euo pipefail

if [ $# -ne 4 ]; then
  echo "usage: $0 <manifest> <app-res-dir> <gen-R-dir> <out-dir>" >&2
  exit 2
fi
MANIFEST=$(realpath -m "$1")
APP_RES=$(realpath -m "$2")
GEN=$(realpath -m "$3")
OUT=$(realpath -m "$4")

HERE=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)
AAR_RES="$HERE/target/aar-res"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
PYTHON=${PYTHON:-python3}
EXTRA=${AAPT_EXTRA_PACKAGES-com.okta.oidc}

for f in "$MANIFEST" "$FRAMEWORK" "$AAR_RES/dirs.txt" "$AAR_RES/packages.txt"; do
  if [ ! -f "$f" ]; then
    echo "aapt.sh: missing $f (is aapt installed, and was build/android-libs built first?)" >&2
    exit 1
  fi
done
command -v "$AAPT" >/dev/null || { echo "aapt.sh: '$AAPT' not found (apt-get install aapt)" >&2; exit 1; }

APP_PACKAGE=$(sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
if [ -z "$APP_PACKAGE" ]; then
  # package= may sit on a later line than <manifest
  APP_PACKAGE=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
fi
[ -n "$APP_PACKAGE" ] || { echo "aapt.sh: $MANIFEST has no package=" >&2; exit 1; }

# --extra-packages: the AAR packages, then the extra ones; never the app's own package, no repeats.
PACKAGES=$( { tr ':' '\n' < "$AAR_RES/packages.txt"; tr ':' '\n' <<< "$EXTRA"; } \
  | sed '/^[[:space:]]*$/d' | awk -v app="$APP_PACKAGE" '$0 != app && !seen[$0]++' | paste -sd: -)

# -S: the app's res first (it overrides the libraries), then each AAR res, consumers first.
RES_ARGS=()
if [ -d "$APP_RES" ] && [ -n "$(find "$APP_RES" -mindepth 2 -type f -print -quit)" ]; then
  RES_ARGS+=(-S "$APP_RES")
fi
while IFS= read -r d; do
  [ -n "$d" ] && RES_ARGS+=(-S "$d")
done < "$AAR_RES/dirs.txt"

mkdir -p "$GEN" "$OUT"
STAMP="$OUT/.aapt-stamp"
FINGERPRINT=$( {
  echo "$PACKAGES"; cat "$AAR_RES/dirs.txt" "$AAR_RES/.stamp" 2>/dev/null
  md5sum "$0" "$HERE/fix_r_lstar.py" "$MANIFEST"
  if [ -d "$APP_RES" ]; then (cd "$APP_RES" && find . -type f -printf '%P %s %T@\n' | sort); fi
  if [ -d "$(dirname "$APP_RES")/assets" ]; then (cd "$(dirname "$APP_RES")/assets" && find . -type f -printf 'assets/%P %s %T@\n' | sort); fi
  echo "$GEN"
} | md5sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$FINGERPRINT" ] && [ -f "$OUT/resources.ap_" ] \
   && [ -n "$(find "$GEN" -name R.java -print -quit)" ]; then
  echo "aapt.sh: resources unchanged, nothing to do"
  exit 0
fi
rm -f "$STAMP"
# Only R.java files of aapt live in the generated folder: start it empty so none is stale.
find "$GEN" -mindepth 1 -delete

# aapt only accepts a manifest file named AndroidManifest.xml.
AAPT_MANIFEST="$MANIFEST"
if [ "$(basename "$MANIFEST")" != AndroidManifest.xml ]; then
  mkdir -p "$OUT/manifest"
  cp "$MANIFEST" "$OUT/manifest/AndroidManifest.xml"
  AAPT_MANIFEST="$OUT/manifest/AndroidManifest.xml"
fi

LOG="$OUT/aapt.log"
set +e
"$AAPT" package -f -m \
  --auto-add-overlay --no-version-vectors --max-res-version 29 \
  -M "$AAPT_MANIFEST" \
  -I "$FRAMEWORK" \
  $( [ -d "$(dirname "$APP_RES")/assets" ] && echo -A "$(dirname "$APP_RES")/assets" ) \
  "${RES_ARGS[@]}" \
  -J "$GEN" \
  -F "$OUT/resources.ap_" \
  --output-text-symbols "$OUT" \
  ${PACKAGES:+--extra-packages "$PACKAGES"} >"$LOG" 2>&1
rc=$?
set -e
# "Invalid ID 0x00000000." is printed twice by this aapt and is harmless.
grep -v '^Invalid ID 0x00000000\.$' "$LOG" >&2 || true
if [ $rc -ne 0 ]; then
  echo "aapt.sh: aapt failed ($rc), see $LOG" >&2
  exit $rc
fi

"$PYTHON" "$HERE/fix_r_lstar.py" "$AAR_RES/lstar-styleables.txt" "$GEN" "$OUT/R.txt"
echo "$FINGERPRINT" > "$STAMP"
echo "aapt.sh: $OUT/resources.ap_ and R.java for $APP_PACKAGE + $(tr ':' '\n' <<< "$PACKAGES" | grep -c .) library packages in $GEN"
