#!/usr/bin/env python3
"""The whole-tree check: compiles all of src/main/java (and stubs/) less build/left-out.txt, keeps going past
errors, and reports them by file, by part and by kind; then lists the files of build/not-yet.txt that show
no error.  With --bring-in it also moves into the build the not-yet files that compile together with it.

  python3 build/whole-tree-check.py [--parts ../shared/analysis/parts] [--bring-in] [--only PATTERN]

Everything it writes is under target/whole-tree/ (errors.txt, summary.md, clean-not-yet.txt); it uses the
build's own class path, library classes and R classes (it runs `mvn generate-sources` first).
Kotlin first, over every .kt file with the .java files as Java sources, so Kotlin errors show while Java
bodies are still broken; then javac over every .java file with -XDshould-stop.ifError=FLOW, with the Kotlin
classes when Kotlin compiled.
"""
import argparse, collections, glob, os, re, shutil, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = 'src/main/java'
STUBS = 'stubs'
OUT = 'target/whole-tree'
KOTLIN = '2.2.21'


def log(msg):
    print('[whole-tree %6.1fs] %s' % (time.time() - T0, msg), flush=True)


def run(cmd, **kw):
    return subprocess.run(cmd, cwd=ROOT, text=True, capture_output=True, **kw)


def read_list(name):
    """Lines of build/<name>.txt that name files (no '#' lines); '*' patterns are kept apart."""
    exact, globs = set(), []
    for line in open(os.path.join(ROOT, 'build', name + '.txt'), encoding='utf-8'):
        s = line.strip()
        if s and not s.startswith('#') and '*' in s:
            globs.append(s.replace('**', '*'))
        elif s and not s.startswith('#'):
            exact.add(s)
    return exact, globs


def listed(rel, lst):
    import fnmatch
    exact, globs = lst
    return rel in exact or any(fnmatch.fnmatchcase(rel, g) for g in globs)


def sources():
    """Repo-relative paths of every .kt/.java file of src/main/java and stubs/ (but stubs/server)."""
    out = []
    for top in (SRC, STUBS):
        for dirpath, _, files in os.walk(os.path.join(ROOT, top)):
            if os.path.relpath(dirpath, ROOT).startswith(os.path.join(STUBS, 'server')):
                continue    # the server replacement is no part of the app (README)
            for f in files:
                if f.endswith(('.kt', '.java')):
                    out.append(os.path.relpath(os.path.join(dirpath, f), ROOT))
    return sorted(out)


def classpaths():
    """(app class path, Kotlin compiler class path), from Maven."""
    os.makedirs(os.path.join(ROOT, OUT), exist_ok=True)
    cpfile = os.path.join(ROOT, OUT, 'app-classpath.txt')
    r = run(['mvn', '-B', '-q', 'generate-sources', 'dependency:build-classpath', '-DincludeScope=compile',
             '-DincludeTypes=jar', '-Dmdep.outputFile=' + cpfile])
    if r.returncode != 0:
        sys.exit('mvn generate-sources failed:\n' + r.stdout[-4000:] + r.stderr[-4000:])
    app = [os.path.join(ROOT, 'target/classes')] + [p for p in open(cpfile).read().strip().split(':') if p]
    pom = os.path.join(ROOT, OUT, 'kotlinc', 'pom.xml')
    os.makedirs(os.path.dirname(pom), exist_ok=True)
    with open(pom, 'w') as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>kotlinc</artifactId>'
                '<version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId>'
                '<artifactId>kotlin-compiler-embeddable</artifactId><version>%s</version></dependency>'
                '<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-parcelize-compiler</artifactId>'
                '<version>%s</version></dependency></dependencies></project>' % (KOTLIN, KOTLIN))
    kcp = os.path.join(ROOT, OUT, 'kotlinc', 'classpath.txt')
    r = run(['mvn', '-B', '-q', '-f', pom, 'dependency:build-classpath', '-Dmdep.outputFile=' + kcp])
    if r.returncode != 0:
        sys.exit('cannot resolve the Kotlin compiler:\n' + r.stdout[-4000:])
    return app, open(kcp).read().strip()


KT_ERR = re.compile(r'^([^\s:][^:]*\.(?:kt|java)):(\d+):\d+: error: (.*)$')
JAVA_ERR = re.compile(r'^([^\s:][^:]*\.java):(\d+): error: (.*)$')


