#!/usr/bin/env python3
"""Literal resource numbers in the built sources (target/src-main, after a build) and what they name.

    python3 build/literal-ids-check.py [-v]

Lists every literal 0x7f...... / 2130...-2132... in the code with the resource it names in this build (the linked
target/android/R.txt), its type, the use the code puts it to (the call it sits in: getString, inflate,
findViewById, a `case` or comparison of a view id, getColor, loadAnimation, getStringArray ...) and where it
stands, into target/literal-ids.txt. It fails (and prints those lines) on a literal that names no resource, one
of another type than its use, one that no pin holds (the first commit's R$*.java or src/main/res-stable-ids.txt:
aapt2 gives an unpinned number to whatever resource falls there), and a view id (looked up, compared, or held in a
table) that is not in the layout(s) its class, or a class it names, inflates. -v prints every line.
"""
import os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC, RES, AARS = (os.path.join(ROOT, p) for p in ('target/src-main', 'src/main/res', 'target/android/aars'))

# call (or call#argument index) -> the resource types it takes
USES = {
    'string': 'getString getText setText setTitle setHint setContentDescription makeText#1 setMessage '
              'setPositiveButton setNegativeButton setNeutralButton setFontIcon',
    'plurals': 'getQuantityString getQuantityText',
    'layout': 'inflate setContentView RemoteViews#1 setLayoutView inflateInternal',
    'id': 'findViewById requireViewById findChildViewById setViewVisibility#0 setTextViewText#0 setImageViewBitmap#0 '
          'setImageViewResource#0 setOnClickPendingIntent#0 setInt#0 setBoolean#0 setTextColor#0 id attachClickTracking#1',
    'color': 'getColor getColorStateList',
    'anim animator': 'loadAnimation setCustomAnimations overridePendingTransition loadAnimator',
    'array': 'getStringArray obtainTypedArray getIntArray getTextArray',
    'drawable color mipmap': 'getDrawable setImageResource setBackgroundResource setImageViewResource#1',
    'dimen': 'getDimension getDimensionPixelSize getDimensionPixelOffset',
    'integer': 'getInteger',
    'raw': 'openRawResource',
    'style': 'Dialog#1 setTheme ContextThemeWrapper#1',
}
USE = {call: kinds.split() for kinds, calls in USES.items() for call in calls.split()}
NOT_LOOKED_UP = {'attachClickTracking#1'}  # ids the code passes on as a tag, not to find a view by
LITERAL = re.compile(r'\b(0x7[fF][0-9a-fA-F]{6}|21[34]\d{7})\b')
VIEW_ID = re.compile(r'getId\(\)|\.id\b|\b\w*[iI]d\b')  # the subject of a switch/when or comparison that is a view id
LAYOUT_REF = re.compile(r'\bR\.layout\.(\w+)|\b(\w+)Binding\.(?:inflate|bind)\b')
XML_ID = re.compile(r'android:id="@\+?id/(\w+)"')
XML_INCLUDE = re.compile(r'\blayout="@layout/(\w+)"|\bandroid:layout="@layout/(\w+)"')


def blank(s):
    """The source with comments and string/char literals blanked (same offsets and lines)."""
    return re.sub(r'//[^\n]*|/\*.*?\*/|""".*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'',
                  lambda m: re.sub(r'[^\n]', ' ', m.group(0)), s, flags=re.S)


def use_of(s, at):
    """What the literal at s[at] is used as: a call (`name` or `name#arg`), `id` (a case, when branch or comparison
    of a view id), or '' (a value, an array item ...)."""
    before, after = s[:at], s[at:at + 200]
    if re.search(r'\bcase\s*$', before) or re.match(r'\w+\s*(,\s*[\w.]+\s*)*->', after) and re.search(r'[{\n,]\s*$', before):
        subject = re.findall(r'\b(?:switch|when)\s*\(([^{]*)\)\s*\{', before[-3000:])
        return 'id' if subject and VIEW_ID.search(subject[-1]) else ''
    compared = re.search(r'([\w.()]+)\s*[!=]=\s*$', before) or re.match(r'\w+\s*[!=]=\s*([\w.()]+)', after)
    if compared:
        return 'id' if VIEW_ID.search(compared.group(1)) else ''
    depth, args, i = 0, 0, at - 1
    while i >= 0 and s[i] != ';':
        c = s[i]
        if c in ')]}':
            depth += 1
        elif c in '([{':
            if depth == 0:
                head = re.search(r'(\w+)\s*(?:<[^()]*>)?\s*$', s[:i]) if c == '(' else None
                return '%s#%d' % (head.group(1), args) if head else ''
            depth -= 1
        elif c == ',' and depth == 0:
            args += 1
        i -= 1
    return ''


