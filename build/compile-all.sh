#!/usr/bin/env bash
# Compiles every file under src/main/java and stubs/, ignoring the left-out list in README.md, and
# prints each file that still fails with its first error. Kotlin is compiled as a whole; the Java
# files are then compiled against the classes of the normal build. Logs: target/compile-all/.
set -uo pipefail
cd "$(dirname "$0")/.."
out=target/compile-all
rm -rf "$out"
mkdir -p "$out/classes"

echo "Normal build (left-out list in force)..."
mvn -B -q compile > "$out/normal.log" 2>&1 || echo "  the normal build fails too: see $out/normal.log"

echo "Kotlin, every file..."
mvn -B -Dleft.out=none compile > "$out/kotlin.log" 2>&1
grep -E '^\[ERROR\] file://|^e: file://' "$out/kotlin.log" | sed -E 's#^(\[ERROR\] |e: )file://##' | sort -u > "$out/kotlin-errors.txt"

echo "Java, every file..."
find target/sources target/generated-sources/r -name '*.java' > "$out/java-files.txt"
javac -d "$out/classes" -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 \
  -cp "target/classes:$(cat target/classpath.txt)" @"$out/java-files.txt" > "$out/java.log" 2>&1
grep -E '^[^ ].*\.java:[0-9]+: error:' "$out/java.log" > "$out/java-errors.txt"

# Back to the normal layout of target/sources.
bash build/prepare.sh list > /dev/null 2>&1

cat "$out/kotlin-errors.txt" "$out/java-errors.txt" |
  sed -E 's#^(/[^:]*/)?target/sources/##; s#^'"$PWD"'/##' |
  awk -F: '!seen[$1]++ { first[$1] = $0; order[++n] = $1 } { count[$1]++ }
           END { for (i = 1; i <= n; i++) printf "%4d  %s\n", count[order[i]], first[order[i]]; printf "%d files fail\n", n }'