def kotlinc(files, app_cp, kcp, dest):
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    argfile = dest + '.args'
    with open(argfile, 'w') as f:
        f.write('\n'.join('"%s"' % os.path.join(ROOT, p) for p in files))
    r = run(['java', '-Xmx4g', '-Xss8m', '-XX:+UseParallelGC', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
             '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xnullability-annotations=@android.annotation:warn',
             '-nowarn', '-Xplugin=' + next(j for j in kcp.split(':') if 'kotlin-parcelize-compiler' in j),
             '-cp', ':'.join(app_cp), '-d', dest, '@' + argfile])
    errs = []
    for line in (r.stdout + r.stderr).splitlines():
        m = KT_ERR.match(line)
        if m:
            errs.append((os.path.relpath(os.path.join(ROOT, m.group(1)), ROOT), int(m.group(2)), 'kotlin', m.group(3)))
        elif line.startswith(('error:', 'exception:')):
            errs.append(('(kotlinc)', 0, 'kotlin', line[:300]))
    return r.returncode == 0 and not errs, errs


def javac(files, app_cp, dest):
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    argfile = dest + '.args'
    with open(argfile, 'w') as f:
        f.write('\n'.join('"%s"' % os.path.join(ROOT, p) for p in files))
    r = run(['javac', '-J-Xmx4g', '--release', '17', '-proc:none', '-encoding', 'UTF-8', '-nowarn', '-Xlint:none',
             '-XDshould-stop.ifError=FLOW', '-Xmaxerrs', '10000000', '-Xmaxwarns', '0',
             '-cp', ':'.join(app_cp), '-d', dest, '@' + argfile])
    errs, last = [], None
    for line in (r.stdout + r.stderr).splitlines():
        m = JAVA_ERR.match(line)
        if m:
            last = [os.path.relpath(os.path.join(ROOT, m.group(1)), ROOT), int(m.group(2)), 'java', m.group(3)]
            errs.append(last)
        elif last is not None and line.strip().startswith('symbol:'):
            last[3] += ' [' + line.strip() + ']'
            last = None
    return r.returncode == 0 and not errs, [tuple(e) for e in errs]


def kotlin_names(kt_files):
    """Simple names of the classes declared in Kotlin files, and the packages that only Kotlin files fill."""
    names, kt_pkgs = set(), set()
    decl = re.compile(r'^\s*(?:(?:public|internal|private|open|abstract|sealed|data|enum|annotation|inner|value|fun)\s+)*'
                      r'(?:class|interface|object)\s+([A-Za-z_]\w*)', re.M)
    for p in kt_files:
        text = open(os.path.join(ROOT, p), encoding='utf-8', errors='replace').read()
        names.update(decl.findall(text))
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        if m:
            kt_pkgs.add(m.group(1))
    return names, kt_pkgs


TOP_DECL = re.compile(r'^(?:(?:public|internal|private|protected|open|abstract|sealed|final|static|strictfp|data|enum|'
                      r'annotation|value|inline|fun)\s+)*(?:class|interface|object|enum|record|@interface)\s+([A-Za-z_$][\w$]*)', re.M)


