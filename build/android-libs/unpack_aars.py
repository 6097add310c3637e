#!/usr/bin/env python3
"""Unpack the AARs that maven-dependency-plugin copied (repository layout, with POMs).

usage: unpack_aars.py <aars-dir> <classes-dir> <res-out-dir> <assets-out-dir>

* classes.jar and libs/*.jar of every AAR -> <classes-dir> (META-INF/services files are merged;
  manifests, signatures and module-info are skipped; *.kotlin_module files are kept).
* res/ of every AAR that has resources -> <res-out-dir>/<groupId>_<artifactId>/res, rewritten so
  that Debian's aapt (1:10.0.0, framework-res of API 29) accepts it:
    - <id name="x"/>                          -> <item type="id" name="x"/>
    - <macro name="m">v</macro> / @macro/m     -> v inlined, the <macro> removed
    - format= of <attr name="android:..."> inside <declare-styleable> dropped
    - "@id/x" -> "@+id/x" in layout, menu, xml (and navigation, transition) files
    - <dimen name="x">30%</dimen>             -> <item type="dimen" format="fraction" name="x">30%</item>
    - android:lStar (API 31, unknown to the API 29 framework-res) removed everywhere; the
      declare-styleables that lost it are listed in <res-out-dir>/lstar-styleables.txt so that
      aapt.sh puts 0x01010647 back into the generated R.styleable arrays.
* <res-out-dir>/dirs.txt: the res folders, consumers before their dependencies (aapt -S order).
* <res-out-dir>/packages.txt: ':'-joined manifest packages of the AARs that have resources.
* <res-out-dir>/libraries.txt: groupId:artifactId:version<TAB>package<TAB>has-res, for reference.
* assets/ of every AAR -> <assets-out-dir> (first AAR in dirs order wins on a clash).

The work is skipped when the set of AARs has not changed since the last run (stamp file).
"""
import hashlib
import os
import re
import shutil
import sys
import xml.etree.ElementTree as ET
import zipfile

ANDROID_NS = 'http://schemas.android.com/apk/res/android'
POM_NS = '{http://maven.apache.org/POM/4.0.0}'
STAMP_VERSION = '3'  # bump when the rewrites change, so that old outputs are redone


def find_aars(aars_dir):
    """-> list of dicts {g, a, v, aar, pom} from the repository layout."""
    found = []
    for root, _dirs, files in os.walk(aars_dir):
        for f in files:
            if not f.endswith('.aar'):
                continue
            rel = os.path.relpath(root, aars_dir).split(os.sep)
            # <g parts...>/<a>/<v>/<a>-<v>.aar
            if len(rel) < 3:
                continue
            v, a, g = rel[-1], rel[-2], '.'.join(rel[:-2])
            pom = os.path.join(root, f[:-4] + '.pom')
            found.append({'g': g, 'a': a, 'v': v, 'aar': os.path.join(root, f),
                          'pom': pom if os.path.exists(pom) else None})
    found.sort(key=lambda d: (d['g'], d['a']))
    return found


def pom_deps(pom):
    """groupId:artifactId of the compile/runtime dependencies a POM names (no versions needed)."""
    out = []
    if not pom:
        return out
    try:
        root = ET.parse(pom).getroot()
    except ET.ParseError:
        return out
    deps = root.find(POM_NS + 'dependencies')
    if deps is None:
        return out
    for d in deps.findall(POM_NS + 'dependency'):
        g = d.findtext(POM_NS + 'groupId')
        a = d.findtext(POM_NS + 'artifactId')
        scope = (d.findtext(POM_NS + 'scope') or 'compile').strip()
        if g and a and scope in ('compile', 'runtime'):
            out.append((g.strip(), a.strip()))
    return out


