#!/usr/bin/env python3
"""Makes a library's values files readable by Debian's aapt (v1, framework API 29): puts each <macro>'s value where it is used,
writes <id/> and fraction <dimen/> as <item type="..."/>, drops framework attributes that API 29 lacks, a styleable's second
attribute of a name and the formats it gives framework attributes, and declares the ids that
layouts name with @id/ before any @+id. The framework attributes it drops from a styleable are
written to DROPPED_FILE; --patch-r then puts them back into the generated R classes, with their
ids from android-all, so that library code finds e.g. R.styleable.ColorStateListItem_android_lStar.
Usage: sanitize_res.py KNOWN_ATTRS_FILE DROPPED_FILE RES_DIR...
       sanitize_res.py --patch-r R_DIR DROPPED_FILE ANDROID_ALL_JAR"""
import re, subprocess, sys, pathlib
import xml.etree.ElementTree as ET


def patch_r(r_dir, dropped_file, jar):
    dropped = {}
    for line in open(dropped_file).read().split('\n'):
        if line:
            styleable, attr = line.split()
            dropped.setdefault(styleable, set()).add(attr)
    if not dropped:
        return
    out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$attr'], capture_output=True, text=True).stdout
    ids = dict(re.findall(r'int (\w+) = (\d+);', out))
    array = re.compile(r'public static final int\[\] (\w+) = \{([^}]*)\};')
    for path in pathlib.Path(r_dir).rglob('R.java'):
        text = path.read_text(encoding='utf-8')
        pieces, last = [], 0
        matches = list(array.finditer(text))
        for i, m in enumerate(matches):
            name = m.group(1)
            end = matches[i + 1].start() if i + 1 < len(matches) else len(text)
            if name not in dropped:
                continue
            segment = text[m.start():end]
            values = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
            fields = {f: int(n) for f, n in re.findall(r'public static final int (' + name + r'_\w+) = (\d+);', segment)}
            entries = [(values[n], f) for f, n in fields.items() if n < len(values)]
            entries += [(int(ids[a]), name + '_android_' + a) for a in dropped[name] if a in ids]
            entries.sort()
            body = 'public static final int[] %s = {\n            %s\n        };' % (
                name, ', '.join('0x%08x' % v for v, _ in entries))
            segment = array.sub(lambda _: body, segment, count=1)
            segment = re.sub(r'public static final int (' + name + r'_\w+) = \d+;', '', segment)
            segment = segment.rstrip() + '\n' + ''.join(
                '        public static final int %s = %d;\n' % (f, i) for i, (_, f) in enumerate(entries)) + '\n'
            pieces.append(text[last:m.start()] + segment)
            last = end
        if pieces:
            path.write_text(''.join(pieces) + text[last:], encoding='utf-8')


if sys.argv[1] == '--patch-r':
    patch_r(*sys.argv[2:5])
    sys.exit(0)

known = set(open(sys.argv[1]).read().split())
dropped_out = open(sys.argv[2], 'a')
ET.register_namespace('tools', 'http://schemas.android.com/tools')

def unknown_framework(name):
    return name.startswith('android:') and name[8:] not in known

for root in sys.argv[3:]:
    macros = {}
    for path in pathlib.Path(root).glob('values*/*.xml'):
        for m in ET.parse(path).getroot().iter('macro'):
            macros[m.get('name')] = (m.text or '').strip()
    if macros:
        for path in pathlib.Path(root).glob('*/*.xml'):
            text = path.read_text(encoding='utf-8')
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            if new != text:
                path.write_text(new, encoding='utf-8')
    for path in pathlib.Path(root).glob('values*/*.xml'):
        tree = ET.parse(path)
        res = tree.getroot()
        for el in list(res):
            if el.tag == 'macro':
                res.remove(el)
            elif el.tag == 'id' or (el.tag == 'dimen' and (el.text or '').strip().endswith('%')):
                el.set('type', el.tag)
                el.tag = 'item'
            elif el.tag == 'attr' and unknown_framework(el.get('name', '')):
                res.remove(el)
            elif el.tag == 'declare-styleable':
                seen = set()
                for a in list(el):
                    n = a.get('name', '')
                    if n in seen or unknown_framework(n):
                        el.remove(a)
                        if n not in seen:
                            dropped_out.write('%s %s\n' % (el.get('name'), n[8:]))
                    elif n.startswith('android:'):
                        a.attrib.pop('format', None)
                    seen.add(n)
            elif el.tag == 'style':
                for item in list(el):
                    if unknown_framework(item.get('name', '')):
                        el.remove(item)
        tree.write(path, encoding='utf-8', xml_declaration=True)
    # aapt v1 wants an id to exist before a layout names it with @id/
    ids = set()
    for path in pathlib.Path(root).glob('*/*.xml'):
        ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', path.read_text(encoding='utf-8')))
    if ids:
        (pathlib.Path(root) / 'values').mkdir(exist_ok=True)
        (pathlib.Path(root) / 'values' / 'sanitized_ids.xml').write_text(
            '<resources>' + ''.join('<item type="id" name="%s"/>' % i for i in sorted(ids)) + '</resources>',
            encoding='utf-8')