def twins(files):
    """Errors for the classes that two files declare (a .kt and a .java twin, or two .java files): a Java source
    silently wins over a Kotlin class of the same name, so the compilers don't always say so."""
    where = collections.defaultdict(list)
    for p in files:
        text = open(os.path.join(ROOT, p), encoding='utf-8', errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        for name in set(TOP_DECL.findall(text)):
            where[(m.group(1) + '.' if m else '') + name].append(p)
    return [(p, 0, 'twin', 'class %s is declared also in %s' % (fqn, ', '.join(q for q in ps if q != p)))
            for fqn, ps in where.items() if len(ps) > 1 for p in ps]


def waits_for_kotlin(msg, names, kt_pkgs, java_pkgs):
    m = re.search(r'symbol:\s+class (\w+)', msg)
    if m and m.group(1) in names:
        return True
    m = re.match(r'package ([\w.]+) does not exist', msg)
    return bool(m and m.group(1) in kt_pkgs and m.group(1) not in java_pkgs)


def kind(msg):
    k = re.sub(r"'[^']*'", "'…'", msg)
    k = re.sub(r'\[symbol:\s+(\w+).*\]', r'[symbol: \1 …]', k)
    k = re.sub(r'\b(?:[a-z_]\w*\.)+[A-Za-z_$][\w$]*', '…', k)
    k = re.sub(r'\d+', 'N', k)
    return k[:110]


def parts(parts_dir):
    owner = {}
    for f in sorted(glob.glob(os.path.join(parts_dir, '*.txt'))):
        name = os.path.basename(f)[:-4]
        if name.startswith('_'):
            continue
        for line in open(f, encoding='utf-8'):
            if line.strip():
                owner[line.strip()] = name
    return owner


def check(files, app_cp, kcp, tag):
    kt = [p for p in files if p.endswith('.kt')]
    java = [p for p in files if p.endswith('.java')]
    log('%s: kotlinc over %d .kt files (+%d .java read for declarations)' % (tag, len(kt), len(java)))
    kdest = os.path.join(ROOT, OUT, tag + '-kotlin-classes')
    k_ok, k_errs = kotlinc(files, app_cp, kcp, kdest) if kt else (True, [])
    log('%s: kotlin %s, %d errors; javac over %d .java files' % (tag, 'compiled' if k_ok else 'failed', len(k_errs), len(java)))
    j_ok, j_errs = javac(java, ([kdest] if k_ok else []) + app_cp, os.path.join(ROOT, OUT, tag + '-java-classes')) if java else (True, [])
    t_errs = twins(files)
    log('%s: javac %d errors; %d files declare a class that another file declares too' % (tag, len(j_errs), len(t_errs)))
    return k_ok, k_errs, j_errs + t_errs


def report(files, k_ok, k_errs, j_errs, owner, not_yet):
    kt = [p for p in files if p.endswith('.kt')]
    names, kt_pkgs = kotlin_names(kt) if not k_ok else (set(), set())
    java_pkgs = set()
    if not k_ok:
        for p in files:
            if p.endswith('.java'):
                java_pkgs.add(os.path.dirname(p).split('/java/', 1)[-1].replace('/', '.'))
    errors = []
    for f, line, lang, msg in k_errs + j_errs:
        wait = lang == 'java' and not k_ok and waits_for_kotlin(msg, names, kt_pkgs, java_pkgs)
        errors.append((f, line, lang, msg, wait))
    out = os.path.join(ROOT, OUT)
    with open(os.path.join(out, 'errors.txt'), 'w') as fh:
        for f, line, lang, msg, wait in sorted(errors, key=lambda e: (e[0], e[1])):
            fh.write('%s:%d: %s%s: %s\n' % (f, line, lang, ' (waits for Kotlin)' if wait else '', msg))
    per_file = collections.defaultdict(lambda: [0, 0, 0])
    for f, _, lang, _, wait in errors:
        per_file[f][0 if lang == 'kotlin' else (2 if wait else 1)] += 1   # twins count with Java
    per_part = collections.defaultdict(lambda: [0, 0, 0, 0, 0])   # files, files with errors, kotlin, java, java waiting
    for f in files:
        p = owner.get(f, '(no part)')
        per_part[p][0] += 1
        if f in per_file:
            per_part[p][1] += 1
            for i in range(3):
                per_part[p][2 + i] += per_file[f][i]
    kinds = collections.Counter((lang + (' (waits for Kotlin)' if wait else ''), kind(msg)) for _, _, lang, msg, wait in errors)
    clean = [f for f in files if f not in per_file and listed(f[len(SRC) + 1:], not_yet)]
    waiting = [f for f in files if f in per_file and per_file[f][:2] == [0, 0] and listed(f[len(SRC) + 1:], not_yet)]
    with open(os.path.join(out, 'clean-not-yet.txt'), 'w') as fh:
        fh.write(''.join(f[len(SRC) + 1:] + '\n' for f in clean))
    lines = ['# Whole-tree check', '',
             'Kotlin: %s, %d errors. Java: %d errors, %d of them only waiting for a Kotlin class.' % (
                 'compiled' if k_ok else 'failed', len(k_errs), len(j_errs), sum(1 for e in errors if e[4])),
             '%d files checked, %d with errors; %d files of build/not-yet.txt show no error (clean-not-yet.txt).' % (
                 len(files), len(per_file), len(clean)), '', '## Per part', '',
             '| part | files | files with errors | Kotlin errors | Java errors | Java, waiting for Kotlin |',
             '|---|---|---|---|---|---|']
    for p in sorted(per_part):
        lines.append('| %s | %s |' % (p, ' | '.join(str(v) for v in per_part[p])))
    lines += ['', '## Per kind (top 60)', '', '| errors | compiler | kind |', '|---|---|---|']
    for (lang, k), n in kinds.most_common(60):
        lines.append('| %d | %s | %s |' % (n, lang, k.replace('|', '\\|')))
    missing = collections.Counter()
    for _, _, _, msg, _ in errors:
        m = re.search(r"\[symbol:\s+(\w+) ([\w$]+)|unresolved reference '([^']+)'|package ([\w.]+) does not exist", msg)
        if m:
            missing[(m.group(1) or 'kotlin' if m.group(3) else m.group(1) or 'package',
                     m.group(2) or m.group(3) or m.group(4))] += 1
    lines += ['', '## Most missing names (top 100)', '', '| errors | what | name |', '|---|---|---|']
    for (what, name), n in missing.most_common(100):
        lines.append('| %d | %s | %s |' % (n, what, name))
    lines += ['', '## Per file (most first)', '', '| file | Kotlin | Java | Java, waiting for Kotlin |', '|---|---|---|---|']
    for f, c in sorted(per_file.items(), key=lambda kv: -sum(kv[1])):
        lines.append('| %s | %d | %d | %d |' % (f, c[0], c[1], c[2]))
    with open(os.path.join(out, 'summary.md'), 'w') as fh:
        fh.write('\n'.join(lines) + '\n')
    print('\n'.join(lines[:12 + len(per_part)]))
    return clean, waiting


def bring_in(app_cp, kcp, not_yet, left_out, candidates):
    """Moves into the build the candidates that compile with it: compiles the build's files plus the candidates,
    drops the candidates with errors, and repeats until nothing fails; then rewrites build/not-yet.txt."""
    all_files = [p for p in sources() if not (p.startswith(SRC + '/') and listed(p[len(SRC) + 1:], left_out))]
    in_build = [p for p in all_files if not (p.startswith(SRC + '/') and listed(p[len(SRC) + 1:], not_yet))]
    cand = set(SRC + '/' + c for c in candidates)
    log('bring-in: %d candidates' % len(cand))
    for round_ in range(1, 100):
        files = sorted(set(in_build) | cand)
        k_ok, k_errs, j_errs = check(files, app_cp, kcp, 'bring-in')
        # a twin error on a file of the build only says that a candidate declares its class: the candidate goes
        bad = set(e[0] for e in k_errs + (j_errs if k_ok else []) if e[2] != 'twin' or e[0] in cand)
        if '(kotlinc)' in bad or bad - cand:
            sys.exit('files already in the build fail to compile: %s' % sorted(bad - cand)[:20])
        if not bad:
            break
        cand -= bad
        log('round %d: %d candidates left (%d dropped)' % (round_, len(cand), len(bad)))
    moved = set(c[len(SRC) + 1:] for c in cand)
    path = os.path.join(ROOT, 'build', 'not-yet.txt')
    keep = [l for l in open(path, encoding='utf-8') if l.strip() not in moved]
    with open(path, 'w', encoding='utf-8') as fh:
        fh.writelines(keep)
    log('brought %d files into the build (build/not-yet.txt rewritten)' % len(moved))


def main():
    global T0
    T0 = time.time()
    ap = argparse.ArgumentParser()
    ap.add_argument('--parts', default=os.path.join(ROOT, '..', 'shared', 'analysis', 'parts'))
    ap.add_argument('--bring-in', action='store_true', help='move the not-yet files that compile into the build')
    ap.add_argument('--only', help='with --bring-in: only candidates whose path matches this regular expression')
    a = ap.parse_args()
    left_out, not_yet = read_list('left-out'), read_list('not-yet')
    app_cp, kcp = classpaths()
    files = [p for p in sources() if not (p.startswith(SRC + '/') and listed(p[len(SRC) + 1:], left_out))]
    k_ok, k_errs, j_errs = check(files, app_cp, kcp, 'all')
    clean, waiting = report(files, k_ok, k_errs, j_errs, parts(a.parts), not_yet)
    if a.bring_in:
        # candidates: the clean files, and the Java files whose only errors wait for a Kotlin class
        cands = [c[len(SRC) + 1:] for c in clean + waiting if not a.only or re.search(a.only, c[len(SRC) + 1:])]
        bring_in(app_cp, kcp, not_yet, left_out, cands)


if __name__ == '__main__':
    main()