def order_consumers_first(libs):
    """Reverse post-order of a DFS over the dependency graph: a library comes before all of its
    dependencies. Roots (nothing depends on them) are visited in name order for a stable output."""
    by_key = {(l['g'], l['a']): l for l in libs}
    edges = {k: [d for d in pom_deps(l['pom']) if d in by_key and d != k] for k, l in by_key.items()}
    has_consumer = {d for k in edges for d in edges[k]}
    post, state = [], {}

    def visit(k):
        stack = [(k, iter(sorted(edges[k])))]
        state[k] = 1
        while stack:
            node, it = stack[-1]
            nxt = next(it, None)
            if nxt is None:
                stack.pop()
                state[node] = 2
                post.append(node)
            elif state.get(nxt, 0) == 0:
                state[nxt] = 1
                stack.append((nxt, iter(sorted(edges[nxt]))))
            # state 1 (a cycle) or 2 (done): nothing to do

    roots = sorted(k for k in by_key if k not in has_consumer)
    for k in roots + sorted(by_key):
        if state.get(k, 0) == 0:
            visit(k)
    return [by_key[k] for k in reversed(post)]


def fingerprint(libs):
    h = hashlib.sha256(STAMP_VERSION.encode())
    h.update(open(__file__, 'rb').read())
    for l in libs:
        st = os.stat(l['aar'])
        h.update(f"{l['g']}:{l['a']}:{l['v']}:{st.st_size}\n".encode())
    return h.hexdigest()


# ---------------------------------------------------------------- classes

SKIP_META = re.compile(r'^META-INF/(MANIFEST\.MF|INDEX\.LIST|[^/]+\.(SF|RSA|DSA|EC)|maven/.*)$', re.I)


def extract_jar(data_or_path, classes_dir, services, origin):
    with zipfile.ZipFile(data_or_path) as jar:
        for info in jar.infolist():
            name = info.filename
            if info.is_dir() or SKIP_META.match(name):
                continue
            if name.endswith('module-info.class'):
                continue
            if name.startswith('META-INF/services/'):
                services.setdefault(name, []).append(jar.read(info).decode('utf-8', 'replace'))
                continue
            dest = os.path.join(classes_dir, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as out:
                out.write(jar.read(info))


def write_services(classes_dir, services):
    for name, parts in services.items():
        seen, lines = set(), []
        for p in parts:
            for line in p.splitlines():
                s = line.split('#')[0].strip()
                if s and s not in seen:
                    seen.add(s)
                    lines.append(s)
        dest = os.path.join(classes_dir, name)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, 'w') as out:
            out.write('\n'.join(lines) + '\n')


# ---------------------------------------------------------------- resources

RE_ID = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
RE_ID_TEXT = re.compile(r'<id\s+name="([^"]+)"\s*>([^<]*)</id>')
RE_MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
RE_MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
RE_STYLEABLE = re.compile(r'(<declare-styleable\s+name="([^"]+)"[^>]*>)(.*?)(</declare-styleable>)', re.S)
RE_ATTR_TAG = re.compile(r'<attr\b[^>]*>')
RE_FORMAT = re.compile(r'\s+format="[^"]*"')


def drop_android_attr_format(body):
    def fix(m):
        tag = m.group(0)
        return RE_FORMAT.sub('', tag) if 'name="android:' in tag else tag
    return RE_ATTR_TAG.sub(fix, body)
RE_LSTAR_ATTR_DECL = re.compile(r'\s*<attr\b[^>]*\bname="android:lStar"[^>]*?(?:/>|>\s*</attr>)')
RE_LSTAR_ITEM = re.compile(r'\s*<item\s+name="android:lStar"\s*>[^<]*</item>')
RE_LSTAR_XML_ATTR = re.compile(r'\s+android:lStar="[^"]*"')
RE_PERCENT_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>')
RE_AT_ID = re.compile(r'"@id/')
XML_DIR_FOR_PLUS_ID = ('layout', 'menu', 'xml', 'navigation', 'transition')


def res_type(dirname):
    return dirname.split('-')[0]


def extract_res(aar_zip, res_root):
    """Extract res/ entries of an open AAR into res_root. Returns the number of files."""
    n = 0
    for info in aar_zip.infolist():
        if info.is_dir() or not info.filename.startswith('res/'):
            continue
        rel = info.filename[len('res/'):]
        if '/' not in rel:
            continue
        dest = os.path.join(res_root, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, 'wb') as out:
            out.write(aar_zip.read(info))
        n += 1
    return n


def res_is_empty(res_root):
    """True when res/ holds nothing but values files without any resource in them."""
    for d in os.listdir(res_root):
        full = os.path.join(res_root, d)
        for f in os.listdir(full):
            if res_type(d) != 'values' or not f.endswith('.xml'):
                return False
            try:
                if len(ET.parse(os.path.join(full, f)).getroot()):
                    return False
            except ET.ParseError:
                return False
    return True


