#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource written under src/main/res whose name a committed
R class holds gets that R's numeric id, so the table that aapt packages agrees with the compiled R.
Run it after adding or removing resources: python3 build-tools/public_ids.py"""
import os, re, sys
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
java = os.path.join(base, 'src/main/java')
res = os.path.join(base, 'src/main/res')
committed = ['com/garvovel/photoenhancer/R.java', 'com/garvovel/google/R.java', 'com/elnorio/baseinfo/R.java',
             'com/bumptech/glide/R.java']
# Ids that a library's own res declares and a committed R names: declared again here so that they can be pinned.
library_ids = {'glide_custom_view_target_tag'}

ids = {}
for path in committed:
    text = open(os.path.join(java, path), encoding='utf-8').read()
    for block in re.split(r'public static final class ', text)[1:]:
        kind = block.split()[0]
        if kind == 'styleable':
            continue
        for name, value in re.findall(r'public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);', block):
            value = int(value, 0)
            old = ids.setdefault((kind, name), value)
            if old != value:
                sys.exit('%s/%s: %s says 0x%08x, another R 0x%08x' % (kind, name, path, value, old))

written = set()
layout_ids = set(library_ids)  # ids made by @+id alone: declared here, since aapt pins only declared ones
value_tags = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'integer': 'integer', 'bool': 'bool'}
for folder in sorted(os.listdir(res)):
    kind = folder.split('-')[0]
    for f in sorted(os.listdir(os.path.join(res, folder))):
        path = os.path.join(res, folder, f)
        if kind == 'values':
            if f == 'public.xml':
                continue
            text = open(path, encoding='utf-8').read()
            for tag, name in re.findall(r'<(string-array|integer-array|array|string|color|dimen|style|attr|integer|bool)\s+name="([^"]+)"', text):
                if not name.startswith('android:'):
                    written.add((value_tags[tag], name.replace('.', '_')))
            for m in re.finditer(r'<item\s+([^>]*)>|<item\s+([^>]*)/>', text):
                attrs = m.group(1) or m.group(2)
                t = re.search(r'type="(\w+)"', attrs); n = re.search(r'name="([^"]+)"', attrs)
                if t and n:
                    written.add((t.group(1), n.group(1)))
        else:
            written.add((kind, f.split('.')[0]))
        if kind in ('layout', 'menu', 'navigation'):
            for name in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                layout_ids.add(name)

by_value = {}
lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by build-tools/public_ids.py: ids of the committed R classes. -->', '<resources>']
for name in sorted(layout_ids):
    if ('id', name) not in written and ('id', name) in ids:
        written.add(('id', name))
        lines.append('    <item type="id" name="%s" />' % name)
for (kind, name) in sorted(written):
    if (kind, name) not in ids:
        continue
    value = ids[(kind, name)]
    if value in by_value:
        sys.exit('0x%08x is both %s and %s' % (value, by_value[value], (kind, name)))
    by_value[value] = (kind, name)
    lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, name, value))
lines.append('</resources>')
open(os.path.join(res, 'values/public.xml'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
print('pinned %d of %d written resources' % (len(by_value), len(written)))
