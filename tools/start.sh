#!/bin/bash
# The start: builds, then runs the cloud and device stand-ins and MainActivity under Robolectric, reading commands
# (texts | tap LABEL | type LABEL TEXT | back | wait MS | ... | quit; README.md lists them all) on standard input.
# --panels N (or START_PANELS=N): the stand-ins serve N panels (for a Span group), each paired as the first.
set -e
cd "$(dirname "$0")/.."
mkdir -p target
mvn -q -B -ntp test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start-classpath.txt < /dev/null > target/start-build.log 2>&1 \
  || { tail -30 target/start-build.log; exit 1; }
panels="${START_PANELS:-1}"
[ "${1:-}" = "--panels" ] && panels="$2"
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -Dstart.panels="$panels" \
  -cp "target/test-classes:target/classes:target/aar-test/monitor/classes.jar:$(cat target/start-classpath.txt)" host.StartHost