RE_R_NAME = re.compile(r'(?:^|L)((?:[A-Za-z0-9_$]+/)+)R(?:\$[A-Za-z0-9_]+)?(?:;|$)')


def class_utf8_constants(data):
    """The CONSTANT_Utf8 strings of a class file's constant pool."""
    if data[:4] != b'\xca\xfe\xba\xbe':
        return []
    count = int.from_bytes(data[8:10], 'big')
    pos, i, out = 10, 1, []
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
             19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = int.from_bytes(data[pos + 1:pos + 3], 'big')
            out.append(data[pos + 3:pos + 3 + n].decode('utf-8', 'replace'))
            pos += 3 + n
        else:
            pos += 1 + sizes[tag]
            if tag in (5, 6):
                i += 1
        i += 1
    return out


def r_packages_referenced(classes_dir):
    """Packages whose R class the unpacked library classes refer to."""
    found = set()
    for root, _dirs, files in os.walk(classes_dir):
        for f in files:
            if not f.endswith('.class'):
                continue
            with open(os.path.join(root, f), 'rb') as fh:
                data = fh.read()
            if b'/R' not in data:
                continue
            try:
                consts = class_utf8_constants(data)
            except (KeyError, IndexError):
                continue
            for c in consts:
                if '/R' in c:
                    for m in RE_R_NAME.finditer(c):
                        found.add(m.group(1).rstrip('/').replace('/', '.'))
    return found


def iter_xml(res_root):
    for d in sorted(os.listdir(res_root)):
        full = os.path.join(res_root, d)
        if not os.path.isdir(full):
            continue
        for f in sorted(os.listdir(full)):
            if f.endswith('.xml'):
                yield d, os.path.join(full, f)


def read(path):
    with open(path, 'rb') as fh:
        raw = fh.read()
    try:
        return raw.decode('utf-8')
    except UnicodeDecodeError:
        return None


def write(path, text):
    with open(path, 'w', encoding='utf-8', newline='') as fh:
        fh.write(text)


def collect_macros(res_roots):
    macros = {}
    for root in res_roots:
        for d, path in iter_xml(root):
            if res_type(d) != 'values':
                continue
            text = read(path)
            if text and '<macro' in text:
                for m in RE_MACRO.finditer(text):
                    macros.setdefault(m.group(1), m.group(2).strip())
    # macros may refer to macros
    for _ in range(10):
        changed = False
        for k, v in macros.items():
            nv = RE_MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), v)
            if nv != v:
                macros[k] = nv
                changed = True
        if not changed:
            break
    return macros


def rewrite_res(res_root, macros, lstar_styleables):
    for d, path in iter_xml(res_root):
        text = read(path)
        if text is None:
            continue
        orig = text
        kind = res_type(d)
        if '@macro/' in text:
            text = RE_MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), text)
        if 'android:lStar' in text:
            text = RE_LSTAR_XML_ATTR.sub('', text)
        if kind == 'values':
            if '<macro' in text:
                text = RE_MACRO.sub('', text)
            if '<id' in text:
                text = RE_ID.sub(r'<item type="id" name="\1"/>', text)
                text = RE_ID_TEXT.sub(r'<item type="id" name="\1">\2</item>', text)
            if '<declare-styleable' in text:
                def fix_styleable(m):
                    body = m.group(3)
                    body = drop_android_attr_format(body)
                    if 'android:lStar' in body:
                        body2 = RE_LSTAR_ATTR_DECL.sub('', body)
                        if body2 != body:
                            lstar_styleables.add(m.group(2))
                            body = body2
                    return m.group(1) + body + m.group(4)
                text = RE_STYLEABLE.sub(fix_styleable, text)
            if 'android:lStar' in text:
                text = RE_LSTAR_ITEM.sub('', text)
                text = RE_LSTAR_ATTR_DECL.sub('', text)
            if '%' in text and '<dimen' in text:
                text = RE_PERCENT_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        elif kind in XML_DIR_FOR_PLUS_ID:
            if '"@id/' in text:
                text = RE_AT_ID.sub('"@+id/', text)
        if text != orig:
            write(path, text)


