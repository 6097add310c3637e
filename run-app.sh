#!/usr/bin/env bash
# Starts the stand-in server (stubs/server) on 127.0.0.1:${PORT:-8089}, then the app under Robolectric
# with the screen driver in the foreground (commands on standard input; see README "Start the program").
# Builds first when something changed since the last build, or with --build.
# Extra arguments go to the driver's JVM, e.g. -Ddriver.activity=<class> -Ddriver.application=<class>.
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-8089}
cp_app=build/app/target/classpath.txt cp_srv=stubs/server/target/classpath.txt
build=no
if [ "${1:-}" = --build ]; then build=yes; shift; fi
if [ ! -f $cp_app ] || [ ! -f $cp_srv ] || [ ! -f build/app/target/test-classes/com/ixsatix/travel/driver/AppDriver.class ] \
   || [ -n "$(find src stubs build pom.xml -path '*/target' -prune -o -type f -newer $cp_app -print -quit)" ]; then
  build=yes
fi
if [ $build = yes ]; then
  echo "building (a few minutes)..."
  export MAVEN_OPTS="-Xmx6g -XX:+UseParallelGC"
  mkdir -p build/app/target && log=build/app/target/run-app-build.log
  # the Kotlin compile loads build/kae's plugin jar, which only the package phase makes
  [ -f build/kae/target/kae-plugin.jar ] || mvn -B -pl build/kae package < /dev/null > $log 2>&1 || { tail -40 $log; exit 1; }
  mvn -B -pl build/app,stubs/server -am test-compile dependency:build-classpath \
      -Dmdep.outputFile=target/classpath.txt < /dev/null > $log 2>&1 || { tail -40 $log; echo "(whole log: $log)"; exit 1; }
  touch $cp_app
fi

if (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null; then
  echo "port $port is taken: using the server that listens there"
else
  java -cp "stubs/server/target/classes:$(cat $cp_srv)" stubs.server.StubServer "$port" \
      > >(sed -u 's/^/[server] /') 2>&1 &
  server=$!
  trap 'kill $server 2>/dev/null' EXIT
  for _ in $(seq 100); do (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null && break; sleep 0.1; done
fi

java -Xmx2g -Drobolectric.usePreinstrumentedJars=false -Djava.security.properties=stubs/android-keystore.security -Dstubs.server="http://127.0.0.1:$port/" "$@" \
    -cp "build/app/target/test-classes:build/app/target/classes:$(cat $cp_app)" com.ixsatix.travel.driver.AppDriver
