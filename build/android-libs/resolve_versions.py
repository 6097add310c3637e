#!/usr/bin/env python3
"""Gradle-like resolver over Maven POMs: highest requested version wins, hard ranges [x,x] -> x,
androidx-style constraints (a POM's own dependencyManagement) applied to modules in the graph.
Usage: resolve_versions.py direct-libraries.txt  (lines g:a:v:type). Fetches missing POMs with mvn."""
import os, re, sys, subprocess, xml.etree.ElementTree as ET, functools
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

missing = set()
pending = set()
def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x)) and x not in missing]
    if not gavs: return
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" for g, a, v in gavs)
    os.makedirs('/tmp/resolver/fetch', exist_ok=True)
    open('/tmp/resolver/fetch/pom.xml', 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>f</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-f', '/tmp/resolver/fetch/pom.xml', 'dependency:resolve'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for x in gavs:
        if not os.path.exists(pom_path(*x)):
            missing.add(x)

def txt(e, k):
    c = e.find(NS + k)
    return c.text.strip() if c is not None and c.text else None

@functools.lru_cache(None)
def model(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        if (g, a, v) not in missing: pending.add((g, a, v))
        return None
    root = ET.parse(p).getroot()
    props, dm = {}, {}
    par = root.find(NS + 'parent')
    if par is not None:
        pm = model(txt(par, 'groupId'), txt(par, 'artifactId'), txt(par, 'version'))
        if pm:
            props.update(pm['props']); dm.update(pm['dm'])
    gid = txt(root, 'groupId') or (txt(par, 'groupId') if par is not None else g)
    ver = txt(root, 'version') or (txt(par, 'version') if par is not None else v)
    props.update({'project.groupId': gid, 'project.version': ver, 'pom.version': ver, 'version': ver})
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    def sub(s):
        if s is None: return s
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    own_dm = {}
    dme = root.find(f'{NS}dependencyManagement/{NS}dependencies')
    if dme is not None:
        for d in dme.findall(NS + 'dependency'):
            dg, da, dv = sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')), sub(txt(d, 'version'))
            if txt(d, 'scope') == 'import' and dv:
                bm = model(dg, da, clean(dv))
                if bm:
                    for k, val in bm['dm'].items(): dm.setdefault(k, val)
            else:
                dm[(dg, da)] = (dv, sub(txt(d, 'scope')))
                if dv: own_dm[(dg, da)] = clean(dv)
    deps = []
    de = root.find(f'{NS}dependencies')
    if de is not None:
        for d in de.findall(NS + 'dependency'):
            dg, da = sub(txt(d, 'groupId')), sub(txt(d, 'artifactId'))
            dv = sub(txt(d, 'version'))
            sc = sub(txt(d, 'scope'))
            if dv is None and (dg, da) in dm: dv = dm[(dg, da)][0]
            if sc is None and (dg, da) in dm: sc = dm[(dg, da)][1]
            sc = sc or 'compile'
            if sc not in ('compile', 'runtime'): continue
            if (txt(d, 'optional') or 'false') == 'true': continue
            if txt(d, 'classifier'): continue
            excl = set()
            ee = d.find(NS + 'exclusions')
            if ee is not None:
                for x in ee.findall(NS + 'exclusion'):
                    excl.add((sub(txt(x, 'groupId')), sub(txt(x, 'artifactId'))))
            deps.append((dg, da, clean(dv), sc, sub(txt(d, 'type')) or 'jar', frozenset(excl)))
    packaging = txt(root, 'packaging') or 'jar'
    return {'props': props, 'dm': dm, 'deps': deps, 'packaging': packaging, 'own_dm': own_dm}

def clean(v):
    if v is None: return None
    v = v.strip()
    m = re.match(r'^[\[(]\s*([^,\])]*)\s*(,\s*([^\])]*))?\s*[\])]$', v)
    if m:
        lo, hi = m.group(1), m.group(3)
        return lo or hi
    return v

QUAL = {'snapshot': -5, 'dev': -4, 'alpha': -3, 'a': -3, 'beta': -2, 'b': -2, 'rc': -1, 'cr': -1, 'm': -3}
def vkey(v):
    parts = re.findall(r'\d+|[A-Za-z]+', v)
    key = []
    for p in parts:
        if p.isdigit(): key.append((1, int(p)))
        else: key.append((0, QUAL.get(p.lower(), -0.5)))
    # release (no qualifier) > qualifier
    key.append((0.5, 0))
    return key
def vmax(a, b):
    return a if vkey(a) >= vkey(b) else b

def resolve(roots, forced):
    selected = {}
    while True:
        req = {}
        types = {}
        seen = set()
        stack = [(g, a, v, t, frozenset()) for g, a, v, t in roots]
        for g, a, v, t in roots:
            req[(g, a)] = vmax(req.get((g, a), v), v); types[(g, a)] = t
        order = []
        cons = {}
        while stack:
            g, a, v, t, excl = stack.pop(0)
            key = (g, a)
            vv = forced.get(key) or selected.get(key) or v
            if (key, vv) in seen: continue
            seen.add((key, vv)); order.append(key)
            m = model(g, a, vv)
            if m is None: continue
            if m['packaging'] == 'aar': types[key] = 'aar'
            for ck, cv in m['own_dm'].items():
                cons.setdefault(ck, set()).add((cv, f"{g}:{a}:{vv}"))
            for dg, da, dv, sc, dt, dex in m['deps']:
                if (dg, da) in excl or ('*', '*') in excl: continue
                if dv is None: continue
                k2 = (dg, da)
                req[k2] = vmax(req.get(k2, dv), dv)
                if dt == 'aar': types[k2] = 'aar'
                types.setdefault(k2, dt)
                stack.append((dg, da, dv, dt, excl | dex))
        if pending:
            fetch(sorted(pending)); pending.clear(); model.cache_clear()
            continue
        new = {}
        for k, v in req.items():
            for cv, src in cons.get(k, ()):
                if vmax(v, cv) != v:
                    print(f"# constraint {k[0]}:{k[1]} {v} -> {cv} from {src}", file=sys.stderr)
                    v = cv
            new[k] = forced.get(k, v)
        if new == selected:
            return selected, types
        selected = new

if __name__ == '__main__':
    roots, forced = [], {}
    for l in open(sys.argv[1]):
        l = l.split('#')[0].strip()
        if not l: continue
        if l.startswith('!'):
            g, a, v = l[1:].split(':'); forced[(g, a)] = v; continue
        g, a, v, t = l.split(':'); roots.append((g, a, v, t))
    sel, types = resolve(roots, forced)
    # refresh packaging types
    for (g, a), v in sorted(sel.items()):
        m = model(g, a, v)
        t = 'aar' if (m and m['packaging'] == 'aar') else types.get((g, a), 'jar')
        if m is None: t += ' MISSING-POM'
        print(f"{g}:{a}:{v}:{t}")
