#!/usr/bin/env python3
"""Makes a library's values files readable by Debian's aapt (v1, framework API 29): puts each <macro>'s value where it is used,
writes <id/> and fraction <dimen/> as <item type="..."/>, drops framework attributes that API 29 lacks, a styleable's second
attribute of a name and the formats it gives framework attributes, and declares the ids that
layouts name with @id/ before any @+id. Usage: sanitize_res.py KNOWN_ATTRS_FILE RES_DIR..."""
import re, sys, pathlib
import xml.etree.ElementTree as ET

known = set(open(sys.argv[1]).read().split())
ET.register_namespace('tools', 'http://schemas.android.com/tools')

def unknown_framework(name):
    return name.startswith('android:') and name[8:] not in known

for root in sys.argv[2:]:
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
