#!/usr/bin/env bash
# The start: builds the app, then runs the backend stand-in and the app under Robolectric, taking
# commands on standard input (see README). Usage: bash tools/start.sh [data-file.json]
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/broker.sh >&2 || true  # without the broker only the cloud speaker's publish fails
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Dfile.encoding=UTF-8 --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt)" com.example.xxmdb.AppLauncher "$@"