def xml_files(folder):
    """name -> the text of the res/<folder>* XML files of that name (the app's and the AARs')."""
    text = {}
    for base in [RES] + [os.path.join(AARS, a, 'res') for a in (os.listdir(AARS) if os.path.isdir(AARS) else [])]:
        for d in (os.listdir(base) if os.path.isdir(base) else []):
            if d == folder or d.startswith(folder + '-'):
                for f in os.listdir(os.path.join(base, d)):
                    text[f[:-4]] = text.get(f[:-4], '') + open(os.path.join(base, d, f), encoding='utf-8').read()
    return text


def layout_ids():
    """layout name -> the view ids in it and its includes."""
    text = xml_files('layout')
    own = {n: (set(XML_ID.findall(x)), {a or b for a, b in XML_INCLUDE.findall(x)}) for n, x in text.items()}
    def ids(n, seen):
        if n in seen or n not in own: return set()
        seen.add(n)
        return own[n][0].union(*[ids(i, seen) for i in own[n][1]])
    return {n: ids(n, set()) for n in own}


def main():
    res, pinned = {}, set()
    for line in open(os.path.join(ROOT, 'target/android/R.txt')):
        p = line.split()
        if p[0] == 'int' and p[1] != 'styleable':
            res[int(p[3], 16)] = (p[1], p[2])
    for line in open(os.path.join(ROOT, 'target/android/stable-ids.txt')):
        pinned.add(int(line.split('=')[1], 16))
    layouts = layout_ids()
    for name, x in xml_files('anim').items():  # an interpolator under res/anim is no animation
        if re.search(r'<\w*Interpolator\b', x) and not re.search(r'<(set|alpha|scale|translate|rotate)\b', x):
            res = {v: ('interpolator' if r == ('anim', name) else r[0], r[1]) for v, r in res.items()}
    sources = {}  # path -> (blanked source, the literals in it, the layouts it inflates)
    for d, _, fs in sorted(os.walk(SRC)):
        for f in sorted(fs):
            if not f.endswith(('.java', '.kt')): continue
            path = os.path.join(d, f)
            raw = open(path, encoding='utf-8', errors='replace').read()
            s = blank(raw)
            found = [(m, int(m.group(1), 0)) for m in LITERAL.finditer(s)]
            found = [(m, v) for m, v in found if 0x7f010000 <= v < 0x7f200000]
            inflated = {a or re.sub(r'(?<!^)(?=[A-Z])', '_', b).lower() for a, b in LAYOUT_REF.findall(s)}
            inflated |= {res[v][1] for _, v in found if res.get(v, ('',))[0] == 'layout'}
            inflated |= set(re.findall(r'"(\w+)"', raw)) & set(layouts)  # a layout named by a string (a theme by name)
            binding = re.match(r'(\w+?)Binding(Impl)?\.', f)  # a binding's own layout
            if binding: inflated.add(re.sub(r'(?<!^)(?=[A-Z])', '_', binding.group(1)).lower())
            sources[path] = (s, found, inflated)
    by_class = {}  # simple class name -> the layouts its file inflates
    for path, (_, _, inflated) in sources.items():
        by_class.setdefault(os.path.basename(path).rsplit('.', 1)[0], set()).update(inflated)
    rows, fails = [], []
    for path, (s, found, inflated) in sources.items():
        if not found: continue
        # a view id may also sit in a layout of a class this one names (its adapter's rows, its dialog)
        near = set().union(*[by_class[w] for w in set(re.findall(r'\b[A-Z]\w+', s)) & set(by_class)])
        held = set().union(*[layouts.get(n, set()) for n in inflated | near])
        for m, v in found:
            kind, name = res.get(v, ('-', '-'))
            use = use_of(s, m.start())
            want = USE.get(use) or USE.get(use.split('#')[0]) or []
            if kind == '-':
                why = 'names no resource'
            elif want and kind not in want:
                why = 'a %s used as %s' % (kind, '/'.join(want))
            elif v not in pinned:
                why = 'no pin holds it'
            elif kind == 'id' and want in ([], ['id']) and use not in NOT_LOOKED_UP and inflated and name not in held:
                why = 'not in ' + ', '.join(sorted(inflated))
            else:
                why = ''
            where = '%s:%d' % (os.path.relpath(path, SRC), s.count('\n', 0, m.start()) + 1)
            rows.append('%s  0x%08x %s/%s  %s  %s' % (where, v, kind, name, use or '-', 'FAIL ' + why if why else 'ok'))
            if why: fails.append(rows[-1])
    with open(os.path.join(ROOT, 'target/literal-ids.txt'), 'w') as out:
        out.write('\n'.join(rows) + '\n')
    print('\n'.join(rows if '-v' in sys.argv else fails))
    print('literal resource numbers: %d, failing: %d (all: target/literal-ids.txt)' % (len(rows), len(fails)))
    return 1 if fails else 0


if __name__ == '__main__':
    sys.exit(main())
