#!/usr/bin/env python3
"""Copies the files under the given source folders that build/sources.list names into one folder.

Each line of the list is a glob relative to the repo root; a line starting with '!' takes
matching files out again; '#' starts a comment. Later lines win over earlier ones.
"""
import fnmatch, os, shutil, sys

root, out, bases = sys.argv[1], sys.argv[2], sys.argv[3:]
rules = []
with open(os.path.join(root, "build", "sources.list")) as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            rules.append((line[0] != "!", line.lstrip("!")))
bases = [d for d in bases if os.path.isdir(os.path.join(root, d))]
shutil.rmtree(out, ignore_errors=True)
count = 0
for base in bases:
    for dirpath, _, files in os.walk(os.path.join(root, base)):
        for name in files:
            path = os.path.relpath(os.path.join(dirpath, name), root)
            keep = False
            for include, pattern in rules:
                if fnmatch.fnmatchcase(path, pattern):
                    keep = include
            if keep:
                target = os.path.join(out, os.path.relpath(path, base))
                os.makedirs(os.path.dirname(target), exist_ok=True)
                shutil.copy2(os.path.join(root, path), target)
                count += 1
print(f"select-sources: {count} files")
