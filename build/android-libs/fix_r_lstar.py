#!/usr/bin/env python3
"""Put android:lStar back into the R.styleable arrays that aapt generated without it.

usage: fix_r_lstar.py <lstar-styleables.txt> <gen-R-dir> [<R.txt>]

unpack_aars.py removed <attr name="android:lStar"/> from some declare-styleables, because the API 29
framework-res that Debian's aapt links against does not know it. Library code (androidx.core's
ColorStateListInflaterCompat, used by MaterialButton) reads R.styleable.ColorStateListItem_android_lStar,
so every generated R.java (and R.txt) gets, for each such styleable S:
  * 0x01010647 (android.R.attr.lStar, API 31) inserted into the int[] S at its sorted place,
  * every S_<attr> index at or after that place moved up by one,
  * a new S_android_lStar index.
At run time Robolectric's framework (SDK 31 and later) knows the attribute.
"""
import os
import re
import sys

LSTAR = 0x01010647


def fix_java(text, styleables):
    changed = False
    for s in styleables:
        arr = re.search(r'(public static (?:final )?int\[\] %s\s*=\s*\{)([^}]*)(\})' % re.escape(s), text)
        if not arr:
            continue
        vals = [v.strip() for v in arr.group(2).replace('\n', ' ').split(',') if v.strip()]
        ids = [int(v, 16) if v.lower().startswith('0x') else int(v) for v in vals]
        if LSTAR in ids:
            continue
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        body = '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        '
        text = text[:arr.start(2)] + body + text[arr.end(2):]

        def renumber(m):
            idx = int(m.group(2))
            return m.group(1) + str(idx + 1 if idx >= pos else idx) + m.group(3)
        text = re.sub(r'(public static (?:final )?int %s_\w+\s*=\s*)(\d+)(;)' % re.escape(s), renumber, text)
        decl = re.search(r'public static (?:final )?int\[\] %s\s*=\s*\{[^}]*\};' % re.escape(s), text)
        new_field = '\n        public static final int %s_android_lStar = %d;' % (s, pos)
        text = text[:decl.end()] + new_field + text[decl.end():]
        changed = True
    return text, changed


def fix_rtxt(text, styleables):
    changed = False
    for s in styleables:
        arr = re.search(r'^int\[\] styleable %s \{([^}]*)\}$' % re.escape(s), text, re.M)
        if not arr:
            continue
        vals = [v.strip() for v in arr.group(1).split(',') if v.strip()]
        ids = [int(v, 16) for v in vals]
        if LSTAR in ids:
            continue
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        text = text[:arr.start(1)] + ' ' + ', '.join('0x%08x' % i for i in ids) + ' ' + text[arr.end(1):]

        def renumber(m):
            idx = int(m.group(2))
            return m.group(1) + str(idx + 1 if idx >= pos else idx)
        text = re.sub(r'^(int styleable %s_\w+ )(\d+)$' % re.escape(s), renumber, text, flags=re.M)
        line_end = text.index('\n', arr.start()) if '\n' in text[arr.start():] else len(text)
        text = text[:line_end] + '\nint styleable %s_android_lStar %d' % (s, pos) + text[line_end:]
        changed = True
    return text, changed


def main():
    if len(sys.argv) not in (3, 4):
        sys.exit(__doc__)
    styleables = [l.strip() for l in open(sys.argv[1]) if l.strip()] if os.path.exists(sys.argv[1]) else []
    if not styleables:
        return
    n = 0
    for root, _dirs, files in os.walk(sys.argv[2]):
        if 'R.java' in files:
            p = os.path.join(root, 'R.java')
            text = open(p, encoding='utf-8').read()
            text, changed = fix_java(text, styleables)
            if changed:
                open(p, 'w', encoding='utf-8').write(text)
                n += 1
    if len(sys.argv) == 4 and os.path.exists(sys.argv[3]):
        text = open(sys.argv[3], encoding='utf-8').read()
        text, changed = fix_rtxt(text, styleables)
        if changed:
            open(sys.argv[3], 'w', encoding='utf-8').write(text)
    print('fix_r_lstar: android:lStar put back into %s in %d R.java files' % (', '.join(styleables), n))


if __name__ == '__main__':
    main()
