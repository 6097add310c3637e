#!/usr/bin/env python3
"""Rebuilds the '!' lines of build/sources.list: puts every file back in, compiles the app module
from empty class folders, takes out each file that the compilers reject, and repeats until the
build compiles. Run from anywhere in the repo after the project's sources changed:
    python3 build/refresh-list.py [--keep]     (--keep: start from the current '!' lines)
"""
import os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
lst = os.path.join(root, "build", "sources.list")
target = os.path.join(root, "build", "app", "target")
if "--keep" not in sys.argv:
    with open(lst) as f:
        kept = [l for l in f if not l.startswith("!")]
    with open(lst, "w") as f:
        f.writelines(kept)
env = dict(os.environ, MAVEN_OPTS=os.environ.get("MAVEN_OPTS", "-Xmx6g -XX:+UseParallelGC"))
for rnd in range(1, 40):
    for d in ("classes", "test-classes"):
        shutil.rmtree(os.path.join(target, d), ignore_errors=True)
    log = subprocess.run(["mvn", "-B", "-o", "test-compile", "-pl", "build/app", "-am"], cwd=root, env=env,
                         stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True, errors="replace").stdout
    if "BUILD SUCCESS" in log:
        print(f"round {rnd}: the build compiles")
        break
    out = set()
    for m in re.finditer(r"^\[ERROR\] (/\S+?\.(?:kt|java))[:\s]", log, re.M):
        for folder, base in (("selected-src/", ("src/main/java/", "stubs/src/main/java/")),
                             ("selected-test-src/", ("src/test/java/",))):
            if "/" + folder in m.group(1):
                rel = m.group(1).split("/" + folder, 1)[1]
                out.update("!" + b + rel for b in base if os.path.exists(os.path.join(root, b, rel)))
    for m in re.finditer(r"^    class ([\w.]+).*, unresolved supertypes", log, re.M):
        path = m.group(1).replace(".", "/")
        out.update("!src/main/java/" + path + ext for ext in (".kt", ".java")
                   if os.path.exists(os.path.join(root, "src/main/java", path + ext)))
    if not out:
        sys.exit(f"round {rnd}: the build fails, but not on a source file:\n" + log[-3000:])
    print(f"round {rnd}: {len(out)} files out")
    with open(lst, "a") as f:
        f.write("".join(line + "\n" for line in sorted(out)))
