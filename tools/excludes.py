#!/usr/bin/env python3
"""Finds the files of src/main/java that don't compile yet and writes them into pom.xml's exclude list.
Compiles (mvn -o compile) again and again, each time leaving out every file that the compilers name in
an error, until the build passes. (Ant reads $$ as $.) usage: tools/excludes.py [--keep] (--keep: start from the current list)"""
import re, shutil, subprocess, sys, os
POM = 'pom.xml'
START, END = '<!--EXCLUDES-->\n', '<!--/EXCLUDES-->'

def read():
    s = open(POM).read()
    a, b = s.index(START) + len(START), s.index(END)
    return s, a, b, {e.replace('$$', '$') for e in re.findall(r'<exclude name="([^"]+)"/>', s[a:b])}

def write(ex):
    s, a, b, _ = read()
    body = ''.join('                    <exclude name="%s"/>\n' % e.replace('$', '$$') for e in sorted(ex))
    open(POM, 'w').write(s[:a] + body + s[b:])

ex = read()[3] if '--keep' in sys.argv else set()
write(ex)
for round in range(40):
    shutil.rmtree('target/classes', ignore_errors=True)   # no class of a file left out may linger
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('target/excludes-round.log', 'w').write(out)
    if r.returncode == 0:
        print('compiles with %d files left out' % len(ex)); break
    bad = set(re.findall(r'target/src-main/([^\s:\]\[]+\.(?:kt|java))', out)) - ex
    if not bad:
        sys.exit('build fails but names no source file: see target/excludes-round.log')
    ex |= bad
    print('round %d: %d more left out, %d in all' % (round, len(bad), len(ex)), flush=True)
    write(ex)
