#!/usr/bin/env bash
# Builds the app's native library (src/main/cpp) for this machine, where Robolectric's JVM loads it.
# Run by the pom (exec-maven-plugin, generate-resources). Args: <basedir> <build dir>
set -euo pipefail
BASEDIR=$1; OUT=$2/native
JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" \
  -o "$OUT/libnative-lib.so" "$BASEDIR/src/main/cpp/native-lib.c"