def manifest_package(aar_zip):
    try:
        data = aar_zip.read('AndroidManifest.xml')
    except KeyError:
        return None
    m = re.search(rb'<manifest[^>]*?\spackage\s*=\s*"([^"]+)"', data, re.S)
    return m.group(1).decode() if m else None


# ---------------------------------------------------------------- main

def main():
    if len(sys.argv) != 5:
        sys.exit(__doc__)
    aars_dir, classes_dir, res_out, assets_out = (os.path.abspath(p) for p in sys.argv[1:])
    libs = find_aars(aars_dir)
    if not libs:
        sys.exit(f'unpack_aars: no .aar under {aars_dir}')
    stamp = os.path.join(res_out, '.stamp')
    fp = fingerprint(libs)
    outputs = [os.path.join(res_out, n) for n in ('dirs.txt', 'packages.txt', 'lstar-styleables.txt')]
    if (os.path.exists(stamp) and open(stamp).read().strip() == fp and all(map(os.path.exists, outputs))
            and os.path.isdir(classes_dir) and os.listdir(classes_dir)):
        print(f'unpack_aars: {len(libs)} AARs unchanged, nothing to do')
        return

    # This module has no sources or resources of its own: its classes folder holds only what is
    # unpacked here, so it is emptied too (no classes left over from an AAR no longer listed).
    for d in (res_out, assets_out, classes_dir):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)

    ordered = order_consumers_first(libs)
    services = {}
    with_res = []
    lib_lines = []
    for lib in ordered:
        name = f"{lib['g']}_{lib['a']}"
        with zipfile.ZipFile(lib['aar']) as z:
            names = set(z.namelist())
            if 'classes.jar' in names:
                extract_jar(z.open('classes.jar'), classes_dir, services, name)
            for n in sorted(names):
                if n.startswith('libs/') and n.endswith('.jar'):
                    extract_jar(z.open(n), classes_dir, services, name)
            pkg = manifest_package(z)
            lib['pkg'] = pkg
            res_root = os.path.join(res_out, name, 'res')
            nres = extract_res(z, res_root)
            for info in z.infolist():
                if info.filename.startswith('assets/') and not info.is_dir():
                    dest = os.path.join(assets_out, info.filename[len('assets/'):])
                    if not os.path.exists(dest):
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, 'wb') as out:
                            out.write(z.read(info))
        has_res = bool(nres) and not res_is_empty(res_root)
        if has_res:
            with_res.append((lib, res_root, pkg))
        else:
            shutil.rmtree(os.path.join(res_out, name), ignore_errors=True)
        lib_lines.append(f"{lib['g']}:{lib['a']}:{lib['v']}\t{pkg or '-'}\t{'res' if has_res else '-'}")
    write_services(classes_dir, services)

    macros = collect_macros([r for _l, r, _p in with_res])
    lstar = set()
    for _lib, root, _pkg in with_res:
        rewrite_res(root, macros, lstar)

    # R classes are needed for the packages of the AARs that have resources, and for any AAR
    # package that the library classes refer to (a library without res of its own may still read
    # the ids of its dependencies through its own R).
    packages = []
    for _lib, _root, pkg in with_res:
        if pkg and pkg not in packages:
            packages.append(pkg)
    all_pkgs = {p for p in (l.get('pkg') for l in ordered) if p}
    for pkg in sorted(r_packages_referenced(classes_dir) & all_pkgs):
        if pkg not in packages:
            packages.append(pkg)
    write(os.path.join(res_out, 'dirs.txt'), ''.join(r + '\n' for _l, r, _p in with_res))
    write(os.path.join(res_out, 'packages.txt'), ':'.join(packages) + '\n')
    write(os.path.join(res_out, 'lstar-styleables.txt'), ''.join(s + '\n' for s in sorted(lstar)))
    write(os.path.join(res_out, 'libraries.txt'), '\n'.join(lib_lines) + '\n')
    write(stamp, fp + '\n')
    print(f'unpack_aars: {len(libs)} AARs -> classes in {classes_dir}; {len(with_res)} res folders, '
          f'{len(packages)} packages, {len(macros)} macros inlined, lStar removed from {sorted(lstar)}')


if __name__ == '__main__':
    main()
