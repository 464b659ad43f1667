#!/usr/bin/env bash
# Builds the project, then runs the game runner example on standard input
# (or the example class given as $1, e.g. example.LibraryExample).
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:target/monitor-classes.jar:$(cat target/classpath.txt)" "${1:-example.GameRunner}"
