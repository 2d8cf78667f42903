#!/usr/bin/env python3
"""Generates src/main/res (all but values/themes.xml) from the code: a layout for each binding (its root
and bound views, with the types the binding casts to), public.xml pinning every numeric resource id
of the code at its value under a name taken from its use, and a resource for every named
R.<type>.<name> reference (strings labelled from their names, plain colours, shapes, menus with the
item ids their screens compare). Rerun after code changes: python3 tools/res-gen/gen.py"""
import functools
import re, os, sys, json, collections, hashlib, shutil
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from bindings import parse
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = ROOT + '/src/main/java'
RES = ROOT + '/src/main/res'
TYPES = {0x01: 'anim', 0x03: 'array', 0x04: 'attr', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable',
         0x09: 'id', 0x0c: 'layout', 0x0e: 'menu', 0x13: 'string', 0x14: 'style'}
UNPINNABLE = {'anim', 'attr'}   # aapt1 puts attr first (0x7f01): neither anim 0x01 nor attr 0x04 can be kept

files = {}
for dp, dn, fn in os.walk(SRC):
    for f in fn:
        if f.endswith(('.java', '.kt')):
            p = os.path.join(dp, f)
            files[p] = open(p, errors='replace').read()

def snake(s):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', s)
    s = re.sub(r'([A-Z]+)([A-Z][a-z])', r'\1_\2', s)
    return re.sub(r'_+', '_', s.lower()).strip('_')

def words(name):
    w = name.replace('_', ' ').strip()
    return w[:1].upper() + w[1:] if w else 'Text'

def screen(path):
    b = os.path.basename(path).split('.')[0]
    b = re.sub(r'(Activity|Fragment|Adapter|ViewHolder|Dialog|Helper|Utils|Util|Repository|ViewModel|Impl)$', '', b) or b
    return snake(b)

# ---------- named references ----------
PFX = r'(?:(?:app\.remittance|app|com\.dorvoria\.mobilebanking\.mobilebanking|com\.dorvoria\.mobilebanking|com\.dorvoria\.mcdd|com\.dorvoria\.common)\.)?'
NAMED = re.compile(r'(?<![\w.])' + PFX + r'R\.(\w+)\.(\w+)')
named = collections.defaultdict(lambda: collections.defaultdict(list))   # type -> name -> [(path, pos)]
for p, s in files.items():
    for m in NAMED.finditer(s):
        named[m.group(1)][m.group(2)].append((p, m.start(), m.end()))

# ---------- numeric literals ----------
NUM = re.compile(r'(?<![\w.])(21[0-9]{8})(?![\w.])')
nums = collections.defaultdict(list)
for p, s in files.items():
    for m in NUM.finditer(s):
        v = int(m.group(1))
        if (v >> 24) == 0x7f and (v >> 16) & 0xff in TYPES:
            nums[v].append((p, m.start(), m.end()))

def line_at(s, pos):
    a = s.rfind('\n', 0, pos) + 1
    b = s.find('\n', pos)
    return s[a:b if b >= 0 else len(s)]

def java_methods(s):
    """(the match of its head, its body, the end of its body) of each method of the Java source s."""
    for m in re.finditer(r'(?:private|public|protected)[\w\s<>\[\],]*?\s(\w+)\s*\([^()]*\)\s*\{', s):
        j, d = m.end(), 1
        while j < len(s) and d: d += (s[j] == '{') - (s[j] == '}'); j += 1
        yield m, s[m.end():j], j
def format_args(s, start, end):
    """Number of format arguments when the reference is the first argument of getString(...)."""
    i = end
    while i < len(s) and s[i] in ' \t\n': i += 1
    if i >= len(s) or s[i] != ',': return 0
    # enclosing call name
    depth = 0; j = start - 1
    while j >= 0:
        c = s[j]
        if c == ')': depth += 1
        elif c == '(':
            if depth == 0: break
            depth -= 1
        j -= 1
    callee = re.search(r'(\w+)\s*$', s[max(0, j - 60):j])
    if not callee or callee.group(1) not in ('getString', 'getText', 'string', 'format', 'getQuantityString'):
        return 0
    # count top-level args after the reference
    depth = 0; n = 1; k = i + 1; first = None
    while k < len(s):
        c = s[k]
        if c in '([{': depth += 1
        elif c in ')]}':
            if depth == 0: break
            depth -= 1
        elif c == ',' and depth == 0: n += 1
        k += 1
    rest = s[i + 1:k].strip()
    if rest.endswith(','): n -= 1   # Kotlin's trailing comma ends the list, it adds no argument
    m = re.match(r'new\s+Object\s*\[\s*\]\s*\{(.*)\}$', rest, re.S) or re.match(r'(?:arrayOf|new Object\[\])\s*\((.*)\)$', rest, re.S)
    if m and n == 1:
        inner = m.group(1); d = 0; n = 1
        for c in inner:
            if c in '([{': d += 1
            elif c in ')]}': d -= 1
            elif c == ',' and d == 0: n += 1
    return n

# ---------- bindings ----------
bindings = []
for d, f in sorted((d, f) for d in ('app/binding', 'binding', 'databinding') if os.path.isdir(SRC + '/' + d) for f in os.listdir(SRC + '/' + d)):
    if f.endswith('.java') and f.count('.') == 1 and f != 'MotorLoanVehicleBinding.java':
        r = parse(SRC + '/' + d + '/' + f)
        s = files[SRC + '/' + d + '/' + f]
        if not r['layout']:
            m = re.search(r'(?<![\w.])(2131[0-9]{6})(?![\w.])', s)
            for mm in re.finditer(r'(?<![\w.])(21[0-9]{8})(?![\w.])', s):
                if (int(mm.group(1)) >> 16) == 0x7f0c: r['layout'] = mm.group(1); break
        if not r['root']:
            m = re.search(r'private\s+final\s+([\w.]+)\s+root\w*\s*;', s)
            r['root'] = m.group(1) if m else None
        imports = dict((i.split('.')[-1], i) for i in re.findall(r'^import\s+([\w.]+)\s*;', s, re.M))
        r['imports'] = imports
        bindings.append(r)
# the views of MainPagerBinding, which MotorLoanVehicleBinding finds by id
MAIN_PAGER_VIEWS = [tuple(p.split()) for p in re.search(r'protected MainPagerBinding\(Object _bindingComponent, View _root, int _localFieldCount,(.*?)\)\s*\{',
                    open(SRC + '/app/binding/MainPagerBinding.java').read(), re.S).group(1).replace('\n', ' ').split(',')]
# data bindings (ViewDataBinding): views found by VIEW_IDS, root tagged "layout/<name>_0"
DATABOUND = {'CardButtonsBinding2': ('app/binding/CardButtonsBinding2.java', '2131493197', 'androidx.appcompat.widget.LinearLayoutCompat',
                                     [('2131297292', 'androidx.cardview.widget.CardView', 'cardView'),
                                      ('2131299076', 'androidx.appcompat.widget.AppCompatTextView', 'messageText'),
                                      ('2131296619', 'androidx.appcompat.widget.AppCompatButton', 'negativeButton'),
                                      ('2131296601', 'androidx.appcompat.widget.AppCompatButton', 'positiveButton')]),
             'MotorLoanVehicleBinding': ('binding/MotorLoanVehicleBinding.java', 'R.layout.activity_motor_loan_vehicle', 'android.widget.LinearLayout',
                                         [('R.id.' + snake(n), t, n) for t, n in MAIN_PAGER_VIEWS])}
# the loan application's screen inflates the same layout through MainPagerBinding (inflateInternal, which the parser reads no
# layout from): its views are those of that layout, so that the screen's tap targets there (the documents' Submit) show a word
DATABOUND['MainPagerBinding'] = ('app/binding/MainPagerBinding.java',) + DATABOUND['MotorLoanVehicleBinding'][1:]
for cls, (path, lay, root, kids) in DATABOUND.items():
    bindings.append({'cls': cls, 'path': path, 'layout': lay, 'root': root, 'databound': True,
                     'imports': dict((i.split('.')[-1], i) for i in re.findall(r'^import\s+([\w.]+)\s*;', open(SRC + '/' + path).read(), re.M)),
                     'kids': [{'id': i, 'type': t, 'var': v} for i, t, v in kids]})
bycls = {r['cls']: r for r in bindings}
LAYOUT_NAMES = {2131493197: 'fragment_mvl_terms_and_conditions'}   # DataBinderMapperImpl maps this layout to CardButtonsBinding2

# ---------- names for numeric ids ----------
names = {}            # value -> name
taken = collections.defaultdict(set)   # type -> names taken
claimed = set()                          # id names given to a numeric id
for t, d in named.items():
    for n in d: taken[t].add(n)

def take(t, base, v, reuse=True):
    base = re.sub(r'[^a-z0-9_]', '_', base.lower()).strip('_') or t
    if base[0].isdigit(): base = t + '_' + base
    n = base; k = 2
    while n in taken[t] and not (reuse and t in ('id', 'layout') and n in named.get(t, {}) and n not in claimed):
        n = '%s_%d' % (base, k); k += 1
    taken[t].add(n); claimed.add(n)
    names[v] = n
    return n

# ids: from binding variable names
idvotes = collections.defaultdict(collections.Counter)
for r in bindings:
    for k in r['kids']:
        if k['id'] and k['id'].isdigit():
            idvotes[int(k['id'])][snake(k.get('local', k['var']))] += 1   # (named as before the binding's own names were read)
# named ids from pieces and other R.id users
GENERIC = {'getString', 'getResources', 'getText', 'getColor', 'getDrawable', 'getDimension', 'getDimensionPixelOffset',
           'getDimensionPixelSize', 'requireContext', 'requireActivity', 'getContext', 'getActivity', 'getStringArray', 'valueOf',
           'format', 'String', 'listOf', 'arrayOf', 'Integer', 'getColorValue', 'getColorStateList', 'loadAnimation', 'post',
           'postValue', 'MessageReport', 'OneShotHolder', 'concat', 'append', 'equals', 'equalsIgnoreCase', 'getQuantityString'}
def calls_open(prefix):
    """names of the calls still open at the end of prefix, innermost first"""
    st = []
    for m in re.finditer(r'(\w+)?\s*(\()|(\))', prefix):
        if m.group(2): st.append(m.group(1) or '')
        elif st: st.pop()
    return [c for c in reversed(st) if c]

def hint(v, p, st, en):
    s = files[p]
    pre = s[s.rfind('\n', 0, st) + 1:st]
    m = re.search(r'(\w+)\s*=\s*[^=]*$', pre)
    if m and m.group(1) not in ('id', 'i', 'it', 'val', 'var'):
        return snake(m.group(1))
    m = re.search(r'(?:binding|holder|it|this)\.(\w+)\.\w+\([^=]*$', pre)
    if m: return snake(m.group(1))
    # a text that a view is given through its own context (numberView.setText(numberView.getContext().getString(..))) is named by
    # that view, less its widget's word: the forgotten password's rows read "..text: 1" and "..hint: 1" for their number and answer
    m = re.search(r'\b(\w+?)(?:View|Layout)?\.set(?:Text|Hint)\(\1(?:View|Layout)?\.getContext\(\)\.getString\($', pre)
    if m: return snake(m.group(1))
    for f in calls_open(pre):
        if f in GENERIC or len(f) <= 2: continue
        for key, role in (('rror', 'error'), ('Title', 'title'), ('Message', 'message'), ('Alert', 'message'),
                          ('PositiveButton', 'positive_button'), ('NegativeButton', 'negative_button'), ('Hint', 'hint'),
                          ('Toast', 'toast'), ('makeText', 'toast'), ('inflate', 'menu'), ('setImage', 'image'),
                          ('setBackground', 'background'), ('setTextColor', 'text_color'), ('setNavigationIcon', 'navigation_icon')):
            if key in f: return role
        return snake(re.sub(r'^(set|show|get|add|create)(?=[A-Z])', '', f))
    return ''

for v in sorted(nums, key=lambda v: (-sum(idvotes[v].values()) if v in idvotes else 0, v)):
    t = TYPES[(v >> 16) & 0xff]
    if t == 'id' and v in idvotes:
        take('id', idvotes[v].most_common(1)[0][0], v); continue
    if t == 'layout' and v in LAYOUT_NAMES:
        take('layout', LAYOUT_NAMES[v], v); continue
    if t == 'layout':
        cls = [r['cls'] for r in bindings if r['layout'] == str(v)]
        if cls:
            # a binding's own layout: a named layout of the same name belongs to another binding
            take('layout', snake(re.sub(r'Binding(\d*)$', r'\1', cls[0])), v, reuse=False); continue
    p, st, en = nums[v][0]
    h = hint(v, p, st, en)
    base = screen(p) + ('_' + h if h else '')
    if t == 'id' and h: base = h
    take(t, base, v)
# numbers that their readers compare with a named resource: the bill-payment result (title, success
# icon) is what MobileBankingResultActivity and its siblings name, so each is that named resource
SAME_AS_NAMED = {2131954510: 'menu_title_buy_load', 2131231126: 'ic_success'}
for v, n in SAME_AS_NAMED.items():
    names[v] = n


# ---------- layouts ----------
FRAMEWORK_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
def xml_tag(typ, imports, pkg):
    if typ in ('View', 'android.view.View'): return 'View'
    if typ in ('ViewGroup', 'android.view.ViewGroup'): return 'FrameLayout'   # abstract: a plain group stands in
    fq = typ if '.' in typ and typ[0].islower() else imports.get(typ.split('.')[0])
    if fq and '.' in typ and typ[0].isupper():   # Outer.Inner
        fq = fq + '$' + typ.split('.', 1)[1].replace('.', '$')
    if not fq:
        fq = 'android.widget.' + typ
    for fp in FRAMEWORK_PKGS:
        if fq.startswith(fp) and fq.count('.') == 2 and fp != 'android.webkit.':
            return fq[len(fp):]
    if fq.startswith('android.webkit.'): return 'WebView' if fq.endswith('WebView') else fq
    return fq

SINGLE_CHILD = ('ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'CardView', 'MaterialCardView', 'SwipeRefreshLayout')
NON_GROUP = ('TextView', 'Button', 'ImageView', 'EditText', 'View', 'AppCompatTextView', 'AppCompatButton', 'AppCompatImageView',
             'TextInputEditText', 'ImageButton', 'AppCompatImageButton', 'CheckBox', 'ProgressBar', 'WebView', 'RecyclerView', 'Switch',
             'SwitchCompat', 'RadioButton', 'Spinner', 'MaterialButton', 'ListView', 'ViewPager', 'ViewPager2', 'Guideline')

layouts = {}   # name -> dict(root=tag, kids=[(tag,id,include)])
def add_layout(name, roottag, kids):
    L = layouts.setdefault(name, {'root': roottag, 'kids': []})
    if L['root'] is None: L['root'] = roottag
    have = {k[1] for k in L['kids']}
    for k in kids:
        if k[1] not in have:
            L['kids'].append(k); have.add(k[1])

def idname(ref):
    if ref is None: return None
    if ref.startswith('R.id.'): return ref[5:]
    return names.get(int(ref))

def layoutname(r):
    if r['layout'] is None: return snake(re.sub(r'Binding(\d*)$', r'\1', r['cls']))
    if r['layout'].startswith('R.layout.'): return r['layout'][9:]
    return names.get(int(r['layout']))

# where two bindings give one id of a shared layout different view types, the start screens' binding wins
START = {b for p, t in files.items() if re.search(r'/(Splash|Onboarding|Main)Activity\.(java|kt)$', p) for b in re.findall(r'\b(\w+Binding\d*)\.inflate', t)}
# a root type from a binding that no screen uses gives way to one from a binding in use (FormBinding8,
# the auto-debit form, and the unused FormBinding11 both inflate R.layout.form)
USED = {b for p, t in files.items() if '/app/binding/' not in p for b in re.findall(r'\b(\w+Binding\d*)\b', t)}
for r in sorted(bindings, key=lambda r: r['cls'] not in START):
    ln = layoutname(r)
    rt = xml_tag(r['root'], r['imports'], 'app.binding') if r['root'] else None
    kids = []
    for k in r['kids']:
        n = idname(k['id'])
        if not n: continue
        inc = k.get('include')
        if inc and inc in bycls:
            kids.append(('include', n, layoutname(bycls[inc])))
        else:
            kids.append((xml_tag(k['type'], r['imports'], 'app.binding'), n, None))
    fresh = ln not in layouts or layouts[ln]['root'] is None
    add_layout(ln, rt, kids)
    if rt and fresh: layouts[ln]['root_used'] = r['cls'] in USED
    elif rt and r['cls'] in USED and not layouts[ln].get('root_used', True): layouts[ln].update(root=rt, root_used=True)
    if r.get('databound'): layouts[ln]['tag'] = 'layout/%s_0' % ln

def file_imports(s):
    """A file's imports, by simple name."""
    return dict((i.split('.')[-1], i) for i in re.findall(r'^import\s+([\w.]+)\s*;?\s*$', s, re.M))

# named layouts outside the bindings: views the same file looks up
LOOKUP = re.compile(r'(?:\(\s*(?P<ct>[\w.]+)\s*\)\s*)?(?:[\w.()]*\.)?(?:findViewById|requireViewById)\s*(?:<\s*(?P<gt>[\w.]+)\s*>)?\s*\(\s*(?<![\w.])' + PFX + r'R\.id\.(?P<id>\w+)\s*\)(?:\s+as\??\s+(?P<kt>[\w.]+))?')
DECL = re.compile(r'(?:(?:val|var)\s+\w+\s*:\s*(?P<kd>[\w.]+)\??|(?P<jd>[A-Z][\w.]*)\s+\w+)\s*=\s*$')
for p, s in files.items():
    if '/app/binding/' in p: continue
    lays = list(dict.fromkeys(m[0] for m in [(n,) for n, uses in named.get('layout', {}).items() for (pp, a, b) in uses if pp == p]))
    if not lays: continue
    imports = file_imports(s)
    kids = []
    for m in LOOKUP.finditer(s):
        t = m.group('ct') or m.group('gt') or m.group('kt')
        if not t:
            d = DECL.search(s[s.rfind('\n', 0, m.start()) + 1:m.start()])
            if d: t = d.group('kd') or d.group('jd')
        if not t or t in ('T', 'V'): t = 'View'
        kids.append((xml_tag(t, imports, ''), m.group('id'), None))
    for ln in lays:
        add_layout(ln, 'LinearLayout', kids)

# navigation graphs of the activities that host a NavHostFragment (res/xml: aapt 1 has no res/navigation):
# each destination is (id, fragment class, [(action id, destination id)]) or a nested graph (id, [destinations]);
# the first destination starts the graph. The ids are those the fragments navigate to.
MCDD = 'com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments.'
NAV_GRAPHS = {'McddActivity': ('mcdd_nav_graph', [
    ('mcdd_list_fragment', MCDD + 'McddListFragment', [('to_mcdd_details_fragment', 'mcdd_details_fragment')]),
    ('mcdd_details_fragment', MCDD + 'McddDetailsFragment', []),
    ('create_mcdd_nav_graph', [('mcdd_application_fragment', MCDD + 'McddApplicationFragment', [])])]),
    'RemittanceActivity': ('remittance_nav_graph', [
    ('remittanceInquireFragment', 'app.remittance.ui.RemittanceInquireFragment',
     [('actionRemittanceInquireFragmentToRemittanceTransactionResultFragment', 'transactionResultFragment')]),
    ('transactionResultFragment', 'com.dorvoria.mobilebanking.remittance.fragments.RemittanceTransactionResultFragment', [])])}

ENR = 'com.dorvoria.mobilebanking.mobilebanking.enrollment.fragments.'
NAV_GRAPHS['EnrollmentActivity'] = ('enrollment_nav_graph', [
    ('enrollmentGetReadyFragment', ENR + 'EnrollmentGetReadyFragment', [('get_ready_action_to_enrollmentIDFragment', 'verifyIdFragment'),
        ('action_enrollmentGetReadyFragment_to_enrollmentIDFragment', 'verifyIdFragment'), ('get_ready_action_to_everifyFieldsFragment', 'everifyFieldsFragment')]),
    ('everifyFieldsFragment', ENR + 'EnrollmentEverifyFieldsFragment', [('action_to_enrollmentIDFragment', 'verifyIdFragment'),
        ('action_everifyFieldsFragment_to_enrollmentIDFragment', 'verifyIdFragment'),
        ('action_enrollmentEverifyFieldsFragment_to_enrollmentEverifyResultFragment', 'enrollmentEverifyResultFragment')]),
    ('enrollmentEverifyResultFragment', ENR + 'EnrollmentEverifyResultFragment', [('passwordFragment', 'addAccountFragment')]),
    ('verifyIdFragment', ENR + 'EnrollmentIDFragment', [('action_enrollmentIDFragment_to_enrollmentDetailsFragment', 'addAccountFragment')]),
    ('addAccountFragment', ENR + 'EnrollmentDetailsFragment', [('action_enrollmentDetailsFragment_to_enrollmentSelfieFragment', 'captureFaceFragment')]),
    ('captureFaceFragment', ENR + 'EnrollmentSelfieFragment', [])])

def nav_xml(idn, dests, ind):
    x = '%s<navigation android:id="@+id/%s" app:startDestination="@id/%s">\n' % (ind, idn, dests[0][0])
    for d in dests:
        if len(d) == 2:
            x += nav_xml(d[0], d[1], ind + '    ')
            continue
        x += '%s    <fragment android:id="@+id/%s" android:name="%s">\n' % (ind, d[0], d[1])
        x += ''.join('%s        <action android:id="@+id/%s" app:destination="@id/%s" />\n' % (ind, a, t) for a, t in d[2])
        x += '%s    </fragment>\n' % ind
    return x + '%s</navigation>\n' % ind

FRAME = re.compile(r'\.(?:replace|add)\(\s*(?:' + PFX + r')?R\.id\.(\w+)\s*,')
def add_frames(ln, s):
    """The frames that a screen showing layout ln puts fragments in (replace or add by id)."""
    frames = FRAME.findall(s)
    if frames and ln in layouts:
        add_layout(ln, None, [('FrameLayout', f, None) for f in dict.fromkeys(frames)])

# click handlers that only a layout names (android:onClick): a button in the layout the activity shows
ONCLICK = {}   # (layout, button id) -> the handler it calls
HANDLER = re.compile(r'(?:public\s+void|fun)\s+(\w+)\s*\(\s*(?:final\s+)?(?:View\s+\w+|\w+\s*:\s*View\??)\s*\)')
for p, s in files.items():
    if not re.search(r'Activity\.(java|kt)$', p): continue
    code = re.sub(r'/\*.*?\*/|(?:^|(?<=\s))//[^\n]*', '', s, flags=re.S | re.M)   # a comment that names a handler calls nothing (the card login's loginOnClick)
    hs = [h for h in HANDLER.findall(code) if h != 'onClick' and len(re.findall(r'\b%s\b' % h, code)) == 1]
    oc = max(s.find('void onCreate('), s.find('fun onCreate('), 0)   # the layout that onCreate shows
    # (not a dialog's: the payment result's favourite-name dialog, that its onCreate's first call inflates)
    dialogs = {c for c, v in re.findall(r'\b(\w+Binding\d*)\s+(\w+)\s*=\s*\1\.inflate\(', s) if re.search(r'\w\.set(?:ContentView|View)\(\s*%s\.getRoot\(\)' % v, s)}
    m = next((m for m in re.finditer(r'(\w+Binding\d*)\.inflate\(', s[oc:]) if m.group(1) not in dialogs), None) or re.search(r'(\w+Binding\d*)\.inflate\(', s)
    ln = layoutname(bycls[m.group(1)]) if m and m.group(1) in bycls else None
    if not ln:
        m = re.search(r'setContentView\(\s*R\.layout\.(\w+)', s)
        ln = m.group(1) if m else None
    if hs and ln in layouts:
        # a handler named for a button of the screen's binding (confirmOnClick: confirmButton, which it disables) is that button's
        own = {k.get('var'): idname(k['id']) for k in bycls[m.group(1)]['kids']} if m and m.group(1) in bycls else {}
        ONCLICK.update({(ln, own[h[:-7] + 'Button']): h for h in hs if h.endswith('OnClick') and own.get(h[:-7] + 'Button')})
        # one that the screen labels with its word (doneOnClick: secondaryButton.setText(btnText), btnText the Done or report-issue
        # label) is that button's (beside it, a second Done button left the report-issue button doing nothing)
        for v, a in re.findall(r'\b\w*[Bb]inding\w*\s*\.\s*(\w+)\s*\.\s*setText\(\s*(\w+)\s*\)', code):
            d = re.search(r'\b%s\s*=([^;]*);' % a, code)
            ONCLICK.update({(ln, own[v]): h for h in hs if h.endswith('OnClick') and own.get(v) and d and re.search(r'R\.string\.(?:\w+_)?%s\b' % snake(h[:-7]), d.group(1))})
        # ... and one whose every word names a label that the screen gives a button of it (buySellOnClick: submitButton, held from
        # binding.submitButton, .setText(..R.string.button_buy_foreign_currency) or .._sell_..) is that button's (a separate "Buy sell"
        # button held the handler, and the button that reads Buy or Sell did nothing)
        kind = {k.get('var'): k['type'] for k in bycls[m.group(1)]['kids']} if m and m.group(1) in bycls else {}
        for a, v in re.findall(r'\b(\w+)\s*=\s*\w*[Bb]inding\w*\s*\.\s*(\w+)\s*;', code):
            if not kind.get(v, '').endswith('Button'): continue
            said = {w for n in re.findall(r'(?<![\w.])%s\s*\.\s*setText\([^;]*?R\.string\.(\w+)' % a, code) for w in n.split('_')}
            ONCLICK.update({(ln, own[v]): h for h in hs if h.endswith('OnClick') and own.get(v) and '_' in snake(h[:-7]) and set(snake(h[:-7]).split('_')) <= said})
        layouts[ln].setdefault('clicks', []).extend(h for h in hs if (ln, own.get(h[:-7] + 'Button')) not in ONCLICK)
    add_frames(ln, s)   # the frame that the activity puts its fragments in
    # the navigation host that the activity finds by id and casts to NavHostFragment, with its graph
    host = re.search(r'findFragmentById\(\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*\)[^;]{0,80}?NavHostFragment', s)
    act = os.path.basename(p).split('.')[0]
    if host and act in NAV_GRAPHS and ln in layouts:
        add_layout(ln, None, [('androidx.fragment.app.FragmentContainerView', host.group(1), 'nav:' + NAV_GRAPHS[act][0])])
    # the map that the activity finds by id and casts to the map kit's SupportMapFragment, in the layout it shows
    maps = re.search(r'SupportMapFragment\)\s*\w*\(?\)?\.?findFragmentById\(\s*R\.id\.(\w+)|findFragmentById\(\s*R\.id\.(\w+)\s*\)\s*as\s+SupportMapFragment', s)
    shown = re.findall(r'(\w+Binding\d*)\.inflate\(', s[:s.find('setContentView(')])
    if maps and shown and shown[-1] in bycls:
        add_layout(layoutname(bycls[shown[-1]]), None, [('androidx.fragment.app.FragmentContainerView', maps.group(1) or maps.group(2), 'frag:com.huawei.hms.maps.SupportMapFragment')])
for L in layouts.values():   # (a handler that another screen of the layout gives a button of it)
    if L.get('clicks'): L['clicks'] = [h for h in L['clicks'] if h not in [c for (l, b), c in ONCLICK.items() if layouts.get(l) is L]]

# the frame that a fragment puts its child fragments in
for p, s in files.items():
    if not re.search(r'Fragment\.(java|kt)$', p) or not re.search(r'\bchildFragmentManager|getChildFragmentManager\(', s): continue
    m = re.search(r'(\w+Binding\d*)\.inflate\(', s[max(s.find('onCreateView('), 0):])
    ln = layoutname(bycls[m.group(1)]) if m and m.group(1) in bycls else None
    add_frames(ln, s)

# numeric layouts without a binding, named layouts without content
for v, n in names.items():
    if TYPES[(v >> 16) & 0xff] == 'layout' and n not in layouts:
        add_layout(n, 'LinearLayout', [])
for n in named.get('layout', {}):
    if n not in layouts: add_layout(n, 'LinearLayout', [])

# a layout that an ArrayAdapter shows its items in is a TextView
for p, s in files.items():
    for n in re.findall(r'ArrayAdapter\b[^(;]*\(\s*[^,;()]+(?:\([^()]*\))?\s*,\s*' + PFX + r'R\.layout\.(\w+)\s*,', s):
        if n in layouts and not layouts[n]['kids']: layouts[n]['root'] = 'TextView'

A = 'xmlns:android="http://schemas.android.com/apk/res/android"'
HEADERS = [layoutname(bycls[b]) for t in files.values() for b in re.findall(r'\b(\w+Binding\d*)\.bind\(\s*\w+\.getHeaderView\(0\)', t) if b in bycls]
def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write(text)

# a toolbar whose screen sets its title white (MobileBankingFragmentContainerActivity: toolbar.setTitleTextColor(Color.WHITE)) stands on
# the theme's primary colour: on a bare toolbar the biometric settings' title "Biometrics" showed white on white
WHITE_TITLES = {(layoutname(bycls[b]), k[1]) for p, t in files.items() if '/binding/' not in p and re.search(r'\.setTitleTextColor\(\s*Color\.WHITE\s*\)', t)
                for b in re.findall(r'\b(\w+Binding\d*)\.inflate\(', t) if b in bycls for k in layouts.get(layoutname(bycls[b]), {}).get('kids', []) if k[0].endswith('Toolbar')}
def view_xml(tag, idn, inc, ind, ln=None):
    if tag == 'click':
        return '%s<Button android:layout_width="match_parent" android:layout_height="wrap_content" android:text="%s" android:onClick="%s" />\n' % (
            ind, words(snake(re.sub(r'On[A-Z]\w*$|Click$', '', idn))), idn)
    if inc and inc.startswith('nav:'):
        return '%s<%s android:id="@+id/%s" android:name="androidx.navigation.fragment.NavHostFragment" android:layout_width="match_parent" android:layout_height="match_parent" xmlns:app="http://schemas.android.com/apk/res-auto" app:navGraph="@xml/%s" app:defaultNavHost="true" />\n' % (ind, tag, idn, inc[4:])
    if inc and inc.startswith('frag:'):
        return '%s<%s android:id="@+id/%s" android:name="%s" android:layout_width="match_parent" android:layout_height="match_parent" />\n' % (ind, tag, idn, inc[5:])
    if tag == 'include':   # a section of the screen, as tall as its content (at its root's full height it left the views after it none)
        return '%s<include layout="@layout/%s" android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content" />\n' % (ind, inc, idn)
    h = 'match_parent' if tag.split('.')[-1] in ('RecyclerView', 'ViewPager', 'ViewPager2', 'WebView', 'ListView') else 'wrap_content'
    if ln in WRAP_PAGES and tag.split('.')[-1] in ('RecyclerView', 'ListView'): h = 'wrap_content'
    if tag == 'View' and 'button' not in idn: h = '1dp'   # a plain view is a line or a spacer (an inset); with wrap_content it took all the height
    extra = ''
    if tag.split('.')[-1] in ('LinearLayout', 'LinearLayoutCompat', 'RadioGroup'): extra = ' android:orientation="vertical"'
    if tag.split('.')[-1] == 'NavigationView' and HEADERS:   # the drawer's header, which a screen binds
        extra = ' xmlns:app="http://schemas.android.com/apk/res-auto" app:headerLayout="@layout/%s"' % HEADERS[0]
    if tag.split('.')[-1] == 'NavigationView': extra += ' android:layout_gravity="start"'   # the drawer's sliding panel
    if tag.split('.')[-1] in ('ProgressBar', 'CircularProgressIndicator', 'LinearProgressIndicator'): extra = ' android:visibility="gone"'   # shown while a request runs
    if (ln, idn) in SHOWN_LATER: extra += ' android:visibility="gone"'
    if (ln, idn) in EMPTY_PAGERS: extra += ' android:visibility="gone"'
    if (ln, idn) in PICKED: extra += ' android:focusable="false"'
    if (ln, idn) in WHITE_TITLES: extra += ' android:background="?android:attr/colorPrimary"'
    if (ln, idn) in LINK_TEXTS: extra += ' android:text="%s"' % LINK_TEXTS[(ln, idn)].replace('&', '&amp;').replace('"', '&quot;')
    if (ln, idn) in HINTS: extra += ' android:hint="%s"' % (HINTS[(ln, idn)] + ' (without the leading 0)' * ((ln, idn) in ZERO_FIELDS))
    if (ln, idn) in SECRETS: extra += ' android:inputType="textPassword"'
    if (ln, idn) in ONCLICK: extra += ' android:text="%s"' % words(snake(ONCLICK[(ln, idn)][:-7])) * ((ln, idn) not in TAPS) + ' android:onClick="%s"' % ONCLICK[(ln, idn)]
    if (ln, idn) in QUESTIONS: extra += ' android:text="%s"' % QUESTIONS[(ln, idn)][1]
    if (ln, idn) in OPTION_TEXTS: extra += ' android:text="%s"' % OPTION_TEXTS[(ln, idn)]
    elif (ln, idn) in CHOICE_TEXTS and (ln, idn) not in LINK_TEXTS and (ln, idn) not in TAPS: extra += ' android:text="%s"' % CHOICE_TEXTS[(ln, idn)]
    if (ln, idn) in STATUS_TEXTS and tag.split('.')[-1] in TEXT_VIEWS: extra += ' android:text="%s"' % STATUS_TEXTS[(ln, idn)]
    # a check box that no rule gives a word shows its id's, as a field shows its hint (the card upgrade's, the cash-out's and the
    # card payment's acknowledgements and the enrolment's agreement box showed a bare box; a text that the code sets replaces it)
    if tag.split('.')[-1].endswith('CheckBox') and 'android:text=' not in extra and (ln, idn) not in TAPS:
        extra += ' android:text="%s"' % words(snake(re.sub(r'_\d+$', '', idn)))
    if (ln, idn) in STATUS_TEXTS and tag.split('.')[-1] in GROUP_VIEWS:   # a group shown for a status says it
        return '%s<%s android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content"%s>\n%s    <TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:padding="8dp" android:text="%s" />\n%s</%s>\n' % (
            ind, tag, idn, extra, ind, STATUS_TEXTS[(ln, idn)], ind, tag)
    # a switcher that the code sets no factory on shows its own two views in turn (setImageResource/setText fill the next one)
    if tag.split('.')[-1] in ('ImageSwitcher', 'TextSwitcher'):
        kid = '%s    <%s android:layout_width="match_parent" android:layout_height="wrap_content" />\n' % (ind, 'ImageView' if tag.endswith('ImageSwitcher') else 'TextView')
        return '%s<%s android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content">\n%s%s%s</%s>\n' % (ind, tag, idn, kid, kid, ind, tag)
    if ln in CHECKABLE and tag.split('.')[-1] == 'MaterialCardView': extra += ' android:checkable="true"'
    if (ln, idn) in LOADED: extra += ' android:adjustViewBounds="true" android:maxHeight="160dp"'
    if (ln, idn) in NAV_MENUS:   # a navigation view's items: the menu that its screen picks from
        extra += ' xmlns:app="http://schemas.android.com/apk/res-auto"' * ('xmlns:app' not in extra) + ' app:menu="@menu/%s"' % NAV_MENUS[(ln, idn)][0]
        # a bottom bar's items each show their word (with more than three, only the checked one did: the card home's statement
        # tab showed a bare placeholder icon)
        if tag.split('.')[-1] == 'BottomNavigationView': extra += ' app:labelVisibilityMode="labeled"'
    w = 'wrap_content' if tag.split('.')[-1] == 'FloatingActionButton' else 'match_parent'   # a round button takes a touch on its circle only
    label = '%s<TextView android:layout_width="match_parent" android:layout_height="wrap_content" android:text="%s" />\n' % (ind, FIELD_LABELS[(ln, idn)]) if (ln, idn) in FIELD_LABELS else ''
    return label + tap_xml('%s<%s android:id="@+id/%s" android:layout_width="%s" android:layout_height="%s"%s />\n' % (ind, tag, idn, w, h, extra), ln, idn, tag, ind)

# navigation views (drawer, bottom bar) show the items that the screen inflating their binding compares
ITEM = re.compile(r'(?:case\s+|==\s*|\bR\.id\.\w+\s*,\s*|findItem\s*\(\s*|^\s*)' + PFX + r'R\.id\.(\w+)(?=\s*(?:->|:|\)|,))', re.M)
NAV_MENUS = {}
for r in bindings:
    for k in r['kids']:
        if k['type'].split('.')[-1] in ('NavigationView', 'BottomNavigationView') and idname(k['id']):
            items = [i for p, s in files.items() if re.search(r'\b%s\.inflate\(' % r['cls'], s) for i in ITEM.findall(s)]
            if items: NAV_MENUS[(layoutname(r), idname(k['id']))] = ('%s_%s' % (layoutname(r), idname(k['id'])), list(dict.fromkeys(items)))

# a view whose layout params a screen casts to a parent's type (RelativeLayout.LayoutParams) sits in a parent of that type
PARENT_OF = {}   # (layout, id) -> parent tag
for p, s in files.items():
    b = re.search(r'(\w+Binding\d*)\.inflate\(', s)
    for m in re.finditer(r'\(([\w.]+)\.LayoutParams\)\s*(?:binding\.)?(\w+)\.getLayoutParams\(\)', s):
        if not b or b.group(1) not in bycls or m.group(1).split('.')[-1] in ('ViewGroup', 'MarginLayoutParams'): continue
        a = re.search(r'\b%s\s*=\s*binding\.(\w+)\s*;' % m.group(2), s)
        imports = file_imports(s)
        PARENT_OF[(layoutname(bycls[b.group(1)]), snake(a.group(1) if a else m.group(2)))] = xml_tag(m.group(1), imports, '')
# ... or whose layout params it sets to a new one of that type (the cheque images' height on the PDC detail screen)
for p, s in files.items():
    b = re.search(r'\b(\w+Binding\d*)\s+binding\s*;', s)
    for m in re.finditer(r'\b(binding\.)?(\w+)\.setLayoutParams\(new ([\w.]+)\.LayoutParams\(', s):
        a = re.search(r'\b%s\s*=\s*binding\.(\w+)\s*;' % m.group(2), s)
        if not b or b.group(1) not in bycls or not (a or m.group(1)) or m.group(3).split('.')[-1] in ('ViewGroup', 'MarginLayoutParams'): continue
        imports = file_imports(s)
        PARENT_OF[(layoutname(bycls[b.group(1)]), snake(a.group(1) if a else m.group(2)))] = xml_tag(m.group(3), imports, '')

# a view that a screen only ever shows (x = binding.y; x.setVisibility(View.VISIBLE), never GONE or INVISIBLE) starts hidden
# (also where the screen inflates its binding inside an assignment of its root: container = (binding = X.inflate(..)).getRoot();
# the payment result's installmentButton, which it shows only for an installment, stood as "Installment" on a bill paid)
SHOWN_LATER = set()   # (layout, id)
for p, s in files.items():
    b = re.search(r'^\s*(?:\w+\s+\w+\s*=\s*\()?binding\s*=\s*(\w+Binding\d*)\.inflate\(', s, re.M)
    if not b or b.group(1) not in bycls or not p.endswith('.java'): continue
    for x, y in re.findall(r'\b(\w+)\s*=\s*binding\.(\w+)\s*;', s):
        vis = re.findall(r'\b(?:%s|binding\.%s)\.setVisibility\(\s*(?:View\.)?(\w+)\s*\)' % (x, y), s)
        ids = [idname(k['id']) for k in bycls[b.group(1)]['kids'] if k.get('var') == y]
        if vis and set(vis) == {'VISIBLE'} and ids and ids[0]: SHOWN_LATER.add((layoutname(bycls[b.group(1)]), ids[0]))
# ... and one that it hides only for a moment, showing it again in the same method (the payment result's favourite row, hidden
# while the screen is captured), where another method shows it (the result of a bill paid: elsewhere the row stayed, and its tap
# found no biller)
for p, s in files.items():
    b = re.search(r'\bbinding\s*=\s*(\w+Binding\d*)\.inflate\(', s)
    if not b or b.group(1) not in bycls or not p.endswith('.java'): continue
    bodies = [body for m, body, j in java_methods(s)]
    for k in bycls[b.group(1)]['kids']:
        set_ = r'\bbinding\.%s\.setVisibility\(\s*View\.(\w+)\s*\)' % k['var']
        seqs = [re.findall(set_, t) for t in bodies]
        if idname(k['id']) and any(q and set(q) == {'VISIBLE'} for q in seqs) and all(not q or q[-1] == 'VISIBLE' for q in seqs) and any('GONE' in q for q in seqs):
            SHOWN_LATER.add((layoutname(bycls[b.group(1)]), idname(k['id'])))
# ... and one that it reaches through a nested binding that it holds (IconRowBinding2 quickAccessButtons = binding.quickAccessButtons;
# openAccountButton = quickAccessButtons.openAccountButton: the dashboard's open account, shown only where quick pay goes)
for p, s in files.items():
    if not p.endswith('.java') or '/binding/' in p: continue
    for cls, h in re.findall(r'\b(\w+Binding\d*)\s+(\w+)\s*=\s*\w+\.\w+\s*;', s):
        for x, y in re.findall(r'\b(\w+)\s*=\s*%s\.(\w+)\s*;' % h, s) if cls in bycls else []:
            vis = re.findall(r'\b%s\.setVisibility\(\s*(?:View\.)?(\w+)\s*\)' % x, s)
            ids = [idname(k['id']) for k in bycls[cls]['kids'] if k.get('var') == y]
            if vis and set(vis) == {'VISIBLE'} and ids and ids[0]: SHOWN_LATER.add((layoutname(bycls[cls]), ids[0]))

# ... and so do the manager's cheque form's display-only payee and property groups (above), which PaymentViewModel.selectPurpose
# calls for only with the purposes ENCASHMENT (the account holder as payee) and PROPERTY ACQUISITION: a new form's payee is typed
# (payeeEditableFlow starts true) and its property is not asked (propertyAcquisitionFlow starts false)
SHOWN_LATER |= {('mcdd_application', 'layout_display_only_payee'), ('mcdd_application', 'linear_layout_property_acquisition')}
# ... and the manager's cheque details' Load data button and user list (recycler_screen), which McddDetailsFragment never reads: a
# "Load data" button that did nothing stood above Cancel application
SHOWN_LATER |= {('recycler_screen', 'load_data'), ('recycler_screen', 'users_list')}

# a text field that its screen opens a picker from (binding.x.setOnClickListener) takes no keyboard focus, so that a finger's
# first tap is a click, as a picker field is on a phone (the security questions' fields took the first tap as focus)
PICKED = set()   # (layout, id)
for p, s in files.items():
    for b in set(re.findall(r'\b(\w+Binding\d*)\.inflate\(', s)) & set(bycls):
        held, named_as = collections.defaultdict(set), collections.defaultdict(set)   # a field that the screen holds under a name of its own (dateInput = binding.emailInput)
        for x, y in re.findall(r'\b(\w+)\s*=\s*binding\w*\.(\w+)\s*;', s): named_as[x].add(y)
        for x, ys in named_as.items():
            if len(ys) == 1: held[next(iter(ys))].add(x)
        PICKED |= {(layoutname(bycls[b]), idname(k['id'])) for k in bycls[b]['kids'] if k['type'].endswith('EditText') and idname(k['id'])
                   and any(re.search(r'(?<![\w.])(?:this\.)?%s\.setOnClickListener\s*[({]' % v, s) for v in held[k['var']] | {'binding.' + k['var']})
                   and not any(re.search(r'(?<![\w.])(?:this\.)?%s\.(?:setFocusable|isFocusable\s*=)' % v, s) for v in held[k['var']] | {'binding.' + k['var']})}   # else the screen decides
# ... and so does a field or drop-down that a screen's picker opens from by another of the binding's names for it, in a scope of
# the binding (binding.run { dropdownGender.setOnClickListener { .. } }: FormBinding's dropdownGender is its borrower's gender field)
def binding_names(r):
    """var -> the names that the binding gives the view: its own, and those of the fields that it also assigns it to."""
    src = files.get(r['path'] if r['path'].startswith(SRC) else os.path.normpath(os.path.join(SRC, r['path'])), '')
    out = {k['var']: {k['var']} for k in r['kids']}
    for f, v in re.findall(r'\bbinding\.(\w+)\s*=\s*(\w+)\s*;', src):
        if v in out: out[v].add(f)
    return out
for p, s in files.items():
    for b in set(re.findall(r'\b(\w+Binding\d*)\.inflate\(', s)) & set(bycls):
        known = binding_names(bycls[b])
        PICKED |= {(layoutname(bycls[b]), idname(k['id'])) for k in bycls[b]['kids'] if re.search(r'(EditText|AutoCompleteTextView)$', k['type'])
                   and idname(k['id']) and any(re.search(r'(?<![\w.])%s\.setOnClickListener\s*[({]' % n, s)
                                               and not re.search(r'\b(?:val|var)\s+%s\b|\b%s\s*:\s*[A-Z]' % (n, n), s) for n in known[k['var']])}   # not a local of that name

# a view whose own text a screen reads and searches for a phrase to link (text.indexOf("Terms and Conditions")) holds it
ALIASES = dict(re.findall(r'val\s+\w+Binding\d*\.(\w+)\s+get\(\)\s*=\s*(\w+)', ''.join(t for p, t in files.items() if p.endswith('.kt'))))
LINK_TEXTS = {}   # (layout, id) -> text
for p, s in files.items():
    for b in set(re.findall(r'\b(\w+Binding\d*)\.inflate\(', s)) & set(bycls):
        kids = dict((k['var'], k) for k in bycls[b]['kids'])
        for m in re.finditer(r'(\w+)\s*=\s*binding\.(\w+)\.(?:getText\(\)|text)\.toString\(\)', s):
            phrase = re.search(r'\b%s\.indexOf\(\s*"([^"]+)"' % m.group(1), s[m.end():m.end() + 2500])
            k = kids.get(ALIASES.get(m.group(2), m.group(2)))
            if phrase and k: LINK_TEXTS[(layoutname(bycls[b]), idname(k['id']))] = phrase.group(1)
        # the same read as a SpannableString of the view's text (val span = SpannableString(noteTextView.text))
        for m in re.finditer(r'(\w+)\s*=\s*SpannableString\(\s*(?:binding\.)?(\w+)\.text\s*\)', s):
            phrase = re.search(r'\b%s\.indexOf\(\s*"([^"]+)"' % m.group(1), s[m.end():m.end() + 2500])
            k = kids.get(m.group(2))
            if phrase and k: LINK_TEXTS[(layoutname(bycls[b]), idname(k['id']))] = phrase.group(1)

# a text field that a screen opens a picker from by an extension name (binding.g, emailConfirmInput: the balance transfer's expiry and
# due date) takes no keyboard focus, as PICKED's fields above (the first tap opened no picker)
for p, s in files.items():
    for b in set(re.findall(r'\b(\w+Binding\d*)\.inflate\(', s)) & set(bycls):
        PICKED |= {(layoutname(bycls[b]), idname(k['id'])) for a, v in ALIASES.items() if re.search(r'(?<![\w.])binding\.%s\.setOnClickListener\s*[({]' % a, s)
                   for k in bycls[b]['kids'] if k['var'] == v and k['type'].endswith('EditText') and idname(k['id'])}
# ... and so do the fields that a screen only fills with what it computes: the cash-out's factor rate, add-on rate, monthly amortization,
# gross amount and add-on interest (settings_form2), which CreditCardCashOutActivity sets from the amount and term and files as they
# stand (a Gross 100.00 typed over them reached the bank)
PICKED |= {('settings_form2', i) for i in ('tv_factor_rate', 'tv_add_on_rate', 'tv_monthly_amortization', 'tv_gross_amount', 'tv_add_on_interest')}

# a step of a status timeline that a screen marks for a status (when (status...) { "IN PROCESS" -> binding.label7.setTypeface(null,
# Typeface.BOLD) }) or shows only for it (binding.cancelledLayout.visibility = View.VISIBLE), where that branch sets none of its
# text, holds the status's words; a group shown so starts hidden
STATUS_TEXTS = {}   # (layout, id) -> text
for p, s in files.items():
    for b in set(re.findall(r'\b(\w+Binding\d*)\.inflate\(', s)) & set(bycls):
        kids = dict((k['var'], k) for k in bycls[b]['kids'])
        for w in re.finditer(r'\bwhen\s*\(\s*status\b[^{]*\{', s):
            for m in re.finditer(r'^\s*((?:"[A-Z ]+"\s*,\s*)*"[A-Z ]+")\s*->\s*\{(.*?)^\s*\}\s*$', s[w.end():w.end() + 8000], re.M | re.S):
                for v, how in re.findall(r'binding\.(\w+)\.(setTypeface\(null,\s*Typeface\.BOLD\)|visibility\s*=\s*View\.VISIBLE)', m.group(2)):
                    if v not in kids or not idname(kids[v]['id']) or re.search(r'binding\.%s\.text\s*=' % v, m.group(2)): continue
                    STATUS_TEXTS.setdefault((layoutname(bycls[b]), idname(kids[v]['id'])), re.findall(r'"([A-Z ]+)"', m.group(1))[-1].capitalize())
                    if how.startswith('visibility') and not re.search(r'binding\.%s\.visibility\s*=\s*View\.(?:GONE|INVISIBLE)' % v, s):
                        SHOWN_LATER.add((layoutname(bycls[b]), idname(kids[v]['id'])))

# the card application's delivery options (ApplyCCFragment): the screen tells its radio buttons apart by their texts, which it
# compares with these strings (home_address opens the alternate address form, checked as radioButtonAlternateAddress; the
# permanent and present address show the account's home and employer address), and looks the choice up in card_limit_array
OPTION_TEXTS = {('spinner_form2', 'first_radio_button'): '@string/home_address',
                ('spinner_form2', 'fourth_radio_button'): '@string/title_alt_permanent_address',
                ('spinner_form2', 'third_radio_button'): '@string/title_alt_present_address',
                ('spinner_form2', 'second_radio_button'): 'Branch'}
# the veteran's application (VeteranFormFragment) answers three questions with a pair each: radioOption6 files the applicant as
# the surviving spouse (survivingSpouse "1"), radioOption5 as not (it hides the rest); radioOption4 shows the new spouse's name
# and remarriage date (remarriedSpouse), radioOption3 clears them; radioOption2 shows the partner's name (cohabitSpouse),
# radioOption1 clears it
OPTION_TEXTS.update({('form_binding5', 'radio_option%d' % (i + 1)): t for i, t in enumerate((
    'Not living with a partner', 'Living with a partner', 'Not remarried', 'Remarried', 'Not the surviving spouse', 'Surviving spouse'))})
# its two question labels, which no code sets, stand over the pairs of the questions that the surviving spouse's section asks
# (label1 over the remarriage pair, radioGroup2, whose answer files remarriedSpouse; label2 over the partner pair, radioGroup1,
# cohabitSpouse) and ask them
QUESTIONS = {('form_binding5', 'label1'): ('radio_group2', "Remarried since the veteran's death?"),
             ('form_binding5', 'label2'): ('radio_group1', 'Living with a partner?')}

# a text-field frame whose hint a screen reads (a confirmation's field name) and never sets holds one, from the screen's name for it
HINTS = {}   # (layout, id) -> hint
for p, s in files.items():
    b = re.search(r'^\s*binding\s*=\s*(\w+Binding\d*)\.inflate\(', s, re.M)
    if not b or b.group(1) not in bycls: continue
    kids = dict((k['var'], k) for k in bycls[b.group(1)]['kids'] if k['type'].split('.')[-1] == 'TextInputLayout')
    s = re.sub(r'(?m)^\s*(?:private|protected|public)\s+[\w.<>]+\s+\w+(?:\s*,\s*\w+)+\s*;', '', s)   # (a field list declares, it hands nothing on: the eGift reward's merchantLayout, whose hint names the recipient on its confirmation)
    for x, y in re.findall(r'\b(\w+)\s*=\s*binding\.(\w+)\s*;', s) + [(y, y) for y in re.findall(r'binding\.(\w+)\.getHint\(\)', s)]:
        reads = re.search(r'\b(?:%s|binding\.%s)\.getHint\(\)' % (x, y), s)
        sets = re.search(r'\b(?:%s|binding\.%s)\.setHint\(|[(,]\s*%s\s*[,)]' % (x, y, x), s)   # itself, or by the method it is handed to
        if reads and y in kids and not sets and idname(kids[y]['id']):
            HINTS[(layoutname(bycls[b.group(1)]), idname(kids[y]['id']))] = words(snake(re.sub(r'Layout$', '', x)))
# a text field that its screen tags (binding.editField24.tag = "spouse_last_name") for the checks that name a missing field by its
# tag (require(spouseLastName, "Last Name", "spouse_last_name")) shows that name as its hint, one that no check names its tag's words
# (the veteran's application, whose fields showed no word)
TAG_NAMES = dict((t, m) for q in files.values() for m, t in re.findall(r'\brequire\(\s*[\w.]+\s*,\s*"([^"]+)"\s*,\s*"(\w+)"\s*\)', q))
for p, s in files.items():
    for b in set(re.findall(r'\b(\w+Binding\d*)\.inflate\(', s)) & set(bycls):
        kids = dict((k['var'], k) for k in bycls[b]['kids'] if re.search(r'EditText$', k['type']))
        tagged = re.findall(r'\bbinding\.(\w+)\.tag\s*=\s*"(\w+)"', s)
        for v, t in tagged if any(t in TAG_NAMES for v, t in tagged) else []:
            if v in kids and idname(kids[v]['id']):
                HINTS.setdefault((layoutname(bycls[b]), idname(kids[v]['id'])), TAG_NAMES.get(t, words(t)))
# ---------- forms: what a screen's code reads of a field or a view's parent ----------
def binding_of(s, var, pos):
    """The binding that a file's name (binding, binding5, requireBinding) holds where it is read at pos."""
    alias = dict((a, c) for c, a in re.findall(r'^import\s+[\w.]+\.(\w+Binding\d*)\s+as\s+(\w+)', s, re.M))
    decl = re.compile(r'\b(?:(?:val|var)\s+%s\b\s*(?::\s*(?P<kt>\w+)|=\s*(?P<ki>\w+)\.(?:inflate|bind)\(|(?:get\(\)\s*)?=\s*(?:this\.)?(?P<kv>\w+)!*\s*$)'
                      r'|(?P<jt>\w+Binding\d*)\s+%s\s*[;=,)])' % (var, var), re.M)
    found = [m for m in decl.finditer(s)]
    if not found: return None
    m = ([f for f in found if f.start() < pos] or found)[-1]
    if m.group('kv'): return binding_of(s, m.group('kv'), m.start()) if m.group('kv') != var else None
    c = m.group('kt') or m.group('ki') or m.group('jt')
    c = alias.get(c, c)
    # two packages may each hold a binding of that name (FormScreenBinding): the one the file imports
    fq = file_imports(s).get(c) or next((i for i, a in re.findall(r'^import\s+([\w.]+)\s+as\s+(\w+)', s, re.M) if a == c), None)
    return next((r for r in bindings if fq and r.get('path', '').endswith('/' + fq.replace('.', '/') + '.java')), bycls.get(c))

def bound_kid(s, bvar, name, pos):
    """(layout, id, kid) of the view that a file reads as bvar.name, if bvar holds a binding with that view."""
    r = binding_of(s, bvar, pos) if re.search(r'[Bb]inding', bvar) else None
    k = r and next((k for k in r['kids'] if k['var'] == ALIASES.get(name, name)), None)
    return (layoutname(r), idname(k['id']), k) if k and idname(k['id']) else None

def secret(name):
    """A name that calls what it holds a password or a PIN (password, newPin, currentPasswordInput; not spinner)."""
    return bool({'password', 'pin', 'mpin', 'passcode'} & set(snake(name).split('_')))

def visibility_sets(name, s):
    """What s does to the visibility of the view that it names so (a name, or names a|b that it holds the view by), mention by
    mention: the word it sets (x.visibility = View.GONE: 'GONE'; = if (..) ..: 'if'), '' where it sets it otherwise
    (setVisibility(..), isVisible = ..), None where it only reads it (x.visibility == .., x.isGone)."""
    return [m.group(1) if m.group(1) is not None else '' if m.group(2) else None for m in re.finditer(
        r'(?<![\w])(?:%s)\s*\??\.\s*(?:visibility\s*=(?!=)\s*(?:View\.)?(\w*)|(setVisibility\(|(?:isVisible|isGone|isInvisible)\s*=(?!=))'
        r'|(?:visibility|isVisible|isGone|isInvisible)\b)' % name, s)]

def form_rules():
    for p, s in files.items():
        if '/binding/' in p: continue
        # a view that a Kotlin screen shows only in place of its list (emptyView.visibility = VISIBLE where the list goes GONE,
        # never another value) starts hidden (e-money details: the empty view shows only where there is no history)
        b = [b for b in dict.fromkeys(re.findall(r'\b(\w+Binding\d*)\.inflate\(', s)) if b in bycls]
        kids = bycls[b[0]]['kids'] if p.endswith('.kt') and len(b) == 1 else []
        lists = '|'.join(k['var'] for k in kids if k['type'].split('.')[-1] in ('RecyclerView', 'ListView')) or '$^'
        for k in kids:
            vis = {w for w in visibility_sets(k['var'], s) if w is not None}
            instead = re.search(r'(?<![\w])%s\.visibility\s*=\s*(?:View\.)?VISIBLE\s+(?:%s)\.visibility\s*=\s*(?:View\.)?GONE' % (k['var'], lists), s)
            if vis == {'VISIBLE'} and instead and idname(k['id']): SHOWN_LATER.add((layoutname(bycls[b[0]]), idname(k['id'])))
        # a view whose parent a screen hides (((ViewGroup) x.getParent()).setVisibility(..)) sits in a parent of its own, so
        # hiding it hides that view only (the loan reschedule request's repricing field sat under the form's root)
        for m in re.finditer(r'\(\s*\(\s*ViewGroup\s*\)\s*(?:this\.)?(\w+)\.getParent\(\)\s*\)\.setVisibility\(', s):
            a = re.search(r'\b%s\s*=\s*(?:this\.)?(\w+)\.(\w+)\s*;' % m.group(1), s)
            v = a and bound_kid(s, a.group(1), a.group(2), a.start())
            if v: PARENT_OF[v[:2]] = 'FrameLayout'
        # a field whose hint a screen reads (Kotlin: "Please select " + binding.field.hint) and never sets holds one, from
        # the screen's name for it (the cheque application's account number field)
        for m in re.finditer(r'\b(\w+)\.(\w+)\.hint\b(?!\s*=[^=])', s):
            v = bound_kid(s, m.group(1), m.group(2), m.start())
            if v and not re.search(r'\.%s\.(?:hint\s*=[^=]|setHint\()|[(,]\s*\w+\.%s\s*[,)]' % (m.group(2), m.group(2)), s):   # nor hands it on
                HINTS.setdefault(v[:2], words(snake(re.sub(r'(Field|Layout|Input)$', '', m.group(2)))))
        # a text field that the code reads as a password or a PIN (newPin = binding.inputText; val password =
        # binding.passwordInput.text; setPassword(binding.passwordEdittext.text..)) hides what is typed
        reads = [(m.group(1), m.group(2), m.group(3), m.start()) for m in
                 re.finditer(r'\b(\w+)\s*(?::\s*[\w.?]+\s*)?=\s*(?:this\.)?(\w+)\.(\w+)\s*(?:;|$|\.(?:text\b|getText\(\)))', s, re.M)]
        reads += [(m.group(1), m.group(2), m.group(3), m.start()) for m in
                  re.finditer(r'\bset(\w+)\(\s*(?:this\.)?(\w+)\.(\w+)\.(?:text\b|getText\(\))', s)]
        for name, bvar, view, pos in reads:
            v = secret(name) and bound_kid(s, bvar, view, pos)
            if v and v[2]['type'].split('.')[-1].endswith('EditText'): SECRETS.add(v[:2])
SECRETS = set()      # (layout, id)
form_rules()
# a choice (radio button, check box) whose text a screen reads as what was picked and never sets shows a word from its name
# (the card restriction's reasons: form.optionTwoRadio.getText() is the reason that the bank gets), as does a radio button that
# it reads as checked (the restriction's other reason); one that shows a word already keeps it
CHOICE_TEXTS = {}   # (layout, id) -> text
for p, s in files.items():
    if '/binding/' in p: continue
    for m in re.finditer(r'\b(\w+)\.(\w+)\.(?:getText\(\)|text\b(?!\s*=[^=])|(isChecked(?:\(\))?)(?!\s*=[^=]))', s):
        r = binding_of(s, m.group(1), m.start())
        k = r and next((k for k in r['kids'] if k['var'] == m.group(2) and re.search(r'(RadioButton|CheckBox)$' if not m.group(3) else r'RadioButton$', k['type'])), None)
        if k and idname(k['id']) and not re.search(r'\.%s\.(?:setText\(|text\s*=[^=])' % m.group(2), s):
            CHOICE_TEXTS.setdefault((layoutname(r), idname(k['id'])), words(snake(re.sub(r'(Radio|Button|CheckBox|Check)+$', '', m.group(2)))))
# ... and a radio button whose check the screen answers with a label of its own before the text typed beside it (else if
# (form.optionThreeRadio.isChecked()) { .. unblock = "OTHERS: " + form.nameInput.getText() .. }) shows that label (the
# restriction's other reason read "Option three")
for p, s in files.items():
    if '/binding/' in p: continue
    for m in re.finditer(r'\b(\w+)\.(\w+)\.isChecked(?:\(\))?\s*\)\s*\{', s):
        w = re.search(r'"([A-Za-z][A-Za-z ]*):\s*(?:\$\w+|"\s*\+)', re.split(r'\bisChecked\b|\belse\b', s[m.end():m.end() + 400])[0])
        r = w and binding_of(s, m.group(1), m.start())
        k = r and next((k for k in r['kids'] if k['var'] == m.group(2) and k['type'].endswith('RadioButton')), None)
        if k and idname(k['id']) and not re.search(r'\.%s\.(?:setText\(|text\s*=[^=])' % m.group(2), s):
            CHOICE_TEXTS[(layoutname(r), idname(k['id']))] = w.group(1).capitalize()
# a check box that a screen requires before it goes on (if (!binding.rememberCheckBox.isChecked) showMessage(.., getString(R.string
# .cc_consent_err_msg))) shows that message's string, what its tick agrees to (the installment forms' consents, which showed no word);
# a message named as an error shows what the rest of its name says, what the box agrees to (cc_consent_err_msg: "Consent",
# acknowledgement_error: "Acknowledgement"; the cash-out's and PostPay's boxes read "Acknowledgement error", "Cc consent err msg")
for p, s in files.items():
    if '/binding/' in p: continue
    for m in re.finditer(r'!\s*(?:this\.)?(\w+)\.(\w+)\.isChecked(?:\(\))?\s*\)\s*\{\s*[\w.]*showMessage\([^;{}]*?R\.string\.(\w+)\s*\)', s):
        v = bound_kid(s, m.group(1), m.group(2), m.start())
        agrees = re.fullmatch(r'(?:cc_)?(\w+?)_(?:err|error)(?:_msg)?', m.group(3))
        if v and v[2]['type'].endswith('CheckBox') and not re.search(r'\.%s\.(?:setText\(|text\s*=[^=])' % m.group(2), s):
            CHOICE_TEXTS.setdefault(v[:2], words(agrees.group(1)) if agrees else '@string/' + m.group(3))
# the card application's terms page (CreditCardTermsFragment) words only its first two boxes: its third is filed as the promo
# announcements' subscription (isLoading -> NewApplyCCRequest's subscribedToPromoAnnouncements), its fourth is one of the boxes
# whose agreement the submit asks for (credit_card_application_checkbox_agreement)
CHOICE_TEXTS.update({('check_box', 'third_check_box'): 'Subscribe to promo announcements',
                     ('check_box', 'fourth_check_box'): '@string/credit_card_application_checkbox_agreement'})
# the check boxes whose ticks alone enable a screen's button that hands RESULT_OK back (binding.button.isEnabled = binding.checkBox
# .isChecked && binding.secondCheckBox.isChecked, or isEnabled = isChecked in the box's own listener: the UITF risk disclosure and fund
# details, which showed "Check box") agree to what the screen is named for: its last box to it, one before it that it has been read
CHOICE_TEXTS.update({('checkbox_form', 'check_box_3'): 'I have read the risk disclosure', ('checkbox_form', 'second_check_box_3'): 'I agree to the risk disclosure',
                     ('activity_recycler_screen', 'checkBox'): 'I agree to the fund details'})
# ... and so does the UITF results' box, whose tick alone enables the button that goes on to the conforme (checkBox.setOnCheckedChangeListener
# { _, b -> binding.button.isEnabled = b }): it read "Check box"
CHOICE_TEXTS[('seek_bar_settings', 'check_box')] = 'I agree to the csa results'
# ... and so does the travel notice's box, which its submit requires ("Must acknowledge .. the Cardholder Acknowledgment."): it read
# "Remember check box"
CHOICE_TEXTS[('form_scroll', 'rememberCheckBox')] = 'Cardholder Acknowledgment'
# ... and so do the card limit requests' two boxes, which each submit requires (checkBox1 && checkBox2: "Must acknowledge .. the Cardholder
# Acknowledgment and Terms & Conditions."): they read "Check box1", "Check box2"
CHOICE_TEXTS.update({('filter_dialog', 'check_box1'): 'Cardholder Acknowledgment', ('filter_dialog', 'check_box2'): 'Terms and Conditions'})
# a drop-down that its screen fills from a named list (binding.spinner.apply { .. getStringArray(R.array.address_details) .. }) and
# gives no hint says the list's name (the card application's ID photos page showed "Spinner")
for p, s in files.items():
    if '/binding/' in p: continue
    for m in re.finditer(r'\b(\w+)\.(\w+)\.apply\s*\{[^{}]*?getStringArray\(\s*R\.array\.(\w+)\s*\)', s):
        v = bound_kid(s, m.group(1), m.group(2), m.start()) or next(((layoutname(bycls[c]), idname(k['id']), k) for c in set(re.findall(r'\b(\w+Binding\d*)\b', s)) & set(bycls)
                                                                   for k in bycls[c]['kids'] if k['var'] == m.group(2) and idname(k['id'])), None)   # (val binding = binding)
        if v and v[2]['type'].endswith('Spinner') and not re.search(r'\.%s\s*[.?]*\s*(?:setHint\(|hint\s*=[^=])' % m.group(2), s): HINTS.setdefault(v[:2], words(m.group(3)))
# a field whose tap opens a list dialog titled by a string (input2.setOnClickListener { DropdownDialog(this, list, getString(R.string
# .select_fund_type), ..) { binding.input2.setText(it) } }) and takes its pick shows that title as its hint (the UITF results' fund
# types read "Input")
for p, s in files.items():
    if '/binding/' in p: continue
    for m in re.finditer(r'\b(\w+)\.setOnClickListener\s*\{', s):
        body = s[m.end():m.end() + 3000].split('.setOnClickListener')[0]
        d = re.search(r'\bDropdownDialog\(\s*[^,()]+,\s*[^,]+?,\s*getString\(\s*R\.string\.(\w+)\s*\)', body)
        if not d or not re.search(r'\.%s\.setText\(\s*it\s*\)' % m.group(1), body[d.end():]): continue
        for c in set(re.findall(r'\b(\w+Binding\d*)\b', s)) & set(bycls):
            k = next((k for k in bycls[c]['kids'] if k['var'] == m.group(1) and re.search(r'EditText$', k['type']) and idname(k['id'])), None)
            if k and not re.search(r'\b%s\s*[.?]*\s*(?:setHint\(|hint\s*=[^=])' % m.group(1), s): HINTS.setdefault((layoutname(bycls[c]), idname(k['id'])), '@string/' + d.group(1))
# the request-funds form's fields (LanteTiaFragment's accountSpinner, amountInput, memoInput) say what they take
HINTS.update({('spinner_form3', 'dropdown_spinner'): 'Account', ('spinner_form3', 'input_text'): 'Amount', ('spinner_form3', 'first_input_6'): 'Memo'})
# the fingerprint settings' password dialog (the deposit settings read inputField, the card's passwordInput, the same field) takes the password
HINTS.update({('input_dialog', 'inputField'): 'Password'})
# the ATM card's PIN change (ATMCardActivity.showChangePinDialog: passwordInput, then emailInput, which must match it) takes the new PIN
# and its confirmation: they read "Password input" and "Email input"
HINTS.update({('login_form5', 'password_input_2'): 'New PIN', ('login_form5', 'email_input'): 'Confirm new PIN'})
# the loan borrower page's employment pickers say what the page's checks name them by (validationMessageList.add("Employment Sub-Type")
# beside validationFocusList.add("sub_employment"), the picker's tag): the sub-employment pickers read "Posc" (getPositionValue's
# local) and the spouse's employment "Employment status" (showSubEmploymentHelp's local), the name getOccupationCode gives the sub-types
HINTS.update({('form_2', 'input_dropdown_loan_borrower_employment'): 'Employment Type', ('form_2', 'input_dropdown_loan_borrower_sub_employment'): 'Employment Sub-Type',
              ('form_2', 'input_dropdown_loan_spouse_employment'): "Spouse's Employment Type", ('form_2', 'input_dropdown_loan_spouse_sub_employment'): "Spouse's Employment Sub-Type"})
# the miles form's milesEditText takes the points to convert (recalculateTotals splits its number over the tiers' point costs; Use all
# points copies the points into it): it read "Miles"; the travel notice's rows take the country and the dates from and to
# (TravelDetailsAdapter sets them from getCountry, getTravelDateFrom, getTravelDateTo), which read "First/Second/Third input"
HINTS.update({('form7', 'miles_edit_text'): 'Points to convert', ('edit_text_row', 'firstInput'): 'Country',
              ('edit_text_row', 'secondInput'): 'Travel date from', ('edit_text_row', 'thirdInput'): 'Travel date to'})
SECRETS.update({('input_dialog', 'inputField')})
# the cheque deposit's calculator (VTCheckDepositActivity.showCalculator: editText = binding.searchInput) takes each amount there
HINTS[('search_list2', 'search_input')] = 'Amount'

# a radio group tracks the checked one among its own buttons only: a button that a binding lists right after a group
# (or after its buttons), or one whose id the screen handling the group's changes compares with the checked id, sits in it
IN_GROUP = {}   # (layout, button id) -> group id
for r in bindings:
    group = None
    for k in r['kids']:
        short = k['type'].split('.')[-1]
        group = idname(k['id']) if short == 'RadioGroup' else group if short.endswith('RadioButton') else None
        if group and short.endswith('RadioButton'): IN_GROUP.setdefault((layoutname(r), idname(k['id'])), group)
for p, s in files.items():
    for b in set(re.findall(r'\b(\w+Binding\d*)\.inflate\(', s)) & set(bycls):
        kids = dict((k['var'], k) for k in bycls[b]['kids'])
        groups = {idname(k['id']) for v, k in kids.items() if k['type'].split('.')[-1] == 'RadioGroup'
                  and re.search(r'\.%s\.(?:setOnCheckedChangeListener|checkedRadioButtonId|getCheckedRadioButtonId)\b' % v, s)}
        buttons = {idname(k['id']) for k in kids.values() if k['type'].split('.')[-1].endswith('RadioButton')}
        for n in re.findall(r'(?:==\s*' + PFX + r'R\.id\.(\w+))', s):
            if len(groups) == 1 and n in buttons: IN_GROUP[(layoutname(bycls[b]), n)] = min(groups)
# a Kotlin screen that hands a group's changes to a method of its own (the veteran's application: binding.radioGroup2
# .setOnCheckedChangeListener { group, checkedId -> onSpouseMarriageChecked(group, checkedId) }) holds in that group the buttons
# whose ids the method compares with the checked id (checkedId == binding.radioOption3.id), so a pair's two answers exclude each other
for p, s in files.items():
    for b in (set(re.findall(r'\b(\w+Binding\d*)\.inflate\(', s)) & set(bycls)) if p.endswith('.kt') else ():
        kids = dict((k['var'], k) for k in bycls[b]['kids'])
        for g, f in re.findall(r'\bbinding\.(\w+)\.setOnCheckedChangeListener\s*\{\s*\w+\s*,\s*\w+\s*->\s*(\w+)\(', s):
            body = re.search(r'\bfun\s+%s\s*\(.*?(?=\n\s*(?:(?:private|override|internal)\s+)*fun\s|\Z)' % f, s, re.S)
            for v in re.findall(r'\bcheckedId\s*==\s*binding\.(\w+)\.id\b', body.group(0)) if body and g in kids and idname(kids[g]['id']) else ():
                if v in kids and idname(kids[v]['id']): IN_GROUP[(layoutname(bycls[b]), idname(kids[v]['id']))] = idname(kids[g]['id'])
# the cards of a screen that checks its MaterialCardViews (isChecked = ...) can be checked
CHECKABLE = set()   # layout
for p, s in files.items():
    if re.search(r'\bMaterialCardView\b', s) and re.search(r'\bisChecked\s*=|\.setChecked\(', s):
        for b in re.findall(r'\b(\w+Binding\d*)\.inflate\(', s):
            if b in bycls: CHECKABLE.add(layoutname(bycls[b]))
# the installment forms show the checked term button's own text as the term on their confirmation and result screens
# (balance transfer: cctbt_term_6/12, cash-out: tvFactorRate6/12 of its own settings_form2, which the screens file as 6 and 12 months)
LINK_TEXTS.update({(ln, i): n + ' months' for n, ids in (('6', (('settings_form', 'cctbt_term_6'), ('settings_form2', 'tvFactorRate6'))),
                                                         ('12', (('settings_form', 'cctbt_term_12'), ('settings_form2', 'tvFactorRate12')))) for ln, i in ids})
LINK_TEXTS.update({('settings_form3', 'first_radio'): '6 months', ('settings_form3', 'second_radio'): '12 months'})   # (PostPay files firstRadio as 6)

# a field that a screen's helper labels and fills in one go (the cardholder update's add("E-mail", (EditText) view.findViewById(R.id
# .email_address_edittext), item.mEmailAddress, ..), whose edit.setHint(label); edit.setText(current)) shows that label above it: a
# bare field shows its hint only while empty, so the e-mail and mobile fields, filled from the card login, showed no label
FIELD_LABELS = {}   # (layout, id) -> label
for p, s in files.items():
    lns = re.findall(r'\binflate\(\s*' + PFX + r'R\.layout\.(\w+)', s)
    for h in re.findall(r'\b(\w+)\(\s*String\s+(\w+)\s*,\s*EditText\s+(\w+)[^)]*\)\s*\{\s*\3\.setHint\(\s*\2\s*\);\s*\3\.setText\(', s):
        if len(lns) != 1: continue
        held = dict(re.findall(r'\bEditText\s+(\w+)\s*=\s*(?:\w+\.)?findViewById\(\s*' + PFX + r'R\.id\.(\w+)\s*\)', s))
        for w, i, a in re.findall(r'\b%s\(\s*"([^"]+)"\s*,\s*(?:\(\s*EditText\s*\)\s*(?:\w+\.)?findViewById\(\s*%sR\.id\.(\w+)\s*\)|(\w+))\s*,' % (h[0], PFX), s):
            if i or a in held: FIELD_LABELS[(lns[0], i or held[a])] = w
# ... and the pickers that a screen's helper names and fills from the place that it reads their picks into (the cardholder update's
# setupAddress(present, (MaterialBetterSpinner) view.findViewById(R.id.present_province_spinner), ..), whose provinceSpinner.setHint(
# "Province"); provinceSpinner.setText(pick.province)): "Present province" above each, as a picked place hid its hint
for p, s in files.items():
    lns = re.findall(r'\binflate\(\s*' + PFX + r'R\.layout\.(\w+)', s)
    for h, ps, body in re.findall(r'\bvoid\s+(\w+)\(\s*\w+\s+\w+\s*((?:,\s*MaterialBetterSpinner\s+\w+\s*)+),[^)]*\)\s*\{(.*?)\n    \}', s, re.S) if len(lns) == 1 else ():
        hints = [(i, re.search(r'\b%s\.setHint\(\s*"([^"]+)"\s*\)' % q, body)) for i, q in enumerate(re.findall(r'MaterialBetterSpinner\s+(\w+)', ps))]
        for m in re.finditer(r'\b%s\(\s*(\w+)\s*,([^;]*)\);' % h, s):
            args = re.split(r',(?![^()]*\))', m.group(2))
            for i, t in hints:
                a = t and i < len(args) and re.search(r'findViewById\(\s*' + PFX + r'R\.id\.(\w+)\s*\)', args[i])
                if a: FIELD_LABELS[(lns[0], a.group(1))] = '%s %s' % (words(m.group(1)), t.group(1).lower())

def kid_xml(ln, tag, idn, inc, ind):
    if (ln, idn) in IN_GROUP: return ''   # written inside its group
    buttons = [k for k in layouts[ln]['kids'] if IN_GROUP.get((ln, k[1])) == idn]
    if buttons: return view_xml(tag, idn, inc, ind, ln).replace(' />\n', '>\n', 1) + ''.join(view_xml(t, i, c, ind + '    ', ln) for t, i, c in buttons) + '%s</%s>\n' % (ind, tag)
    parent = PARENT_OF.get((ln, idn))
    if not parent: return til_xml(tag, idn, inc, ind, ln) if ln in TIL and (ln, idn) not in PAIRED else view_xml(tag, idn, inc, ind, ln)
    orient = ' android:orientation="vertical"' if parent.split('.')[-1] in ('LinearLayout', 'LinearLayoutCompat') else ''
    return '%s<%s android:layout_width="match_parent" android:layout_height="wrap_content"%s>\n%s%s</%s>\n' % (
        ind, parent, orient, view_xml(tag, idn, inc, ind + '    ', ln), ind, parent)

# views that sit inside another view of their layout, in this order: the receive-funds code card, which its screen
# snapshots (qrCodeLayout.getDrawingCache()) as the picture it saves, holds the texts and the code with its logo; the
# amount row, which the screen hides when there is no amount, holds the amount's label and text; the loan details'
# two area layouts, which a property type hides (FormAnswerHandler: a condominium hides inputLayout4 and clears the
# lot area, a vacant lot hides inputLayout3 and clears the floor area), hold those fields
INSIDE = {('receive_funds_qr', 'qr_code_layout'): ['account_alias_text_view', 'account_number_label_text_view', 'account_number_text_view',
                                                   'amount_layout', 'qr_image_view', 'logo_image_view'],
          ('receive_funds_qr', 'amount_layout'): ['amount_label_text_view', 'amount_text_view'],
          ('main', 'inputLayout3'): ['hl_input_loan_borrower_floor_area'], ('main', 'inputLayout4'): ['hl_input_loan_borrower_lot_area']}
# ... and the manager's cheque form's groups (McddApplicationFragment.collectFields lists a group's fields only while it shows) hold
# their fields: the display-only payee, the remarks, the property's location and area; the purpose field sits in its frame, which
# shows the purpose list's loading (setFieldLoading). Beside them the groups stood empty, and the shown display-only payee group
# put its empty field on the confirmation in place of the typed payee ("Payee: -")
INSIDE.update({('mcdd_application', 'layout_display_only_payee'): ['display_only_payee_field'], ('mcdd_application', 'layout_remarks'): ['edit_text_remarks'],
               ('mcdd_application', 'linear_layout_property_acquisition'): ['edit_text_location', 'edit_text_sqm'],
               ('mcdd_application', 'layout_purpose_field'): ['edit_text_purpose']})
# ... and the queue history's rows (VtkHistoryAdapter: cancelLayout = binding.row6, pickupLayout = binding.row3, which it shows for a
# cash pickup only) hold their buttons, Cancel and Pickup (they stood on a cheque ticket too, outside the rows that it hides)
INSIDE.update({('detail_rows', 'row6'): ['first_button'], ('detail_rows', 'row3'): ['second_button_8']})
# ... and the rows that it hides for any other ticket (amountRow = binding.row1, accountRow = row2, statusRow = row5) hold what only
# its cash pickup branch fills: the amount, the account, the type and the status (a reused row showed a cancelled pickup's values)
INSIDE.update({('detail_rows', 'row1_2'): ['value_text2'], ('detail_rows', 'row2'): ['value_text1'], ('detail_rows', 'row5'): ['value_text6', 'value_text7']})
# ... and the eGift's delivery details (CreditCardBuyEgiftActivity: "Deliver to me" hides deliveryDetails and empties these fields)
# hold the recipient's name, mobile, e-mail, date and note; the card limit form's container1, which the special limit hides (its
# request sends none of them), holds the card type's frame (which the new limit hides), the amount's -/+, slider, its lowest, highest and
# picked amounts, the request type's container3 (which the upgrade hides) with Permanent/Temporary, and the purpose
INSIDE.update({('credit_card_buy_egift', 'delivery_details'): ['delivery_name', 'delivery_mobile', 'delivery_email', 'delivery_date', 'delivery_note'],
               ('filter_dialog', 'container1_2'): ['input_layout2', 'leading_icon_2', 'trailing_icon_2', 'slider', 'label8', 'label7', 'label10',
                                             'container3_2', 'third_input_3'],
               ('filter_dialog', 'input_layout2'): ['fourth_input_2'], ('filter_dialog', 'container3_2'): ['radio_group_2']})
# a control that res-gen worded from a name that tells not where it goes (a handler named after the tap, onCloseClicked: "Close"; a
# listener's onItemClick: "Item"; a view model's saveAsDraft, which files the acceptance; a menu item's or a string's own name) says
# what its click opens: the screen that it starts or the page that it puts in place, named as the screens are (less a leading module's
# capitals: VTCashWithdrawalActivity, "Cash withdrawal"), the dialog of its own that it shows (showTermsDialog: "Terms"), the mode that
# the view model's handler files (mode = Mode.ACCEPT: "Accept"), else, inside a handler or a callback that it leads to, the work of its
# own that it does (checkTokenAndRefund: "Refund"). The eGift purchase opened from "Close", the cash withdrawal from "Cash encashment"
MODES = dict(m for t in files.values() for m in re.findall(r'\bfun\s+(\w+)\s*\([^)]*\)\s*\{[^}]*?\bmode\s*=\s*Mode\.(\w+)', t))
screen_word = lambda cls: tap_word(re.sub(r'^[A-Z]{2,}(?=[A-Z][a-z])', '', cls))
def opened(s, body, depth=0, via=False, work=False):
    """The word of what the code body of file s opens (see above), or None; via: only what a handler that it calls leads to; work: a
    handler of its own names the work too."""
    own = lambda n: re.search(r'\b(?:void|fun)\s+%s\s*\(([^)]*)\)[^{;=]*\{' % n, s)
    for c in re.finditer(r'(?:\b(new)\s+)?(?<![\w.])(?:([\w.]+)\.)?(\w+)\s*\(', body) if depth < 3 else ():
        r, n = (c.group(2) or '').split('.')[-1], c.group(3)
        if re.search(r'\b(?:void|fun)\s+$', body[:c.start()]): continue   # a callback that it declares (onNegative() { .. })
        a = re.match(r'[^;]*?\b(\w+?)(?:Activity)?(?:::class\.java|\.class)\b', body[c.end():]) if n == 'Intent' else None
        cls = a.group(1) if a else r[:-8] if n == 'start' and r.endswith('Activity') else n if c.group(1) and n.endswith('Fragment') else None
        if cls and not via: return screen_word(cls)
        if re.fullmatch(r'show\w+Dialog', n) and own(n) and not via: return tap_word(n)
        if re.search(r'(?i)viewmodel$', r) and n in MODES: return words(MODES[n].lower())
        f = re.search(r'\b(\w+)\s+%s\s*;' % r, s) if re.search(r'(?i)listener$', r) and re.fullmatch(r'on\w*ItemClick', n) else None
        if f:   # the screen that sets the listener (new Adapter.Listener() { .. onItemClick(..) { .. } }) does the work
            cls = os.path.basename(next(p for p, t in files.items() if t is s)).split('.')[0]
            for t in files.values():
                for m in re.finditer(r'\bnew\s+%s\.%s\(\)\s*\{' % (cls, f.group(1)), t):
                    d = re.search(r'\bvoid\s+%s\s*\([^)]*\)\s*\{' % n, t[m.end():])
                    w = d and opened(t, listener_body(t, m.end() + d.end() - 1), depth + 1, work=True)
                    if w: return w
        if not own(n) or n in NOT_HANDLERS: continue
        b = listener_body(s, own(n).end() - 1)
        if re.match(r'on[A-Z]\w*Click', n) and tap_word(n) in CLOSERS.values() and not only_closes(b, n): return opened(s, b, depth + 1)
        if work: return tap_word(re.sub(r'^check\w*?And(?=[A-Z])', '', n))
    return None
# an account's quick actions (the history's setupQuickActions): the panel that the screen removes actions from (quickActionsView
# .removeView(quickActionThird)) and hides when it holds none holds them, in a column (a panel that held none hid the actions:
# the peso savings' load); each action shows the word of the screen that its label opens on the dashboard (HomeActivity
# .newQuickActionFragment: BillPaymentFragment, "Bill payment"), else its label's (the account's home)
QUICK_WORDS = {}   # (layout, id) -> (the screen that it opens, its label's word)
for p_, s_ in files.items():
    if not p_.endswith('/AccountHistoryTransactionActivity.java'): continue
    home = next((t for q, t in files.items() if q.endswith('/HomeActivity.java') and 'newQuickActionFragment' in t), '')
    opens = dict(re.findall(r'quickAction\.equals\(getString\((\d+)\)\)\)\s*\{\s*return\s+(\w+)\.', home))
    labels = dict(re.findall(r'void\s+openQuickAction(\w+)\([^)]*\)\s*\{[^}]*?getString\((\d+)\)', s_))
    for case in re.split(r'\bcase\s+\d+\s*:', s_[s_.find('void setupQuickActions'):s_.find('void openQuickActionFifth')])[1:]:
        b = re.search(r'\b(\w+)\s+(\w+)\s*=\s*\1\.inflate\(', case)
        if not b or b.group(1) not in bycls: continue
        ln, kid = layoutname(bycls[b.group(1)]), {k['var']: idname(k['id']) for k in bycls[b.group(1)]['kids']}
        held = dict(re.findall(r'\b(quickAction\w+)\s*=\s*%s\.(\w+)\s*;' % b.group(2), case))
        panel = kid.get(held.pop('quickActionsView', None))
        acts = [(a[len('quickAction'):], kid[v]) for a, v in held.items() if a != 'quickActionLabel' and kid.get(v)]
        if panel:
            INSIDE[(ln, panel)] = [i for _, i in acts]
            layouts[ln]['kids'] = [('LinearLayout', i, c) if i == panel else (t, i, c) for t, i, c in layouts[ln]['kids']]
        for a, i in acts:
            label = int(labels[a]) if a in labels else None
            QUICK_WORDS[(ln, i)] = (opens.get(str(label)), words(names.get(label, snake(a))))
# a control that the code makes clickable and that shows no word (a picture, whose only word was its unseen description, or a
# floating button with neither text nor icon) shows the word of what its click opens, as the quick actions do: the page of its
# navigation graph that it goes to (navigate(R.id.create_mcdd_nav_graph): that graph's first page, McddApplicationFragment, "Mcdd
# application"), the list of choices that it shows (setItems(..): "Options"), what opened() above names (PrevTransactionsActivity
# .start: "Prev transactions"), else the handler that it calls. The dashboard row's menu, the manager's cheque list's new
# application and the bill form's past transactions were a grey square or a bare button
def opened_words(kinds=None):
    """(layout, id) -> the word of what the click of a picture or floating button (or of a view of kinds) opens."""
    flat = lambda ds: [e for d in ds for e in ([d] if len(d) == 3 else [d] + flat(d[1]))]
    dests = flat([d for g in NAV_GRAPHS.values() for d in g[1]])
    to = dict((a, t) for d in dests if len(d) == 3 for a, t in d[2])
    def page(i):   # the fragment class of a page or action of the navigation graphs (of a nested graph, its first page's)
        d = next((d for d in dests if d[0] == to.get(i, i)), None)
        return d and (d[1] if len(d) == 3 else page(d[1][0][0]))
    out = {}
    for p, s in files.items():
        if '/binding/' in p: continue
        used = [r for c in set(re.findall(r'\b(\w+Binding\d*)\b', s)) for r in [bycls.get(c)] if r]
        for m in re.finditer(r'(?<!\w)(?:(\w+)(?:\(\))?\.)?(\w+)\s*\??\.setOnClickListener\b(?!\(\s*null\s*\))', s):
            b, v = m.group(1), m.group(2)
            if b in (None, 'this'):   # the screen's own name for the view (previousButton = binding_2.infoButton)
                a = re.search(r'\b%s\s*=\s*(\w+)\.(\w+)\s*;' % v, s)
                b, v = a.groups() if a else (None, v)
            # (else the one view of that name of the bindings that the file names: holder.getBinding().iconImage, a saved biller's delete)
            one = [(layoutname(r), idname(k['id'])) for r in used for k in r['kids'] if k['var'] == v and idname(k['id'])]
            k = b and bound_kid(s, b, v, m.start()) or (one[0] if len(one) == 1 else None)
            tag = k and dict((t[1], t[0].split('.')[-1]) for t in layouts.get(k[0], {}).get('kids', [])).get(k[1])
            if tag not in (kinds or IMAGE_VIEWS + ('ExtendedFloatingActionButton',)): continue
            body = listener_body(s, m.end())
            nav = re.search(r'\bnavigate\(\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*\)', body)
            cls = nav and page(nav.group(1))
            w = screen_word(cls.split('.')[-1]) if cls else 'Options' if re.search(r'\.setItems\(', body) else opened(s, body) or tap_word(tap_handler(s, m.end()))
            if kinds:   # (a button whose handler's word is as bare (onButtonClicked): what the handler opens or does; none where the
                # code sets its word or where two screens' words differ)
                d = w == 'Button' and re.search(r'\b(?:void|fun)\s+%s\s*\([^)]*\)[^{;=]*\{' % tap_handler(s, m.end()).partition('#')[0], s)
                w = d and (opened(s, listener_body(s, d.end() - 1)) or tap_word(tap_handler(s, d.end() - 1))) or w
                w = '' if re.search(r'\b%s\s*[.?]+\s*(?:setText\s*\(|text\s*=(?!=))' % v, s) or out.get(k[:2], w) != w else w
            if w or kinds: out[k[:2]] = w
    return out
NESTED = {(ln, i) for (ln, _), ids in INSIDE.items() for i in ids}
def nest_xml(ln, kids, t, i, inc, ind):
    x = kid_xml(ln, t, i, inc, ind)
    if (ln, i) not in INSIDE: return x
    byid = {k[1]: k for k in kids}
    column = t.split('.')[-1] in SINGLE_CHILD and len(INSIDE[(ln, i)]) > 1   # a scroll view holds one child: a column of them
    inner = ''.join(nest_xml(ln, kids, *byid[j], ind + '    ' * (1 + column)) for j in INSIDE[(ln, i)] if j in byid)
    if (ln, i) in SELECTORS:   # a selector's value stands at the end of its word's line (a constraint group stacked them at its top)
        inner = inner.replace('android:layout_width="match_parent"', 'xmlns:app="http://schemas.android.com/apk/res-auto" app:layout_constraintEnd_toEndOf="parent" android:layout_width="wrap_content"', 1)
    if column: inner = '%s    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">\n%s%s    </LinearLayout>\n' % (ind, inner, ind)
    if (ln, i) in CIRCLED:   # a questionnaire's answer: its circles, each as wide as it is, then its words, in a row
        inner = inner.replace('android:layout_width="match_parent"', 'android:layout_width="wrap_content"')
        x = x.replace(' android:orientation="vertical"', ' android:orientation="horizontal" android:gravity="center_vertical"', 1)
        if not x.endswith(' />\n'): return x[:x.index('>\n') + 2] + inner + x[x.index('>\n') + 2:]
    if not x.endswith(' />\n'): return x[:x.rindex('%s</' % ind)] + inner + x[x.rindex('%s</' % ind):]   # a group that shows its word
    return x[:-len(' />\n')] + '>\n' + inner + '%s</%s>\n' % (ind, t)

# text fields that the code reaches through their TextInputLayout (edit.parent.parent as TextInputLayout, as in the
# loan form's packages) sit in one, as TextInputLayout places its edit text in an inner frame. TIL has a row a layout: the ids,
# or the kinds of view (TIL_TEXTS, its text fields; TIL_KINDS, its drop-downs and plain-quote fields too), that sit in frames
TIL_TEXTS = ('TextInputEditText', 'MaterialAutoCompleteTextView')
TIL_KINDS = TIL_TEXTS + ('MaterialBetterSpinner', 'StraightQuotesEditText', 'AccountNumberEditText')
TIL_WHOLE = (TIL_TEXTS, TIL_KINDS)   # the rows that frame every view of their kinds in the layout (the others name ids)
CAST_DIRS = {os.path.dirname(p) for p, t in files.items() if re.search(r'\.parent\.parent as TextInputLayout', t)}
TIL = {layoutname(bycls[b]): TIL_TEXTS for p, t in files.items() if os.path.dirname(p) in CAST_DIRS
       for b in re.findall(r'\b(\w+Binding\d*)\.inflate', t) if b in bycls}
# the merchant payment form (MerchantPaymentFragment, FormBinding4) fills its amount, merchant and account fields from a scanned
# code, and a bare field shows its hint only while empty: each field sits in a frame that keeps its hint above what it shows
TIL[layoutname(bycls['FormBinding4'])] = TIL_TEXTS
# so does the card merchant payment (CreditCardPaymentFragment, EditFormBinding3), whose card holder, card and merchant fields
# the screen fills from the card and the merchant picked; a field that sits in a frame of its own (PAIRED, below) keeps that one
TIL[layoutname(bycls['EditFormBinding3'])] = TIL_TEXTS
# so do the fields that the cash pickup (payment_form), teller withdrawal (spinner_form), bill (FormScreenBinding2) and eGift reward
# (login_form; the cash rebate's registration_form) forms fill or pick into, and the auto-debit's account and merchant (form's formSpinner, and inputField2, which
# AdaFormActivity fills with the merchant picked: merchantField.setText(merchant.getMerchantName())): filled, each showed no name
TIL.update({'payment_form': TIL_KINDS, 'spinner_form': TIL_KINDS, layoutname(bycls['FormScreenBinding2']): TIL_KINDS, 'login_form': TIL_KINDS, 'registration_form': TIL_KINDS,
            'form': ('formSpinner', 'inputField2')})
# ... and so do the eGift purchase's (CreditCardBuyEgiftBinding), whose amount the screen formats once the field loses focus and whose time,
# delivery method and date it picks into: filled, each showed no name
TIL[layoutname(bycls['CreditCardBuyEgiftBinding'])] = TIL_TEXTS
# ... and so does the receive-funds form's account (spinner_form3), which LanteTiaFragment fills with the account picked: filled,
# it showed no name
TIL[layoutname(bycls['SpinnerFormBinding3'])] = ('dropdown_spinner',)
# ... and so do the PostPay form's merchant, date and amount (settings_form3), the upgrade's and special limit's dates, purpose and card type
# (filter_dialog), the device registration's fields (account), the eVerify page's shown fields, the dispute's complaint type, the security
# questions' answers and questions, the UITF conforme's account, the UITF contribution's account and amount, and the deposit and card
# statements' account and period pickers, and the change of mobile's and of e-mail's current number and address (and their new ones beside
# them): filled, each showed no name
TIL.update({layoutname(bycls[b]): ids for b, ids in (('SettingsFormBinding3', TIL_TEXTS), ('FilterDialogBinding', TIL_TEXTS), ('FormBinding9', TIL_TEXTS),
    ('AccountBinding', TIL_KINDS), ('FormScrollBinding2', ('first_name_input', 'id_no_input', 'suffix_input', 'last_name_input', 'birthdate_input')),
    ('FormScreenBinding5', ('first_spinner_3',)), ('ToolbarFormBinding4', ('titleInput', 'subtitleInput', 'emailInput', 'phoneInput', 'addressInput', 'notesInput')),
    ('FormImagesBinding', ('name_input', 'edit_text_amount')), ('SpinnerFormBinding4', ('first_spinner', 'second_spinner')), ('SpinnerProgressBinding', ('spinner',)),
    ('ToolbarInputBinding', ('edit_text_change_mobile_current', 'edit_text_change_mobile_new')), ('ToolbarFormBinding5', ('edit_text_change_email_current', 'edit_text_change_email_new')))})
# ... and so do the forex deal's three purpose pickers (settings_form4), which its screen fills with "-- Select --": each showed no name
TIL[layoutname(bycls['SettingsFormBinding4'])] = ('purpose1_spinner', 'purpose2_spinner', 'purpose3_spinner')
# ... and so do the fields that the balance transfer (settings_form) and the cash-out (settings_form2) fill, pick or compute into and list by name on
# their confirmations, and the calculator's amount, which its screen rewrites formatted when it loses focus: filled, each showed no name
TIL.update({layoutname(bycls[b]): ids for b, ids in (('SettingsFormBinding', ('emailConfirmInput', 'emailInput', 'passwordConfirmInput', 'passwordInput',
    'phoneInput', 'phoneConfirmInput')), ('SettingsFormBinding2', ('et_purpose', 'et_others', 'et_bank', 'et_branch', 'et_account_type', 'et_account_name', 'et_account_number',
    'et_amount', 'tv_factor_rate', 'tv_add_on_rate', 'tv_monthly_amortization', 'tv_gross_amount', 'tv_add_on_interest')),
    ('InstallmentCalculatorBinding', ('input_field',)))})
PAIRED = set()   # (layout, field) in the text-field frame that its screen pairs it with
PAIRED.add(('filter_dialog', 'fourth_input_2'))   # (the card limit form's card type in input_layout2, INSIDE above)
def til_xml(t, i, inc, ind, ln):
    if t.split('.')[-1] not in TIL_KINDS or not {t.split('.')[-1], i} & set(TIL[ln]): return view_xml(t, i, inc, ind, ln)
    x = view_xml(t, i, inc, ind + '    ', ln)
    if t.endswith('MaterialBetterSpinner'): x = x.replace('<%s ' % t, '<%s style="@style/Widget.MaterialComponents.AutoCompleteTextView.FilledBox" ' % t, 1)   # (room for the label, as the frame's own fields have)
    return ('%s<com.google.android.material.textfield.TextInputLayout android:layout_width="match_parent" android:layout_height="wrap_content">\n'
            % ind + x + '%s</com.google.android.material.textfield.TextInputLayout>\n' % ind)

# rows of lists (a binding that an adapter's onCreateViewHolder inflates) take their content's height; a
# pager's pages (an adapter named where a ViewPager is) must fill it
PAGERS = {f for t in files.values() for f in re.findall(r'\bViewPager2?\s+(\w+)\s*;', t)}
PAGED = {a for t in files.values() if 'ViewPager' in t or re.search(r'\.(%s)\.(?:setAdapter\(|adapter\s*=)' % '|'.join(PAGERS), t)
         for a in re.findall(r'\b(\w+Adapter)\b', t)}
# a pager that takes its tallest page's height (WrapContentViewPager) fixes each page at its content's height, so a
# list on a page takes its content's height too (a match_parent list took the whole page and left the next one none)
WRAP_PAGES = set()
for p, t in files.items():
    if 'WrapContentViewPager' not in t: continue
    for f in re.findall(r'\bnew\s+(\w+Fragment)\s*\(', t):
        WRAP_PAGES |= {layoutname(bycls[b]) for q, u in files.items() if os.path.basename(q).split('.')[0] == f
                       for b in re.findall(r'\b(\w+Binding\d*)\.inflate\(', u) if b in bycls}
ROWS = set()
for p, t in files.items():
    if os.path.basename(p).split('.')[0] in PAGED or 'ViewPager' in t: continue
    for m in re.finditer(r'onCreateViewHolder\b', t):
        for b in re.findall(r'\b(\w+Binding\d*)\.inflate\(', t[m.end():m.end() + 20000].split('onBindViewHolder')[0]):
            if b in bycls: ROWS.add(layoutname(bycls[b]))
        ROWS.update(re.findall(r'\.inflate\(\s*' + PFX + r'R\.layout\.(\w+)', t[m.end():m.end() + 20000].split('onBindViewHolder')[0]))   # a row inflated by its name

# in a screen's column, a view of full height with views after it left them none (the transfer approval's buttons, a result's
# Done): a list there is as tall as its rows (one that the screen leaves empty takes none: a layout that two screens share holds
# the other's views too, which took a shrunk list's room, e.g. the notifications list's under form_screen5), another (a pager)
# takes the height that the views after it leave
def fill_height(ln, body):
    lines = body.split('\n')
    top = [i for i, l in enumerate(lines) if l.startswith('    <') and not l.startswith('    </')]
    for i in top[:-1]:
        if 'android:layout_height="match_parent"' in lines[i]:
            h = 'wrap_content"' if re.match(r'    <[\w.]*(?:RecyclerView|ListView) ', lines[i]) else '0dp" android:layout_weight="1"'
            lines[i] = lines[i].replace('android:layout_height="match_parent"', 'android:layout_height="' + h, 1)
    return '\n'.join(lines)

# the e-money details' history list, and the empty view shown in its place, come after the greeting, balance and name, which
# RedimoneyDetailsBinding lists after them: the full-height list (or the empty view) left those no height; last, it takes what they leave
AFTER_ALL = {'redimoney_details': ['empty_view', 'recycler_view'],
             # and the transfer approval's details under its approve and reject buttons, the result's rows under its Done
             'buttons_list': ['recyclerItems'], 'detail_screen2': ['recycler_view_2'],
             # and the forgotten password's answers button under the questions that it sends (it stood above them; the PVAO list
             # dialog, which shares the layout, has its button under its list too)
             'recycler_scroll': ['button']}
# a pager that takes its tallest page's height (WrapContentViewPager) and the tabs that its screen ties to it stand under the
# screen's other views (the loan's figures, which the pager above them pushed off the screen); there the views that no screen
# reads show nothing (an empty pager took all the height, the unnamed labels a line each, and the pages had none left)
EMPTY_PAGERS = set()   # (layout, id)
for r in bindings:
    pager = [k for k in r['kids'] if k['type'].split('.')[-1] == 'WrapContentViewPager' and idname(k['id'])]
    if not pager: continue
    users = [s for p, s in files.items() if '/binding/' not in p and r['cls'] in s and re.search(r'\b%s\b' % r['cls'], s)]
    read = lambda k: any(re.search(r'\.%s\b' % k['var'], s) for s in users)
    if not any(read(k) for k in pager): continue
    EMPTY_PAGERS |= {(layoutname(r), idname(k['id'])) for k in r['kids'] if idname(k['id']) and not read(k)}
    tabs = [idname(t['id']) for t in r['kids'] if t['type'].split('.')[-1] == 'TabLayout' and read(t)]
    AFTER_ALL.setdefault(layoutname(r), []).extend(tabs + [idname(k['id']) for k in pager if read(k)])
# the card application's form (ApplyCCFragment, the one screen of spinner_form2) fills its fields by their own names, in the order
# that its check lists them, and names none of the layout's numbered fields, which showed as a column of blank fields above them
# ("First spinner"); the alternate address's parts sit in the group that its mailing option shows (firstLinearLayout), the account
# address that the other options show in the other (secondLinearLayout)
AFTER_ALL['spinner_form2'] = ['card_type_spinner', 'payment_option_spinner', 'due_date_spinner', 'minimum_amount_due_spinner',
                              'minimum_amount_due_note_text_view', 'name_to_appear_on_card_edittext', 'first_radio_button', 'second_radio_button',
                              'third_radio_button', 'fourth_radio_button', 'first_linear_layout', 'second_linear_layout', 'button_2']
INSIDE.update({('spinner_form2', 'first_linear_layout'): ['alternate_address_province_spinner', 'alternate_address_city_spinner',
                                                          'alternate_address_barangay_spinner', 'alternate_address_street_edittext',
                                                          'alternate_address_zip_code_edittext'],
               ('spinner_form2', 'second_linear_layout'): ['second_text_view', 'first_text_view']})
NESTED.update((ln, i) for (ln, _), ids in INSIDE.items() for i in ids)
# ... its fields and drop-downs sit in frames (a row of TIL; its numbered fields, which it never shows, stay bare), which label each with
# the screen's name for it, less its widget's word (cardTypeSpinner: "Card type"): a filled form showed values without names
TIL['spinner_form2'] = [i for i in AFTER_ALL['spinner_form2'] + INSIDE[('spinner_form2', 'first_linear_layout')] if re.search(r'_(spinner|edittext)$', i)]
HINTS.update((('spinner_form2', i), words(re.sub(r'_(spinner|edittext)$', '', i))) for i in TIL['spinner_form2'])
SHOWN_LATER.update(('spinner_form2', i) for i in ('first_spinner_2', 'second_spinner', 'third_spinner', 'first_edit_text', 'second_edit_text',
                                                  'fourth_spinner', 'fifth_spinner', 'sixth_spinner', 'third_edit_text_2', 'seventh_spinner', 'radio_button'))
# ... and the saved loan's check button (ValidateSavedLoanApplicationActivity: submitButton) under the fields that it checks
AFTER_ALL['login_form_3'] = ['submit_button']
# ... a loan document's name (DocumentGroupAdapter: titleView) over its Edit, delete and files (Edit stood above the name, under the
# row before), and a reschedule row's title (DetailsAdapter.ScheduleViewHolder: title = thirdText) over its text (firstText) and
# action (secondText): "Requested Schedule" stood over the current schedule's text
AFTER_ALL.update({'buttons_list_2': ['first_button_7', 'second_button_6', 'recycler_view_11'], 'triple_text': ['title_text_4', 'second_txt']})
# ... and a queue history row's Pickup and Cancel (VtkHistoryAdapter: pickupLayout = binding.row3, cancelLayout = binding.row6) under the
# row's values that they act on (they stood at the row's top, under the row before), its cash pickup's account, amount, type and status
# (accountRow = binding.row2, amountRow = row1, statusRow = row5) under its queue number (they stood under the ticket before's)
AFTER_ALL['detail_rows'] = ['row2', 'row1_2', 'row5', 'row3', 'row6']
# ... and the card sign-up's Confirm (CreditCardsEnrollActivity: saveButton, whose check reads the user ID and both passwords) under them
AFTER_ALL['form_with_app_bar'] = ['submitButton']
# ... and the teller cheque deposit's Cancel and Continue (VTCheckDepositActivity: cancelButton = binding.secondButton, submitButton =
# binding.thirdButton) under the fields that Continue checks (they stood above the form)
AFTER_ALL['screen_form'] = ['first_button_2', 'second_button_2']
# ... and the forced password change's Validate inputs and Cancel (MobileBankingChangePasswordActivity: submitButton = binding.firstButton,
# cancelButton = binding.secondButton) under its fields (Cancel stood above them)
AFTER_ALL['app_bar_form2'] = ['button', 'second_button_3']
# ... and its PIN page's PIN field under the message that says where the PIN went, its Validate under the field and Resend last
AFTER_ALL['toolbar_form_2'] = ['input', 'second_button', 'form_button']
# ... and the loan history's dates (LoanHistoryFragment: startDateField = binding.searchInput, the tv_date that its start picker writes;
# endDateField = binding.dateInput, the et_date that its end picker writes) sit in the frames of the From and To fields, which no screen
# reads, above its Search, the results last (filled, the dates showed no word, the start date under the results, and the From and To
# typed went nowhere)
INSIDE.update({('list_screen_2', 'from_til'): ['tv_date'], ('list_screen_2', 'to_til'): ['et_date']})
NESTED.update([('list_screen_2', 'tv_date'), ('list_screen_2', 'et_date')])
SHOWN_LATER.update([('list_screen_2', 'from'), ('list_screen_2', 'to')])
AFTER_ALL['list_screen_2'] = ['from_til', 'to_til', 'retry_button', 'recycler_view']
AFTER_ALL['input_dialog_2'] = ['header_text', 'code_input', 'negative_button', 'positive_button']   # (the token dialog's title on top)
for ln, ids in AFTER_ALL.items():
    if ln in layouts: layouts[ln]['kids'].sort(key=lambda k: ids.index(k[1]) + 1 if k[1] in ids else 0)   # in the order named
# the security questions' form (SecurityQuestionsActivity: questionView1 = binding.phoneInput, .., answerInput1 = binding.titleInput, ..)
# takes each answer with the question of its number: each answer field stands under its question's picker, in the places that the six
# held (the three answers stood above the three questions)
PAIRS_IN_PLACE = {'toolbar_form': ['phoneInput', 'titleInput', 'addressInput', 'subtitleInput', 'notesInput', 'emailInput']}
# the password change (both ChangePasswordFragments: currentPasswordInput = binding.secondInput, newPasswordInput = binding.thirdInput,
# confirmPasswordInput = binding.firstInput) checks the current, the new, then the confirmation: its fields stood Confirm, Current, New;
# so does the one forced at login (MobileBankingChangePasswordActivity: current = binding.inputTwo, new = inputThree, confirm = inputOne);
# and the card sign-up (CreditCardsEnrollActivity: userId = binding.passwordInput, password = binding.emailInput, confirmPassword =
# binding.nameInput) asks for the user ID first: its fields stood Password, Confirm password, User id
PAIRS_IN_PLACE.update({'form_screen_2': ['input_two', 'input_three', 'input_one'], 'app_bar_form2': ['input_two', 'input_three', 'input_one'], 'form_with_app_bar': ['passwordInput', 'emailInput', 'nameInput']})
# ... and the ATM card's PIN change checks the new PIN, then its confirmation: they stood confirmation first
PAIRS_IN_PLACE['login_form5'] = ['password_input_2', 'email_input']
for ln, ids in PAIRS_IN_PLACE.items():
    ks = layouts[ln]['kids']; at = [j for j, k in enumerate(ks) if k[1] in ids]
    for j, k in zip(at, sorted((ks[j] for j in at), key=lambda k: ids.index(k[1]))): ks[j] = k
# a frame places its children over each other at its top: the third-party service's editor (ServiceToggleFragment: the service,
# its switch, the account and the button, which covered the rest) holds them in a column
COLUMNS = {'form_with_switch'}
# the loan application's details, borrower's and documents pages hold more than the pager's height (the details page, every
# loan type's fields; the documents page, its lists above the applicant's photo): past it a view got no height and could not be
# touched, so each page's column scrolls in the page; so do the veteran's application's form and photos pages (VeteranFormFragment,
# LoanPhotosFragment), whose frames laid their fields, photo and ID rows over each other under the page's button, which took every tap
SCROLLED_PAGES = {layoutname(bycls[b]) for b in ('FormBinding2', 'FormBinding', 'RecyclerCardBinding', 'FormBinding5', 'CardListBinding') if b in bycls}

TEXT_VIEWS = ('TextView', 'Button', 'AppCompatTextView', 'AppCompatButton', 'MaterialButton', 'MaterialTextView', 'Chip',
              'CheckBox', 'AppCompatCheckBox', 'MaterialCheckBox', 'RadioButton', 'AppCompatRadioButton', 'MaterialRadioButton',
              'Switch', 'SwitchCompat', 'SwitchMaterial', 'MaterialSwitch')   # a switch shows its word beside it (the closed-loans switch)
IMAGE_VIEWS = ('ImageView', 'AppCompatImageView', 'ImageButton', 'AppCompatImageButton', 'ShapeableImageView', 'CircleImageView',
               'FloatingActionButton')
# an image of a list row that its adapter loads a picture into (Glide.with(activity).load(bytes).into(holder.photoButton)) keeps the
# picture's proportions, at most a thumbnail high: at the row's full width and its own height Glide sized the picture to the
# screen's height (the HR review's applicant photo, a grey block that pushed the review's fields and buttons off the page)
LOADED = set()   # (layout, id)
for p, t in files.items():
    into = {m.group(1) for m in re.finditer(r'\.load\([^;]*?\)\s*\.into\([^;]*?\.(\w+)\s*\)\s*;', t)}
    for r in bindings:
        if into and layoutname(r) in ROWS and re.search(r'\b%s\b' % r['cls'], t):
            LOADED.update((layoutname(r), idname(k['id'])) for k in r['kids'] if k['var'] in into and k['type'].split('.')[-1] in IMAGE_VIEWS)
GROUP_VIEWS = ('LinearLayout', 'LinearLayoutCompat', 'RelativeLayout', 'ConstraintLayout', 'FrameLayout', 'CardView',
               'MaterialCardView')
# ---------- a refreshed list inside its SwipeRefreshLayout; one copy of a row that a layout includes twice ----------
# A SwipeRefreshLayout that a screen sets a refresh listener on holds the one list of its layout that the screen
# uses (beside it, the refresh layout took the height that the list needed: the dashboard's accounts). Of two
# includes of one layout, the copy that no screen uses holds the copy that one does, so the binding finds both
# and the screen shows one row, the one it wires (the dashboard's quick actions).
LIST_VIEWS = ('RecyclerView', 'ListView', 'ExpandableListView', 'GridView')
def listener_body(s, at):
    """The argument (or trailing lambda) of the call whose name ends at s[at:]."""
    i = at
    while i < len(s) and s[i] in ' \t\n': i += 1
    if i >= len(s) or s[i] not in '({': return ''
    depth, j = 0, i
    while j < len(s):
        if s[j] in '({[': depth += 1
        elif s[j] in ')}]':
            depth -= 1
            if depth == 0: break
        j += 1
    return s[i + 1:j]

def own_statement(body, at):
    """Whether body[at:] is a statement of the listener itself (or of an if in it), not of a callback that it sets up."""
    m = re.search(r'\bonClick\s*\([^)]*\)\s*\{', body)
    start = m.end() if m and m.end() <= at else 0
    return body[start:at].count('{') - body[start:at].count('}') <= 1

FOLLOWS = {}   # (layout, group) -> the radio group whose answer shows it
@functools.cache
def if_else_pairs(s):
    """(then-body span, else-body span) of each `if (..) { .. } else { .. }` in s (or `else if (checkedId == ..) { .. }`: a radio
    pair's other answer)."""
    out = []
    for m in re.finditer(r'\bif\s*\(', s):
        j, d = m.end() - 1, 0
        while j < len(s):
            d += (s[j] == '(') - (s[j] == ')')
            if d == 0: break
            j += 1
        a = re.compile(r'\s*\{').match(s, j + 1)
        one = not a and re.compile(r'[^;{}]*;').match(s, j + 1)   # (or one statement: if (isChecked) x.setVisibility(..); else {..})
        if not a and not one: continue
        spans = []
        for start in (a.end(),) if a else ():
            k, d = start, 1
            while k < len(s) and d: d += (s[k] == '{') - (s[k] == '}'); k += 1
            spans.append((start, k - 1))
        if one: spans.append((j + 1, one.end() - 1))
        e = re.compile(r'\s*else\s*\{').match(s, spans[0][1] + 1) or re.compile(r'\s*else\s+if\s*\(\s*checkedId\b[^{}]*\)\s*\{').match(s, spans[0][1] + 1)
        if not e: continue
        k, d = e.end(), 1
        while k < len(s) and d: d += (s[k] == '{') - (s[k] == '}'); k += 1
        out.append((spans[0], (e.end(), k - 1)))
    return out

def branch_members(s, via, kids, tags, refs, ln=None):
    """[(group, [ids])]: the views that only one branch of an if/else refers to, in the group that the branch shows."""
    names = {}   # regex of a reference -> id
    for v, n in kids:
        for a in refs(v): names[a] = n
    def shown(span, how, kinds=GROUP_VIEWS):   # the groups (or other views of kinds) that s[span] shows or hides
        return {n for a, n in names.items() if tags[n] in kinds and re.search(
            a + r'\s*!*\??\.\s*(?:setVisibility\(\s*View\.%s\s*\)|visibility\s*=\s*View\.%s)' % (how, how), s[span[0]:span[1]])}
    pairs = []
    for t, e in if_else_pairs(s):
        gt, ge = shown(t, 'VISIBLE') & shown(e, 'GONE'), shown(e, 'VISIBLE') & shown(t, 'GONE')
        if len(gt) == 1 and len(ge) == 1 and gt != ge: pairs.append((t, e, min(gt), min(ge)))
    members = collections.defaultdict(list)
    checked = lambda sp: re.search(r'\bif\s*\(\s*(checkedId\s*==[^{}]*)\)\s*\{\Z', s[max(0, sp[0] - 300):sp[0]])   # a radio pair's answer
    # one group that one branch hides and the other shows, the other groups left (a radio pair's handler, `if (checkedId == X.id)
    # {..} else if (checkedId == Y.id) {..}`: the veteran's form hides its remarriage section on "not the surviving spouse"): the
    # fields whose text a branch empties or fills sit in it, and so does each radio group whose answer the hiding branch resets when
    # the branch answers another group (the questions asked only in that section), in the order that the hiding branch takes them
    for t, e in if_else_pairs(s):
        for hide, show in ((t, e), (e, t)):
            g = shown(show, 'VISIBLE') & shown(hide, 'GONE')
            if len(g) != 1 or shown(hide, 'VISIBLE') or shown(show, 'GONE') - g or any(p[:2] == (t, e) for p in pairs): continue
            g, cond = min(g), checked(hide)
            if not cond: continue
            asks = {IN_GROUP.get((ln, n)) for v, n in kids for a in [via + v] if re.search(a + r'\b', cond.group(1))} - {None}
            if len(asks) == 1: FOLLOWS[(ln, g)] = min(asks)
            at = {}
            for v, n in kids:
                for sp in (hide, show):
                    for m in re.finditer(via + v + r'\s*!*\??\.\s*setText\(', s[sp[0]:sp[1]]):
                        at.setdefault(n, (sp != hide, m.start()))
                for m in re.finditer(via + v + r'\s*!*\??\.\s*isChecked\s*=\s*true\b', s[hide[0]:hide[1]]):
                    grp = IN_GROUP.get((ln, n))
                    if asks and grp and grp not in asks: at.setdefault(grp, (False, m.start()))
            for n in sorted(at, key=at.get):
                if n != g and n not in members[g]: members[g].append(n)
    # a radio pair's answer that hides text-field frames and empties as many fields holds the k-th field in the k-th frame (the
    # veteran's form: "not remarried" hides inputLayout8 and inputLayout7, empties editField23 and editField7)
    def frames(sp, how):
        return [n for _, n in sorted((m.start(), n) for a, n in names.items() if tags[n] == 'TextInputLayout'
                                     for m in re.finditer(a + r'\s*!*\??\.\s*visibility\s*=\s*View\.%s\b' % how, s[sp[0]:sp[1]]))]
    for t, e in if_else_pairs(s):
        for hide, show in ((t, e), (e, t)):
            fh = frames(hide, 'GONE')
            if not fh or sorted(fh) != sorted(frames(show, 'VISIBLE')) or not checked(hide): continue
            emptied = [n for _, n in sorted((m.start(), n) for v, n in kids for m in re.finditer(
                via + v + r'\s*!*\??\.\s*setText\(\s*""\s*\)', s[hide[0]:hide[1]]))]
            if len(emptied) == len(fh):
                for f, n in zip(fh, emptied): members[f] = [n]
    # a group whose members another group holds too sits in that one in their place (the partner's name: in its own row, which
    # the living-with-a-partner answer shows, in the surviving spouse's section)
    for g in list(members):
        for h in list(members):
            if g != h and members[h] and set(members[h]) < set(members[g]):
                i = members[g].index(next(n for n in members[g] if n in members[h]))
                members[g] = [n for n in members[g][:i] if n not in members[h]] + [h] + [n for n in members[g][i:] if n not in members[h]]
    direct = {via + v + r'\b': n for v, n in kids}   # a local that holds a view may hold another in the other branch
    def refd(span):
        return {n for a, n in direct.items() if re.search(a, s[span[0]:span[1]])}
    # a text-field frame that one branch shows and the other hides holds the one text field that those branches read (the card
    # restriction's "other" reason: if (isChecked) form.nameLayout VISIBLE, else nameLayout GONE and nameInput cleared; beside its
    # frame, the field stayed shown)
    for t, e in if_else_pairs(s):
        til = lambda sp, how: shown(sp, how, ('TextInputLayout',))
        fs = [n for v, n in kids if tags[n].endswith('EditText') and any(re.search(via + v + r'\b', s[a:b]) for a, b in (t, e))]
        for g in (til(t, 'VISIBLE') & til(e, 'GONE')) | (til(e, 'VISIBLE') & til(t, 'GONE')):
            if len(fs) == 1 and fs[0] not in members[g]: members[g].append(fs[0])
    for v, n in kids:
        for a in [via + v]:
            for m in re.finditer(a + r'\b', s):
                inner = sorted([(sp, g, other) for t, e, gt, ge in pairs for sp, g, other in ((t, gt, e), (e, ge, t))
                                if sp[0] <= m.start() < sp[1]], key=lambda x: x[0][1] - x[0][0])
                for sp, g, other in inner:
                    toggled = any(n in (gt, ge) and (sp in (t, e)) for t, e, gt, ge in pairs)
                    if toggled or g == n: continue
                    if n not in refd(other) and n not in members[g]: members[g].append(n)
                    break
    return list(members.items())

def binding_uses(r):
    """(file text, names of its variables that hold the binding r) for each screen that names r."""
    out = []
    for p, s in files.items():
        if r['cls'] not in s or re.search(r'/(?:app/)?(?:data)?binding/', p) or not re.search(r'\b%s\b' % r['cls'], s): continue
        held = set(re.findall(r'\b%s\s+(\w+)\s*[;=)]' % r['cls'], s)) | set(re.findall(r'\b(\w+)\s*:\s*%s\b' % r['cls'], s))
        held |= set(re.findall(r'\b(\w+)\s*=\s*%s\.(?:inflate|bind)\(' % r['cls'], s))
        if held: out.append((s, held))
    return out

# a text field that a screen hands to a call right after a text-field frame of the same binding, where that call labels the
# frame (the dispute form's setupOptionalField(hint, binding.textInputLayoutFieldOne, binding.editTextFieldOne), which sets the
# frame's hint and shows or hides it), sits in that frame: beside it, the field showed its id's hint and stayed when the frame hid
for r in bindings:
    ln, kid = layoutname(r), {k['var']: (idname(k['id']), k['type'].split('.')[-1]) for k in r['kids']}
    if ln not in layouts or TIL.get(ln) in TIL_WHOLE: continue   # (its fields sit in frames of their own)
    for s, held in binding_uses(r):
        via = r'\b(?:%s)\s*\.\s*' % '|'.join(sorted(held))
        for c, f, e in re.findall(r'\b(\w+)\s*\((?:[^()]|\([^()]*\))*?' + via + r'(\w+)\s*,\s*' + via + r'(\w+)\s*\)', s):
            labels = re.search(r'\bfun\s+%s\s*\([^)]*\)[^{]*\{(?:(?!\n    \S).)*?\.(?:hint\s*=[^=]|setHint\()' % c, s, re.S)
            if labels and kid.get(f, ('', ''))[1] == 'TextInputLayout' and kid.get(e, ('', ''))[1].endswith('EditText') and (ln, kid[f][0]) not in INSIDE:
                INSIDE[(ln, kid[f][0])] = [kid[e][0]]; NESTED.add((ln, kid[e][0]))

# a text field that a screen holds under a name that a text-field frame of the same binding shares, where the screen labels that
# frame (label1Layout.setHint(..) beside label1Edit = binding.zipInput, or setupBillerField(0, biller1Layout, biller1Field), whose
# body sets the frame's hint), sits in that frame: beside the frames, the card merchant payment's fields showed "Label 1" in place of
# the merchant's own labels (Student No., Term) and, once filled, nothing
OWN_LABEL = set()   # (layout, field) put in a frame that its screen labels not: the field's hint labels the frame
def labels_frame(s, frame):
    if re.search(r'\b%s\s*\.\s*(?:setHint\(|hint\s*=[^=])' % frame, s): return True
    for c in re.findall(r'\b(\w+)\s*\([^()]*\b%s\b[^()]*\)' % frame, s):
        d = re.search(r'(?:\bvoid|\bfun)\s+%s\s*\([^)]*\)[^{;]*\{' % c, s)
        if d and re.search(r'\.\s*(?:setHint\(|hint\s*=[^=])', s[d.end():d.end() + 1500].split('\n    }')[0]): return True
    return False
for r in bindings:
    ln, kid = layoutname(r), {k['var']: (idname(k['id']), k['type'].split('.')[-1]) for k in r['kids']}
    if ln not in layouts: continue
    for s, held in binding_uses(r):
        via = r'\s*=\s*\b(?:%s)\s*\.\s*(\w+)\s*;?\s*$' % '|'.join(sorted(held))
        frames = dict(re.findall(r'\b(\w+)Layout' + via, s, re.M))
        for stem, e in re.findall(r'\b(\w+)(?:Edit|EditText|Input|Field)' + via, s, re.M):
            f = frames.get(stem)
            # (or where the screen hides that frame and the binding's own names pair them too, the field keeping its own label: the saved loan's
            # check holds companyCodeLayout = binding.passwordLayout, companyCodeInput = binding.passwordInput, and its Company code stood outside
            # the frame that an auto loan hides)
            same = f and re.sub(r'Layout$', '', f) == re.sub(r'(?:Edit|EditText|Input|Field)$', '', e) \
                and re.search(r'\b%sLayout\s*\.\s*(?:setVisibility\(\s*View\.GONE|visibility\s*=\s*View\.GONE)' % stem, s)
            labelled = f and labels_frame(s, stem + 'Layout')
            if f and (labelled or same) and kid.get(f, ('', ''))[1] == 'TextInputLayout' and kid.get(e, ('', ''))[1].endswith('EditText') \
                    and (ln, kid[f][0]) not in INSIDE and (ln, kid[e][0]) not in NESTED:
                INSIDE[(ln, kid[f][0])] = [kid[e][0]]; NESTED.add((ln, kid[e][0]))
                if labelled: PAIRED.add((ln, kid[e][0]))
                else: OWN_LABEL.add((ln, kid[e][0]))

# a text field that a radio button's click listener empties where it hides one text-field frame and shows another (radioButton1:
# inputLayout1 VISIBLE, inputLayout2 GONE, input2.setText("")) sits in the frame that it hides, and the frames that only such
# listeners show start hidden, as no radio starts checked (the UITF results' two fund type fields stood outside their frames, both
# shown before Conforme or Other was picked, and the one of the other choice stayed once a choice hid its frame)
RADIO_FRAMES = set()   # (layout, frame)
for r in bindings:
    ln, kid = layoutname(r), {k['var']: (idname(k['id']), k['type'].split('.')[-1]) for k in r['kids']}
    if ln not in layouts: continue
    name = r'(?:(?<=binding\.)|(?<![\w.]))(\w+)'
    for s, held in binding_uses(r):
        shown, hidden, set_ = set(), set(), collections.Counter()
        for m in re.finditer(name + r'\s*\.\s*setOnClickListener\b', s):
            if not kid.get(m.group(1), ('', ''))[1].endswith('RadioButton'): continue
            body = listener_body(s, m.end())
            vis = {(v, how) for v, how in re.findall(name + r'\s*\.\s*visibility\s*=\s*View\.(VISIBLE|GONE)\b', body) if kid.get(v, ('', ''))[1] == 'TextInputLayout'}
            off, on = [v for v, how in vis if how == 'GONE'], [v for v, how in vis if how == 'VISIBLE']
            set_.update(v for v, how in vis)
            emptied = [v for v in re.findall(name + r'\s*\.\s*setText\(\s*""\s*\)', body) if kid.get(v, ('', ''))[1].endswith('EditText')]
            if len(off) == 1 and len(on) == 1 and len(emptied) == 1 and (ln, kid[off[0]][0]) not in INSIDE and (ln, kid[emptied[0]][0]) not in NESTED:
                INSIDE[(ln, kid[off[0]][0])] = [kid[emptied[0]][0]]; NESTED.add((ln, kid[emptied[0]][0])); PAIRED.add((ln, kid[emptied[0]][0]))
                shown.add(on[0]); hidden.add(off[0])
        RADIO_FRAMES.update((ln, kid[v][0]) for v in shown & hidden if len(re.findall(r'\b%s\s*\.\s*(?:visibility\s*=|setVisibility\()' % v, s)) == set_[v])   # (nothing else shows them)
SHOWN_LATER.update(RADIO_FRAMES)

def refreshed_lists():
    for r in bindings:
        ln = layoutname(r)
        if ln not in layouts: continue
        tags = {k[1]: k[0].split('.')[-1] for k in layouts[ln]['kids']}
        kids = [(k['var'], idname(k['id'])) for k in r['kids'] if idname(k['id']) in tags]
        for s, held in binding_uses(r):
            via = r'\b(?:%s)\s*!*\??\.\s*' % '|'.join(sorted(held))
            @functools.cache
            def refs(v):   # the names that the screen reads the view by: binding.v, or x where x = binding.v
                return [via + v] + [r'\b' + a for a in re.findall(r'\b(\w+)\s*=\s*' + via + v + r'\b\s*;?\s*$', s, re.M)] if v in s else [via + v]
            used = lambda v: re.search(via + v + r'\b', s)
            lists = [n for v, n in kids if tags[n] in LIST_VIEWS and used(v)]
            for v, n in kids:
                if tags[n] == 'SwipeRefreshLayout' and len(lists) == 1 and (ln, n) not in INSIDE and (ln, lists[0]) not in NESTED and \
                        any(re.search(a + r'\s*!*\??\.\s*setOnRefreshListener\b', s) for a in refs(v)):
                    INSIDE[(ln, n)] = lists; NESTED.add((ln, lists[0])); REFRESHED.add((ln, lists[0]))
            # a tap target whose listener hides a group of its layout closes that group: it sits in it (a banner's close button)
            for v, n in kids:
                for a in refs(v):
                    for m in re.finditer(a + r'\s*!*\??\.\s*setOnClickListener\b', s):
                        body = listener_body(s, m.end())
                        for w, g in kids:
                            hides = [h for h in refs(w) for x in re.finditer(h + r'\s*!*\??\.\s*(?:setVisibility\(\s*View\.GONE\s*\)|visibility\s*=\s*View\.GONE)', body)
                                     if own_statement(body, x.start())]
                            if hides and g != n and tags[g] in GROUP_VIEWS and tags[n] not in GROUP_VIEWS and (ln, n) not in NESTED and (ln, g) not in NESTED:
                                INSIDE.setdefault((ln, g), []).append(n); NESTED.add((ln, n))
            # the views that one branch of an if/else fills, where that branch shows a group and hides the group that the
            # other branch shows, sit in the group it shows (a dashboard row: a loan's texts in the loan panel)
            for a_ in branch_members(s, via, kids, tags, refs, ln):
                ln_g, ids = a_
                if (ln, ln_g) in INSIDE: continue
                ids = [i for i in ids if (ln, i) not in NESTED and i != ln_g]
                if ids:
                    INSIDE[(ln, ln_g)] = ids; NESTED.update((ln, i) for i in ids)
                    if tags[ln_g] == 'TextInputLayout': SHOWN_FRAMES.add((ln, ln_g))   # (only shown and hidden: its field keeps its hint)
            copies = collections.defaultdict(list)
            for k in r['kids']:
                if k.get('include') and idname(k['id']) in tags: copies[k['include']].append((k['var'], idname(k['id'])))
            src = files.get(r['path'] if r['path'].startswith(SRC) else SRC + '/' + r['path'], '')
            named = lambda v: [v] + re.findall(r'(\w+)\s*=\s*\w+\.bind\(\s*%s\s*\)' % v, src)   # the field: the nested binding made of it
            for inc, cs in copies.items():
                on = [n for v, n in cs if any(used(w) for w in named(v))]
                off = [n for v, n in cs if not any(used(w) for w in named(v))]
                if len(on) == 1 and off and (ln, off[0]) not in INSIDE and (ln, on[0]) not in NESTED:
                    i = [k[1] for k in layouts[ln]['kids']].index(off[0])
                    layouts[ln]['kids'][i] = (xml_tag(bycls[inc]['root'], bycls[inc]['imports'], ''), off[0], None)
                    INSIDE[(ln, off[0])] = on; NESTED.add((ln, on[0]))
REFRESHED = set()   # (layout, list) held by a refresh layout
SHOWN_FRAMES = set()   # (layout, text-field frame) that a branch shows and the other hides
refreshed_lists()
# ... of which one that a check box's or radio button's change listener shows while it is checked and hides when it is not (if
# (isChecked) form.nameLayout VISIBLE, else GONE) starts hidden, as its box starts unchecked, where the screen checks none of
# the layout's boxes itself (the card restriction's Reason frame, which showed before the other reason was picked)
for r in bindings:
    ln = layoutname(r)
    frames = {k['var']: idname(k['id']) for k in r['kids'] if (ln, idname(k['id'])) in SHOWN_FRAMES}
    boxes = '|'.join(k['var'] for k in r['kids'] if re.search(r'(RadioButton|CheckBox)$', k['type'])) or '$^'
    for s, held in binding_uses(r) if frames else []:
        via = r'\b(?:%s)\s*\.\s*' % '|'.join(sorted(held))
        if re.search(via + r'(?:%s)\s*\.\s*(?:setChecked\(\s*true|isChecked\s*=\s*true)' % boxes, s): continue
        vis = lambda v, sp, how: re.search(via + v + r'\s*\.\s*(?:setVisibility\(\s*View\.%s\s*\)|visibility\s*=\s*View\.%s)' % (how, how), s[sp[0]:sp[1]])
        for t, e in if_else_pairs(s):
            if re.search(r'\bif\s*\(\s*isChecked\w*\s*\)\s*\{?\s*\Z', s[max(0, t[0] - 80):t[0]]):
                SHOWN_LATER.update((ln, f) for v, f in frames.items() if vis(v, t, 'VISIBLE') and vis(v, e, 'GONE'))
# a group shown by a radio pair's answer follows that pair; a question label stands just over its pair
for (ln, g), q in FOLLOWS.items():
    ks = layouts[ln]['kids']
    if (ln, g) not in NESTED and (ln, q) not in NESTED: x = ks.pop([k[1] for k in ks].index(g)); ks.insert([k[1] for k in ks].index(q) + 1, x)
for (ln, lab), (q, _) in QUESTIONS.items():
    held = [ids for (l, _), ids in INSIDE.items() if l == ln and q in ids]
    if held: held[0].insert(held[0].index(q), lab); NESTED.add((ln, lab))
    elif (ln, q) not in NESTED and ln in layouts:
        ks = layouts[ln]['kids']; ks.insert([k[1] for k in ks].index(q), ks.pop([k[1] for k in ks].index(lab)))
# ... and in a list row, the texts that the holder sets one after another just before it labels the row's text-field frame
# (numberView.setText(..); questionView.setText(question); answerLayout.setHint(..)) stand over that frame, in that order: the
# forgotten password's number and question stood under the answer that they ask for
for r in bindings:
    ln, kid = layoutname(r), {k['var']: idname(k['id']) for k in r['kids']}
    for s, held in binding_uses(r) if ln in ROWS and ln in layouts else []:
        name = dict(kid, **{a: kid[v] for a, v in re.findall(r'\b(\w+)\s*=\s*(?:%s)\s*\.\s*(\w+)\s*;' % '|'.join(sorted(held)), s) if v in kid})
        recv = r'^[ \t]*(?:(?:this|%s)\s*\.\s*)?(\w+)\s*\.\s*' % '|'.join(sorted(held))
        for m in re.finditer(r'((?:%ssetText\(.*;[ \t]*\n)+)%ssetHint\(' % (recv, recv), s, re.M):
            ks = layouts[ln]['kids']; tags = {k[1]: k[0].split('.')[-1] for k in ks}
            texts, frame = [name.get(v) for v in re.findall(recv + r'setText\(', m.group(1), re.M)], name.get(m.group(3))
            if tags.get(frame) != 'TextInputLayout' or any(tags.get(t) not in ('TextView', 'AppCompatTextView', 'MaterialTextView') or (ln, t) in NESTED for t in texts): continue
            for t in texts: ks.insert([k[1] for k in ks].index(frame), ks.pop([k[1] for k in ks].index(t)))

# the views whose visibility only the Java method that wires one tap-target group of their layout sets (shown in turn there) sit in
# that group: the dashboard row's post-dated cheques count, or its button in the count's place, in the row that opens the cheques
TOGGLED = set()   # (layout, id) put in the group that it belongs to
def binding_methods():
    """(layout, id -> tag, [(name, id)] of the binding's own views, the Java screen, regex of its binding's names, method match,
    body, end) of each method of each Java screen that names a binding."""
    for r in bindings:
        ln = layoutname(r)
        if ln not in layouts: continue
        tags = {k[1]: k[0].split('.')[-1] for k in layouts[ln]['kids']}
        kids = [(k['var'], idname(k['id'])) for k in r['kids'] if idname(k['id']) in tags and not k.get('include')]
        for s, held in binding_uses(r):
            if not re.search(r'^import\s+[\w.]+;', s, re.M): continue   # Java
            via = r'\b(?:%s)\s*\.\s*' % '|'.join(sorted(held))
            for m, body, j in java_methods(s): yield ln, tags, kids, s, via, m, body, j
def toggled_in_groups():
    for ln, tags, kids, s, via, m, body, j in binding_methods():
        local = lambda v: [via + v] + [r'\b' + a for a in re.findall(r'\b(\w+)\s*=\s*' + via + v + r'\s*;', body)]
        groups = [n for v, n in kids if tags[n] in GROUP_VIEWS and any(re.search(a + r'\s*\.\s*setOnClickListener\b', body) for a in local(v))]
        if len(groups) != 1 or (ln, groups[0]) in NESTED: continue
        shown = [n for v, n in kids if n != groups[0] and tags[n] not in GROUP_VIEWS and (ln, n) not in NESTED
                 and any(re.search(a + r'\s*\.\s*setVisibility\(', body) for a in local(v))
                 and not re.search(via + v + r'\b', s[:m.start()] + s[j:])]
        if shown:
            INSIDE.setdefault((ln, groups[0]), []).extend(shown); NESTED.update((ln, n) for n in shown); TOGGLED.update((ln, n) for n in shown)
            print('layout %s: %s in %s' % (ln, shown, groups[0]), file=sys.stderr)
toggled_in_groups()

# ---------- a selector's group holds the value that it shows ----------
# A Java screen's method that makes one group of its binding tappable and sets the text of one text view, which the screen
# reads back elsewhere (getText()), sets up a selector: the text is its current value and sits in the group beside its word
# (the account history's account, period and type filters, whose values stood at the bottom, far under their words)
SELECTORS = set()   # (layout, group) whose last view is the selector's value
def selector_values():
    for ln, tags, kids, s, via, m, body, j in binding_methods():
        groups = [n for v, n in kids if tags[n] in GROUP_VIEWS and re.search(via + v + r'\s*\.\s*setOnClickListener\b', body)]
        texts = [(v, n) for v, n in kids if tags[n] not in GROUP_VIEWS and re.search(via + v + r'\s*\.\s*setText\(', body)]
        if len(groups) != 1 or len(texts) != 1 or (ln, groups[0]) in NESTED or (ln, groups[0]) in INSIDE or (ln, texts[0][1]) in NESTED: continue
        if not re.search(via + texts[0][0] + r'\s*\.\s*getText\(\)', s[:m.start()] + s[j:]): continue
        INSIDE.setdefault((ln, groups[0]), []).append(texts[0][1]); NESTED.add((ln, texts[0][1])); SELECTORS.add((ln, groups[0]))
        print('layout %s: %s in %s' % (ln, texts[0][1], groups[0]), file=sys.stderr)
selector_values()
# ... and the dashboard's deposit row (HomeAccountsAdapter: accountLayout = binding.headerLayout, which it hides for a loan) holds what
# only its deposit branch fills: the alias with its Options icon, the balances in contactLayout (hidden for a UITF row), the returned
# cheques' card with their count at the end of its word's line, the post-dated cheques' layout (a reused row showed another
# account's figures beside them)
INSIDE.update({('content_layout', 'header_layout'): ['subtitle_text', 'icon_image', 'title_text_7', 'caption_text_2', 'contact_layout',
                                                     'right_panel_2', 'card_layout', 'bottom_layout_2'],
               ('content_layout', 'contact_layout'): ['label_text', 'phone_text'], ('content_layout', 'card_layout'): ['note_text']})
NESTED.update(('content_layout', i) for i in ('subtitle_text', 'icon_image', 'card_layout', 'bottom_layout_2', 'note_text')); SELECTORS.add(('content_layout', 'card_layout'))

# ---------- the views that a screen takes on the branch that shows a group sit in that group ----------
# Where a screen takes views of its binding on one branch of a condition (if (BankingApp.falseBoxed) { cashDepositButton =
# binding.secondButton; .. }) and, on that branch of the same condition, shows one group of the binding that the other branch
# hides, those views sit in that group (the cash services' teller buttons: a pickup user's five in one panel, the other four in
# the other; beside the panels, all nine showed, five of them blank)
def branches(s, cond):
    """[then body, else body] of each if (cond) { .. } else { .. } in s."""
    starts = {m.end() for m in re.finditer(r'\bif\s*\(\s*%s\s*\)\s*\{' % re.escape(cond), s)}
    return [[s[a:b] for a, b in p] for p in if_else_pairs(s) if p[0][0] in starts]
def shown_panels():
    for r in bindings:
        ln = layoutname(r)
        if ln not in layouts: continue
        tags = {k[1]: k[0].split('.')[-1] for k in layouts[ln]['kids']}
        kids = {k['var']: idname(k['id']) for k in r['kids'] if idname(k['id']) in tags and not k.get('include')}
        for s, held in binding_uses(r):
            via = r'\b(?:%s)\s*\.\s*' % '|'.join(sorted(held))
            alias = {a: kids[v] for a, v in re.findall(r'\b(\w+)\s*=\s*' + via + r'(\w+)\s*;', s) if v in kids}
            for cond in set(re.findall(r'\bif\s*\(\s*([\w.]+)\s*\)\s*\{', s)):
                bs = branches(s, cond)
                seen = lambda k, how: {alias[a] for b in bs for a in re.findall(r'\b(\w+)\s*\.\s*setVisibility\(\s*View\.%s\s*\)' % how, b[k])
                                       if a in alias and tags[alias[a]] in GROUP_VIEWS}
                for k in (0, 1):
                    shown = seen(k, 'VISIBLE') & seen(1 - k, 'GONE')
                    taken = [kids[v] for b in bs for v in re.findall(r'\b\w+\s*=\s*' + via + r'(\w+)\s*;', b[k])
                             if v in kids and tags[kids[v]] not in GROUP_VIEWS and (ln, kids[v]) not in NESTED]
                    if len(shown) != 1 or not taken or (ln, min(shown)) in NESTED: continue
                    INSIDE.setdefault((ln, min(shown)), []).extend(taken); NESTED.update((ln, n) for n in taken)
                    print('layout %s: %s in %s' % (ln, taken, min(shown)), file=sys.stderr)
shown_panels()

# ---------- the views that a screen restyles with a group sit in it ----------
# A method of a Java screen that sets a group's background (and only it touches some views of the binding: their text, colour or
# visibility) restyles the group with its content: those views sit in the group (the payment result's save-as-favourite row, whose
# tap the screen answers by turning its text to "added", hiding its icon and greening the row); a group that the screen taps shows
# its handler's word beside them, as they show nothing until the tap
RESTYLED = {}   # (layout, group) -> (the file, the binding's names in it, the group's name)
def restyled_groups():
    for ln, tags, kids, s, via, m, body, j in binding_methods():
        kids = [(v, n) for v, n in kids if (ln, n) not in NESTED]
        groups = [(v, n) for v, n in kids if tags[n] in GROUP_VIEWS and re.search(via + v + r'\s*\.\s*setBackground\w*\(', body)]
        if len(groups) != 1: continue
        inner = [n for v, n in kids if tags[n] not in GROUP_VIEWS and re.search(via + v + r'\s*\.\s*set(?:Text|TextColor|Visibility|Image\w*)\(', body)
                 and not re.search(via + v + r'\b', s[:m.start()] + s[j:])]
        if not inner: continue
        INSIDE.setdefault((ln, groups[0][1]), []).extend(inner); NESTED.update((ln, n) for n in inner)
        RESTYLED[(ln, groups[0][1])] = (s, via, groups[0][0])
        print('layout %s: %s in %s' % (ln, inner, groups[0][1]), file=sys.stderr)
restyled_groups()

# ---------- a list row's tapped group holds the texts that its adapter binds ----------
# A Java adapter's view holders take their views from a row's binding (this.layout = binding.messageLayout); where the method that
# binds a row wires a tap on one group of it that holds nothing and sets texts of the row (holder.subjectText.setText(..)), those
# texts sit in that group, in the order that it sets them (the messages' rows showed "Message layout" over the message's subject)
def holder_fields(s):
    """{view holder class: {its field: (layout, id)}} of the view holders that take their views from a binding."""
    out = {}
    for m in re.finditer(r'\bclass\s+(\w+)\s+extends\s+RecyclerView\.ViewHolder\b', s):
        c = re.compile(r'\b%s\s*\(\s*(\w+Binding\d*)\s+(\w+)\s*\)\s*\{' % m.group(1)).search(s, m.end())
        if not c or c.group(1) not in bycls: continue
        kid = {k['var']: idname(k['id']) for k in bycls[c.group(1)]['kids'] if idname(k['id'])}
        out[m.group(1)] = {f: (layoutname(bycls[c.group(1)]), kid[v]) for f, v in re.findall(
            r'(?:this\.)?(\w+)\s*=\s*%s\.(\w+)\s*;' % c.group(2), s[c.end():s.find('}', c.end())]) if v in kid}
    return out
def row_tap_groups():
    for p, s in files.items():
        hf = holder_fields(s) if p.endswith('.java') and '/binding/' not in p else {}
        for m, body, j in java_methods(s) if hf else ():
            for c, h in re.findall(r'\b(\w+)\s+(\w+)\s*[,)]', m.group(0)):
                f = hf.get(c, {})
                tapped = {f[g] for g in re.findall(r'\b%s\.(\w+)\.setOnClickListener\(' % h, body) if g in f}
                if len(tapped) != 1: continue
                ln, g = min(tapped)
                tags = {k[1]: k[0].split('.')[-1] for k in layouts.get(ln, {}).get('kids', [])}
                texts = [f[t][1] for t in re.findall(r'\b%s\.(\w+)\.setText\(' % h, body) if t in f and f[t][0] == ln
                         and tags.get(f[t][1]) in TEXT_VIEWS and (ln, f[t][1]) not in NESTED]
                if texts and tags.get(g) in GROUP_VIEWS and (ln, g) not in INSIDE and (ln, g) not in NESTED:
                    INSIDE[(ln, g)] = texts; NESTED.update((ln, i) for i in texts)
                    print('layout %s: %s in %s' % (ln, texts, g), file=sys.stderr)
row_tap_groups()

# ---------- the fields that a check box's tick hides with their row ----------
# The cash pickup's "Same bank" box (EldeTroRequestActivity: if (isChecked) { beneficiaryLayout.setVisibility(View.GONE);
# beneficiaryNameInput.setText(""); .. } else { beneficiaryLayout.setVisibility(View.VISIBLE); }) hides the beneficiary's group when
# ticked and empties its fields: the group holds them, in the order that it empties them (it hid an empty row, and the fields, which
# the request then carries blank, stayed)
INSIDE[('payment_form', 'linear_layout3_2')] = ['straight_quotes_edit_text3', 'straight_quotes_edit_text4', 'straight_quotes_edit_text2']
NESTED.update(('payment_form', i) for i in INSIDE[('payment_form', 'linear_layout3_2')])

# ---------- a row of actions ----------
# A binding's groups that a screen taps, each held as XButton beside an XIcon (the dashboard's quick actions: scan, quick pay,
# transfer, services, open account), are a row of actions: each holds its icon, and they stand side by side, as wide each
# (in a column, the four took a third of the dashboard)
ACTION_ROWS = {}   # layout -> [ids of the actions]
for r in bindings:
    ln = layoutname(r)
    if ln not in layouts or ln in ACTION_ROWS: continue
    tags = {k[1]: k[0].split('.')[-1] for k in layouts[ln]['kids']}
    kids = {k['var']: idname(k['id']) for k in r['kids'] if idname(k['id']) in tags and not k.get('include')}
    pairs = [(kids[b], kids[b[:-6] + 'Icon'], b) for b in kids if b.endswith('Button') and b[:-6] + 'Icon' in kids and tags[kids[b]] in GROUP_VIEWS
             and tags[kids[b[:-6] + 'Icon']] in IMAGE_VIEWS and (ln, kids[b]) not in NESTED and (ln, kids[b[:-6] + 'Icon']) not in NESTED]
    for s, held in binding_uses(r):
        via = r'\b(?:%s)\s*\.\s*' % '|'.join(sorted(held))
        tapped = [(g, i) for g, i, b in pairs if any(re.search(a + r'\s*\.\s*setOnClickListener\(', s)
                                                     for a in [via + b] + [r'\b' + x for x in re.findall(r'\b(\w+)\s*=\s*' + via + b + r'\s*;', s)])]
        if len(tapped) < 3: continue
        for g, i in tapped: INSIDE.setdefault((ln, g), []).append(i); NESTED.add((ln, i))
        ACTION_ROWS[ln] = [g for g, i in tapped]
        print('layout %s: %s in a row' % (ln, ACTION_ROWS[ln]), file=sys.stderr)
        break
def action_row(ln, body):
    """The layout's actions side by side in one row, where the first of them stood."""
    blocks = []
    for l in body.split('\n')[:-1]:
        if l.startswith('    <') and not l.startswith('    </') or not blocks: blocks.append([l])
        else: blocks[-1].append(l)
    row = [b for b in blocks if re.search(r'android:id="@\+id/(\w+)"', b[0]) and re.search(r'android:id="@\+id/(\w+)"', b[0]).group(1) in ACTION_ROWS[ln]]
    out = []
    for b in blocks:
        if b is row[0]:
            out.append('    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="horizontal">')
            out += ['    ' + (l.replace('android:layout_width="match_parent"', 'android:layout_width="0dp" android:layout_weight="1"', 1) if n == 0 else l)
                    for c in row for n, l in enumerate(c)] + ['    </LinearLayout>']
        elif not any(b is c for c in row): out += b
    return '\n'.join(out) + '\n'

# ---------- a form in the scroll view that its screen pads, under a frame ----------
# A FrameLayout root stacks its views over each other. Where the screen pads a scroll view of that layout with the system
# inset (ViewInsets.addSystemWindowInsetToPadding(binding.scrollView, ..)), that scroll view fills the root and holds, in a
# column, the views that the screen reads, in the order it first reads them of the binding, its buttons last; a text field
# that the screen hands to a call with a text-field frame (applyLabelField(0, dataLayout1, dataInput1)) sits in that frame;
# the views of the binding that no screen reads stay hidden (the bill payment form: its fields lay over each other)
SCROLLED = {}   # layout -> (scroll view id, [ids of the column])
for r in bindings:
    ln = layoutname(r)
    if ln not in layouts or (layouts[ln]['root'] or 'FrameLayout').split('.')[-1] != 'FrameLayout': continue
    tags = {k[1]: k[0].split('.')[-1] for k in layouts[ln]['kids']}
    kids = [(k['var'], idname(k['id'])) for k in r['kids'] if idname(k['id']) in tags and (ln, idname(k['id'])) not in NESTED]
    for s, held in binding_uses(r):
        if 'public class ' not in s: continue   # a Java screen (of a Kotlin one, not all names for the binding are found here)
        via = r'\b(?:%s)\s*!*\??\.\s*' % '|'.join(sorted(held))
        pad = [n for v, n in kids if tags[n] in SINGLE_CHILD[:3] and re.search(r'addSystemWindowInsetToPadding\(\s*' + via + v + r'\b', s)]
        if len(pad) != 1 or len(kids) < 3 or ln in SCROLLED or (ln, pad[0]) in INSIDE: continue
        refs = lambda v: [via + v] + [r'\b' + a for a in re.findall(r'\b(\w+)\s*=\s*' + via + v + r'\b\s*;?\s*$', s, re.M)]
        first = {n: min([m.start() for m in re.finditer(via + v + r'\b', s)] or [m.start() for a in refs(v) for m in re.finditer(a + r'\b', s)] or [-1])
                 for v, n in kids}
        col = sorted((n for v, n in kids if first[n] >= 0 and n != pad[0]), key=lambda n: (tags[n] in ('Button', 'AppCompatButton', 'MaterialButton'), first[n]))   # its buttons last
        SHOWN_LATER.update((ln, n) for v, n in kids if first[n] < 0 and n != pad[0] and tags[n] != 'ProgressBar')
        for v, n in kids:
            for w, f in kids:
                if tags[n] == 'TextInputLayout' and tags[f].endswith('EditText') and f in col and any(
                        re.search(a + r'\s*,\s*' + b[2:] + r'\s*\)', s) for a in refs(v)[1:] for b in refs(w)[1:]):
                    INSIDE[(ln, n)] = [f]; NESTED.add((ln, f)); PAIRED.add((ln, f)); col.remove(f)   # (in the frame itself, whose hint is its label)
        # a text field that the screen only fills (accountNoInput.setText(..), from a previous payment picked) and styles, and never reads,
        # shows, labels or listens to, stays hidden: what a user typed there went nowhere (the bill payment's "Account no" / "Account
        # name" stood empty below the biller's own fields)
        for v, n in kids:
            names_ = refs(v)[1:]
            uses = [s[m.end():m.end() + 60] for a in names_ for m in re.finditer(a + r'\b', s)]
            if n in col and re.search(r'(EditText|AutoCompleteTextView)$', tags[n]) and names_ and any(re.match(r'\s*\.\s*setText\(', u) for u in uses) \
                    and len(re.findall(via + v + r'\b', s)) == len(names_) and all(re.match(r'\s*(?:;|=\s*' + via[2:] + v + r'\b|\.\s*(?:setText|setHintTextColor|setHighlightColor)\()', u) for u in uses):
                SHOWN_LATER.add((ln, n)); print('layout %s: %s only filled by its screen, hidden' % (ln, n), file=sys.stderr)
        # a view that the screen counts as shown only while a group of the form shows too (dataLayout1.getVisibility() == View.VISIBLE
        # && detailsLayout.getVisibility() == View.VISIBLE) sits in that group: the biller's fields, in the details that a biller shows
        held_as, byvar = dict(re.findall(r'\b(\w+)\s*=\s*' + via + r'(\w+)\s*;', s)), dict(kids)
        for a, g in dict.fromkeys(re.findall(r'\b(\w+)\.getVisibility\(\)\s*==\s*View\.VISIBLE\s*&&\s*(\w+)\.getVisibility\(\)\s*==\s*View\.VISIBLE', s)):
            n, gn = byvar.get(held_as.get(a)), byvar.get(held_as.get(g))
            if n in col and gn in col and tags[gn] in GROUP_VIEWS:
                col.remove(n); INSIDE.setdefault((ln, gn), []).append(n); NESTED.add((ln, n))
        SCROLLED[ln] = (pad[0], col)
        print('layout %s: a form in %s' % (ln, pad[0]), file=sys.stderr)

# a form in a RelativeLayout that its one screen pads at a group with the bottom inset (the load form: ViewInsets
# .addSystemWindowInsetToPadding(binding.contentContainer, ..)) shows the views that the screen reads: the others, and its plain
# views, stay hidden (the load form's fields ran past the screen's height under them); a text field there whose hint no code sets
# shows the screen's name for it (accountSpinner = binding.accountSpinner: "Account")
for r in bindings:
    ln = layoutname(r)
    if ln not in layouts or (layouts[ln]['root'] or '').split('.')[-1] != 'RelativeLayout' or len(binding_uses(r)) != 1: continue
    s, held = binding_uses(r)[0]
    via = r'\b(?:%s)\s*\.\s*' % '|'.join(sorted(held))
    kids = [(k['var'], idname(k['id']), k['type'].split('.')[-1]) for k in r['kids'] if idname(k['id'])]
    pad = [n for v, n, t in kids if t in GROUP_VIEWS and re.search(r'addSystemWindowInsetToPadding\(\s*' + via + v + r'\b', s)]
    if len(pad) != 1: continue
    for v, n, t in kids:
        if (not re.search(via + v + r'\b', s) or t == 'View') and not t.endswith('ScrollView'): SHOWN_LATER.add((ln, n))   # (a plain view shows nothing: the result dialog's; a scroll view holds the form)
        elif re.search(r'(EditText|AutoCompleteTextView|MaterialBetterSpinner)$', t) and not re.search(r'\b%s\s*[.?]+\s*(?:setHint\(|hint\s*=[^=])' % v, s):
            HINTS.setdefault((ln, n), words(snake(re.sub(r'(Field|Input|EditText|Edit|Spinner|Et)$', '', v))))
    print('layout %s: the views that its screen reads' % ln, file=sys.stderr)
# ... and so does a form whose one screen pads its content with the bottom inset through setupStatusBarWithView(this, top, bottom)
# where bottom is a plain group that the layout leaves empty (the teller cash withdrawal's mainLayout: the form is what the screen
# reads), or where the screen reads some views of its binding's names only as another binding's (a local `val binding =
# LinearFormBinding.inflate(..)` in a dialog): the views that the screen doesn't read stay hidden (the cash withdrawal showed a
# child-benefits date, Clear form, Get status and a marital status; the dispute form the password dialog's Password, field and
# Close and a column of unread inputs; the cheque deposit, the ATM card, the loan status and the token resync showed their dialogs' views)
for r in bindings:
    ln = layoutname(r)
    if ln not in layouts: continue
    uses = binding_uses(r)
    if len(uses) != 1 or 'setupStatusBarWithView' not in uses[0][0] or any(binding_uses(q) for q in bindings if q is not r and layoutname(q) == ln): continue
    s, held = uses[0]
    via = r'\b(?:this\.)?(?:%s)\s*\.\s*' % '|'.join(sorted(held))
    kids = [(k['var'], idname(k['id']), k['type'].split('.')[-1]) for k in r['kids'] if idname(k['id']) and not k.get('include')]
    pad = re.search(r'setupStatusBarWithView\(\s*this\s*,\s*' + via + r'\w+\s*,\s*' + via + r'(%s)\s*\)' % '|'.join(v for v, n, t in kids), s)
    if not pad: continue
    def read(v, other=False):   # a name of it that is not another binding's view (binding.submitButton of a local LinearFormBinding)
        for m in re.finditer(r'(?:\b(\w+)\s*[?!]*\s*\.\s*)?\b%s\b' % v, s):
            o = m.group(1) and re.search(r'[Bb]inding', m.group(1)) and binding_of(s, m.group(1), m.start())
            if bool(o and o is not r and any(k['var'] == v for k in o['kids'])) == other: return True
        return False
    bottom = next((n, t) for v, n, t in kids if v == pad.group(1))
    empty = bottom[1] in GROUP_VIEWS and bottom[1] not in SINGLE_CHILD and (ln, bottom[0]) not in INSIDE
    if not empty and not any(read(v, True) and not read(v) for v, n, t in kids):
        # ... or where the screen reads, beside a view of the binding, its twin of a longer name, which the binding holds too (the
        # saved loan's check: submitButton beside submit, emailInput beside email, titleText beside title; its comments read none):
        # the idle Submit, Email and Password showed above its own fields
        s = re.sub(r'/\*.*?\*/|^\s*//[^\n]*', '', s, flags=re.S | re.M)
        if not any(not read(v) and any(snake(w).startswith(snake(v) + '_') and read(w) for w, m, u in kids) for v, n, t in kids): continue
    unread = [(ln, n) for v, n, t in kids if t != 'ProgressBar' and t not in SINGLE_CHILD and (ln, n) not in NESTED and not read(v)
              and not any(m == n and read(w) for w, m, u in kids)]   # (nor one that it reads under another name of the binding)
    SHOWN_LATER.update(unread)
    if unread: print('layout %s: %s unread, hidden' % (ln, [n for l, n in unread]), file=sys.stderr)
# ... and so do the cheque deposit's "Search input", which only its calculator's name for the dialog's total view (searchInput =
# binding.hintText) seemed to read, and its currency drop-down, which it only labels (setHint) and never fills or reads: the
# currency comes with the account
SHOWN_LATER.update([('screen_form', 'search_input'), ('screen_form', 'first_spinner')])

# a text field that a Java screen holds under a name of its own (this.amountInput = binding_1.firstInput), whose hint no code sets,
# shows that name as its hint (the bill payment's account, biller and amount; the card password form's fields); one in a text-field
# frame (the bill payment's data fields, labelled by their biller) takes its frame's
OWN_HINT = {}   # (layout, id) -> the hint that a screen's own name for the field gave it
SCREENS = '\n'.join(t for p, t in files.items() if '/binding/' not in p)
def frame_labelled(ln, f):
    """Whether a screen sets the hint of the text-field frame f of layout ln, or hands the frame to a call that may (the housing
    loan's area frames, which it only shows and hides, are not: their fields show their own hint)"""
    vs = {k['var'] for r in bindings if layoutname(r) == ln for k in r['kids'] if idname(k['id']) == f}
    vs |= {a for v in vs for a in re.findall(r'\b(\w+)\s*=\s*(?:\w+\.)*binding\w*\.%s\s*;' % v, SCREENS)}
    return any(re.search(r'\b%s\s*[.?!]*\s*(?:setHint\(|hint\s*=[^=])|[(,]\s*(?:[\w.]+\.)?%s\s*[,)]' % (v, v), SCREENS) for v in vs)
FRAMED = {(ln, i) for (ln, f), ids in INSIDE.items() for i in ids if 'TextInputLayout' in dict((k[1], k[0]) for k in layouts[ln]['kids']).get(f, '')
          and (ln, f) not in SHOWN_FRAMES and frame_labelled(ln, f) and (ln, i) not in OWN_LABEL}
# a text field whose text a screen lists on its confirmation under a name (fieldNames.add("Merchant/Store Name") then
# fieldValues.add(binding.emailInput.text..)), whose hint no code sets, shows that name (the PostPay and balance-transfer forms)
for p, s in files.items():
    if '/binding/' in p: continue
    for m in re.finditer(r'\b\w+\.add\(\s*"([^"]+)"\s*\)\s*;?\s*\w+\.add\(\s*(?:this\.)?(\w+)\.(\w+)\s*[.?]+\s*(?:getText\(\)|text\b)', s):
        v = bound_kid(s, m.group(2), m.group(3), m.start())
        if v and re.search(r'(EditText|AutoCompleteTextView|MaterialBetterSpinner)$', v[2]['type']) and v[:2] not in FRAMED and not re.search(r'\.%s\s*[.?]*\s*(?:setHint\(|hint\s*=[^=])' % m.group(3), s):
            HINTS.setdefault(v[:2], m.group(1))
# a cash pickup's denomination field, whose text the screen takes as a count of pieces (fiftyTotal = computeDenominationResult(text,
# 50D): the count times the face value), says the face value that it counts: they read "Fifty", "Twentieth", ..
for p, s in files.items():
    for v, d in re.findall(r'String\s+\w+\s*=\s*(\w+)\.getText\(\)\.toString\(\);\s*AmountResult\s+\w+\s*=\s*new\s+AmountResult\(\);(?:\s*//[^\n]*)*\s*\w+\s*=\s*computeDenominationResult\(\s*\w+\s*,\s*([\d.]+)D\s*\)', s):
        b = re.search(r'\b%s\s*=\s*(\w+)\.(\w+)\s*;' % v, s)
        k = b and bound_kid(s, b.group(1), b.group(2), b.start())
        if k: HINTS.setdefault(k[:2], 'Pieces of {:,.2f}'.format(float(d)))
# a text field that a screen's check flags (binding.thirdInput.error = "Field is required.") with a message that names the field
# ("Please select Purpose field.") shows that name (the card upgrade's and special limit's Purpose and Requested Card Type read
# "Third input" and "Fourth input")
for p, s in files.items():
    if '/binding/' in p: continue
    for m in re.finditer(r'\b(\w+)\.(\w+)\.error\s*=\s*"[^"]*"\s*\n\s*"Please (?:select|enter) ([^"]+?) field\."', s):
        v = bound_kid(s, m.group(1), m.group(2), m.start())
        if v and re.search(r'(EditText|AutoCompleteTextView|MaterialBetterSpinner)$', v[2]['type']) and v[:2] not in FRAMED and not re.search(r'\.%s\s*[.?]*\s*(?:setHint\(|hint\s*=[^=])' % m.group(2), s):
            HINTS.setdefault(v[:2], m.group(3))
# the text fields whose texts a Java screen hands, by their places, to a Kotlin request's factory (X.Companion.setY(..)), where the
# screen's own name for one of them is another parameter's, show the names of their parameters, which are what the bank gets them
# as: the eGift reward's merchantInput is the request's giftCode, its quantityInput the nameOfMerchant and its eGiftCodeInput the
# quantity (the screen's names for them told a user to type each in another's field)
KT_FUNS = collections.defaultdict(list)   # name -> the parameter names of each Kotlin function of that name
for p, t in files.items():
    for m in re.finditer(r'\bfun\s+(\w+)\s*\(([^()]*)\)', t) if p.endswith('.kt') else []:
        KT_FUNS[m.group(1)].append([q.split(':')[0].split()[-1] for q in m.group(2).split(',') if ':' in q])
for p, s in files.items():
    if not p.endswith('.java') or '/binding/' in p: continue
    for m in re.finditer(r'\.\s*Companion\.(\w+)(?=\s*\()', s):
        params = KT_FUNS.get(m.group(1), [])
        args = [a.strip() for a in re.split(r',(?![^()]*\))', listener_body(s, m.end()))]
        if len(params) != 1 or len(params[0]) != len(args): continue
        fields, crossed, apart = [], False, []
        for a, q in zip(args, params[0]):
            f = re.fullmatch(r'(?:(\w+)\.)?(\w+)\.getText\(\)\.toString\(\)', a)   # binding.x.getText().., or x's where x = binding.y
            # (or a value that a field shows: cardTypeCode = BankingApp.bankCode beside bankEdit.setText(BankingApp.bankCode))
            src = not f and re.fullmatch(r'\w+', a) and re.search(r'\b%s\s*=\s*([\w.]+)\s*;' % a, s)
            shown = src and re.search(r'\b()(\w+)\.setText\(\s*%s\s*\)' % re.escape(src.group(1)), s)
            f = f or shown
            held = f and not f.group(1) and re.search(r'^\s*(?:this\.)?%s\s*=\s*(?:this\.)?(\w+)\.(\w+)\s*;' % f.group(2), s, re.M)
            v = held.groups() if held else f and f.groups()
            k = v and v[0] and re.search(r'[Bb]inding', v[0]) and bound_kid(s, v[0], v[1], m.start())
            if not k or not re.search(r'(EditText|AutoCompleteTextView)$', k[2]['type']): continue
            own = set(snake(re.sub(r'(InputField|Input|Field|EditText)$', '', f.group(2))).split('_')) - {'e'}
            # (a field that shows a kept value, BankingApp.x, and that the screen names for nothing of what it hands on shows the
            # parameter's name: the card merchant payment's expiryEdit, the e-mail address, and bankEdit, the mobile number)
            if held and re.search(r'\b%s\.setText\(\s*[A-Z]\w*\.\w+\s*\)' % f.group(2), s) and not (own - {'edit'}) & set(snake(q).split('_')):
                apart.append((k[:2], q))
            if shown: continue
            fields.append((k[:2], q))
            crossed |= not own <= set(snake(q).split('_')) and any(own <= set(snake(o).split('_')) for o in params[0] if o != q)
        if crossed: HINTS.update((k, words(snake(q))) for k, q in fields)
        else: HINTS.update((k, words(snake(q))) for k, q in apart)
# ... and the text fields whose texts a Kotlin screen hands, by their places, to a Kotlin function that files each under a model's
# property (validateAndSubmitDetails(.., binding.cityInput.text.toString(), ..), whose firstName goes to currentDetails.firstName =
# firstName and tempUsername to detailsModel.username) show the names of those properties, what the code files them as: the online
# enrolment's details read "City input", "State input", "Zip input", "Name input", "Address" and "Name" for the first, last and middle
# names, the birth date, the e-mail and the user name (the binding's and the checks' names for them were other fields'); any text field
# whose text the code hands to a function that puts a 0 before it (PhoneNumberFormatter.toLocalNumber: return "0" + phoneNumber..),
# followed back from that call through the names that hold it (a view's holder, a local value, a model's property or setter, a
# function's parameter and what its callers hand it), says that it takes the number without that 0: the enrolment's mobile no, the
# device registration's (model.setMobileNo(binding.sixthInput..), toLocalNumber(model.getMobileNo())), the forgotten password's
# (mobileField = binding.secondInput) and the change of mobile number's new one (changeMobileNumber(newMobileNumber, ..)) (a typed
# 09.. was sent as 009.. and refused)
ZERO_FIRST = set()   # the functions that put a 0 before the text they are handed, or hand it to one that does
for _ in range(2):
    for p, s in files.items():
        for m in re.finditer(r'\bstatic\s+String\s+(\w+)\s*\(\s*String\s+(\w+)\s*\)\s*\{', s) if p.endswith('.java') else ():
            rets = re.findall(r'\breturn\s+([^;]+);', listener_body(s, m.end() - 1))
            if rets and all(re.match(r'"0"\s*\+\s*%s\b' % m.group(2), r) or re.fullmatch(r'(\w+)\(\s*%s\s*\)' % m.group(2), r.strip())
                            and r.split('(')[0].strip() in ZERO_FIRST for r in rets): ZERO_FIRST.add(m.group(1))
def zero_fields(t, e, pos, seen):
    """The (layout, id) of the text fields whose text the expression e, read at pos in the file t, holds."""
    if (t, e) in seen: return set()
    seen.add((t, e))
    f = re.search(r'(?:this\.)?(\w+)\s*[?!]*\.(\w+)\s*[?!]*\.(?:text\b|getText\(\))', e)   # binding.sixthInput.getText()
    k = f and bound_kid(t, f.group(1), f.group(2), pos)
    if k: return {k[:2]}
    f = re.search(r'(?<![\w.])(?:this\.)?(\w+)\s*[?!]*\.(?:text\b|getText\(\))', e)   # mobileField.getText(), where mobileField = binding.secondInput
    held = f and re.search(r'^\s*(?:this\.)?%s\s*=\s*(?:this\.)?(\w+)\.(\w+)\s*;?\s*$' % f.group(1), t, re.M)
    k = held and bound_kid(t, held.group(1), held.group(2), held.start())
    if f or re.search(r'\.(?:text\b|getText\(\))', e): return {k[:2]} if k else set()
    prop = re.fullmatch(r'\s*[\w.?!]*?\.?(?:get([A-Z]\w*)\(\)|(?<=\.)([a-z]\w*))\s*', e)   # model.getMobileNo(), model.mobileNo
    if prop:
        q = prop.group(1) or prop.group(2)
        vals = [(listener_body(t, m.end() - 1), m.start()) for m in re.finditer(r'\.set%s\(' % (q[0].upper() + q[1:]), t)]
        vals += [(m.group(1), m.start()) for m in re.finditer(r'\.%s\s*=\s*(\w[^\n;]*?)\s*;?\s*$' % (q[0].lower() + q[1:]), t, re.M)]
        return set().union(*[zero_fields(t, v, at, seen) for v, at in vals])
    n = re.fullmatch(r'\s*(\w+)\s*', e)
    if not n: return set()
    decl = [d for d in re.finditer(r'\b(?:val|var|String)\s+%s\s*(?::\s*[\w?]+\s*)?=\s*([^;\n]+)' % n.group(1), t) if d.start() < pos]
    if decl: return zero_fields(t, decl[-1].group(1), decl[-1].start(), seen)
    names = lambda d: [q.split(':')[0].split()[-1] if ':' in q else q.split()[-1] for q in d.group(2).split(',') if q.strip()]
    defs = [d for d in re.finditer(r'\b(\w+)\s*\(([^()]*)\)\s*(?::\s*[\w?]+\s*)?\{', t) if d.start() < pos and n.group(1) in names(d)]
    out = set()   # a parameter: what the function's callers hand it in its place
    for u in files.values() if defs else ():
        for c in re.finditer(r'(?<!fun )\b%s\s*\(' % defs[-1].group(1), u):
            args = [a.strip() for a in re.split(r',(?![^()]*\))', listener_body(u, c.end() - 1))]
            if (u, c.start()) != (t, defs[-1].start()) and len(args) == len(names(defs[-1])):
                out |= zero_fields(u, args[names(defs[-1]).index(n.group(1))], c.start(), seen)
    return out
ZERO_FIELDS = set()   # the text fields whose text reaches one of those functions
for p, s in files.items():
    for m in re.finditer(r'\b(?:%s)\s*\(' % '|'.join(sorted(ZERO_FIRST)), s) if ZERO_FIRST and '/binding/' not in p else ():
        ZERO_FIELDS |= zero_fields(s, listener_body(s, m.end() - 1), m.start(), set())
for p, s in files.items():
    if not p.endswith('.kt') or '/binding/' in p: continue
    for m in re.finditer(r'\.\s*(\w+)\(((?:\s*\w+\s*[?!]*\.\w+\s*[?!]*\.text\.toString\(\)\s*,?)+)\s*\)', s):
        args, params = re.findall(r'(\w+)\s*[?!]*\.(\w+)\s*[?!]*\.text\.toString\(\)', m.group(2)), KT_FUNS.get(m.group(1), [])
        fun = [(t, f) for t in files.values() for f in re.finditer(r'\bfun\s+%s\s*\(' % m.group(1), t)]
        if len(params) != 1 or len(params[0]) != len(args) or len(fun) != 1: continue
        t, f = fun[0]
        body = listener_body(t, t.index('{', f.end() + len(listener_body(t, f.end() - 1))))
        for (bvar, view), q in zip(args, params[0]):
            prop = re.search(r'\.(\w+)\s*=\s*(?:[\w.]+\()?%s\)?\s*$' % q, body, re.M)
            k = prop and bound_kid(s, bvar, view, m.start())
            if not k or not re.search(r'(EditText|AutoCompleteTextView)$', k[2]['type']): continue
            HINTS[k[:2]] = words(snake(prop.group(1)))
# (a Kotlin screen's too, less a field's leading m: the change of mobile number's newMobileNoEditText = binding.editTextChangeMobileNew,
# "New mobile no", which read "Edit text change mobile new")
for p, s in files.items():
    if not p.endswith(('.java', '.kt')) or '/binding/' in p: continue
    for m in re.finditer(r'^\s*(?:this\.)?(\w+)\s*=\s*(?:this\.)?(\w+)\.(\w+)\s*%s\s*$' % (';' if p.endswith('.java') else ''), s, re.M):
        name, w = m.group(1), snake(re.sub(r'(Field|Input|EditText|Edit|Spinner|Et)$', '', re.sub(r'^m(?=[A-Z])', '', m.group(1)) if p.endswith('.kt') else m.group(1)))
        v = re.search(r'[Bb]inding', m.group(2)) and bound_kid(s, m.group(2), m.group(3), m.start())
        # (a check box held so, whose text no code sets, shows that name too: the cash pickup's sameBankCheckBox, "Same bank")
        if v and v[2]['type'].endswith('CheckBox') and name != v[2].get('local', m.group(3)) and not re.search(r'\b%s\s*\.\s*setText\(' % name, s):
            CHOICE_TEXTS.setdefault(v[:2], words(snake(re.sub(r'CheckBox$', '', name))))
        if not v or not re.search(r'(EditText|AutoCompleteTextView|MaterialBetterSpinner)$', v[2]['type']) or v[:2] in FRAMED: continue
        stem = re.sub(r'_?\d+$', '', w)   # (a numbered name is the question or answer of its number: questionView1, answerInput1)
        if stem in ('', 'edit', 'text', 'view', 'input', 'field', 'edit_text', 'text_view') or name == v[2].get('local', m.group(3)): continue   # (the id's own name)
        if not re.search(r'\b(?:%s|%s\.%s)\s*[.?]+\s*(?:setHint\(|hint\s*=[^=])' % (name, m.group(2), m.group(3)), s):
            w = words(re.sub(r'(?<=[a-z])_?(\d+)$', r' \1', w))
            if v[:2] not in HINTS: HINTS[v[:2]] = w; OWN_HINT[v[:2]] = w
            elif OWN_HINT.get(v[:2]) and w.lower() not in HINTS[v[:2]].lower().split(' / '): HINTS[v[:2]] += ' / ' + w.lower()   # screens that share the layout name it each
# a text-field frame whose hint a Java screen lists as a confirmation's field name (fieldNames.add(itemLayout.getHint().toString())), where
# the value that it lists in that place is a field's text (fieldValues.add(recipientType), String recipientType = recipientTypeInput
# .getText()..), holds that field's hint: the eGift reward's confirmation named the recipient's type, name, mobile and e-mail "Item",
# "Merchant", "Password" and "Quantity", the screen's names for the frames
for p, s in files.items():
    b = re.search(r'^\s*binding\s*=\s*(\w+Binding\d*)\.inflate\(', s, re.M)
    if not p.endswith('.java') or '/binding/' in p or not b or b.group(1) not in bycls: continue
    held = dict(re.findall(r'^\s*(?:this\.)?(\w+)\s*=\s*(?:this\.)?binding\.(\w+)\s*;', s, re.M))   # the screen's names for its views
    for m in re.finditer(r'putStringArrayListExtra\(\s*"field_names_key"\s*,\s*(\w+)\s*\)\s*;\s*\w+\.putStringArrayListExtra\(\s*"field_values_key"\s*,\s*(\w+)\s*\)', s):
        n, v = m.groups()
        starts = [x.start() for x in re.finditer(r'\b%s\s*=\s*new\s+ArrayList' % n, s, 0) if x.start() < m.start()]
        seg = s[starts[-1]:m.start()] if starts else ''
        listed, vals = re.findall(r'\b%s\.add\(([^\n]*)\)\s*;' % n, seg), re.findall(r'\b%s\.add\(([^\n]*)\)\s*;' % v, seg)
        if not listed or len(listed) != len(vals): continue
        for nm, val in zip(listed, vals):
            f = re.fullmatch(r'\s*(?:binding\.)?(\w+)\.getHint\(\)\.toString\(\)\s*', nm)
            frame = f and bound_kid(s, 'binding', held.get(f.group(1), f.group(1)), m.start())
            src = [x for w in re.findall(r'(?<![\w."])([a-z]\w*)(?![\w"(])', val) for x in re.findall(
                r'\b%s\s*=\s*(?:(?:this\.)?binding\.)?(\w+)\.getText\(\)' % w, s[:starts[-1]])[-1:]]
            field = len(src) == 1 and bound_kid(s, 'binding', held.get(src[0], src[0]), m.start())
            if frame and field and frame[2]['type'].endswith('TextInputLayout') and field[:2] in HINTS:
                HINTS[frame[:2]] = HINTS[field[:2]]
# any other text field whose hint no code sets shows one, as a tap target shows its word: the name of what the screen sets or keeps
# from its text (model.setFirstName(binding.thirdInput.getText()..): "First name"; val amount = binding.input.text..), else its id's
# words (device registration, security questions, the auto-debit form, housing loan details, cash pickup, dispute)
FIELD = r'(EditText|AutoCompleteTextView|MaterialBetterSpinner)$'
GENERIC_NAMES = {'text', 'it', 'value', 'input', 's', 'str', 'string', 'result', 'data', 'temp', 'field', 'edit', 'view', 'error', 'hint',
                 'visibility', 'enabled', 'selection', 'filters', 'focusable', 'on', 'tag', 'x', 'y', 'i', 'item', 'content', 'trim',
                 'position'}   # (a list's place; the loan form's getOccupationCode keeps the employment pickers' texts in one: both read "Position")
for p, s in files.items():
    if '/binding/' in p: continue
    found = [(m.group(1), m.group(2), m.group(3), m.start()) for m in re.finditer(
        r'\bset([A-Z]\w*)\([^;\n]*?\b(\w+)\.(\w+)\s*[.?]+\s*(?:getText\(\)|text\b)', s)]
    found += [(m.group(1), m.group(2), m.group(3), m.start()) for m in re.finditer(
        r'\b(\w+)\s*(?::\s*[\w.?]+\s*)?=\s*(?:[\w.]+\()*(\w+)\.(\w+)\s*[.?]+\s*(?:getText\(\)|text\b)(?!\s*=[^=])', s)]
    for name, bvar, view, pos in found:
        r = binding_of(s, bvar, pos)
        k = r and next((k for k in r['kids'] if k['var'] == ALIASES.get(view, view) and re.search(FIELD, k['type'])), None)
        w = snake(re.sub(r'(Field|Input|EditText|Edit|Spinner|Et|Text|Value|String|Str)$', '', name))
        if not k or not idname(k['id']) or (layoutname(r), idname(k['id'])) in FRAMED or w in GENERIC_NAMES | {''} or w[-1].isdigit(): continue
        if not re.search(r'\.%s\s*[.?]*\s*(?:setHint\(|hint\s*=[^=])' % view, s): HINTS.setdefault((layoutname(r), idname(k['id'])), words(w))
# ... a drop-down's, what the adapter that the screen fills it with is named for (binding.firstSpinner.setAdapter(typeOfComplaintAdapter),
# the dispute's complaint type: "Type of complaint")
for p, s in files.items():
    if '/binding/' in p: continue
    for m in re.finditer(r'\b(\w+)\.(\w+)\s*[.?]*\s*setAdapter\(\s*(\w+)Adapter\s*\)', s):
        # (of the bindings that the name holds in the file, the screen's lateinit one beside a dialog's local one, that with the view)
        rs = [binding_of(s, m.group(1), m.start())] + [bycls.get(c) for c in re.findall(r'\b%s\s*:\s*(\w+Binding\d*)\b' % m.group(1), s)]
        r, k = next(((r, k) for r in rs if r for k in r['kids'] if k['var'] == m.group(2) and re.search(r'(AutoCompleteTextView|MaterialBetterSpinner)$', k['type'])), (None, None))
        w = snake(m.group(3))
        if k and idname(k['id']) and not set(w.split('_')) & (GENERIC_NAMES | {'array', 'list', 'spinner', 'dropdown', 'string', 'custom', 'my', 'simple'}) \
                and not re.search(r'\.%s\s*[.?]*\s*(?:setHint\(|hint\s*=[^=])' % m.group(2), s):
            HINTS.setdefault((layoutname(r), idname(k['id'])), words(w))
# ... and so does one that a Java screen holds as a field of its own (this.spinnerThree = this.binding.spinnerThree; this.spinnerThree
# .setAdapter(this.actionAdapter): the rewards tab's pick of what to redeem, "Action", and of the card, "Card")
for p, s in files.items():
    if not p.endswith('.java') or '/binding/' in p: continue
    for m in re.finditer(r'\bthis\.(\w+)\.setAdapter\(\s*this\.(\w+)Adapter\s*\)', s):
        held = re.search(r'^\s*this\.%s\s*=\s*this\.(\w+)\.(\w+)\s*;' % m.group(1), s, re.M)
        c = held and re.search(r'\b(?:private|protected|public)\s+(\w+Binding\d*)\s+%s\s*;' % held.group(1), s)   # (the field's binding, not a method's)
        k = c and c.group(1) in bycls and next((k for k in bycls[c.group(1)]['kids'] if k['var'] == held.group(2) and idname(k['id'])), None)
        if k and k['type'].endswith('MaterialBetterSpinner') and not re.search(r'\.%s\s*\.\s*setHint\(' % m.group(1), s):
            HINTS.setdefault((layoutname(bycls[c.group(1)]), idname(k['id'])), words(snake(m.group(2))))
# ... else the string that a screen names it by on its confirmation (field.add(getString(R.string.payee)), then value.add(binding
# .editTextPayee.text..), also where a condition picks the field listed or the value holds more: the manager's cheque form's
# fields read "Edit text payee", "Edit text particulars" and the like)
for p, s in files.items():
    if '/binding/' in p: continue
    for m in re.finditer(r'\b(\w+)\.add\(\s*getString\(\s*R\.string\.(\w+)\s*\)\s*\)', s):
        seg = s[m.end():]
        seg = seg[:re.search(r'\b%s\.add\(|\breturn\b|\Z' % m.group(1), seg).start()]
        for f in re.finditer(r'(?<![\w.])\w+\.add\(([^;\n]*)\)', seg):
            for v in [bound_kid(s, *x.groups(), m.end() + f.start()) for x in re.finditer(r'(?<![\w.])(?:this\.)?(\w+)\.(\w+)\s*[.?]+\s*(?:getText\(\)|text\b)', f.group(1))]:
                if v and re.search(FIELD, v[2]['type']) and v[:2] not in FRAMED: HINTS.setdefault(v[:2], '@string/' + m.group(2))
for ln, L in layouts.items():
    for t, i, inc in L['kids']:
        if re.search(FIELD, t) and (ln, i) not in HINTS and (ln, i) not in FRAMED: HINTS[(ln, i)] = words(snake(re.sub(r'_\d+$', '', i)))

# a button that no screen names (by its binding's name for it, its id, or a layout handler) does nothing: it stays hidden (the
# loan history's copy button, beside its search)
CODE = '\n'.join(t for p, t in files.items() if '/binding/' not in p)
NAMED_IDS = set(re.findall(r'\bR\.id\.(\w+)', CODE)) | {names[int(v)] for v in re.findall(r'(?<![\w.])(21[0-9]{8})(?![\w.])', CODE) if int(v) in names}
for r in bindings:
    ln = layoutname(r)
    tags = dict((k[1], k[0].split('.')[-1]) for k in layouts.get(ln, {}).get('kids', []))
    for k in r['kids']:
        n = idname(k['id'])
        if tags.get(n) not in ('Button', 'AppCompatButton', 'MaterialButton') or (ln, n) in ONCLICK or n in NAMED_IDS: continue
        if not any(v in CODE and re.search(r'\b%s\b' % v, CODE) for q in bindings if layoutname(q) == ln for j in q['kids'] if idname(j['id']) == n
                   for v in binding_names(q).get(j['var'], {j['var']}) | {a for a, b in ALIASES.items() if b == j['var']}):
            SHOWN_LATER.add((ln, n)); print('layout %s: %s unused, hidden' % (ln, n), file=sys.stderr)
# ... and so does a button, image button, check box or text field of a layout that the screens of its bindings never read (another screen's
# binding names it: the rate rows' Input view, Second and First, the installment info's Button, the auto-debit form's Et input,
# Input field1 and 3 and grey image buttons, the enrolment's eVerify page's input1..input5, which showed above the fields that it
# reads; the card upgrade's and special limit's First and Second check box, whose tick nothing read, above the form), or read only
# into a name of theirs that nothing uses (the auto-debit form's clearButton) but to empty it (its searchField, which clearFields only
# sets to "": the merchant search's field stood as a stray "Search" line in the form) or to empty and enable it (the Panda voucher's
# manualAmountInput, which unticking Convert all empties and enables: its "Manual amount input" took a number that nothing read);
# a name declared where it is held (TextView questionView = binding.secondText) is used at its first other mention (the forgotten
# password's question, the card list's holder name and the cheque calculator's close button, each set once, stood hidden);
# not a data binding's layout, whose views its base class holds for its screens (the loan terms page's button_3);
# in a list row, so does a plain text view that the rule gives no text, which showed nothing and still took a line (linear_texts,
# the account history's row that the installment rates' and calculator's adapters reuse: ~15 such lines made each row a screen tall)
# ... and so do, in a layout that two or more screens inflate, a check box, a radio button and such a plain text view that none of
# them reads: the cash-out's binding names the settings form's "Chk enable", "Chk notify", two wordless circles and ~12 blank title
# lines that neither it nor the balance transfer reads, which stood between the balance transfer's views and the cash-out's own;
# so do the layouts of the screens' bindings that inflated one layout, each now its own (the cash-out's SettingsFormBinding2 and the
# cash rebate's RegistrationFormBinding inflated the balance transfer's settings_form and the eGift reward's login_form: each screen
# showed the other's fields and buttons, which did nothing there)
SPLIT = {'settings_form', 'settings_form2', 'login_form', 'registration_form'}
CLASSES = {os.path.basename(p).rsplit('.', 1)[0]: t for p, t in files.items() if '/binding/' not in p}
HAVE = collections.defaultdict(set)   # a binding's name for a view -> the bindings that have one so named
for r in bindings:
    for k in r['kids']: HAVE[k['var']].add(r['cls'])
SCREEN_IDS = set(re.findall(r'\bR\.id\.(\w+)', '\n'.join(t for p, t in files.items() if not re.search(r'/(?:app/)?(?:data)?binding/', p))))   # (not a binding's own)
for ln in {layoutname(r) for r in bindings if layoutname(r) in layouts}:
    uses = [(s, held, q) for q in bindings if layoutname(q) == ln for s, held in binding_uses(q)]
    tags = dict((k[1], k[0].split('.')[-1]) for k in layouts[ln]['kids'])
    shared = len({id(u[0]) for u in uses}) > 1 or ln in SPLIT
    for n, t in tags.items():
        if not uses or any(q.get('databound') for q in bindings if layoutname(q) == ln) or not re.search(FIELD + r'|^(Button|AppCompatButton|MaterialButton|ImageButton|AppCompatImageButton|CheckBox|AppCompatCheckBox|MaterialCheckBox)$', t) and not (shared and re.search(r'(CheckBox|RadioButton)$', t)) and not ((ln in ROWS or shared) and t in ('TextView', 'AppCompatTextView', 'MaterialTextView')
                    and not any((ln, n) in d for d in (LINK_TEXTS, STATUS_TEXTS, QUESTIONS, OPTION_TEXTS, CHOICE_TEXTS, FIELD_LABELS))) or (ln, n) in ONCLICK \
                or n in SCREEN_IDS or (ln, n) in NESTED or (ln, n) in SHOWN_LATER: continue
        def only_emptied(a, s):   # a name that the screen only declares, holds and empties (a.setText(""), a.setEnabled(..)), and reads nowhere
            return re.search(r'\b%s\s*\.\s*setText\(\s*""\s*\)' % a, s) and all(
                re.match(r'\s*(?:\.\s*setText\(\s*""\s*\)|\.\s*setEnabled\(\s*\w+\s*\)|[,;]|=(?!=))', s[m.end():]) and not re.search(r'[=(]\s*$', s[max(0, m.start() - 40):m.start()]) for m in re.finditer(r'\b%s\b' % a, s))
        def read(s, held, q):
            s = re.sub(r'/\*.*?\*/|(?:^|(?<=\s))//[^\n]*', '', s, flags=re.S | re.M)   # (a comment reads none: the cheque image's "view button")
            for v in {a for j in q['kids'] if idname(j['id']) == n for a in binding_names(q).get(j['var'], {j['var']}) | {a for a, b in ALIASES.items() if b == j['var']}}:
                same = re.search(r'^\s*%s\s*=\s*(?:%s)\s*\.\s*%s\s*;' % (v, '|'.join(sorted(held)), v), s, re.M)   # (held under its own name: its bare
                for m in re.finditer(r'(?<=\.)%s\b' % v if same else r'\b%s\b' % v, s):   # mentions are the held name's, the Panda voucher's manualAmountInput)
                    x = re.match(r'(?:%s)\s*\.\s*%s\s*;' % ('|'.join(sorted(held)), v), s[s.rfind('=', 0, m.start()) + 1:m.end() + 1].strip())
                    own = x and re.search(r'(\b[A-Z][\w.<>]*[ \t]+)?\b(\w+)\s*=\s*$', s[:s.rfind('=', 0, m.start()) + 1])
                    if not own or len(re.findall(r'\b%s\b' % own.group(2), s)) > 2 - bool(own.group(1)) and not only_emptied(own.group(2), s): return True
            return False
        def elsewhere(v):   # a file that names no binding of another layout with such a view, itself or through a class of its (holder.binding.inputView
            # of IdFieldAdapter's holder), may read it (loanForm.binding.editText4)
            other = lambda t: any(c in t and re.search(r'\b%s\b' % c, t) for c in HAVE.get(v, ()) if layoutname(bycls[c]) != ln)
            # (nor where it or a class that it names declares a field of that name, which it reads: ResultCallback's activity.secondInput,
            # TransactionListAdapter's holder's actionButton)
            field = lambda t: re.search(r'^\s*(?:(?:public|private|protected|final|static)\s+)*[A-Z][\w.<>]*\s+%s\s*;' % v, t, re.M)
            return any(v in t and re.search(r'\.\s*%s\b' % v, t) and not other(t) and not any(other(CLASSES[c]) for c in set(re.findall(r'\b[A-Z]\w+', t)) & set(CLASSES))
                       and not field(t) and not any(field(CLASSES[c]) for c in set(re.findall(r'\b[A-Z]\w+', t)) & set(CLASSES))
                       for p, t in files.items() if not re.search(r'/(?:app/)?(?:data)?binding/', p) and all(t is not u[0] for u in uses))
        if not any(read(*u) for u in uses) and not any(elsewhere(j['var']) for q in bindings if layoutname(q) == ln for j in q['kids'] if idname(j['id']) == n):
            SHOWN_LATER.add((ln, n)); print('layout %s: %s unread by its screens, hidden' % (ln, n), file=sys.stderr)
# a toolbar of a layout that only bindings no screen uses name, where the binding that the layout's screens use holds a toolbar
# of another id, stays hidden: the auto-debit form's "toolbar" (named by FormBinding11 alone) stood empty above the formToolbar
# that AdaFormActivity makes its action bar, a blank band ~56dp high over the form
for ln in sorted({layoutname(r) for r in bindings if layoutname(r) in layouts}):
    qs = [q for q in bindings if layoutname(q) == ln]
    used = [q for q in qs if binding_uses(q)]
    if not used or len(used) == len(qs) or any(q.get('databound') for q in qs): continue
    own = {idname(k['id']): k['type'].split('.')[-1] for q in used for k in q['kids']}
    for t, n, inc in layouts[ln]['kids']:
        if t.endswith('Toolbar') and n not in own and any(v.endswith('Toolbar') for v in own.values()) \
                and not any(re.search(r'\bR\.id\.%s\b' % n, s) for q in used for s, held in binding_uses(q)):
            SHOWN_LATER.add((ln, n)); print('layout %s: %s named by unused bindings only, hidden' % (ln, n), file=sys.stderr)
# the header layout's actionButton is named by other screens' bindings only: neither of its screens (the card application's and
# the loan application's success screens) sets or reads it, and it showed as an empty button above the reference
SHOWN_LATER.add(('header_toolbar', 'actionButton'))
# ... and so are the card login's first field (form_activity's second_input_field, FormActivityBinding.emailInput: the login reads
# usernameField, and a user ID typed there was lost; LoanFormFragment's binding.emailInput, FormBinding's own name, read as its read)
# and the card sign-up's Cancel (CreditCardsEnrollActivity wires only saveButton: the Cancel above its fields did nothing)
SHOWN_LATER.update({('form_activity', 'second_input_field'), ('form_with_app_bar', 'cancelButton')})
# the loan borrower page's "Next introducer" (btnNextIntroducer: only pressed by the permanent address's IME action, with no listener of
# its own) did nothing above Next, and its layoutSpouseEmployerName, a second starred field whose hint the spouse's employment sets
# and whose text nothing reads, stood beside the spouse's employer name that the page saves; the loan reschedule's "Negative" button
# (text_form's negativeButton, which LoanRequestScheduleActivity never takes from its binding) did nothing: they stay hidden
SHOWN_LATER |= {('form_2', 'btn_next_introducer'), ('form_2', 'layout_spouse_employer_name'), ('text_form', 'negative_button')}
# the cash-out's "Layout form" (settings_form2's layout_form), which CreditCardCashOutActivity only asks to take focus before it checks
# the form and never reads, took typing that went nowhere: it stays hidden
SHOWN_LATER.add(('settings_form2', 'layout_form'))
# the token dialog's callers read codeInput and wire negativeButton and positiveButton alone (the login also sets errorText, its title,
# and headerText): the other buttons and fields of input_dialog_2 ("Cancel", "Ok", "Submit token", "Dismiss", "Name", "Input token",
# "Edit text amount", "Name input") did nothing, and stay hidden; its title stands on top, over the code and its two buttons
SHOWN_LATER |= {('input_dialog_2', i) for i in ('cancel', 'ok', 'code_value_til', 'name', 'buttons', 'name_til', 'title_text_5', 'unit_rate_text',
                                                'unit_rate_value', 'input_token', 'button_submit', 'button_cancel', 'edit_text_amount', 'name_input')}
# a button or text field of a layout that only bindings that no file names find (LoginFormBinding4's submitButton, under the eGift reward's
# and the cash rebate's own bindings of login_form) is no screen's: it stays hidden (each form showed a third, idle Submit)
for ln in {layoutname(r) for r in bindings if layoutname(r) in layouts and r['cls'] in USED}:
    tags = dict((k[1], k[0].split('.')[-1]) for k in layouts[ln]['kids'])
    finders = collections.defaultdict(set)   # id -> the bindings of the layout that find it
    for q in bindings:
        for k in q['kids'] if layoutname(q) == ln else []: finders[idname(k['id'])].add(q['cls'])
    for n, cs in finders.items():
        if n and not cs & USED and re.search(FIELD + r'|^(Button|AppCompatButton|MaterialButton)$', tags.get(n, '')) and n not in SCREEN_IDS and (ln, n) not in ONCLICK:
            SHOWN_LATER.add((ln, n)); print('layout %s: %s found by unused bindings only, hidden' % (ln, n), file=sys.stderr)

def list_xml(x, ln, idn):
    """A list inside its refresh layout fills it."""
    return x.replace('android:layout_height="wrap_content"', 'android:layout_height="match_parent"', 1) if (ln, idn) in REFRESHED else x

# ---------- a word on each tap target whose text the code never sets ----------
# A view that a screen sets a click listener on and whose text (or image) the code never sets or reads shows a word
# for what it opens or does, from the handler that the listener calls (onMobileBankingClick: "Mobile banking"), else
# from its id: a text view or button as its text, a group as a text inside it; an image shows a plain placeholder.
NOT_HANDLERS = {'if', 'when', 'for', 'while', 'let', 'also', 'apply', 'run', 'with', 'takeIf', 'requireActivity', 'requireContext',
                'getContext', 'getActivity', 'getString', 'invoke', 'onClick', 'equals', 'get', 'set', 'isEmpty', 'isNotEmpty',
                'toString', 'getText', 'getId', 'getTag', 'View', 'OnClickListener', 'Bundle', 'listOf', 'arrayOf', 'valueOf',
                'getValue', 'setValue', 'post', 'postValue', 'return', 'super', 'this', 'new', 'synchronized', 'catch', 'try',
                'dismiss', 'getAdapterPosition', 'getBindingAdapterPosition', 'getLayoutPosition', 'hideKeyboard', 'logMessage',
                'logKeyValue', 'requireNotNull', 'checkNotNull', 'checkNotNullParameter', 'areEqual', 'isChecked', 'setChecked'}

CLOSERS = {'dismiss': 'Close', 'dismissAllowingStateLoss': 'Close', 'finish': 'Close', 'onBackPressed': 'Back', 'popBackStack': 'Back', 'navigateUp': 'Back'}
def only_closes(body, h):
    """Whether a tap's listener only closes its dialog or screen (dialog.dismiss(); listener.onCancel()), or calls a handler named so."""
    calls = set(re.findall(r'(\w+)\s*\(', body)) - {'onClick', 'OnClickListener', 'View', h}
    return calls <= {'dismiss', 'dismissAllowingStateLoss', 'finish', 'onBackPressed', 'cancel', 'onCancel'} if calls else bool(re.search(r'(?i)cancel|dismiss|close', h or ''))

def tap_handler(s, at):
    """The handler that the listener set at s[at:] (just after setOnClickListener) calls, or None."""
    body = listener_body(s, at)
    if not body: return None
    m = re.match(r'\s*(?:this)?::(\w+)\s*$|\s*(?:[\w.]+\.this)::(\w+)\s*$|\s*this::(\w+)\s*$', body)
    if m: return next(g for g in m.groups() if g)
    if re.match(r'\s*(?:this|null|\w+)\s*$', body): return None   # the screen's onClick, none, or a listener held elsewhere
    oc = re.search(r'\bonClick\s*\([^)]*\)\s*\{', body)
    if oc: body = body[oc.end():]
    else: body = re.sub(r'^\s*(?:View\.OnClickListener\s*\{)?\s*(?:\(?\s*\w+(?:\s*:\s*View\??)?\s*\)?\s*->)?', '', body)
    own = set(re.findall(r'\bfun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(', s)) | set(re.findall(r'\b[\w<>\[\],]+\s+(\w+)\s*\([^()]*\)\s*(?:throws\s+[\w., ]+)?\{', s))
    # (Kotlin's labelled this, this@DoneTransactionActivity.onBackClicked(it), names the screen itself, not a screen that the tap opens)
    for c in re.finditer(r'(?:(?<![@\w])(\w+)\.)?(?<![\w])(\w+)\s*\(', body):
        r, n = c.group(1) or '', c.group(2)
        # (one that hands its screen's caller an OK first agrees and goes on: the UITF disclosures' button, setResult(RESULT_OK); finish())
        if n in CLOSERS: return 'Done' if re.search(r'\bsetResult\(\s*(?:Activity\.)?RESULT_OK\s*\)', body[:c.start()]) else CLOSERS[n]
        if n in ('startActivity', 'startActivityForResult'):
            a = re.search(r'(\w+?)(?:Activity)?(?:::class\.java|\.class)', body[c.end():])
            # else, for a screen started for its result, the intent that the listener built first, in no inner block (the QR
            # scanner's gallery button: QRCodeFromImageActivity)
            a = a or n == 'startActivityForResult' and re.match(r'[^{}]*?\bIntent\([^;]*?\b(\w+?)(?:Activity)?(?:::class\.java|\.class)[^{}]*$', body[:c.start()])
            return a.group(1) if a else None
        # (not a class of its own that it makes, CreditCardBuyEgiftActivity.DialogCallback(this): the eGift purchase's clear read "Credit
        # card buy egift")
        if r.endswith('Activity') and r[0].isupper() and not n[0].isupper():   # PvaoActivity.start(this)
            # one of the screens that a condition picks names not the button (the installments' Apply showed "Credit card post pay"
            # on the cash-out and balance-transfer pages too)
            return r[:-len('Activity')] if len(set(re.findall(r'\b(\w+Activity)\.\w+\(', body))) == 1 else None
        # (a page that the screen puts in its place names it: the card application's intro, switchFragment(ApplyCreditCardFragment(), ..))
        if n == 'switchFragment' and re.match(r'\s*\w+Fragment\(', body[c.end():]): return re.match(r'\s*(\w+)Fragment\(', body[c.end():]).group(1)
        if n in NOT_HANDLERS or n[0].isupper(): continue
        # (a callback that the listener defines, of a dialog it opens on the way to a page of its navigation graph, is not called by the
        # tap: the enrolment's agreement button, whose confirm dialog's onNegativeClick made it read "Negative")
        if re.search(r'\b(?:fun|void)\s+%s\s*\(' % n, body) and re.search(r'Directions\.\w+\(', body): continue
        if n in own and n.startswith('format'): continue   # it formats a field before the work (the merchant form's formatAmountField)
        # (a message that it shows where a check fails, showValidationError(getString(R.string.please_select_time)), is not the work: the
        # eGift purchase's submit read "Validation error";
        # and neither is a question that a condition asks of a value (if (requiresDeliveryDetails("$deliveryMethodText")), a Boolean method
        # of its own that takes it; one named validate.., check.. or verify.. is the tap's own check, and says what it does)
        if n in own and (re.fullmatch(r'show\w*Error', n) or re.search(r'\bif\s*\(\s*!?\s*$', body[:c.start()]) and not re.match(r'\s*\)', body[c.end():])
                         and not re.match(r'(?:validate|check|verify)(?![a-z])', n)
                         and re.search(r'\bfun\s+%s\s*\([^()]*\)\s*:\s*Boolean\b|\bboolean\s+%s\s*\(' % (n, n), s)): continue
        # (a value that it makes for the screen it opens, val model = viewModel.toCsaModel(), or a check that it makes first, if
        # (getSelectedFundType().isBlank()), is not the work: the UITF questionnaire's and results' buttons read "To csa model" and
        # "Get selected fund type"; the manager's cheque form's submit, val pair = collectFields(), the confirmation's rows: "Collect fields")
        if re.search(r'\bval\s+\w+\s*=\s*$', body[:c.start()]) and re.match(r'(?:to|collect)[A-Z]', n) or \
                re.search(r'\bif\s*\(\s*$', body[:c.start()]) and re.match(r'[^()]*\)\s*\.is(?:Blank|Empty)\(\)', body[c.end():]): continue
        # (a name that the screen declares only to hand on to another of its own, private fun bindSubmitState(..) = submitForm(..), tells
        # not what the tap does: the loan borrower page's Next read "Bind submit state"; nor does one that the tap calls only in a branch
        # of a condition, where another branch opens a screen, which names the tap: the saved loan's check, whose company-code branch
        # validates the code and whose other branch reopens the application, read "Validate company code" for an auto loan, which asks
        # for no code)
        if n in own and re.search(r'\bfun\s+%s\s*\([^()]*\)\s*=\s*\w+\(' % n, s): continue
        a = n in own and body[:c.start()].count('{') > body[:c.start()].count('}') and re.search(
            r'\bIntent\([^;]*?\b(\w+?)(?:Activity)?(?:::class\.java|\.class)[^;]*;[^{}]*?\bstartActivity(?:ForResult)?\(', body)
        if a: return a.group(1)
        # (one that asks first, confirmDelete, a dialog whose first answer hands the item to its listener's onItemEdit, does that answer's
        # work: a loan document's first button, whose first answer attaches the document's file, read "Confirm delete")
        d = re.match(r'confirm[A-Z]', n) and re.search(r'\b(?:void|fun)\s+%s\s*\([^)]*\)[^{;=]*\{' % n, s)
        d = d and re.search(r'\bonPositive\(\)\s*\{\s*\w*[Ll]istener\.on(?:Item)?([A-Z]\w*)\(', listener_body(s, d.end() - 1))
        if d: return d.group(1)
        # (a page's call on its parent fragment tells it too: the card application's terms page, applyParentFragment.submitApplication())
        if n in own or re.search(r'(?i)(?:viewmodel|presenter|listener|callback|parentfragment)$', r):
            args = listener_body(body, c.end() - 1).split(',')   # literal arguments tell the answers of one handler apart (setQ1Choice(1))
            lit = [re.sub(r'^\w+\.', '', a.strip()) for a in args if re.fullmatch(r'\s*(?:\d+|true|false|[A-Z]\w*\.[A-Z][A-Z0-9_]*)\s*', a)]
            return n + ('#' + ' '.join(lit) if lit and len(lit) == len(args) else '')
    # a tap that calls no handler of its own and goes on to a page of its screen's navigation graph (.navigate(XDirections.y())) leads
    # to the next page (the enrolment's agreement button, once the box is ticked and the confirm answered)
    if re.search(r'\bnavigate\(\s*(?:\w+Directions\.\w+\(|\w+\s*\))', body) and re.search(r'Directions\.\w+\(', body): return 'Next'
    return None

def tap_word(h, args=False):
    if not h: return ''
    h, _, a = h.partition('#')
    if args and a: return (tap_word(h) + ' ' + a.lower().replace('_', ' ')).strip().capitalize()
    # a tap that opens the list of the user's accounts to pick one from (showAccountPicker: the teller forms' account buttons and
    # the history's account filter) says what the finger does with it: "Account picker" named the list
    if h == 'showAccountPicker': return 'Select account'
    # a tap that shows a part of its own screen (showSearchLayout: the card payment's date search) keeps its "show", as the one that
    # hides that part keeps its "hide" ("Hide search layout"): without it the word read as the part's name, "Search layout"
    if re.fullmatch(r'show[A-Z]\w*Layout', h): return words(snake(h)).capitalize()
    h = re.sub(r'^(?:on|show|open|handle|goTo|go|navigateTo|navigate|launch|start|do|perform|set|proceedTo|proceed)(?=[A-Z])', '', h)
    h = re.sub(r'(?<=[a-z0-9])(?:Click|Clicked|Clicks|Listener|Pressed|Tapped|Tap|Dialog|Activity|Screen|Fragment|Page|Button|Btn)+$', '', h)
    return words(snake(h)).capitalize() if h else ''

PLACES = ('first', 'second', 'third', 'fourth', 'one', 'two', 'three')
SCREEN_TEXTS = [t for p, t in files.items() if '/binding/' not in p and '/databinding/' not in p]
def tap_targets():
    """(layout, id) -> ('text'|'group'|'image', word) for the tap targets that show no word of their own."""
    found = collections.defaultdict(list)   # (layout, id, tag) -> [handler word]
    quiet = set()                            # (layout, id): the code reads its text or fills it
    named = {}                               # (layout, id) -> the word of the screen's own name for it
    given = collections.Counter()            # (layout, id) -> the texts or pictures that the code sets on it
    loaded = collections.Counter()           # (layout, id) -> the pictures that the code loads into it (into(view))
    own = collections.defaultdict(list)      # (layout, id, tag) -> the word of each screen's own name for it, where it wires it
    told = collections.defaultdict(set)      # (layout, id) -> its handlers' words with their literal arguments
    shut = collections.defaultdict(list)     # (layout, id) -> for each listener, whether it only closes the dialog or screen
    def closure(bs):
        out, todo = {}, list(bs)
        while todo:
            r = todo.pop()
            if r is None or r['cls'] in out: continue
            out[r['cls']] = r; todo += [bycls.get(k['include']) for k in r['kids'] if k.get('include')]
        return out.values()
    for p, s in files.items():
        if '/app/binding/' in p or '/databinding/' in p or p.endswith('/binding/' + os.path.basename(p)): continue
        # of two bindings of one name (app.binding's and databinding's FormScreenBinding), the one that the file imports
        imp = dict(file_imports(s), **{a: i for i, a in re.findall(r'^import\s+([\w.]+)\s+as\s+(\w+)', s, re.M)})
        full = lambda r: r['path'] if r['path'].startswith(SRC) else SRC + '/' + r['path']
        pick = lambda c: next((r for r in [bycls.get(imp[c].split('.')[-1])] + bindings if r and full(r).endswith('/' + imp[c].replace('.', '/') + '.java')),
                              bycls.get(imp[c].split('.')[-1])) if c in imp else bycls.get(c)
        used = closure(pick(c) for c in set(re.findall(r'\b(\w+Binding\d*)\b', s)) if pick(c))
        if not used: continue
        byvar = collections.defaultdict(list)
        for r in used:
            ln = layoutname(r)
            tags = {k[1]: k[0] for k in layouts.get(ln, {}).get('kids', [])}
            for k in r['kids']:
                n = idname(k['id'])
                if n and n in tags and not k.get('include'): byvar[k['var']].append((ln, n, tags[n]))
        alias = collections.defaultdict(set)
        for a, v in re.findall(r'\b(\w+)\s*=\s*(?:\w+\.)*binding\w*\.(\w+)\s*;?\s*$', s, re.M):
            if v in byvar: alias[a].add(v)
        for v in list(byvar): alias[v].add(v)
        # (a screen that reads its binding's views by extension names, binding.c for btnCancel: the balance transfer's)
        for a, v in ALIASES.items():
            if v in byvar and re.search(r'\bbinding\.%s\b' % a, s): alias[r'binding\.%s\b' % a].add(v)
        # two views that the screen holds under each other's names, one of them under a third (cancelButton = binding.confirmButton;
        # payButton = binding.cancelButton), do what the screen's names for them say (Cancel and Pay)
        held_as = {v: a for a, v in re.findall(r'^\s*(?:this\.)?(\w+)\s*=\s*(?:\w+\.)*binding\w*\.(\w+)\s*;?\s*$', s, re.M) if v in byvar and a != v}
        for v, a in held_as.items():
            if a in held_as and {t[0] for t in byvar[v]} & {t[0] for t in byvar[a]}:
                for w, b in ((v, a), (a, held_as[a])):
                    for t in byvar[w]: named[t[:2]] = tap_word(b)
        for a, vs in alias.items():
            names_ = r'\b%s' % a
            reads = re.search(names_ + r'\s*[.?]+\s*(?:getText\(|text\b(?!\s*=[^=])|addView|removeAllViews)', s)
            sets = len(re.findall(names_ + r'\s*[.?]+\s*(?:setText|setHint|setImage\w*|setBackground\w*)\s*\(|' + names_ + r'\s*[.?]+\s*(?:text|imageDrawable|background)\s*=(?!=)|'
                                  + names_ + r'\s*\.\s*apply\s*\{[^}]*\b(?:text\s*=|setText\()', s))
            loads = len(re.findall(r'into\(\s*(?:\w+\(\s*)?(?:[\w.]*\.)?%s\b' % a, s))
            # (an image button's picture that the code sets from the app's drawables, plain shapes here, gives it no word: the card
            # rewards' four voucher +/- buttons, setImageDrawable(getResources().getDrawable(R.drawable.ic_add_label_red_normal)), were bare bars)
            drawn = len(re.findall(names_ + r'\s*[.?]+\s*setImage(?:Drawable|Resource)\(\s*(?:getResources\(\)\.getDrawable\(\s*)?R\.drawable\.\w+\s*\)', s))
            for v in vs:
                for t in byvar[v]:
                    if reads: quiet.add(t[:2])
                    given[t[:2]] += sets - (drawn if t[2].split('.')[-1] in ('ImageButton', 'AppCompatImageButton') else 0)
                    loaded[t[:2]] += loads
            # (a touch listener that does the tap's work on the finger's lift, the loan history's search, calls no handler first:
            # the screen's own name for the view tells what it does)
            for m in re.finditer(names_ + r'\s*[.?]+\s*(?:apply\s*\{[^}]*?\b)?set(OnClick|OnTouch)Listener\b(?!\(\s*null\s*\))', s):
                h = tap_handler(s, m.end()) if m.group(1) == 'OnClick' else a
                for v in vs:
                    for t in byvar[v]:
                        found[t].append(m.group(1) == 'OnClick' and opened(s, listener_body(s, m.end()), via=True) or tap_word(h if h != v else None)); own[t].append(tap_word(a) if a != v else '')
                        told[t[:2]].add(tap_word(h, True) if h != v else '')
                        shut[t[:2]].append(m.group(1) == 'OnClick' and only_closes(listener_body(s, m.end()) or '', h))
    # the code gives it a text (or picture) wherever it wires it (as often as it sets its listener)
    # (an image tap target that shows a picture loaded from a file or the network only when there is one, the applicant's photo
    # before it is taken, shows its placeholder until then)
    quiet |= {t[:2] for t, hs in found.items() if given[t[:2]] + (0 if t[2].split('.')[-1] in IMAGE_VIEWS else loaded[t[:2]]) >= len(hs)}
    out = {}
    for (ln, n, tag), hs in found.items():
        short = tag.split('.')[-1]
        held = [c for c in INSIDE.get((ln, n), []) if dict((k[1], k[0].split('.')[-1]) for k in layouts[ln]['kids']).get(c) not in IMAGE_VIEWS
                and (ln, c) not in TOGGLED and (ln, n) not in SELECTORS]   # (a count shown in turn with a button names not the group, nor does a selector's value)
        if (ln, n) in quiet or (ln, n) in LINK_TEXTS or (ln, n) in OPTION_TEXTS or held: continue   # a group that holds texts shows them
        # (an app bar that its screen wires shows its word as a group does: the teller withdrawal's done screen, whose binding.appBar
        # tap goes home, had no height and no word, and no button left the screen)
        kind = 'text' if short in TEXT_VIEWS else 'image' if short in IMAGE_VIEWS else 'group' if short in GROUP_VIEWS + ('AppBarLayout',) else None
        if not kind: continue
        common = [w for w in hs[0].split() if all(w.lower() in h.lower().split() for h in hs)] if all(hs) else []
        # where the screens' handlers share no word: the word of the one handler that a word tells (the others do nothing, or show
        # a toast), else, where the id tells none (button, second_button_3), the screens' one name for it (submitButton)
        mine = {w for w in own[(ln, n, tag)] if w}
        one = {h for h in hs if h}
        plain = all(w.isdigit() or w in ('button', 'btn', 'first', 'second', 'third', 'fourth', 'one', 'two', 'three') for w in snake(n).split('_'))
        out[(ln, n)] = (kind, named.get((ln, n)) or ' '.join(common).capitalize() or (min(one) if len(one) == 1 else min(mine) if len(mine) == 1 and plain else ''))
        # (screens that share the layout and hold such a button each under a name of their own name it each, as they name a shared
        # field: the message reply's sendButton and the loan status inquiry's submitButton, binding.actionButton, read "Button")
        # (where one of those names is Submit, which sends any form, that word alone: the message reply's Send and the loan status
        # inquiry's Submit both send what is typed in, and "Send / submit" read as two choices on one button)
        if not out[(ln, n)][1] and plain and len(mine) > 1 and not common and not {w.lower() for w in mine} & {'button', 'btn', 'first', 'second', 'third', 'fourth', 'one', 'two', 'three'}: out[(ln, n)] = (kind, 'Submit' if 'Submit' in mine else ' / '.join(sorted(mine)).capitalize())
    # a word that two tap targets of one layout share tells them apart by neither: each takes its id's
    # (or, where its handler's literal arguments tell it apart, the handler's word with them: the questionnaire's "Q1 choice 1")
    seen = collections.Counter((ln, w) for (ln, n), (k, w) in out.items())
    apart = collections.Counter((ln, min(told[(ln, n)])) for (ln, n) in out if len(told[(ln, n)]) == 1)
    for (ln, n), (k, w) in list(out.items()):
        a = min(told[(ln, n)]) if len(told[(ln, n)]) == 1 else ''
        # (a dialog's positive or negative button, where every screen's listener only closes the dialog, says Cancel, and its other
        # button, which none of them closes with, OK: "Positive" and "Negative" told a user neither; where the screens that share the
        # layout use the two each way round, no one word is true and the id's stays)
        role = [x for x in snake(n).split('_') if x not in ('button', 'btn')]
        other = [(ln, o) for (l, o) in out if l == ln and [x for x in snake(o).split('_') if x not in ('button', 'btn')] == [{'positive': 'negative', 'negative': 'positive'}.get(''.join(role))]]
        if (not w or seen[(ln, w)] > 1) and role in (['positive'], ['negative']) and shut[(ln, n)] and all(shut[(ln, n)]): out[(ln, n)] = (k, 'Cancel')
        elif (not w or seen[(ln, w)] > 1) and role in (['positive'], ['negative']) and not any(shut[(ln, n)]) and other and all(shut[other[0]]) and shut[other[0]]:
            out[(ln, n)] = (k, 'OK')
        elif w and seen[(ln, w)] > 1 and a and a != w and apart[(ln, a)] == 1: out[(ln, n)] = (k, a)
        elif not w or seen[(ln, w)] > 1: out[(ln, n)] = (k, (' '.join(w for w in snake(n).split('_') if w not in ('button', 'btn')) or snake(n).replace('_', ' ')).capitalize())
    # a button whose id names only its place in a dialog (positiveButton, neutralButton, btnPrimary) and that its screens hold under
    # one name of their own (submitButton = binding.neutralButton) shows that name: the eGift form's submit read "Error", its time "Positive"
    for (ln, n, tag) in found:
        mine = {w for w in own[(ln, n, tag)] if w}
        # (an id numbered after its place, primary_button_2, too: the HR loan review's approveButton read "Positive")
        if (ln, n) in out and len(mine) == 1 and [x for x in snake(n).split('_') if x not in ('button', 'btn') and not x.isdigit()] in (['positive'], ['negative'], ['neutral'], ['primary'], ['secondary']):
            out[(ln, n)] = (out[(ln, n)][0], min(mine))
        # (so does one whose id says Cancel where no screen's tap of it only closes: the cash rebate's submit, submitButton =
        # binding.cancelButton, read "Cancel"; the eGift form, which shares the layout, never takes that button)
        elif (ln, n) in out and (ln, n) not in named and len(mine) == 1 and re.fullmatch(r'[\w ]+', min(mine)) and [x for x in snake(n).split('_') if x not in ('button', 'btn')] == ['cancel'] and shut[(ln, n)] and not any(shut[(ln, n)]):
            out[(ln, n)] = (out[(ln, n)][0], min(mine))
        # (and so does one whose id tells only its place and that kept its id's words, where the screen's other names for it are
        # only places too, as a dialog of its own binds views of that name: the teller check deposit's calculatorButton, whose
        # calculator dialog holds firstButton and secondButton, read "First 4")
        # (the name held where the screen last inflated that layout's binding: calculatorButton = this.binding.firstButton after
        # ScreenFormBinding.inflate, not the dialog's search_list2)
        if (ln, n) in out and all(x.isdigit() or x in PLACES + ('button', 'btn') for x in snake(n).split('_')) \
                and out[(ln, n)][1] == ' '.join(x for x in snake(n).split('_') if x not in ('button', 'btn')).capitalize():
            real = {w for w in mine if not all(x.isdigit() or x in PLACES for x in w.lower().split()) and any(
                    tap_word(m.group(1)) == w and [layoutname(bycls[b]) for b in re.findall(r'\b(\w+Binding\d*)\.inflate\(', t[:m.start()]) if b in bycls][-1:] == [ln]
                    for t in SCREEN_TEXTS for m in re.finditer(r'\b(\w+)\s*=\s*(?:\w+\.)*binding\w*\.\w+\s*;', t))}
            if len(real) == 1: out[(ln, n)] = (out[(ln, n)][0], min(real))
    return out
TAPS = tap_targets()
# a row's button that its adapter shows for one item type and hides for another, whose name is the first's less a word
# ("item_type_item_newline_edit" shows the action button, "item_type_item_newline" hides it: the HR loan review's rows, whose
# buttons read "Action", and whose tap edits the row's value) says that word
def typed_row_buttons():
    for p, s in files.items():
        hf = holder_fields(s) if p.endswith('.java') and '/binding/' not in p else {}
        seen = collections.defaultdict(dict)   # item type -> {(holder class, field): VISIBLE or GONE}
        for m in re.finditer(r'"(\w+)"\.equals\([^;{}]*\)\s*\{', s) if hf else ():
            j, d = m.end(), 1
            while j < len(s) and d: d += (s[j] == '{') - (s[j] == '}'); j += 1
            for c, f, how in re.findall(r'\(\(\s*(\w+)\s*\)\s*holder\s*\)\.(\w+)\.setVisibility\(\s*View\.(VISIBLE|GONE)\s*\)', s[m.end():j]):
                seen[m.group(1)][(c, f)] = how
        for t, vs in seen.items():
            for u, ws in seen.items():
                w = t[len(u) + 1:] if t.startswith(u + '_') else ''
                for (c, f), how in vs.items() if w.isalpha() else ():
                    ln, i = hf.get(c, {}).get(f, (None, None))
                    if how == 'VISIBLE' and ws.get((c, f)) == 'GONE' and ln and dict((k[1], k[0].split('.')[-1]) for k in layouts[ln]['kids']).get(i) in (
                            'Button', 'AppCompatButton', 'MaterialButton'): TAPS[(ln, i)] = ('text', words(w))
                    # (and the row's views stand in the order that its holder takes them, title, value, hint, then that button:
                    # the button stood over the value, the title under it)
                    order = [k for l, k in hf.get(c, {}).values() if l == ln]
                    if TAPS.get((ln, i)) == ('text', words(w)) and {k[1] for k in layouts[ln]['kids']} == set(order):
                        layouts[ln]['kids'].sort(key=lambda k: order.index(k[1]))
typed_row_buttons()
TAPS.update({k: ('group', tap_word(c) if c else w) for k, (c, w) in QUICK_WORDS.items()})
OPENED = opened_words()   # (layout, id) -> the word of what it opens, of the pictures and floating buttons (the rule after the quick actions')
BUTTON_KINDS = ('Button', 'AppCompatButton', 'MaterialButton')
BUTTON_OPENED = opened_words(BUTTON_KINDS)   # ... and of the buttons (the rule before the one that words a button from its id)
WORDED_IMAGES = set()   # (layout, id) of the pictures below, which show their word over them
# a picture that a screen wires to a handler of its own with one word (binding.o.setOnClickListener { updatePaymentSchemeIcons("VISA") })
# and pictures only once it is tapped shows that word (the balance transfer's card types, which had no size and could not be picked)
for p, s in files.items():
    for m in re.finditer(r'\b(\w+)\.(\w+)\.setOnClickListener\s*\{\s*(\w+)\(\s*"([^"]+)"\s*\)\s*\}', s):
        v = re.search(r'\bfun\s+%s\(' % m.group(3), s) and bound_kid(s, m.group(1), m.group(2), m.start())
        if v and v[2]['type'].split('.')[-1] in IMAGE_VIEWS and v[:2] not in TAPS: TAPS[v[:2]] = ('image', m.group(4))
        if v and TAPS.get(v[:2]) == ('image', m.group(4)): WORDED_IMAGES.add(v[:2])
# the balance transfer's two rate-table buttons (binding.d and binding.j, each openRateTable()) keep their handler's word, which the
# shared-word rule above swapped for their ids' words (btnConfirm's "Confirm", though it confirms nothing)
TAPS.update({('settings_form', i): (TAPS[('settings_form', i)][0], 'Rate table') for i in ('btnConfirm', 'imageEmailBtn') if ('settings_form', i) in TAPS})
# the list page's button, whose two screens' handlers share no word (the forgotten password's questions send the answers and go on,
# onNextClicked; the PVAO list dialog's closes the list and shows the terms again), read "Button": "Continue" is true of both
TAPS[('recycler_scroll', 'button')] = ('text', 'Continue')
# the card amendments' first and fourth panels open dialogs that file a restriction for a reason (submitCardRequest(true, ..): blockFlag
# Y) and a comment (submitCardRequest(false, ..), "Comment submitted"); they read "Section 1" and "Section 4"
TAPS.update({('toolbar_progress', 'section_1'): ('group', 'Restrict card'), ('toolbar_progress', 'section_4'): ('group', 'Send a comment')})
# ... its third starts the special credit limit's request (GalmeTraDetailsActivity.startSpecialRequest); the card page's two tiles that
# open the amendments (CreditCardFragment: openGalmeTra, openGalmeTraFromTab, each CardsAmendmentActivity.launch): they read "Galme tra ..."
TAPS.update({('toolbar_progress', 'section_3'): ('group', 'Special credit limit'), ('tabbed', 'card_view_3'): ('group', 'Card amendments'),
             ('tabbed', 'container_three'): ('group', 'Card amendments')})
# a row whose handler starts a screen with a number (MobileBankingFragmentContainerActivity.start(requireActivity(), 1)) that that screen
# tells its pages apart by (fragmentType == 1: ChangePasswordFragment) says that page: the settings' "Section one" and "Section two"
# (openSectionOne, openSectionTwo) opened the password change and the fingerprint switch
for p, s in files.items():
    for v, h in re.findall(r'\b(\w+)\.setOnClickListener\(\s*this::(\w+)\s*\)', s) if '/binding/' not in p else ():
        m = re.search(r'\bvoid\s+%s\s*\([^()]*\)\s*\{\s*(\w+Activity)\.start\([^,()]*(?:\(\))?\s*,\s*(\d+)\s*\)' % h, s)
        page = m and re.search(r'\b\w+\s*==\s*%s\s*\)\s*\{[^}]*?\b(\w+)Fragment\b' % m.group(2), CLASSES.get(m.group(1), ''))
        b = page and re.search(r'\b%s\s*=\s*(\w+)\.(\w+)\s*;' % v, s)
        k = b and bound_kid(s, b.group(1), b.group(2), b.start())
        if k and k[:2] in TAPS: TAPS[k[:2]] = (TAPS[k[:2]][0], screen_word(page.group(1)))
# the card PIN page's first button asks to resend the PIN (its dialog's Resend calls resendOtp), which read "Positive" from that
# dialog's callback; the card's forgotten-password form's button sends the request once its check passes (if (validateInputs())
# submitRequest()), which read "Validate inputs"
TAPS[('toolbar_form_2', 'form_button')] = ('text', 'Resend OTP')
TAPS[('edit_form', 'saveButton')] = ('text', 'Submit request')
# the forced password change's first button sends the change once its check passes (if (validateInputs()) .. sendChangePassword), as
# the settings' form's Submit does; it read "Validate inputs"
TAPS[('app_bar_form2', 'button')] = ('text', 'Submit')
# a loan documents page's ID row (IdFieldAdapter, card_detail): its second button asks "Delete ID" (DeleteClickListener), and its two
# panels take the ID's front (confirmSelection(.., true, ..)) and back; they read "Second 7", "Third relative layout", "Second relative layout"
TAPS.update({('card_detail', 'second_button_7'): ('text', 'Delete ID'), ('card_detail', 'third_relative_layout'): ('group', 'ID front'),
             ('card_detail', 'second_relative_layout'): ('group', 'ID back')})
# a loan reschedule row's action (DetailsAdapter.ScheduleViewHolder: actionView = binding.secondText), whose tap opens that schedule's
# payments (LoanRequestScheduleDetailsActivity: MonthlyAmortizationActivity.startMonthlyAmortization), read "Second txt"
TAPS[('triple_text', 'second_txt')] = ('text', 'View payment schedule')
# the cheque deposit's calculator: one button adds the amount typed (CalculatorAddListener, held elsewhere), the other adds it too,
# puts the total in the deposit's amount and closes the dialog, as the cross does: sharing "Close", they read their ids' words, and
# the first had none ("Second 5", "First 5", "Clear 2")
TAPS.update({('search_list2', 'second_button_5'): ('text', 'Add'), ('search_list2', 'first_button_5'): ('text', 'Add and use total'),
             ('search_list2', 'clear_button_2'): (TAPS.get(('search_list2', 'clear_button_2'), ('image',))[0], 'Close')})
# the manager's cheque details' button, which asks for the token and cancels the application (McddDetailsFragment: submitToken ->
# cancelApp), read "Button"
TAPS[('recycler_screen', 'button')] = ('text', 'Cancel application')
# a loan document's second button, which asks and deletes that document (DocumentGroupAdapter: "Delete Document", then
# onItemsUpdated with the list less it), read "Items updated"
TAPS[('buttons_list_2', 'second_button_6')] = ('text', 'Delete document')
# the loan documents page's buttons that open the document type picker and add the type picked to the borrower's or the spouse's
# documents (LoanDocumentsFragment: onIdentificationAddClicked, onKycAddClicked -> addDocument(.., true/false)) read "Identification add", "Kyc add"
TAPS.update({('recycler_card', 'add_borrower_document_button'): ('text', 'Add document'),
             ('recycler_card', 'add_spouse_document_button'): ('text', 'Add spouse document')})
# the ATM card's PIN change: the first dialog's cancelButton checks the new PIN twice and opens the password dialog, whose cancelButton
# (as the dispute form's password dialog's) closes it; both read "Cancel 2"; the first dialog's submitButton closes it
TAPS.update({('login_form5', 'cancel_button_2'): ('text', 'Next'), ('linear_form', 'cancel_button_2'): ('text', 'Cancel'),
             ('login_form5', 'action_button'): ('text', 'Cancel')})
# the token dialog (InputDialogBinding, input_dialog_2: the login's, the manager's cheque cancel, the confirmations', the checker's
# approval and the remittance refund) sends the code with negativeButton (the login sets it "Submit"/"Activate") and only closes
# with positiveButton: they read "Negative" and "Positive"
TAPS.update({('input_dialog_2', 'negative_button'): ('text', 'Submit'), ('input_dialog_2', 'positive_button'): ('text', 'Cancel')})
# the biometrics' password dialog (input_dialog: BiometricSettingsFragment.onPasswordEntered, CreditCardBiometricsFragment) checks the
# password typed and turns the fingerprint login on with it: its button read "Password entered"
TAPS[('input_dialog', 'confirmButton')] = ('text', 'Confirm')
# a card that the screen wires through a click helper whose first argument names it (the card application's card types:
# classicCcCard.bindCardClick(Pair(getString(R.string.standard_mastercard_option), ..))) shows that name; empty, the cards had
# no height and lay over each other
for p, s in files.items():
    for v, sn in re.findall(r'\b(\w+)\.bindCardClick\(\s*Pair\(\s*getString\(R\.string\.(\w+)\)', s):
        for c in set(re.findall(r'\b(\w+Binding\d*)\b', s)) & set(bycls):
            k = next((k for k in bycls[c]['kids'] if k['var'] == v and idname(k['id'])), None)
            if k: TAPS[(layoutname(bycls[c]), idname(k['id']))] = ('group', '@string/' + sn)
# a frame that its screen names for the picture that its tap has the camera take (selfieContainer.setOnClickListener { launchCamera(it) },
# whose intent asks the camera screen for putExtra("extra_filename", "SELFIE")) says so: "Take selfie" (the code sets only its background,
# so the rule above gave it no word, and the enrolment's selfie step showed an empty frame as its only control)
for p, s in files.items():
    for m in re.finditer(r'\b(\w+)\.(\w+)\.setOnClickListener\b', s) if '/binding/' not in p else ():
        h = re.search(r'\bfun\s+%s\s*\([^()]*\)\s*\{' % tap_handler(s, m.end()), s) if tap_handler(s, m.end()) else None
        shot = h and re.search(r'\bCameraXActivity\b[^}]*?\bputExtra\(\s*"extra_filename"\s*,\s*"([A-Za-z]+)"\s*\)', listener_body(s, h.end() - 1))
        v = shot and shot.group(1).lower() in snake(m.group(2)).split('_') and bound_kid(s, m.group(1), m.group(2), m.start())
        if v and v[2]['type'].split('.')[-1] in GROUP_VIEWS: TAPS[v[:2]] = ('group', 'Take ' + shot.group(1).lower())
# a radio button whose tap files a model's flag as agreed (radioButton1.setOnClickListener { .. trustCsaModel?.conforme = "Y" }) says
# the flag's name, and one that the screen checks when a list's pick is a string (if (it == getString(R.string.other)) { binding
# .radioButton2.isChecked = true ..) says that string: the UITF results' fund-type choices read "Radio 1" and "Radio 2"
for p, s in files.items():
    if '/binding/' in p: continue
    found = [(m.group(1), words(snake(m.group(2)))) for m in re.finditer(r'\b(\w+)\.setOnClickListener\s*\{[^{}]*?\b\w+\??\.(\w+)\s*=\s*"Y"\s*\}', s)]
    found += [(m.group(2), '@string/' + m.group(1)) for m in re.finditer(r'==\s*getString\(\s*R\.string\.(\w+)\s*\)\s*\)\s*\{\s*\w+\.(\w+)\.isChecked\s*=\s*true\b', s)]
    for name, w in found:
        for c in set(re.findall(r'\b(\w+Binding\d*)\b', s)) & set(bycls):
            k = next((k for k in bycls[c]['kids'] if k['var'] == name and k['type'].endswith('RadioButton') and idname(k['id'])), None)
            if k: TAPS[(layoutname(bycls[c]), idname(k['id']))] = ('text', w)
for (ln, g), (s, via, v) in RESTYLED.items():
    m = re.search(via + v + r'\s*\.\s*setOnClickListener\b', s)
    if m and (ln, g) not in TAPS and tap_word(tap_handler(s, m.end())): TAPS[(ln, g)] = ('group', tap_word(tap_handler(s, m.end())))
# image buttons whose visibility a screen sets (binding.x.visibility = .., or through a name it keeps for it): a word over one would
# stay when the button hides
TOGGLED_IMAGES = set()
for c, r in bycls.items():
    users = [t for t in files.values() if re.search(r'\b%s\b' % c, t)]
    for k in r['kids']:
        if k['type'].split('.')[-1] not in ('ImageButton', 'AppCompatImageButton') or not idname(k['id']): continue
        for t in users:
            held = [k['var']] + re.findall(r'\b(\w+)\s*=\s*\w+\.%s\b(?!\s*\()' % k['var'], t)
            if visibility_sets('|'.join(held), t):
                TOGGLED_IMAGES.add((layoutname(r), idname(k['id'])))
def tap_xml(x, ln, idn, tag, ind):
    """A view's xml with the word (or placeholder) of a tap target that shows none."""
    x = list_xml(x, ln, idn)
    # a button shown in turn in a tap-target group, with no listener of its own, shows the group's word and leaves the tap to it
    g = next((g for (l, g), ids in INSIDE.items() if l == ln and idn in ids and (ln, idn) in TOGGLED and TAPS.get((ln, g), ('',))[0] == 'group'), None)
    if g and tag.split('.')[-1] in ('Button', 'AppCompatButton', 'MaterialButton') and (ln, idn) not in TAPS:
        return x.replace(' />\n', ' android:text="%s" android:clickable="false" />\n' % TAPS[(ln, g)][1], 1)
    # a button whose word would be only "Button" (button, button_2; onButtonClicked), which tells nothing, and whose click the code handles shows
    # the word of what its click opens or does, as a picture does (opened_words); where the code sets its text, or can't tell, it stays
    # (the card activation's done screen, whose button opens the card home, and the PVAO loan's terms, whose button files it, read "Button")
    if TAPS.get((ln, idn), ('', 'Button'))[1] == 'Button' and re.fullmatch(r'button(?:_\d+)?', idn) and BUTTON_OPENED.get((ln, idn)) and tag.split('.')[-1] in BUTTON_KINDS and 'android:text=' not in x:
        return x.replace(' />\n', ' android:text="%s" />\n' % BUTTON_OPENED[(ln, idn)], 1)
    # a button that no rule gives a word shows its id's, as a check box does (the teller cash withdrawal's, cash-out's, card payment's,
    # auto-debit's and problem report's buttons were blank; a text that the code sets replaces it)
    if (ln, idn) not in TAPS and tag.split('.')[-1] in ('Button', 'AppCompatButton', 'MaterialButton') and 'android:text=' not in x:
        return x.replace(' />\n', ' android:text="%s" />\n' % words(re.sub(r'^(?:btn|button)_|_(?:btn|button)$', '', snake(re.sub(r'_\d+$', '', idn))) or idn), 1)
    # (a floating button that shows no text shows the word of what it opens)
    if (ln, idn) in OPENED and tag.split('.')[-1] == 'ExtendedFloatingActionButton' and 'android:text=' not in x: return x.replace(' />\n', ' android:text="%s" />\n' % OPENED[(ln, idn)], 1)
    if (ln, idn) not in TAPS: return x
    kind, w = TAPS[(ln, idn)]
    if kind == 'text': return x.replace(' />\n', ' android:text="%s" />\n' % w, 1)
    # (a picture that stands for a choice's word, the balance transfer's card types, shows that word over it, as other choices show
    # theirs: the word takes no touch, so a finger on it picks the picture under it; so does an image button, a control whose word
    # was its description alone: PostPay's calculator and rates, a bare grey square, where no parent's rule places it)
    if kind == 'image' and ((ln, idn) in WORDED_IMAGES or tag.split('.')[-1] in ('ImageButton', 'AppCompatImageButton') and (ln, idn) not in PARENT_OF and (ln, idn) not in TOGGLED_IMAGES
                            and 'android:visibility="gone"' not in x
                            and not (ind == '    ' and (layouts[ln]['root'] or '').split('.')[-1] in ('RelativeLayout', 'ConstraintLayout'))):
        return '%s<FrameLayout android:layout_width="match_parent" android:layout_height="wrap_content">\n    %s%s    <TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:layout_gravity="start|center_vertical" android:padding="8dp" android:clickable="false" android:text="%s" />\n%s</FrameLayout>\n' % (
            ind, x.replace('android:layout_height="wrap_content"', 'android:layout_height="match_parent"', 1).replace(' />\n', ' android:src="@drawable/tap_placeholder" android:contentDescription="%s" />\n' % w, 1), ind, w, ind)
    # (a picture that shows no word shows the word of what it opens over it, in a frame whose word takes the picture's place and size:
    # hidden, the picture takes its word with it; the frame has an id of its own, which the next view of a relative layout stands below)
    if kind == 'image' and (ln, idn) in OPENED:
        w = OPENED[(ln, idn)]
        return '%s<androidx.constraintlayout.widget.ConstraintLayout android:id="@+id/%s_word" xmlns:app="http://schemas.android.com/apk/res-auto" android:layout_width="match_parent" android:layout_height="wrap_content">\n    %s%s    <TextView android:layout_width="0dp" android:layout_height="0dp" app:layout_constraintStart_toStartOf="@id/%s" app:layout_constraintEnd_toEndOf="@id/%s" app:layout_constraintTop_toTopOf="@id/%s" app:layout_constraintBottom_toBottomOf="@id/%s" android:gravity="start|center_vertical" android:paddingStart="8dp" android:clickable="false" android:text="%s" />\n%s</androidx.constraintlayout.widget.ConstraintLayout>\n' % (
            ind, idn, x.replace(' />\n', ' android:src="@drawable/tap_placeholder" android:contentDescription="%s" />\n' % w, 1), ind, idn, idn, idn, idn, w, ind)
    if kind == 'image': return x.replace(' />\n', ' android:src="@drawable/tap_placeholder" android:contentDescription="%s" />\n' % w, 1)
    return x.replace(' />\n', '>\n%s    <TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:padding="8dp" android:text="%s" />\n%s</%s>\n' % (ind, w, ind, tag), 1)

# the answers of a questionnaire, groups that its screen wires each to one handler of its view model with literal arguments
# (binding.layout6mo1.setOnClickListener { viewModel.setQ1Choice(1) }), stand in the order that the screen wires them: in the
# binding's order the questions' answers stood mixed (the UITF risk questionnaire)
for p, s in files.items():
    b = [b for b in set(re.findall(r'\b(\w+Binding\d*)\.inflate\(', s)) if b in bycls]
    wired = re.findall(r'\bbinding\.(\w+)\.setOnClickListener\s*\{\s*viewModel\.\w+\(\s*[\w.]+(?:\s*,\s*[\w.]+)*\s*\)\s*\}', s)
    if len(b) != 1 or len(wired) < 4: continue
    ids, L = {k['var']: idname(k['id']) for k in bycls[b[0]]['kids']}, layouts.get(layoutname(bycls[b[0]]), {'kids': []})
    place = {ids[v]: n for n, v in enumerate(wired) if ids.get(v)}
    at = [n for n, k in enumerate(L['kids']) if k[1] in place]
    for n, k in zip(at, sorted((L['kids'][n] for n in at), key=lambda k: place[k[1]])): L['kids'][n] = k

# the circles that a questionnaire redraws for an answer stand before its words, in one row with it: a tap on the answer hands
# literal arguments to a handler of the screen's view model (binding.layout6mo1.setOnClickListener { viewModel.setQ1Choice(1) }),
# whose branches for those arguments set flows (choice 1: q1Opt1Flow.setValue(Boolean.TRUE); setRow3Answer(TIMEDEPOSIT):
# toggleOption(3, ..), case TIMEDEPOSIT, rowId == 3: row3TimeDepositFlow.setValue(selected)); the view model hands a flow out as a
# state (q1Opt1State = FlowKt.asStateFlow(q1Opt1Flow)) through getters (get6MoTo1YrState() { return q1Opt1State; }), and the image
# views that the code collecting a getter names (.collect { applyIcon(it, false, binding.imageView28) }, or in a collector class
# that it makes: FundsIntactIconUpdater's imageViewFundsIntact) are that answer's circles; one that two answers redraw stays where
# it is. In a column of their own, the circles told no one which answer each marked (the UITF risk questionnaire)
def close(s, i):
    """Where the bracket s[i] closes."""
    d = 0
    for j in range(i, len(s)):
        if s[j] in '({[': d += 1
        elif s[j] in ')}]':
            d -= 1
            if d == 0: return j
    return len(s)
def bare(s):
    """s without its comments, its strings emptied."""
    return re.sub(r'"(?:[^"\\\n]|\\.)*"|\'(?:[^\'\\\n]|\\.)\'|/\*.*?\*/|//[^\n]*', lambda m: '""' if m.group()[0] in '"\'' else ' ', s, flags=re.S)
def java_stmt(s, i):
    """The Java statement at s[i:] as a node, and where it ends."""
    i = len(s) - len(s[i:].lstrip())
    m = re.compile(r'(if|switch|while|for)\s*\(|(case\s+[\w.]+|default)\s*:|\{').match(s, i)
    if m and m.group() == '{': return ('block', java_stmts(s[i + 1:close(s, i)])), close(s, i) + 1
    if m and m.group(1):
        p = m.end() - 1; q = close(s, p)
        if m.group(1) == 'switch': b = s.index('{', q); return ('switch', s[p + 1:q], java_stmts(s[b + 1:close(s, b)])), close(s, b) + 1
        body, j = java_stmt(s, q + 1)
        e = re.compile(r'\s*else\b').match(s, j)
        other, j = java_stmt(s, e.end()) if e and m.group(1) == 'if' else (None, j)
        return ('if', s[p + 1:q], body, other) if m.group(1) == 'if' else ('loop',), j
    if m: return ('case', m.group(2).split()[-1].split('.')[-1]), m.end()
    j = i
    while j < len(s) and s[j] != ';': j = close(s, j) + 1 if s[j] in '({[' else j + 1
    return ('do', s[i:j].strip()), j + 1
def java_stmts(s):
    out, i = [], 0
    while s[i:].strip(): n, i = java_stmt(s, i); out.append(n)
    return out
def literal(v, env):
    """A Java argument's value where it is a literal or a known parameter (an enum constant as its name), else None."""
    v = v.strip()
    if v in env: return env[v]
    if re.fullmatch(r'-?\d+', v): return int(v)
    if v in ('true', 'Boolean.TRUE', 'false', 'Boolean.FALSE'): return v in ('true', 'Boolean.TRUE')
    return v.split('.')[-1] if re.fullmatch(r'[A-Z]\w*\.[A-Z][A-Z0-9_]*', v) else None
def truth(c, env):
    """A condition's value where literals and known parameters decide it, else None."""
    t = re.sub(r'\b\w+\b', lambda m: repr(env[m.group()]) if m.group() in env else {'true': 'True', 'false': 'False'}.get(m.group(), m.group()), c)
    t = re.sub(r'!(?!=)', ' not ', t.replace('&&', ' and ').replace('||', ' or '))
    if not re.fullmatch(r"(?:\s|-?\d+|'\w+'|True|False|and|or|not|[=!]=|[()<>])*", t): return None
    try: return bool(eval(t, {'__builtins__': {}}))
    except Exception: return None
def raised(nodes, env, vm, out, depth=0):
    """Walks nodes as the arguments in env take them, adding to out the flows that they set to anything but false; says
    'break' or 'return' where one ends them. A condition that the arguments don't decide takes both branches."""
    for n in nodes:
        r = None
        if n[0] == 'block': r = raised(n[1], env, vm, out, depth)
        elif n[0] == 'if':
            c = truth(n[1], env)
            rs = [raised([b], env, vm, out, depth) for b, k in ((n[2], True), (n[3], False)) if b and c in (None, k)]
            r = rs[0] if c is not None and rs else None
        elif n[0] == 'switch':
            v, cases = literal(n[1], env), [k for k, x in enumerate(n[2]) if x[0] == 'case']
            at = next((k for k in cases if n[2][k][1] == str(v)), next((k for k in cases if n[2][k][1] == 'default'), None)) if v is not None else None
            if at is not None and raised([x for x in n[2][at:] if x[0] != 'case'], env, vm, out, depth) == 'return': r = 'return'
        elif n[0] == 'do':
            if re.match(r'(break|continue|return)\b', n[1]): return 'return' if n[1].startswith('return') else 'break'
            f = re.fullmatch(r'(?:this\.)?(\w+)\.setValue\((.*)\)', n[1], re.S)
            if f and literal(f.group(2), env) is not False: out.add(f.group(1))
            c = re.fullmatch(r'(?:this\.)?(\w+)\((.*)\)', n[1], re.S)
            args = [a for a in re.split(r',(?![^()]*\))', c.group(2)) if a.strip()] if c else []
            for ps, body in vm.get(c.group(1), []) if c and depth < 8 else []:
                if len(ps) == len(args): raised(body, dict(zip(ps, [literal(a, env) for a in args])), vm, out, depth + 1)
        if r: return r
CIRCLED = set()   # (layout, answer)
for p, s in files.items():
    b = [b for b in set(re.findall(r'\b(\w+Binding\d*)\.inflate\(', s)) if b in bycls]
    wired = re.findall(r'\bbinding\.(\w+)\.setOnClickListener\s*\{\s*viewModel\.(\w+)\(([\w.\s,]*)\)\s*\}', s)
    vt = re.search(r'\bval\s+viewModel\s*:\s*(\w+)\s+by\s+viewModels\b', s)
    vp = next((q for q in files if vt and q.endswith('/%s.java' % vt.group(1))), None)
    if len(b) != 1 or len(wired) < 4 or not vp: continue
    v, vm, getters, states = bare(files[vp]), collections.defaultdict(list), collections.defaultdict(set), {}
    for m in re.finditer(r'[\w.<>\[\]]+\s+(\w+)\s*\(', v):
        o = close(v, m.end() - 1); body = re.compile(r'\s*(?:throws\s+[\w.,\s]+)?\{').match(v, o + 1)
        if body and m.group(1) not in ('if', 'while', 'for', 'switch', 'catch', 'synchronized'):
            ps = [re.findall(r'\w+', a)[-1] for a in re.split(r',(?![^()]*\))', v[m.end():o]) if a.strip()]
            vm[m.group(1)].append((ps, java_stmts(v[body.end():close(v, body.end() - 1)])))
    states.update((f, st) for st, f in re.findall(r'\b(\w+)\s*=\s*FlowKt\.asStateFlow\(\s*(\w+)\s*\)', v))
    for g, st in re.findall(r'\b(\w+)\s*\(\s*\)\s*\{\s*return\s+(?:this\.)?(\w+)\s*;\s*\}', v): getters[st].add(g)
    cls = os.path.basename(p).split('.')[0]
    kt = [bare(t) for q, t in files.items() if re.search(r'\b%s\b' % cls, t) and '/binding/' not in q]
    classes = {m.group(1): t[t.index('{', m.end()):close(t, t.index('{', m.end()))] for t in kt for m in re.finditer(r'\bclass\s+(\w+)', t) if '{' in t[m.end():]}
    ln = layoutname(bycls[b[0]]); ids = {k['var']: idname(k['id']) for k in bycls[b[0]]['kids']}; L = layouts.get(ln, {'kids': []})
    images = [k['var'] for k in bycls[b[0]]['kids'] if k['type'].split('.')[-1] in IMAGE_VIEWS and any(x[1] == idname(k['id']) for x in L['kids'])]
    def redrawn(g):
        """The image views that the code collecting getter g (or its property) names, and the collector classes that it makes."""
        out, names = set(), [g] + ([g[3].lower() + g[4:]] if re.match(r'get[A-Z]', g) else [])
        for t in kt:
            for m in re.finditer(r'\.(?:%s)\b' % '|'.join(names), t):
                d, o = 0, -1
                for j in range(m.start() - 1, -1, -1):
                    if t[j] == '}': d += 1
                    elif t[j] == '{' and d: d -= 1
                    elif t[j] == '{': o = j; break
                todo, seen = [t[o + 1:close(t, o)] if o >= 0 else t], set()
                while todo:
                    x = todo.pop(); out |= {i for i in images if re.search(r'\b%s\b' % i, x)}
                    for c in set(re.findall(r'\b([A-Z]\w*)\s*\(', x)) & set(classes) - seen: seen.add(c); todo.append(classes[c])
        return out
    circles = {}
    for var, h, a in wired:
        flows = set()
        for ps, body in vm.get(h, []):
            args = [x for x in a.split(',') if x.strip()]
            if len(ps) == len(args): raised(body, dict(zip(ps, [literal(x, {}) for x in args])), vm, flows)
        circles[var] = {i for f in flows for st in (f, states.get(f)) for g in getters.get(st, ()) for i in redrawn(g)}
    shared = collections.Counter(i for c in circles.values() for i in c)
    for var, c in circles.items():
        c = [ids[i] for i in images if i in c and shared[i] == 1]
        if c and ids.get(var): INSIDE[(ln, ids[var])] = c; NESTED.update((ln, i) for i in c); CIRCLED.add((ln, ids[var]))
    print('layout %s: %d answers show their circles' % (ln, sum(x[1] in {a for l, a in CIRCLED if l == ln} for x in L['kids'])), file=sys.stderr)
# ... and an answer whose circle the code names for what it marks (FundsIntactIconUpdater redraws imageViewFundsIntact for
# setQ1Choice(1)) says that name, less the row's number where the tap hands the row a constant that the rest of the name spells
# (setRow3Answer(InvestmentType.TIMEDEPOSIT) redraws imageViewThreeTimeDeposit: "Time deposit"); the handler's own name and
# arguments ("Q1 choice 1", "Row3 answer timedeposit") told a user nothing of the answer
for p, s in files.items():
    b = [b for b in set(re.findall(r'\b(\w+Binding\d*)\.inflate\(', s)) if b in bycls]
    if len(b) != 1: continue
    ln, ids = layoutname(bycls[b[0]]), {k['var']: idname(k['id']) for k in bycls[b[0]]['kids']}
    for var, a in re.findall(r'\bbinding\.(\w+)\.setOnClickListener\s*\{\s*viewModel\.\w+\(([\w.\s,]*)\)\s*\}', s):
        named_ = [[w for w in re.sub(r'(?<=[a-z])(?=\d)', '_', snake(c)).split('_') if w not in ('image', 'view') and not w.isdigit()] for c in INSIDE.get((ln, ids.get(var)), [])]
        named_ = [w for w in named_ if w] if (ln, ids.get(var)) in CIRCLED else []
        if len(named_) != 1: continue
        w = named_[0]
        const = [x.split('.')[-1].lower() for x in a.split(',') if re.fullmatch(r'\s*[A-Z]\w*\.[A-Z][A-Z0-9_]*\s*', x)]
        w = next((w[k:] for k in range(len(w)) for c in const if ''.join(w[k:]) == c), w)
        TAPS[(ln, ids[var])] = ('group', words(' '.join(w)))

# ---------- the sections that only a screen's subclass shows ----------
# A Java screen that extends the screen holding a binding (protected FormBinding10 binding) and only shows groups of it
# (binding.contentLayout.setVisibility(View.VISIBLE)), which the base screen never shows or hides, shows them where the base
# screen's other uses don't: they start hidden. A view that the base screen reads only while such a group shows (if (binding
# .contentLayout.getVisibility() == View.VISIBLE) { .. binding.spinner .. }) sits in it, and a text field that only the subclass
# reads sits in the last group that it shows (the pay QR confirmation's account and remarks: the bill and auto-debit
# confirmations showed a bare "Account" and "Edit text" that nothing read)
def subclass_sections():
    for p, s in files.items():
        h = re.search(r'\bprotected\s+(\w+Binding\d*)\s+binding\s*;', s)
        if not p.endswith('.java') or '/binding/' in p or not h or h.group(1) not in bycls or layoutname(bycls[h.group(1)]) not in layouts: continue
        r, ln = bycls[h.group(1)], layoutname(bycls[h.group(1)])
        tags = {k[1]: k[0].split('.')[-1] for k in layouts[ln]['kids']}
        kids = {k['var']: idname(k['id']) for k in r['kids'] if idname(k['id']) in tags and not k.get('include')}
        vis = lambda t, v: re.findall(r'\bbinding\.%s\.setVisibility\(\s*View\.(\w+)\s*\)' % v, t)
        for t in [t for t in files.values() if re.search(r'\bclass\s+\w+\s+extends\s+%s\b' % os.path.basename(p)[:-5], t)]:
            shown = sorted((t.find('binding.%s.setVisibility' % v), v) for v in kids if tags[kids[v]] in GROUP_VIEWS and set(vis(t, v)) == {'VISIBLE'}
                           and not vis(s, v) and (ln, kids[v]) not in NESTED)
            if not shown: continue
            SHOWN_LATER.update((ln, kids[v]) for _, v in shown)
            for (a, b), _ in if_else_pairs(s):
                g = re.search(r'\bif\s*\(\s*binding\.(\w+)\.getVisibility\(\)\s*==\s*View\.VISIBLE\s*\)\s*\{\s*$', s[:a])
                if not g or g.group(1) not in {v for _, v in shown}: continue
                inner = [kids[v] for v in kids if tags[kids[v]] not in GROUP_VIEWS and (ln, kids[v]) not in NESTED and re.search(r'\bbinding\.%s\b' % v, s[a:b])
                         and not re.search(r'\bbinding\.%s\b' % v, s[:a] + s[b:])]
                INSIDE.setdefault((ln, kids[g.group(1)]), []).extend(inner); NESTED.update((ln, n) for n in inner)
            only = [kids[v] for v in kids if re.search(FIELD, tags[kids[v]]) and (ln, kids[v]) not in NESTED and re.search(r'\bbinding\.%s\b' % v, t)
                    and not any(re.search(r'\b%s\s*\.\s*%s\b' % ('|'.join(held), v), u) for u, held in binding_uses(r))]
            INSIDE.setdefault((ln, kids[shown[-1][1]]), []).extend(only); NESTED.update((ln, n) for n in only)
            print('layout %s: %s start hidden, holding %s' % (ln, [kids[v] for _, v in shown], {g: INSIDE[(ln, g)] for l, g in INSIDE if l == ln and g in [kids[v] for _, v in shown]}), file=sys.stderr)
subclass_sections()

# ---------- the views that one screen of a shared layout decides on each start ----------
# A view that a Java screen shows on one branch of a condition in its onCreate and hides on the other (if (getIntent()
# .getBooleanExtra("EXTRA_SHOW_CANCEL_BUTTON", false)) { binding.cancelButton.setVisibility(View.VISIBLE); .. } else { ..
# setVisibility(View.GONE); }), where the other screens of its layout never read it, starts hidden: that screen sets it on each
# start, and the others showed it idle (the card payment's confirmation: a Cancel that did nothing and a bare "Check box")
def decided_on_start():
    for ln in {layoutname(r) for r in bindings if layoutname(r) in layouts}:
        rs = [q for q in bindings if layoutname(q) == ln]
        uses = [(s, held, q) for q in rs for s, held in binding_uses(q)
                if q['path'].endswith('/' + file_imports(s).get(q['cls'], q['cls']).replace('.', '/') + '.java')]   # (of its package, by import)
        for s, held, q in uses:
            if len(uses) < 2 or re.search(r'\bfun\s', s): continue   # (a Java screen)
            body = next((b for m, b, j in java_methods(s) if m.group(1) == 'onCreate'), '')
            via = r'\b(?:%s)\s*\.\s*' % '|'.join(sorted(held))
            for (a, b), (c, d) in if_else_pairs(body):
                if body[:a].count('{') - body[:a].count('}') != 1: continue   # (in the method itself, not in a callback or a nested if)
                for k in q['kids']:
                    n, vis = idname(k['id']), r'%s%s\s*\.\s*setVisibility\(\s*View\.(\w+)\s*\)' % (via, k['var'])
                    if not n or sorted(re.findall(vis, body[a:b]) + re.findall(vis, body[c:d])) != ['GONE', 'VISIBLE']: continue
                    if any(re.search(r'\.\s*%s\b' % k['var'], u) for u, _, _ in uses if u is not s): continue
                    SHOWN_LATER.add((ln, n)); print('layout %s: %s decided on each start by one screen, hidden' % (ln, n), file=sys.stderr)
decided_on_start()
# ... and so does the part of a Kotlin screen's form that one method lays out once a choice is made: where a method hands the
# binding's views to a helper of the screen's own that shows a view with the hint that it gives it (p.visibility = View.VISIBLE;
# p.hint = hint) and hides it otherwise, those views, and the ones that the method shows (binding.x.visibility = View.VISIBLE) and
# nothing hides, start hidden (the dispute form's fields, bank drop-down and Validate showed empty and wordless before a complaint
# type was picked)
def shown_by_helpers():
    for p, s in files.items():
        b = re.search(r'^\s*binding\s*=\s*(\w+Binding\d*)\.inflate\(', s, re.M)
        if not b or b.group(1) not in bycls or not p.endswith('.kt'): continue
        funs = [(m.group(1), m.group(2), s[m.end():close(s, m.end() - 1)]) for m in re.finditer(r'\bfun\s+(\w+)\s*\(([^()]*)\)\s*\{', s)]
        helpers = {f: [i for i, q in enumerate(a.split(',')) if q.strip() and all(re.search(r'\b%s\.%s' % (q.split(':')[0].strip(), t), body) for t in
                       (r'visibility\s*=\s*View\.VISIBLE', r'visibility\s*=\s*View\.GONE', r'hint\s*=[^=]'))] for f, a, body in funs}
        kids = {k['var']: idname(k['id']) for k in bycls[b.group(1)]['kids'] if idname(k['id'])}
        for f, a, body in funs:
            handed = set()
            for m in re.finditer(r'\b(%s)\(' % ('|'.join(h for h, ix in helpers.items() if ix) or '$^'), body):
                args, d, cur = [], 0, ''
                for c in body[m.end():close(body, m.end() - 1)]:
                    d += (c in '([{') - (c in ')]}')
                    if c == ',' and not d: args.append(cur); cur = ''
                    else: cur += c
                args.append(cur)
                handed |= {v.group(1) for i in helpers[m.group(1)] if i < len(args) for v in [re.match(r'\s*binding\.(\w+)\s*$', args[i])] if v}
            if not handed: continue
            for v in re.findall(r'\bbinding\.(\w+)\.visibility\s*=\s*View\.VISIBLE', body):
                if not set(visibility_sets(v, s)) - {'VISIBLE', None}: handed.add(v)
            SHOWN_LATER.update((layoutname(bycls[b.group(1)]), kids[v]) for v in handed if v in kids)
shown_by_helpers()
# ... and so do the views among which a Kotlin screen picks the one to show (val seekBar = when (..) { "A" -> { ..; binding.seekBar1 }
# .. else -> { ..; binding.seekBar2 } }; seekBar.visibility = View.VISIBLE), where nothing else shows or hides them (the UITF results
# showed all three sliders, of which the screen shows the one of the risk profile)
def picked_to_show():
    for p, s in files.items():
        b = re.search(r'^\s*binding\s*=\s*(\w+Binding\d*)\.inflate\(', s, re.M)
        if not b or b.group(1) not in bycls or not p.endswith('.kt'): continue
        kids = {k['var']: idname(k['id']) for k in bycls[b.group(1)]['kids'] if idname(k['id'])}
        for m in re.finditer(r'\bval\s+(\w+)\s*=\s*when\s*\([^{}]*\)\s*\{', s):
            body = s[m.end():close(s, m.end() - 1)]
            picked = set(re.findall(r'\bbinding\.(\w+)\s*(?:\}|$)', body, re.M)) & set(kids)
            if len(picked) < 2 or not re.search(r'\b%s\.visibility\s*=\s*View\.VISIBLE\b' % m.group(1), s): continue
            if any(w is not None for v in picked for w in visibility_sets(v, s)): continue
            SHOWN_LATER.update((layoutname(bycls[b.group(1)]), kids[v]) for v in picked)
picked_to_show()

# a group that a block hides while it empties text fields of the same binding (if (binding.linearLayoutDatePeriod.visibility ==
# View.VISIBLE) { binding.linearLayoutDatePeriod.visibility = View.GONE; binding.firstInput.setText(""); binding.secondInput.setText("") })
# holds those fields; where the screen hides it nowhere else, shows it otherwise (a tap on another answer) and checks none of the
# binding's boxes, it starts hidden: the permanent limit's answer clears the temporary limit's dates, and beside the group From and To
# showed on the card upgrade and the special limit, which read no dates, and on the change of limit before Temporary was picked
def emptied_with_group():
    for r in bindings:
        ln = layoutname(r)
        if ln not in layouts: continue
        tags = {k[1]: k[0].split('.')[-1] for k in layouts[ln]['kids']}
        kids = {k['var']: idname(k['id']) for k in r['kids'] if idname(k['id']) in tags and not k.get('include')}
        boxes = '|'.join(v for v, n in kids.items() if re.search(r'(RadioButton|CheckBox)$', tags[n])) or '$^'
        for s, held in binding_uses(r):
            via = r'\b(?:%s)\s*\.\s*' % '|'.join(sorted(held))
            for m in re.finditer(r'\{\s*%s(\w+)\s*\.\s*visibility\s*=\s*View\.GONE\s*((?:%s\w+\s*\.\s*setText\(\s*""\s*\)\s*)+)\}' % (via, via), s):
                g, fs = kids.get(m.group(1)), [kids.get(v) for v in re.findall(via + r'(\w+)\s*\.\s*setText', m.group(2))]
                if not g or tags[g] not in GROUP_VIEWS or (ln, g) in INSIDE or (ln, g) in NESTED or not all(fs) \
                        or any((ln, f) in NESTED or not tags[f].endswith('EditText') for f in fs): continue
                INSIDE[(ln, g)] = fs; NESTED.update((ln, f) for f in fs)
                ks = layouts[ln]['kids']; ks.insert([k[1] for k in ks].index(fs[0]), ks.pop([k[1] for k in ks].index(g)))   # where its first field stood
                vis = re.findall(via + m.group(1) + r'\s*\.\s*(?:visibility\s*=\s*View\.(\w+)|setVisibility\(\s*View\.(\w+)\s*\))', s)
                if sorted(a or b for a, b in vis if (a or b) != 'VISIBLE') == ['GONE'] and len(vis) > 1 and \
                        not re.search(via + r'(?:%s)\s*\.\s*(?:setChecked\(\s*true|isChecked\s*=\s*true)' % boxes, s):
                    SHOWN_LATER.add((ln, g)); print('layout %s: %s in %s, hidden' % (ln, fs, g), file=sys.stderr)
emptied_with_group()
# a view that a Kotlin screen hides on each pick of its drawer, before it branches on the item (binding.menuButton.visibility =
# View.GONE; when (menuItem.itemId) {..}), and shows only in branches of that when, starts hidden, as no pick has shown it yet: the
# card drawer's search button, shown for Payments only, stood on the card home, where its tap cast the home page to the payment page
for p, s in files.items():
    if not p.endswith('.kt') or '/binding/' in p: continue
    for m in re.finditer(r'\b(\w+)\.(\w+)\.visibility\s*=\s*View\.GONE\s+when\s*\(\s*\w+\.itemId\s*\)\s*\{', s):
        body = (m.end(), close(s, m.end() - 1))
        sets = [(x.start(), x.group(1)) for x in re.finditer(r'\b%s\.%s\.visibility\s*=\s*View\.(\w+)' % (m.group(1), m.group(2)), s)]
        v = bound_kid(s, m.group(1), m.group(2), m.start())
        if v and all(at == m.start() or (body[0] <= at < body[1] and how == 'VISIBLE') for at, how in sets) \
                and not re.search(r'\b%s\.%s\.(?:setVisibility\(|isVisible|isGone|isInvisible)' % (m.group(1), m.group(2)), s):
            SHOWN_LATER.add(v[:2]); print('layout %s: %s shown by one drawer pick, hidden' % v[:2], file=sys.stderr)

# ---------- a form's submit stands after its fields ----------
# A button whose tap reads the form's fields (their text, tick or pick), in its listener or in a method of the screen that the
# listener calls (onSubmitClick, then validateForm), stands after the last of them in their column: they are filled before it is
# tapped. In the binding's order the submit stood above the fields it sends (the teller withdrawal, cash pickup, card upgrade and
# special limit, PostPay, eGift reward and message reply forms)
def submits_after_fields():
    kw = {'if', 'for', 'while', 'switch', 'catch', 'when', 'synchronized', 'return', 'else', 'new', 'super', 'this'}
    for r in bindings:
        ln = layoutname(r)
        if ln not in layouts: continue
        L, up = layouts[ln], {m: g for (l, g), ms in INSIDE.items() if l == ln for m in ms}
        tags = {k[1]: k[0].split('.')[-1] for k in L['kids']}
        kids = [(k['var'], idname(k['id'])) for k in r['kids'] if idname(k['id']) in tags]
        def top(n):   # the view of the column that holds it
            while (ln, n) in NESTED and n in up: n = up[n]
            return n
        for s, held in binding_uses(r):
            via = r'\b(?:%s)\s*!*\??\.\s*' % '|'.join(sorted(held))
            names = {v: [via + v] + [r'\b' + a for a in re.findall(r'\b(\w+)\s*=\s*' + via + v + r'\b\s*;?\s*$', s, re.M)] for v, n in kids}
            bodies = {m.group(1): s[m.end():close(s, m.end() - 1)] for m in re.finditer(
                r'\b(?:fun|void|[\w<>\[\]]+)\s+(\w+)\s*\([^()]*\)[^{};=]*?(?:=[^{};]*?)?\{', s) if m.group(1) not in kw}
            for v, n in kids:
                if tags[n] not in ('Button', 'AppCompatButton', 'MaterialButton') or (ln, n) in NESTED: continue
                m = next((m for a in names[v] for m in re.finditer(a + r'\b\s*[?!]*\.\s*setOnClickListener\b', s)), None)
                body, seen = m and listener_body(s, m.end()), set()
                for _ in range(2 if body else 0):
                    calls = set(re.findall(r'(?:(?<![\w.])|(?<=this\.))(\w+)\s*\(', body)) & set(bodies) - seen
                    seen |= calls; body += ''.join(bodies[c] for c in calls)
                read = [f for w, f in kids if re.search(r'(EditText|AutoCompleteTextView|Spinner|CheckBox|RadioGroup|RadioButton)$', tags[f]) and any(
                    re.search(a + r'\b\s*[?!]*\.\s*(?:getText\(|text\b(?!\s*=[^=])|isChecked\b|getCheckedRadioButtonId\(|checkedRadioButtonId\b|getSelectedItem\b|selectedItem\b)', body)
                    for a in names[w])] if body else []
                col = [k[1] for k in L['kids']]
                last = max((col.index(top(f)) for f in read if top(f) in col and (ln, top(f)) not in NESTED), default=-1)
                if last > col.index(n):
                    L['kids'].insert(last, L['kids'].pop(col.index(n)))
                    print('layout %s: %s after the fields that it reads, %s' % (ln, n, read), file=sys.stderr)
submits_after_fields()

# ---------- a screen's form scrolls ----------
# A screen (an activity, fragment or dialog) whose column runs past the screen's height left the views below it no height, so
# they could not be touched (the card login's buttons, the loan offer's acceptance, the card upgrade's check boxes, the installment
# pages' Apply, the dispute form's submit): where its binding holds a scroll view that nothing fills, that view holds the screen's views in a column; where it holds none but the
# layout holds a form (a text field, a check box, a choice or a spinner) or a list with views after it, a scroll view of its own
# does. The toolbar and the app bar stay on top; a list view stays under the scroll view (in one it shows one row: the pickers'
# lists), and a screen with a pager, a web page, a refreshed list or a drawer keeps its own heights.
SCREEN_FILE = re.compile(r'(Activity|Fragment|Dialog\w*|BottomSheet\w*)\.(java|kt)$')
SCREENS = set()
for p, s in files.items():
    if not SCREEN_FILE.search(p) or '/binding/' in p: continue
    SCREENS |= {layoutname(bycls[b]) for b in re.findall(r'\b(\w+Binding\d*)\.(?:inflate|bind)\(', s) if b in bycls}
    SCREENS |= set(re.findall(r'\binflate\(\s*' + PFX + r'R\.layout\.(\w+)', s)) | set(re.findall(r'setContentView\(\s*(?:this\s*,\s*)?' + PFX + r'R\.layout\.(\w+)', s))
FIELDS = ('EditText', 'TextInputEditText', 'AppCompatEditText', 'AutoCompleteTextView', 'MaterialAutoCompleteTextView', 'Spinner',
          'AppCompatSpinner', 'MaterialBetterSpinner', 'CheckBox', 'AppCompatCheckBox', 'MaterialCheckBox', 'RadioGroup', 'RadioButton',
          'AppCompatRadioButton', 'MaterialRadioButton')
FORM_SCROLLS = {}   # layout -> the scroll view that holds its column, or None for one of its own
for ln, L in layouts.items():
    tags = [k[0].split('.')[-1] for k in L['kids']]
    if ln not in SCREENS or ln in ROWS or ln in WRAP_PAGES or ln in SCROLLED or ln in SCROLLED_PAGES or ln in COLUMNS: continue
    if (L['root'] or 'FrameLayout').split('.')[-1] not in ('LinearLayout', 'LinearLayoutCompat', 'RelativeLayout', 'ConstraintLayout'): continue
    if any(t in ('ViewPager', 'ViewPager2', 'WrapContentViewPager', 'WebView', 'DrawerLayout') for t in tags) or any(l == ln for l, _ in REFRESHED): continue
    scrolls = [k[1] for k in L['kids'] if k[0].split('.')[-1] in ('ScrollView', 'NestedScrollView') and (ln, k[1]) not in NESTED]
    if scrolls and (ln, scrolls[0]) not in INSIDE: FORM_SCROLLS[ln] = scrolls[0]   # (of a layout that two screens share, the first)
    # (a list as tall as its rows, with views after it, pushes them past the screen too: the history's filters under its rows)
    shown = [k for k in L['kids'] if (ln, k[1]) not in NESTED and (ln, k[1]) not in SHOWN_LATER and not k[0].endswith(('Toolbar', 'AppBarLayout', 'ProgressBar'))]
    pushed = any(k[0].endswith('RecyclerView') for k in shown[:-1]) and ln not in AFTER_ALL
    if not scrolls and (any(t in FIELDS for t in tags) or pushed): FORM_SCROLLS[ln] = None
for ln, sv in FORM_SCROLLS.items():
    col = [k[1] for k in layouts[ln]['kids'] + [('click', h, None) for h in layouts[ln].get('clicks', [])]
           if k[1] != sv and (ln, k[1]) not in NESTED and not k[0].endswith(('Toolbar', 'AppBarLayout', 'ListView', 'GridView'))]
    if sv: INSIDE[(ln, sv)] = col; NESTED.update((ln, i) for i in col)
    print('layout %s: a form in %s' % (ln, sv or 'a scroll view'), file=sys.stderr)

# ---------- a dialog's layout has its own background ----------
# The layout that a dialog shows (a binding's root handed to a dialog builder's setView or to a dialog's setContentView, or
# inflated by a dialog or dialog fragment of its own) paints its own background: without one the screen under the dialog
# showed through it (the card restriction's reasons over the card home)
DIALOG_FILE = re.compile(r'(?:extends|:)\s*(?:BottomSheetDialogFragment|AppCompatDialogFragment|DialogFragment|BottomSheetDialog|AppCompatDialog|Dialog)\b')
DIALOGS = set()
for p, s in files.items():
    if '/binding/' in p: continue
    held = re.findall(r'\b(\w+)\s*(?::\s*\w+\??\s*)?=\s*(\w+Binding\d*)\.inflate\(', s) + re.findall(r'\b(\w+)\s*:\s*(\w+Binding\d*)\b', s)
    held += [(v, b) for b, v in re.findall(r'\b(\w+Binding\d*)\s+(\w+)\s*[=;]', s)]   # (a name may hold a binding of each dialog in turn)
    shown = set(re.findall(r'(?:\.setView|[dD]ialog\w*\.setContentView)\(\s*(\w+)\s*\.\s*(?:getRoot\(\)|root)\s*\)', s))
    if DIALOG_FILE.search(s): shown |= {v for v, b in held if re.search(r'\b%s\.inflate\(' % b, s)}
    DIALOGS |= {layoutname(bycls[b]) for v, b in held if v in shown and b in bycls}

shutil.rmtree(RES + '/layout', ignore_errors=True)
for ln, L in sorted(layouts.items()):
    root = L['root'] or 'FrameLayout'; short = root.split('.')[-1]; kids = L['kids'] + [('click', h, None) for h in L.get('clicks', [])]
    kids.sort(key=lambda k: k[1] in AFTER_ALL.get(ln, ()))   # after the buttons of the screen's handlers too
    kids.sort(key=lambda k: not k[0].endswith('Toolbar'))   # a toolbar stands at the top of its screen, where the content can't push it off
    # the root can't be one of its own children
    body = ''
    if kids and (short in NON_GROUP):
        root = 'LinearLayout'; short = root
        print('layout %s: root %s cannot hold children; LinearLayout used' % (ln, L['root']), file=sys.stderr)
    orient = ' android:orientation="vertical"' if short in ('LinearLayout', 'LinearLayoutCompat', 'RadioGroup') else ''
    if kids and short == 'DrawerLayout':   # one content, its views in a column (the screen fills under the toolbar), and the drawer that slides over it
        body = '    <LinearLayout android:layout_width="match_parent" android:layout_height="match_parent" android:orientation="vertical">\n'
        body += ''.join(nest_xml(ln, kids, t, i, inc, '        ') for t, i, inc in kids if (ln, i) not in NESTED and not t.endswith('NavigationView')) + '    </LinearLayout>\n'
        body += ''.join(nest_xml(ln, kids, t, i, inc, '    ') for t, i, inc in kids if t.endswith('NavigationView'))
    elif ln in SCROLLED:   # the form in its scroll view, the views that no screen reads after it
        sv, col = SCROLLED[ln]; byid = {k[1]: k for k in kids}
        body = view_xml(byid[sv][0], sv, None, '    ', ln).replace('android:layout_height="wrap_content" />', 'android:layout_height="match_parent">', 1)
        body += '        <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">\n'
        body += ''.join(nest_xml(ln, kids, *byid[i], '            ') for i in col) + '        </LinearLayout>\n    </%s>\n' % byid[sv][0]
        body += ''.join(nest_xml(ln, kids, t, i, inc, '    ') for t, i, inc in kids if (ln, i) not in NESTED and i != sv and i not in col)
    elif kids and ln in SCROLLED_PAGES:
        body = '    <androidx.core.widget.NestedScrollView android:layout_width="match_parent" android:layout_height="match_parent">\n'
        body += '        <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">\n'
        body += ''.join(nest_xml(ln, kids, t, i, inc, '            ') for t, i, inc in kids if (ln, i) not in NESTED) + '        </LinearLayout>\n    </androidx.core.widget.NestedScrollView>\n'
    elif kids and ln in FORM_SCROLLS and not FORM_SCROLLS[ln]:   # the toolbar on top, the form in a scroll view of its own
        top = [k for k in kids if (ln, k[1]) not in NESTED and k[0].endswith(('Toolbar', 'AppBarLayout'))]
        body = ''.join(nest_xml(ln, kids, t, i, inc, '    ') for t, i, inc in top)
        body += '    <androidx.core.widget.NestedScrollView android:layout_width="match_parent" android:layout_height="wrap_content">\n'
        body += '        <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">\n'
        lists = [k for k in kids if (ln, k[1]) not in NESTED and k[0].endswith(('ListView', 'GridView'))]
        body += ''.join(nest_xml(ln, kids, t, i, inc, '            ') for t, i, inc in kids if (ln, i) not in NESTED and (t, i, inc) not in top + lists) + '        </LinearLayout>\n    </androidx.core.widget.NestedScrollView>\n'
        body += ''.join(nest_xml(ln, kids, t, i, inc, '    ') for t, i, inc in lists)
    elif kids and (short in SINGLE_CHILD or ln in COLUMNS):
        body = '    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">\n'
        body += ''.join(nest_xml(ln, kids, t, i, inc, '        ') for t, i, inc in kids if (ln, i) not in NESTED) + '    </LinearLayout>\n'
    elif short == 'FrameLayout' and sum((ln, i) not in NESTED for t, i, inc in kids) > 1:   # a frame laid its views over each other at its top (the teller buttons, the statement forms, the enrolment's agreement box under a button): they stand in a column, its buttons last
        inner = ''.join(nest_xml(ln, kids, t, i, inc, '    ') for t, i, inc in sorted(kids, key=lambda k: k[0].split('.')[-1] in ('Button', 'AppCompatButton', 'MaterialButton')) if (ln, i) not in NESTED)
        body = '    <LinearLayout android:layout_width="match_parent" android:layout_height="%s" android:orientation="vertical">\n' % ('wrap_content' if ln in ROWS else 'match_parent')
        body += re.sub(r'(?m)^(?=.)', '    ', inner if ln in ROWS else fill_height(ln, inner)) + '    </LinearLayout>\n'
    else:
        body = ''.join(nest_xml(ln, kids, t, i, inc, '    ') for t, i, inc in kids if (ln, i) not in NESTED)
        if short in ('LinearLayout', 'LinearLayoutCompat') and ln not in ROWS: body = fill_height(ln, body)
        if ln in ACTION_ROWS: body = action_row(ln, body)
    if short == 'CoordinatorLayout':   # a floating action button floats at the bottom end, as wide as its content, not over the rows (the cheque applications' list)
        # (a margin from the screen's edges: in the corner the button stood half off the screen)
        body = re.sub(r'(?m)^(    <[\w.]*FloatingActionButton android:id="@\+id/\w+" )android:layout_width="match_parent"', r'\1android:layout_gravity="bottom|end" android:layout_margin="16dp" android:layout_width="wrap_content"', body)
    # a refresh layout that holds no list (none that the screen refreshes) shows nothing: as wrap_content it took the height of the rest
    body = re.sub(r'(<[\w.]*SwipeRefreshLayout [^>]*?)android:layout_height="wrap_content"( />)', r'\1android:layout_height="0dp"\2', body)
    if short in ('RelativeLayout', 'ConstraintLayout'):   # a relative (or constraint) layout places children with no rule at its top, over each other: each goes below the one before
        below = 'android:layout_below' if short == 'RelativeLayout' else 'xmlns:app="http://schemas.android.com/apk/res-auto" app:layout_constraintTop_toBottomOf'
        prev, lines = None, body.split('\n')   # (a list as tall as its rows, so that one left empty leaves room for the next)
        for n, l in enumerate(lines):
            m = re.match(r'    <([\w.]+)( android:id="@\+id/(\w+)")?', l)
            if not m or m.group(1) == 'include': continue
            if m.group(1).split('.')[-1] in ('RecyclerView', 'ListView'): l = lines[n] = l.replace('android:layout_height="match_parent"', 'android:layout_height="wrap_content"')
            if prev: lines[n] = l.replace('<' + m.group(1), '<%s %s="@id/%s"' % (m.group(1), below.replace('xmlns:app="http://schemas.android.com/apk/res-auto" ', '') if 'xmlns:app' in l else below, prev), 1)
            prev = m.group(3) or prev
        body = '\n'.join(lines)
    if L.get('tag'): orient += ' android:tag="%s"' % L['tag']
    if ln in DIALOGS: orient += ' android:background="?android:attr/colorBackground"'
    x = '<?xml version="1.0" encoding="utf-8"?>\n<%s %s\n    android:layout_width="match_parent" android:layout_height="%s"%s' % (root, A, 'wrap_content' if ln in ROWS else 'match_parent', orient)
    x += ('>\n' + body + '</%s>\n' % root) if body else ' />\n'
    write('%s/layout/%s.xml' % (RES, ln), x)

for name, dests in NAV_GRAPHS.values():
    x = nav_xml(name, dests, '').replace('<navigation ', '<navigation %s xmlns:app="http://schemas.android.com/apk/res-auto" ' % A, 1)
    write('%s/xml/%s.xml' % (RES, name), '<?xml version="1.0" encoding="utf-8"?>\n' + x)

# ---------- values ----------
def esc(t): return t.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"').replace('@', '\\@').replace('?', '\\?')
PALETTE = ['#1565C0', '#2E7D32', '#C62828', '#EF6C00', '#6A1B9A', '#00838F', '#4E342E', '#37474F', '#AD1457', '#283593']
def colour(n):
    l = n.lower()
    for keys, c in ((('white', 'background', 'bg', 'light', 'surface'), '#FFFFFF'), (('black', 'dark', 'text_primary'), '#212121'),
                    (('grey', 'gray', 'hint', 'disabled', 'inactive', 'secondary'), '#757575'),
                    (('red', 'error', 'fail', 'reject', 'declin', 'overdue', 'negative'), '#C62828'),
                    (('green', 'success', 'active', 'approv', 'paid', 'positive'), '#2E7D32'),
                    (('orange', 'pending', 'warn', 'yellow'), '#EF6C00'), (('blue', 'primary', 'link', 'accent'), '#1565C0'),
                    (('transparent',), '#00000000')):
        if any(k in l for k in keys): return c
    return PALETTE[int(hashlib.md5(n.encode()).hexdigest(), 16) % len(PALETTE)]

# setClickableText(getString(R.string.PART), R.string.WHOLE, ..) makes PART a link within WHOLE, so WHOLE holds it
LINKED = dict((w, p) for f in files.values() for p, w in re.findall(r'setClickableText\w*\(\s*getString\(R\.string\.(\w+)\)\s*,\s*R\.string\.(\w+)', f))

# Labels that a screen passes and the quick-access container compares (without case) with its own
# label for the screen to open: each group shows one text.
SAME_TEXT = dict([(n, 'Fund Transfer') for n in ('home_qa_transfer', 'home_transfer_btn', 'pay_send_money',
                                                 'bank_transfer_tv_k', 'merchant_payment')] +
                 [(n, 'Pay Merchant') for n in ('home_qa_payments', 'pay_merchant', 'contact_merchant_tv_k')] +
                 [(n, 'Apply for a Credit Card') for n in ('card_manage_apply_tile_title', 'quick_access_cc')] +
                 # the card application's cards (CardTypeSelectionFragment's four cards, ApplyCCFragment's card list) and payment
                 # options: the code compares the pick with these strings and with the names and options as written in its lists
                 # (and CardDetailsDialogFragment's card names, which it compares with the names as written)
                 [(n, 'EASY MASTERCARD') for n in ('gold_mastercard_application_option', 'employment_info_title', 'credit_card_easymastercard')] +
                 [(n, 'CLASSIC MASTERCARD') for n in ('standard_mastercard_option', 'md_others', 'credit_card_classicmastercard')] +
                 [(n, 'GOLD MASTERCARD') for n in ('classic_amex_option', 'source_of_source_salary', 'credit_card_gold_mastercard')] +
                 [(n, 'PLATINUM MASTERCARD') for n in ('titanium_amex_option', 'fixed_monthly_card_type', 'credit_card_platinum_mastercard')] +
                 [('weekly_payment', 'Weekly'), ('md_payment_monthly', 'Monthly'), ('semi_monthly_payment', 'Semi-Monthly')] +
                 # the outstanding remittances' right-filter label for every value: TransactionListAdapter takes "All" as no filter
                 [('outstanding_txns_right_filter_label', 'All')] +
                 # the refund's success dialog (OutstandingTxnsFragment, on the bank's code 0) and the fee of the courier picked,
                 # which the remittance's confirmation lists (EldeTroRequestActivity: selectedCourier.getCourierFee())
                 [('outstanding_txns_title_8', 'Transaction refunded'), ('outstanding_txns_title_4', 'The remittance has been refunded to your account.'),
                  ('token_fee', 'Courier fee')] +
                 # the token dialog's message for an empty code (DialogHelper, the manager's cheque cancel; the transfer confirmation's and
                 # the UITF opening's token dialogs, code_input, hint Code: MobileBankingConfirmationActivity, UitfInitalContributionActivity.submitForm)
                 [(n, 'Please enter the code.') for n in ('dialog_enter_code', 'error_token_input_empty', 'error_enter_valid_id')] +
                 # the dashboard's UITF row: HomeAccountsAdapter passes today's date to units, shown below the units and NAVPU balance
                 [('units', 'As of %1$s')] +
                 # the card limit requests' two agreements (GalmeTraDetailsActivity: part 1, then a link, part 2 or _4: _4's opens the
                 # terms document, part 2's the full settlement message) that its two boxes require
                 [('cc_change_limit_terms_conditions_1', 'I have read, understood and agree to the'),
                  ('cc_installment_options_terms_conditions_4', 'Terms and Conditions'), ('cc_change_limit_terms_conditions_2', 'Cardholder Acknowledgment')] +
                 # ... and their titles, by the mode that each start gives (startAmendment: the limit change; startSpecialRequest; startAlternateRequest,
                 # which CardsAmendmentActivity starts on viewModel.upgrade), and the ATM card's PIN change done (NetworkUtils.onChangePinResult)
                 [('cc_card_details_amendment_change_limit', 'Change credit limit'), ('cc_card_details_amendment_special_limit', 'Special credit limit'),
                  ('cc_card_details_amendment_alternate_limit', 'Card upgrade'), ('success_change_pin', 'Your ATM card PIN has been changed.')] +
                 # ... the special limit request's question before it files (GalmeTraDetailsActivity.onSubmitClick, mode 2: Continue files it,
                 # ChangeLimitConfirmListener.onNegative; the code and the bank give no amount), read "Cc change limit handling charge message"
                 [('cc_change_limit_handling_charge_message', 'A handling charge applies to a special credit limit request. '
                   'Tap Continue to accept it and submit your request.')] +
                 # the ID types that online enrolment's ID step (EnrollmentIDFragment) and EnrollmentViewModel each compare the
                 # choice with: a passport needs no back photo, a driver's license takes a supplementary one
                 [(n, 'Passport') for n in ('passport', 'passport_cap', 'text_passport')] +
                 [(n, 'Drivers License') for n in ('drivers_license', 'string_id', 'dl_drivers_license', 'dl_drivers_license_alt')] +
                 # the card login's fingerprint offer (CreditCardLoginActivity.offerFingerprintEnrollment: Enable keeps the password typed,
                 # encrypted under a key that the finger unlocks, for the Fingerprint login button) and its messages for an empty user ID
                 [('credit_card_login_title', 'Enable fingerprint login?'),
                  ('credit_card_login_message_2', 'Enable keeps your password on this phone, locked by your fingerprint: next time, '
                   'tap Fingerprint login and touch the sensor to log in to your credit cards.'),
                  ('credit_card_login_message_3', 'Please enter your user ID.'),
                  ('credit_card_login_message_4', 'Please enter your user ID and password.')] +
                 # the card's forgotten-password success (the bank puts a temporary password in the holder's messages and the old one
                 # stops working; the next card login asks for a new password)
                 [('ccfp_p_credit_card_forgot_pin_number_request_is_successful', 'A temporary password has been sent to your '
                   'mobile banking inbox. Your old password no longer works: log in with the temporary password, then set a new one.')] +
                 # the forex deal's currency tags: its confirmation lists the peso amount beside the account whose hint holds the PHP tag
                 # (BuyAndSellForexActivity.showConfirmation), and the English hints are prefixed "PHP " ("Tag php" was in none of them)
                 [('tag_php', 'PHP'), ('tag_usd', 'USD'), ('tag_amount', 'Amount'), ('tag_remarks', 'Remarks')] +
                 # the manager's cheque details' message after a cancel that went through (McddPendingViewModel.submitToken sends the
                 # cheque's type and reference number when the bank answers a value): it read "Msg pending token invalid: MC ..."
                 [('msg_pending_token_invalid', 'Your %1$s application %2$s has been cancelled.')])

# a string that the dashboard compares a quick action with to open a screen (HomeActivity.newQuickActionFragment: getString(N) ->
# BillPaymentFragment), where that screen sets it as its own title, says that screen's word: the bill payment's title read "Buy load"
for p, s in files.items():
    if not p.endswith('/HomeActivity.java') or 'newQuickActionFragment' not in s: continue
    for v, c in re.findall(r'quickAction\.equals\(getString\((\d+)\)\)\)\s*\{\s*return\s+(\w+)\.', s):
        own = next((t for q, t in files.items() if q.endswith('/%s.java' % c)), '')
        if int(v) in names and re.search(r'getSupportActionBar\(\)\.setTitle\([^;]*getString\(%s\)' % v, own): SAME_TEXT.setdefault(names[int(v)], tap_word(c))
# a screen's toolbar title named for a word cut short (tran_title, which the cash pickup's screen sets and hands its result as the
# toolbar's name: "Tran title") says the bank call of that screen that begins with the word (service.transmitRemittance)
for p, s in files.items():
    for n in re.findall(r'\bsetTitle\(\s*' + PFX + r'R\.string\.([a-z]+)_title\s*\)', s):
        calls = {c for c in re.findall(r'\bservice\.(\w+)\(', s) if c.startswith(n) and c != n}
        if len(calls) == 1: SAME_TEXT.setdefault(n + '_title', words(snake(min(calls))))
# a screen's toolbar title named for a label of the app and more (receive_funds_qr_code_title, which the screen that the account
# menu's label_receive_funds opens sets: "Receive funds qr code title") says that label's words
for p, s in files.items():
    for n in re.findall(r'getSupportActionBar\(\)\.setTitle\(\s*(?:getResources\(\)\.)?getString\(\s*' + PFX + r'R\.string\.(\w+)_title\s*\)\s*\)', s):
        ls = [l for l in named['string'] if l.startswith('label_') and n.startswith(l[6:] + '_')]
        if len(ls) == 1: SAME_TEXT.setdefault(n + '_title', words(ls[0][6:]))
# a string named for one word and "_title" that a screen sets as a button's text says that word, as ok_text says OK (the teller
# cash withdrawal's submitButton.setText(getString(R.string.submit_title)) and its cancel read "Submit title" and "Cancel title"), and so
# does one named for one word and "_label" (the teller check deposit's continue_label and cancel_label: "Continue label", "Cancel label")
for p, s in files.items():
    for v, n, k in re.findall(r'\b(\w+)\.setText\(\s*(?:getResources\(\)\.)?getString\(\s*' + PFX + r'R\.string\.([a-z]+)_(title|label)\s*\)\s*\)', s):
        if re.search(r'\bButton\s+%s\s*;' % v, s): SAME_TEXT.setdefault(n + '_' + k, words(n))
# ... and so does a string picked by language (_en, else _cn) for a button whose name its own name holds: the button's name, as the
# cash services' cashDepositButton.setText(getString(R.string.msg_kbank_cash_deposit_en)) read "Msg kbank cash deposit en"
for p, s in files.items():
    for v, n in re.findall(r'\b(\w+)Button\.setText\(\s*(?:getResources\(\)\.)?getString\(\s*' + PFX + r'R\.string\.(\w+_(?:en|cn))\s*\)\s*\)', s):
        if re.search(r'\bButton\s+%sButton\s*;' % v, s) and re.search(r'_%s_(?:en|cn)$' % snake(v), n): SAME_TEXT.setdefault(n, words(snake(v)))
# the buttons of a titled dialog that a screen words by number (showTitledDialog(.., getString(P), getString(N), new DialogCallback()
# { .. })) say what each does: P, which DialogUtils wires to the callback's onNegative, the work of its own that it does
# (checkTokenAndRefund: "Refund"), N, wired to an onPositive that does nothing, closes the dialog: the remittance refund's read
# "Outstanding txns title 7" and "Outstanding txns title"
for p, s in files.items():
    for m in re.finditer(r'\bshowTitledDialog\((?:[^,;]+,){3}\s*(?:\w+\.this\.)?getString\((\d+)\)\s*,\s*(?:\w+\.this\.)?getString\((\d+)\)\s*,\s*new\s+[\w.]*DialogCallback\(\)\s*\{', s):
        for v, cb in zip(m.groups(), ('onNegative', 'onPositive')):
            d = re.search(r'\bvoid\s+%s\s*\(\s*\)\s*\{' % cb, s[m.end():])
            body = d and listener_body(s, m.end() + d.end() - 1)
            w = d and (opened(s, body, work=True) if re.search(r'\w\s*\(', body) else CLOSERS['dismiss'])
            if w and int(v) in names: SAME_TEXT.setdefault(names[int(v)], w)
            # (its title and message, worded by number before them (getString(T), getString(M)), say P's work on the row whose tap
            # shows the dialog and ask it (new TransactionListAdapter.OnItemClickListener(): "Refund transaction", "Refund this
            # transaction?"): the remittance refund's read "Outstanding txns title 3" and "Outstanding txns title 2")
            ids, row = re.findall(r'getString\((\d+)\)', m.group(0)), re.findall(r'\bnew\s+(\w+?)(?:List)?Adapter\.OnItemClickListener\(\)\s*\{[^;{}]*\{\s*(?:[\w.]+\.)?$', s[max(0, m.start() - 400):m.start()])
            if w and cb == 'onNegative' and w != CLOSERS['dismiss'] and len(ids) == 4 and row and {int(i) for i in ids[:2]} <= set(names):
                t = words(snake(row[0])).lower()
                SAME_TEXT.setdefault(names[int(ids[0])], '%s %s' % (w, t)); SAME_TEXT.setdefault(names[int(ids[1])], '%s this %s?' % (w, t))
# (where its button opens a screen, bindButton(cashEncashmentButton, "..", VTCashWithdrawalActivity.class) with a helper that starts
# its class argument, that screen's word: "Cash encashment" opened the cash withdrawal, "Check withdraw" the cheque encashment)
for p, s in files.items():
    for b, v, c in re.findall(r'\b(\w+)\(\s*(\w+)\s*,[^;()]*?\b(\w+)\.class\s*\);', s):
        d = re.search(r'\bvoid\s+%s\s*\([^)]*\bClass\s+(\w+)\s*\)\s*\{' % b, s)
        if not d or not re.search(r'\bnew\s+Intent\(\s*[\w.()]+\s*,\s*%s\s*\)' % d.group(1), listener_body(s, d.end() - 1)): continue
        for n in re.findall(r'\b%s\.setText\(\s*(?:getResources\(\)\.)?getString\(\s*' % v + PFX + r'R\.string\.(\w+)\s*\)\s*\)', s): SAME_TEXT[n] = screen_word(c)
# a string that a screen compares a pick with to put a page in place (if (option.equals(getString(N))) { .. replace(.., new
# EgiftRedeemFragment()) }) says that page's word, and the one string that the screen compares the pick with elsewhere and that
# no branch names takes the final else's: the card rewards' options read "Card selection 2".."5"
for p, s in files.items():
    for v in set(re.findall(r'\bif\s*\(\s*(\w+)\.equals\(\s*(?:this\.)?getString\(\d+\)\s*\)\s*\)\s*\{', s)):
        chain = list(re.finditer(r'\bif\s*\(\s*%s\.equals\(\s*(?:this\.)?getString\((\d+)\)\s*\)\s*\)\s*\{' % v, s))
        for m in chain:
            w = opened(s, listener_body(s, m.end() - 1))
            if w and int(m.group(1)) in names: SAME_TEXT[names[int(m.group(1))]] = w
        e = chain and re.match(r'\s*else\s*\{', s[close(s, chain[-1].end() - 1) + 1:])
        left = {int(n) for n in re.findall(r'\b%s\.equals\(\s*(?:this\.)?getString\((\d+)\)' % v, s)} - {int(m.group(1)) for m in chain}
        w = e and len(left) == 1 and opened(s, listener_body(s, close(s, chain[-1].end() - 1) + 1 + e.end() - 1))
        if w and min(left) in names: SAME_TEXT[names[min(left)]] = w
# a dialog's two buttons (setNegativeButton(getString(N), (dialog, which) -> { this.onTermsDialogCancelled(..) })), where one's handler
# is named for cancelling, say Cancel and, for the other, Accept where the dialog shows terms, else OK: the card rewards' terms
# dialog read "Card selection positive button" and "Card selection negative button"
for p, s in files.items():
    for m in re.finditer(r'\.setTitle\(\s*"([^"]*)"\s*\);(?:(?!\.setTitle\().)*?\.setPositiveButton\(\s*(?:this\.)?getString\((\d+)\)\s*,\s*\(\w+,\s*\w+\)\s*->\s*\{\s*(?:this\.)?(\w+)\('
                         r'(?:(?!\.setTitle\().)*?\.setNegativeButton\(\s*(?:this\.)?getString\((\d+)\)\s*,\s*\(\w+,\s*\w+\)\s*->\s*\{\s*(?:this\.)?(\w+)\(', s, re.S):
        shut = [bool(re.search(r'(?i)cancel', h)) for h in (m.group(3), m.group(5))]
        for v, no in ((m.group(2), shut[0]), (m.group(4), shut[1])) if shut.count(True) == 1 else ():
            if int(v) in names: SAME_TEXT[names[int(v)]] = 'Cancel' if no else 'Accept' if re.search(r'(?i)\bterms\b', m.group(1)) else 'OK'
# ... and a dialog's two buttons whose listeners the screen writes out (setPositiveButton(getResources().getString(N), new
# DialogInterface.OnClickListener() { .. })) say what each does where every screen that words its buttons with those strings does
# the same: the screen that it starts (TokenResyncFormActivity.startFromFragment: "Token resync form"), else the work of the handler
# that it calls (goHome: "Home"); the bill payment's token resync dialog read "Bill payment positive button" and "..negative button"
said = collections.defaultdict(set)
for p, s in files.items():
    for m in re.finditer(r'\.setPositiveButton\(\s*getResources\(\)\.getString\((\d+)\)\s*,\s*new\s+DialogInterface\.OnClickListener\(\)\s*\{[^{}]*\{'
                         r'([^{}]*)\}\s*\}\s*\);\s*\w+\.setNegativeButton\(\s*getResources\(\)\.getString\((\d+)\)\s*,\s*new\s+DialogInterface\.OnClickListener\(\)\s*\{[^{}]*\{([^{}]*)\}', s):
        ws = [screen_word(a.group(1)) if a else opened(s, b, work=True) for b in m.group(2, 4) for a in [re.search(r'\b(\w+Activity)\.start\w*\(', b)]]
        said[m.group(1, 3)].add(tuple(ws))
for (v, u), ws in said.items():
    if len(ws) == 1 and all(min(ws)) and {int(v), int(u)} <= set(names): SAME_TEXT[names[int(v)]], SAME_TEXT[names[int(u)]] = min(ws)
# the titled dialog's buttons (DialogUtils.showTitledDialogWithButton): its second, R.string.negativeText, answers onPositive, which
# each caller leaves empty, so it closes the dialog; a string that a screen hands it as the first button's (which answers onNegative,
# the caller's action) under a title "Confirm X" does X (the card home's logout read "Dialog button later", which logs out, beside
# "NegativeText", which stays)
SAME_TEXT.setdefault('negativeText', 'Cancel')
for p, s in files.items():
    for m in re.finditer(r'\bshowTitledDialogWithButton\(\s*[^,()]+,\s*(\w+)\s*,\s*[^,()]+,\s*(\w+)\s*,', s):
        t = re.findall(r'\bval\s+%s\s*=\s*"Confirm ([^"]+)"' % m.group(1), s[:m.start()])
        n = re.findall(r'\bval\s+%s\s*=\s*resources\.getString\(\s*' % m.group(2) + PFX + r'R\.string\.(\w+)\s*\)', s[:m.start()])
        if t and n: SAME_TEXT.setdefault(n[-1], t[-1])
# ... and so does the custom dialog's second button (DialogUtils.showCustomDialog(.., getString(A), getString(B), XListener(..))), which
# answers onPositive: where each listener handed it leaves onPositive empty, it closes the dialog (the limit increase's handling
# charge and card type dialogs read "Dialog text proceed" on the button that cancels, beside Continue, which files)
custom = collections.defaultdict(set)
for p, s in files.items():
    for m in re.finditer(r'\bshowCustomDialog\((?:[^()]|\([^()]*(?:\([^()]*\)[^()]*)*\))*?getString\(\s*' + PFX + r'R\.string\.\w+\s*\)\s*,\s*getString\(\s*' + PFX + r'R\.string\.(\w+)\s*\)\s*,\s*(\w+)\(', s):
        custom[m.group(1)].add(bool(re.search(r'\bclass\s+%s\b[^{]*\{\s*override\s+fun\s+onPositive\(\)\s*\{\s*\}' % m.group(2), s)))
for n, empty in custom.items():
    if empty == {True}: SAME_TEXT.setdefault(n, 'Cancel')
# the teller cash withdrawal's description under its account field (descriptionView.setText(getString(R.string.account_p_description)))
# says how the screen takes the account: typed (validated once the field loses focus) or picked with its select-account button
SAME_TEXT.setdefault('account_p_description', 'Enter the account number or select an account')
# the card cash-out's result message, shown under SUCCESS once the bank files the installment and gives its reference number
# (CreditCardCashOutActivity: errCode "0"), read "Submit success msg"
SAME_TEXT.setdefault('submit_success_msg', 'Your cash-out request has been submitted.')
# the cash-out's mode of disbursement, shown on its confirmation and result and filed as modeOfDisbursement: the cash is credited to
# the bank account that the form asks for (bank, branch, type, name and number), read "Disbursement mode"
SAME_TEXT.setdefault('disbursement_mode', 'Credit to bank account')
# a teller queue's cash pickup status (VtkHistoryAdapter: served flag "O" open, "N" text_expired's Expired, any other picked up)
SAME_TEXT.update({'text_open_status': 'Open', 'text_open_pickedup_status': 'Picked up'})
# the loan documents page's ID rows' titles (IdFieldAdapter: the "Company ID" type's, the first row's, the others') and the question that
# a document's or an ID's tap asks before its Take photo and Choose PDF, of the document's name ("document", "Valid ID" when blank)
SAME_TEXT.update({'id_field_title_view_3': 'Company ID', 'id_field_title_view_2': 'Valid ID', 'id_field_title_view': 'Another valid ID',
                  'document_group_message': 'Upload your %1$s as a photo or a PDF.'})
# the card login's message for an empty password (CreditCardLoginActivity.validateCredentials, beside credit_card_login_message_3 and _4),
# which the ATM card's new-PIN dialog shows for an empty PIN; the cash-out's for a term tapped before the amount (it undoes the term);
# a "B" biller's first confirmation row, beside "Subscriber/Account Name", the account number (data1, its previous payments' accountNo);
# the card sign-up's title; the dashboard menu's settings item and its page's title; the remittance menu's screen title (the outstanding
# remittances); the teller cheque deposit's done screen's service name, as the cash deposit's cash_deposit
SAME_TEXT.update({'atm_card_message_6': 'Please enter your password or PIN.', 'info_enter_amount': 'Please enter the amount first.',
                  'bill_payment_add_6': 'Subscriber/Account Number', 'credit_cards_sign_up_title': 'Credit card sign up',
                  'title_settings': 'Settings', 'outstanding_txns_title_9': 'Outstanding remittances', 'c_check_deposit_success': 'Check deposit'})
# the ATM card's PIN change refusals (ATMCardActivity.showChangePinDialog: blank New PIN, blank Confirm new PIN, the two unequal) and
# its block switch's question and buttons (onCheckedChanged: the positive calls callBlockCard, or callUnBlockCard when the switch is
# turned back, the negative puts the switch back; every other dialog that words a button with bill_payment_negative_button_2 closes
# with it, or its screen, and leaves things as they were)
SAME_TEXT.update({'atm_card_message_3': 'Please enter your new PIN.', 'atm_card_message_2': 'Please confirm your new PIN.',
                  'atm_card_message_4': 'The two PINs you entered do not match.', 'atm_card_message': 'Do you want to block this card?',
                  'atm_card_alert_positive_button_text': 'Block', 'bill_payment_negative_button_2': 'Cancel',
                  'atm_card_message_5': 'Do you want to unblock this card?', 'atm_card_alert_positive_button_text_2': 'Unblock'})
# a loan document's Edit asks with DialogUtils.showCustomDialog(.., P, N, callback), whose first button P answers onNegative, which the
# documents page (LoanDocumentsFragment.onItemDeleted) takes as a camera capture, and N onPositive, its onItemEdit, which picks a PDF:
# they read "Document group custom dialog" and "Document group custom dialog 2"
SAME_TEXT.update({'document_group_custom_dialog': 'Take photo', 'document_group_custom_dialog_2': 'Choose PDF'})
# the documents page's Submit asks first (LoanFormFragment2.showDiscardDialog, on the filing's event 5): its positive files the application
# with its documents (sharedViewModel.submitDocuments), its negative only closes the question
SAME_TEXT.update({'general_discard': 'Submit application', 'general_discard_confirm': 'Submit your loan application with these documents?',
                  'general_discard_yes': 'Submit', 'generic_cancel': 'Cancel'})
# the mobile-number prefix that PhoneNumberFormatter puts in place of a number's leading 0 (getString(R.string.mobile_prefix)) is the form
# that its way back replaces with the 0 ("0" + phoneNumber.replace("+63", "")): the change of mobile number's current number read
# "Mobile prefix9171234567"
for p, s in files.items():
    m = re.search(r'getString\(\s*R\.string\.(\w+)\s*\)', s) if p.endswith('/PhoneNumberFormatter.java') else None
    back = m and re.search(r'"0"\s*\+\s*\w+\.replace\(\s*"(\+\d+)"', s)
    if back: SAME_TEXT.setdefault(m.group(1), back.group(1))
# a message that a screen shows when a box that it requires is unticked (if (!binding.rememberCheckBox.isChecked()) { showMessage(..,
# getString(R.string.cc_consent_err_msg)) }) asks for that box by its word (PostPay's read "Cc consent err msg"); a field error that
# a helper gives by default (fun showFieldError(view: TextView, message: String = getString(R.string.beforeCount_error))), where
# every call that takes the default flags a field whose pick is empty (if (..first.isEmpty()) { .. showFieldError(cardTypeSpinner) }),
# says that the field is required (the card application's drop-downs read "BeforeCount error")
for p, s in files.items():
    if '/binding/' in p: continue
    for m in re.finditer(r'!\s*(?:this\.)?(\w+)\.(\w+)\.isChecked(?:\(\))?\s*\)\s*\{\s*[\w.]*showMessage\([^;{}]*?R\.string\.(\w+)\s*\)', s):
        v = bound_kid(s, m.group(1), m.group(2), m.start())
        if v and not CHOICE_TEXTS.get(v[:2], '@').startswith('@'): SAME_TEXT.setdefault(m.group(3), 'Please tick %s.' % CHOICE_TEXTS[v[:2]])
    b = bare(s) if re.search(r':\s*String\s*=\s*getString\(', s) else ''   # (its strings emptied: a template's ${..} is no block)
    for m in re.finditer(r'\bfun\s+(\w+)\s*\(\s*(\w+)\s*:\s*\w+\s*,\s*(\w+)\s*:\s*String\s*=\s*getString\(\s*R\.string\.(\w+)\s*\)\s*\)\s*\{', b):
        if not re.search(r'\b%s\s*\.\s*(?:setError\(\s*|error\s*=\s*)%s\b' % (m.group(2), m.group(3)), b[m.end():m.end() + 400]): continue
        calls = [c.start() for c in re.finditer(r'\b%s\(\s*[\w.]+\s*\)' % m.group(1), b)]
        if calls and all(re.search(r'\bif\s*\([^{}]*\.isEmpty\(\)\s*\)\s*\{[^{}]*$', b[:c]) for c in calls): SAME_TEXT.setdefault(m.group(4), 'Required')
# the labels that a screen lists beside a row of rates, each formatted from a getter of the rates for one term (labels = {getString(N),
# ..}; rates6Mos = {format(.., installmentRate.getAddOnRate6Mos()) + "%", ..}), say what their getters give, less the term: the
# installment info's rate rows read "Learn more labels", "Learn more 2" and "Learn more" beside the add-on, factor and annual rates
for p, s in files.items():
    for m in re.finditer(r'\bString\[\]\s+\w+\s*=\s*new\s+String\[\]\s*\{((?:\s*getString\(\d+\)\s*,?)+)\}\s*;', s):
        ids, rates = re.findall(r'getString\((\d+)\)', m.group(1)), re.search(r'\bString\[\]\s+\w+\s*=\s*new\s+String\[\]\s*\{(.*?)\}\s*;', s[m.end():], re.S)
        got = re.findall(r'\.get(\w+?)\d+Mos\(\)', rates.group(1)) if rates else []
        if len(got) == len(ids) and all(int(v) in names for v in ids):
            for v, g in zip(ids, got): SAME_TEXT.setdefault(names[int(v)], words(snake(g)))
# a name that a screen lists on a confirmation by number (nameList.add(getString(N))) beside the value that it lists in that place
# (valueList.add(TextFormatter.formatCurrencyNoSymbol(amountInput.getText()..))) says that value's name, where every screen's value
# agrees: the bill payment's amount and fee read "Bill payment add" and "Bill payment add 5"
listed = collections.defaultdict(set)
for p, s in files.items():
    for m in re.finditer(r'\b(\w+)\.add\(\s*(?:[\w.()]+\.)?getString\((\d+)\)\s*\)\s*;\s*(?!\1\.)\w+\.add\(([^;]*)\)\s*;', s):
        listed[int(m.group(2))] |= {words(snake(re.sub(r'(Input|Spinner|EditText|Field)$', '', v))) for v in re.findall(r'(?:(?<![\w.])|(?<=this\.))([a-z]\w*)(?=\.getText\(\)|\s*\))', m.group(3))} or {''}
for v, ws in listed.items():   # (or the shortest name, which the others end with: the bill's Account beside the merchant's Source account)
    w = min(ws, key=len)
    if w and all(x.lower().endswith(w.lower()) for x in ws) and v in names: SAME_TEXT.setdefault(names[v], w)

def searched(s, end):
    """Texts that the code looks up in the string (indexOf("...")) soon after, before it names another string."""
    nxt = s.find('R.string.', end)
    return re.findall(r'indexOf\("([^"\\]{2,})"\)', s[end:min(nxt if nxt >= 0 else len(s), end + 3000)])

# a sentence that the code searches for another string's text (a link inside it: indexOf, then setSpan) ends with that text
ASSIGN = re.compile(r'(\w+)\s*(?::\s*\w+\s*)?=\s*(?:[\w.]+\.)?(?:getString|getText)\(\s*' + PFX + r'R\.string\.(\w+)\s*\)')
HOLDS = {}
# a builder made straight from a string: sb = SpannableStringBuilder(getText(R.string.x))
BUILT = re.compile(r'(\w+)\s*(?::\s*\w+\s*)?=\s*(?:new\s+)?SpannableStringBuilder\(\s*(?:[\w.]+\.)?(?:getString|getText)\(\s*' + PFX + r'R\.string\.(\w+)\s*\)\s*\)')
for p, s in files.items():
    var = dict(ASSIGN.findall(s))
    for a, b in re.findall(r'(\w+)\s*(?::\s*\w+\s*)?=\s*(?:new\s+)?SpannableStringBuilder\(\s*(\w+)\s*\)', s):
        if b in var: var[a] = var[b]
    for a, b in re.findall(r'(\w+)\.indexOf\(\s*(\w+)\s*\)', s):
        if a in var and b in var: HOLDS.setdefault(var[a], [var[b]])
    # names given in turn in one file (two branches each building its own sentence): read in order, every part
    if BUILT.search(s):
        now = {}
        for m in sorted(list(ASSIGN.finditer(s)) + list(BUILT.finditer(s)) + list(re.finditer(r'(\w+)\.indexOf\(\s*(\w+)\s*[,)]', s)), key=lambda m: m.start()):
            if m.re is ASSIGN or m.re is BUILT: now[m.group(1)] = m.group(2)
            elif m.group(1) in now and m.group(2) in now and m.group(1) != m.group(2):
                parts = HOLDS.setdefault(now[m.group(1)], [])
                if now[m.group(2)] not in parts: parts.append(now[m.group(2)])

# the same through names: a phrase held in a val (val link = "Click here"; text.indexOf(link)) or each phrase of a list
# (listOf("..", "..").forEach { text.indexOf(it) }, for (p in phrases) { text.indexOf(p) }), where text (or the
# SpannableString made of it, on either branch of an if) is a string's text; such a text ends with a full stop, as the
# code may mark a character after its last phrase
LITS = r'((?:\s*"(?:[^"\\]|\\.)*"\s*,?)+)\s*'
def lits(x): return [re.sub(r'\\u([0-9a-fA-F]{4})', lambda u: chr(int(u.group(1), 16)), v) for v in re.findall(r'"((?:[^"\\]|\\.)*)"', x)]
PHRASES = collections.defaultdict(list)
for p, s in files.items():
    if not p.endswith('.kt'): continue
    var = {a: [b] for a, b in ASSIGN.findall(s)}
    for a, b in re.findall(r'(\w+)\s*=\s*SpannableString\(\s*(\w+)\s*\)', s):
        if b in var: var[a] = var[b]
    for a, b in re.findall(r'(\w+)\s*=\s*SpannableString\(\s*getString\(\s*R\.string\.(\w+)\s*\)\s*\)', s): var[a] = [b]
    for m in re.finditer(r'(\w+)\s*=\s*if\b[^\n]*\{\s*SpannableString\(getString\(R\.string\.(\w+)\)\)\s*\}\s*else\s*\{\s*SpannableString\(getString\(R\.string\.(\w+)\)\)\s*\}', s):
        var[m.group(1)] = [m.group(2), m.group(3)]
    lit = dict((a, [b]) for a, b in re.findall(r'\bval\s+(\w+)\s*=\s*"([^"\\]+)"', s))
    lit.update((a, lits(b)) for a, b in re.findall(r'\bval\s+(\w+)(?:\s*:\s*List<String>)?\s*=\s*listOf\(' + LITS + r'\)', s))
    found = [(n, x) for a, b in re.findall(r'(\w+)\.indexOf\(\s*(\w+)\s*\)', s) if a in var and b in lit for n in var[a] for x in lit[b]]
    spans = {a for a in var if re.search(r'\b%s\s*=\s*(?:if\b[^\n]*\{\s*)?SpannableString\(' % a, s)}
    found += [(n, x) for a, b in re.findall(r'(\w+)\.indexOf\(\s*"([^"\\]+)"', s) if a in spans for n in var[a] for x in [b]]
    for m in re.finditer(r'\bfor\s*\(\s*(\w+)\s+in\s+(\w+)\s*\)', s):
        if m.group(2) not in lit: continue
        v = re.search(r'(?:(\w+)\.|(?<![\w.]))indexOf\(\s*%s\s*\)' % m.group(1), s[m.end():m.end() + 400])
        owner = var.get(v.group(1)) if v and v.group(1) else v and re.findall(r'SpannableString\(getString\(R\.string\.(\w+)\)\)\.apply\s*\{', s[max(0, m.start() - 800):m.start()])[-1:]
        found += [(n, x) for n in owner or [] for x in lit[m.group(2)]]
    for m in re.finditer(r'listOf\(' + LITS + r'\)', s):
        v = re.search(r'(\w+)\.indexOf\(\s*it\s*\)', s[m.end():m.end() + 600])
        if v and v.group(1) in var: found += [(n, x) for n in var[v.group(1)] for x in lits(m.group(1))]
    for n, x in found:
        if x not in PHRASES[n]: PHRASES[n].append(x)
# ... and a phrase that a method finds in the string that it is handed (createLinkSpan("here", R.string.x, ..): getString of its
# int parameter, then indexOf of its String one), as the card drawer's extra screen links its eGift and terms sentences
for p, s in files.items():
    for m in re.finditer(r'\b(\w+)\s*\(\s*(?:final\s+)?String\s+(\w+)\s*,\s*(?:final\s+)?int\s+(\w+)\b[^)]*\)\s*\{', s):
        body = s[m.end():m.end() + 800]
        if not (re.search(r'getString\(\s*%s\s*\)' % m.group(3), body) and re.search(r'indexOf\(\s*%s\s*\)' % m.group(2), body)): continue
        for c in re.finditer(r'\b%s\(\s*"([^"\\]+)"\s*,\s*(?:(21[0-9]{8})|' % m.group(1) + PFX + r'R\.string\.(\w+))\s*,', s):
            n = names.get(int(c.group(2))) if c.group(2) else c.group(3)
            if n and c.group(1) not in PHRASES[n]: PHRASES[n].append(c.group(1))

# a string named as a button's, a label's or a text's (btn_done, button_submit, btn_signin, label_amount, txt_validation) says what
# the rest of its name says: "Btn done" on the result screens' Done, "Btn signin" and "Txt validation" in the account opening's
# dialogs and "Label amount" told a user nothing; one named in capitals (label_report_issue_caps) is written so
JOINED = {'signin': 'sign in', 'signup': 'sign up', 'ok': 'OK', 'i': 'I'}
# (so does one word before "_text", ok_text and approve_text on the HR loan review's dialogs, and a menu item's title after
# "menu_title_", menu_title_send_remittance in the dashboard's menu)
def label_words(n):
    m = re.match(r'(?:btn|button|label|txt|text|menu_title)_(?:label_)?(\w+?)(_caps)?(?:_localized)?$|()([a-z]+)_text$', n)
    if m and m.group(4): return words(JOINED.get(m.group(4), m.group(4)))
    t = m and words(' '.join(JOINED.get(w, w) for w in m.group(1).split('_')))
    return (t.upper() if m.group(2) else t) if m else words(n)

def fmt_text(n, uses):
    if n in SAME_TEXT: return SAME_TEXT[n]
    args = max([format_args(files[p], a, b) for p, a, b in uses] + [0])
    looked = list(dict.fromkeys([x for p, a, b in uses for x in searched(files[p], b)] + PHRASES.get(n, [])))
    t = label_words(n) + ''.join(' ' + label_words(x) for x in HOLDS.get(n, [])) + (': ' + ', '.join(looked) if looked else '')
    if n in LINKED and label_words(LINKED[n]) not in t: t += ': ' + label_words(LINKED[n])
    if PHRASES.get(n): t += '.'
    t = esc(t)
    if args: t += ':' + ''.join(' %%%d$s' % (i + 1) for i in range(args))
    return t

all_names = collections.defaultdict(dict)   # type -> name -> uses
for t, d in named.items():
    for n, u in d.items(): all_names[t][n] = u
for v, n in names.items():
    t = TYPES[(v >> 16) & 0xff]
    all_names[t].setdefault(n, []).extend(nums[v])

# a text that the code searches for a phrase to link (indexOf on its SpannableStringBuilder) holds that phrase
ANCHORS = collections.defaultdict(list)
for t in files.values():
    for m in re.finditer(r'SpannableStringBuilder\(\s*getString\(\s*(?:' + PFX + r')?R\.string\.(\w+)\s*[,)]', t):
        nxt = t.find('SpannableStringBuilder(', m.end())
        block = t[m.end():nxt if nxt > 0 else m.end() + 2000]
        found = re.findall(r'indexOf\(\s*"([^"]+)"', block) + re.findall(r'val\s+\w*[Aa]nchor\w*\s*=\s*"([^"]+)"', block)
        found += [label_words(r) for r in re.findall(r'indexOf\(\s*getString\(\s*(?:' + PFX + r')?R\.string\.(\w+)\s*\)', block)]
        for a in found:
            if a not in ANCHORS[m.group(1)]: ANCHORS[m.group(1)].append(a)

# a text that the code marks at fixed offsets (setSpan(span, START, END) on a SpannableString of it) reaches them:
# the sentence runs up to START and a word fills START..END; where END counts from an argument's length
# (refno.length + N), the argument (%1$s) starts at START and N - START characters follow it
SPANNED = {}
for t in files.values():
    for m in re.finditer(r'setSpan\(\s*\w+(?:\([^()]*\))?\s*,\s*(\d+)\s*,\s*(?:(\d+)|\w+!*\.length\s*\+\s*(\d+))\s*,', t):
        head = t[max(0, m.start() - 1500):m.start()]
        sp = list(re.finditer(r'SpannableString\(\s*(\w+)\s*\)', head))
        if not sp or 'SpannableStringBuilder(' in head[sp[-1].end():]: continue
        v = sp[-1].group(1)
        src = re.findall(r'\b' + v + r'\s*=\s*[^;\n]*?getString\(\s*' + PFX + r'R\.string\.(\w+)\s*\)', head)
        fn = re.findall(r'fun\s+(\w+)\([^)]*\b' + v + r'\s*:', head)
        if not src and fn:   # a parameter: the text that the function's callers pass
            src = re.findall(r'\b' + fn[-1] + r'\([^;\n]*?getString\(\s*' + PFX + r'R\.string\.(\w+)\s*,', t)
        if src: SPANNED[src[-1]] = (int(m.group(1)), int(m.group(2)) if m.group(2) else None, int(m.group(3) or 0))

def spanned_text(n):
    start, end, tail = SPANNED[n]
    filler = ' '.join([words(n)] * (start // len(words(n)) + 2))[:start - 1]
    if filler.endswith(' '): filler = filler[:-1] + '.'
    if end is not None: return filler + ' ' + ('link' * end)[:end - start]
    return filler + ' %1$s' + (' done' * tail)[:tail - start]

out = collections.defaultdict(list)
out['strings'].append('    <string name="app_name">Dorvoria Bank</string>')
for n in sorted(all_names.get('string', {})):
    if n == 'app_name': continue
    if n in SPANNED:
        out['strings'].append('    <string name="%s">%s</string>' % (n, spanned_text(n)))
        continue
    out['strings'].append('    <string name="%s">%s</string>' % (n, fmt_text(n, all_names['string'][n]) + ''.join(' ' + esc(a) for a in ANCHORS[n])))
for n in sorted(all_names.get('color', {})):
    out['colors'].append('    <color name="%s">%s</color>' % (n, colour(n)))
for n in sorted(all_names.get('dimen', {})):
    m = re.search(r'(\d+)(?:dp|sp)?$', n)
    val = (m.group(1) + 'dp') if m else ('14sp' if 'text' in n else '16dp')
    if n.endswith('_xs'): val = '4dp'
    out['dimens'].append('    <dimen name="%s">%s</dimen>' % (n, val))
# a pick-list whose choice the code compares with string resources offers those strings
CHOICES = collections.defaultdict(list)
for t in files.values():
    for m in re.finditer(r'getStringArray\(\s*(?:' + PFX + r')?R\.array\.(\w+)\s*\)', t):
        end = t.find('.show()', m.end())
        for c in re.findall(r'==\s*getString\(\s*(?:' + PFX + r')?R\.string\.(\w+)\s*\)', t[m.end():end if end > 0 else m.end()]):
            if c not in CHOICES[m.group(1)]: CHOICES[m.group(1)].append(c)
    # the same by numeric ids: getStringArray(N) and option.equals(getString(M)) in the file's order
    for m in re.finditer(r'getStringArray\((\d+)\)', t):
        for c in re.findall(r'\.equals\((?:this\.)?getString\((\d+)\)\)', t):
            if int(m.group(1)) in names and int(c) in names and names[int(c)] not in CHOICES[names[int(m.group(1))]]:
                CHOICES[names[int(m.group(1))]].append(names[int(c)])
# a Kotlin pick-list handed to a drop-down (setupDropdown(spinner, list) { pick -> check(pick) }) offers what the function that
# takes the pick compares it with in its first `when (pick)`: strings (getString(R.string.x)) or texts as written ("Monthly")
def when_choices(s, fn):
    f = re.search(r'\bfun\s+%s\(\s*(\w+)\s*:\s*String' % fn, s)
    w = f and re.compile(r'\bwhen\s*\(\s*%s\s*\)\s*\{' % f.group(1)).search(s, f.end())
    if not w: return []
    out, depth, i, cond = [], 1, w.end(), ''
    while depth and i < len(s):
        c = s[i]; i += 1
        if c == '{': depth += 1
        elif c == '}': depth -= 1
        if depth == 1 and c != '}':
            cond += c
            if cond.endswith('->'):
                for r, q in re.findall(r'R\.string\.(\w+)\s*\)|"([^"\\]+)"', cond):
                    out.append(r and '@string/' + r or esc(q))
                cond = ''
        elif depth == 2 and c == '{': cond = ''
    return out
ITEMS = {}   # array -> its items as written
for p, t in files.items():
    if not p.endswith('.kt'): continue
    for m in re.finditer(r'(?:val\s+(\w+)\s*=\s*)?(?:\w+\.)?getStringArray\(\s*R\.array\.(\w+)\s*\)', t):
        d = re.compile(r'setupDropdown\(\s*\w+\s*,\s*%s\s*\)\s*\{\s*(?:(\w+)\s*->)?' % (m.group(1) or '$^')).search(t, m.end(), m.end() + 600)
        for call in re.findall(r'(\w+)\(\s*%s\b' % (d.group(1) or 'it'), t[d.end():d.end() + 1200]) if d else []:
            if when_choices(t, call): ITEMS[m.group(2)] = when_choices(t, call); break
# the card application's lookup maps take the picks as keys: the cards, the payment options and the delivery options
KEYS = {'no_answered_array': 'list_of_purpose', 'occupation_array': 'list_of_due_date'}
for k, v in KEYS.items():
    if ITEMS.get(v): ITEMS[k] = ITEMS[v]
# the account menu (HomeAccountsAdapter) has an item a case of its handler: alias, receive funds (QR-enabled accounts), hide
ITEMS['hide_action'] = ['@string/edit_alias_title', '@string/label_receive_funds', '@string/account_hide_confirm_positive_option']
ITEMS['change_account_alias_and_hide_action'] = ITEMS['hide_action'][::2]
# the security question pickers (settings, first login) number their items from 1 (SecurityQuestionsActivity.loadQuestions: nothing
# asks the bank for its list) and the bank asks a forgotten password's questions by those numbers: they offer the bank's questions
# (stubs/bank DepositServices.QUESTIONS, from its number 1); "Security questions 1..4" told no user which question was answered
def bank_list(java, name):   # the strings of a list in the bank's source: NAME = { "..", .. };
    return [esc(q) for q in re.findall(r'"([^"]*)"', re.search(name + r'\s*=\s*\{(.*?)\};', open(ROOT + '/stubs/bank/src/stubs/bank/' + java).read(), re.S).group(1))]
ITEMS['security_questions'] = bank_list('DepositServices.java', 'QUESTIONS')[1:]
# the fund transfer's reasons are sent as picked (request.setReason) and "Others" asks for remarks: they offer the bank's reasons
# (stubs/bank TransferServices.REASONS, the list that its getReasons answers); "Transfer reasons 1..4" told no user a reason
ITEMS['transfer_reasons'] = bank_list('TransferServices.java', 'REASONS')
# the eGift's delivery methods: the first (method "1") hides the delivery details, the second (method "2") asks for the name, mobile,
# e-mail, date and note of the one it is delivered to (CreditCardBuyEgiftActivity.showDeliveryOptions, requiresDeliveryDetails); the
# code takes no third
ITEMS['buy_egift_delivery_method_options'] = ['Deliver to me', 'Deliver to another person']
# the card application's ID type: each photo is filed as idType "OTH" whatever is picked (ApplyCreditCardFragment.uploadDocuments)
ITEMS['address_details'] = ['Other ID']
ITEMS['card_limit_array'] = [OPTION_TEXTS[('spinner_form2', i)] for i in ('first_radio_button', 'fourth_radio_button', 'third_radio_button', 'second_radio_button')]
# and the minimum amounts, by card (ApplyCCFragment.lookupMinimumAmount): each card's keys are the items of its lists (one a
# payment option), its values array as long
def plain_items(n): return ['%s %d' % (esc(words(n)), i + 1) for i in range(4)]
MIN = 'list_of_minimum_amount_'
for k, v, lists in (('employment_type_array', 'employment_type_values_array', ['easy_weekly', 'easy_monthly', 'easy_semi_monthly']),
                    ('average_monthly_income', None, ['classic_weekly', 'classic_monthly', 'classic_semi_monthly']),
                    ('source_of_the_fund', None, ['gold']), ('purpose_of_relationship', 'purpose_of_relationship_values_array', ['platinum'])):
    ITEMS[k] = [x for l in lists for x in plain_items(MIN + l)]
    if v: ITEMS[v] = ['%s %d' % (esc(words(v)), i + 1) for i in range(len(ITEMS[k]))]
# the reward picker's positions (CardSelectionFragment: 0 AirAsia, 1 eGift, 2 miles, 3 voucher, else cash rebate, as its
# onCardItemSelected and onActionItemSelected take them) hold the option that opens that position's redeem screen
for n, order in {2130903049: [2131954313, 2131954315, 2131954316, 2131954317, 2131954314]}.items():
    if names.get(n) in CHOICES: CHOICES[names[n]] = [names[c] for c in order]
# a pick-list whose picked item a screen puts in a field and then compares with texts ("Send to self") offers those texts
TEXT_CHOICES = collections.defaultdict(list)
for t in files.values():
    for arr, n in re.findall(r'(\w+)\s*=\s*getResources\(\)\.getStringArray\(\s*' + PFX + r'R\.array\.(\w+)\s*\)', t):
        for v in re.findall(r'(\w+)\.setText\(\s*%s\[\w+\]\s*\)' % arr, t):
            for c in re.findall(r'\b%s\.getText\(\)\.toString\(\)(?:\.trim\(\))?\.equals(?:IgnoreCase)?\(\s*"([^"]+)"\s*\)' % v, t):
                if c not in TEXT_CHOICES[n]: TEXT_CHOICES[n].append(c)
# ... and those that the picker's callback class (declared in the same file) compares the pick with: the cash-out purpose
# picker's PurposePickerCallback shows the Others field for pick.equals(getString(R.string.purpose_others))
for t in files.values():
    for m in re.finditer(r'getStringArray\(\s*(?:' + PFX + r')?R\.array\.(\w+)\s*\)', t):
        end = t.find('.show()', m.end())
        for cb in re.findall(r'\b([A-Z]\w*)\(', t[m.end():end if end > 0 else m.end()]):
            body = re.search(r'\bclass\s+%s\b(.*?)(?=\n\s*(?:\w+\s+)*class\s|\Z)' % cb, t, re.S)
            for c in re.findall(r'\.equals\(\s*(?:\w+\.)?getString\(\s*(?:' + PFX + r')?R\.string\.(\w+)\s*\)', body.group(1) if body else ''):
                if c not in CHOICES[m.group(1)]: CHOICES[m.group(1)].append(c)
# the enrolment ID pick-lists offer those two types first, then IDs of no rule of their own
for n in ('id_foreign', 'id_local'): CHOICES[n] = ['passport', 'drivers_license']
for n in sorted(all_names.get('array', {})):
    items = ''.join('\n        <item>%s %d</item>' % (esc(words(n)), i + 1) for i in range(4))
    if CHOICES.get(n): items = ''.join('\n        <item>@string/%s</item>' % c for c in CHOICES[n]) + (items if n.startswith('id_') else '')
    if TEXT_CHOICES.get(n): items = ''.join('\n        <item>%s</item>' % esc(c) for c in TEXT_CHOICES[n])
    if ITEMS.get(n): items = ''.join('\n        <item>%s</item>' % c for c in ITEMS[n])
    out['arrays'].append('    <string-array name="%s">%s\n    </string-array>' % (n, items))
for n in []:   # attr literals (0x7f04) can't keep their ids under aapt1 and no code uses them
  for n in sorted(all_names.get('attr', {})):
    out['attrs'].append('    <attr name="%s" format="reference|string|color|dimension|integer|boolean" />' % n)
STYLE_PARENT = [('Dialog', 'Theme.MaterialComponents.Light.Dialog'), ('Date', 'Theme.MaterialComponents.Light.Dialog'),
                ('Fullscreen', 'Theme.MaterialComponents.Light.NoActionBar'), ('Spinner', 'Widget.AppCompat.Spinner'),
                ('Text', 'TextAppearance.AppCompat'), ('Button', 'Widget.MaterialComponents.Button'),
                ('Theme', 'Theme.MaterialComponents.Light.NoActionBar'), ('', 'Theme.MaterialComponents.Light.DarkActionBar')]
for n in sorted(all_names.get('style', {})):
    par = next(p for k, p in STYLE_PARENT if k.lower() in n.lower())
    out['styles'].append('    <style name="%s" parent="%s" />' % (n.replace('_', '.') if n[:1].isupper() else n, par))
ids = set(all_names.get('id', {})) | {k[1] for L in layouts.values() for k in L['kids']}
out['ids'] = ['    <item type="id" name="%s" />' % n for n in sorted(ids)]
for kind, lines in out.items():
    write('%s/values/%s.xml' % (RES, kind), '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')

# public.xml
pub = []
for v in sorted(names):
    t = TYPES[(v >> 16) & 0xff]
    if t in UNPINNABLE: continue
    pub.append('    <public type="%s" name="%s" id="0x%08x" />' % (t, names[v], v))
write(RES + '/values/public.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(pub) + '\n</resources>\n')

# drawables, anims, menus
shutil.rmtree(RES + '/drawable', ignore_errors=True); shutil.rmtree(RES + '/anim', ignore_errors=True); shutil.rmtree(RES + '/menu', ignore_errors=True)
for n in sorted(all_names.get('drawable', {})):
    c = colour(n) if colour(n) not in ('#FFFFFF', '#00000000') else '#90A4AE'
    shape = 'oval' if any(k in n for k in ('ic_', 'icon', 'dot', 'circle')) else 'rectangle'
    write('%s/drawable/%s.xml' % (RES, n), '<?xml version="1.0" encoding="utf-8"?>\n<shape %s android:shape="%s">\n    <solid android:color="%s" />\n    <size android:width="24dp" android:height="24dp" />\n</shape>\n' % (A, shape, c))
# drawables that the code decodes as bitmaps by name (BitmapFactory needs a real image): a solid disc PNG
import zlib, struct
def png(path, rgb, size=48):
    rows = b''
    for y in range(size):
        row = b'\x00'
        for x in range(size):
            inside = (x - size / 2 + .5) ** 2 + (y - size / 2 + .5) ** 2 <= (size / 2 - 1) ** 2
            row += bytes(rgb + (255,)) if inside else b'\x00\x00\x00\x00'
        rows += row
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0)) + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)
bitmaps = set()
for p, t in files.items():
    bitmaps |= set(re.findall(r'loadScaledDrawable\(\s*\w+\s*,\s*"(\w+)"', t))
for n in sorted(bitmaps):
    if os.path.exists('%s/drawable/%s.xml' % (RES, n)): os.remove('%s/drawable/%s.xml' % (RES, n))
    c = colour(n).lstrip('#')
    png('%s/drawable/%s.png' % (RES, n), tuple(int(c[i:i + 2], 16) for i in (0, 2, 4)))
for n in sorted(all_names.get('anim', {})):
    if 'zoom' in n or 'scale' in n:
        body = '<scale %s android:duration="200" android:fromXScale="%s" android:toXScale="%s" android:fromYScale="%s" android:toYScale="%s" android:pivotX="50%%" android:pivotY="50%%" />\n'
        a, b = ('0.9', '1.0') if 'in' in n.split('_') else ('1.0', '0.9')
        body = body % (A, a, b, a, b)
    elif 'slide' in n:
        a, b = ('100%', '0') if 'up' in n else ('0', '100%')
        body = '<translate %s android:duration="200" android:fromYDelta="%s" android:toYDelta="%s" />\n' % (A, a, b)
    else:
        a, b = ('0', '1') if 'enter' in n else ('1', '0')
        body = '<alpha %s android:duration="200" android:fromAlpha="%s" android:toAlpha="%s" />\n' % (A, a, b)
    write('%s/anim/%s.xml' % (RES, n), '<?xml version="1.0" encoding="utf-8"?>\n' + body)
# a menu item whose icon its screen reads (help = menu.findItem(R.id.action_help); help.getIcon(), menu.getItem(0).icon)
# has one: a plain placeholder, shown on the bar
ICONED = set()   # (menu, item id)
def menu_icons(n, s, items):
    icon = r'\??\.(?:getIcon\(\)|icon\b(?!\s*=[^=]))'
    for m in re.finditer(r'(\w+)\s*=\s*\w+\??\.findItem\(\s*' + PFX + r'R\.id\.(\w+)\s*\)', s):
        if re.search(r'\b%s%s' % (m.group(1), icon), s): ICONED.add((n, m.group(2)))
    ICONED.update((n, i) for i in re.findall(r'findItem\(\s*' + PFX + r'R\.id\.(\w+)\s*\)' + icon, s))
    ICONED.update((n, items[int(i)]) for i in re.findall(r'getItem\(\s*(\d+)\s*\)' + icon, s) if int(i) < len(items))
def icon_xml(n, i):
    if (n, i) not in ICONED: return ''
    write('%s/drawable/ic_menu_%s.xml' % (RES, i), '<?xml version="1.0" encoding="utf-8"?>\n<shape %s android:shape="oval">\n    <solid android:color="%s" />\n'
          '    <size android:width="24dp" android:height="24dp" />\n</shape>\n' % (A, colour('ic_menu_' + i)))
    return ' android:icon="@drawable/ic_menu_%s" app:showAsAction="ifRoom"' % i
def write_menu(n, items):
    # (a navigation destination's item says its page: soaFragment -> Soa, not SoaFragment, which the card home's tabs cut short)
    x = ''.join('    <item android:id="@+id/%s" android:title="%s"%s />\n' % (i, esc(MENU_WORDS.get((n, i)) or words(snake(i[:-8]) if i.endswith('Fragment') else i)), icon_xml(n, i)) for i in items)
    ns = ' xmlns:app="http://schemas.android.com/apk/res-auto"' * ('app:showAsAction' in x)
    write('%s/menu/%s.xml' % (RES, n), '<?xml version="1.0" encoding="utf-8"?>\n<menu %s%s>\n%s</menu>\n' % (A, ns, x))
# menus: the ids that the inflating file compares with the selected item (or handles as a case of its onOptionsItemSelected,
# however far from its switch: the message details' reply and delete)
def handled(s, at):
    k = s.rfind('onOptionsItemSelected(', 0, at)
    return re.search(r'case\s+$', s[max(0, at - 40):at]) and k >= 0 and not re.search(r'\n\s*(?:public|private|protected|override|fun)\b', s[k:at])
# an item that its case (case R.id.x: up to the next case) answers with a titled dialog says that dialog's button word
# (showTitledDialog(this, "Delete Message?", "..", "Delete", ..)), one that opens a screen which titles itself in words for the
# extra that the case gives it (putExtra(K, "RE"); getStringExtra(K).equalsIgnoreCase("RE") .. setTitle("Reply")) says that title:
# the message details' items read "Details action trash / reply"
MENU_WORDS = {}   # (menu, item id) -> title
def case_word(s, i):
    c = re.search(r'\bcase\s+' + PFX + r'R\.id\.%s\s*:' % i, s)
    body = c and re.split(r'\n\s*(?:case\s|default\s*:)', s[c.end():], 1)[0]
    d = body and re.search(r'\bshow\w*Dialog\(\s*[\w.]+\s*,\s*"[^"]*"\s*,\s*"[^"]*"\s*,\s*"([^"]+)"', body)
    if d: return d.group(1)
    for cls in re.findall(r'\bnew\s+Intent\(\s*[\w.]+\s*,\s*(\w+)\.class\s*\)', body or ''):
        for k, v in re.findall(r'\.putExtra\(\s*([\w.]+)\s*,\s*"([^"]+)"\s*\)', body):
            m = re.search(r'getStringExtra\(\s*%s\s*\)\.equals(?:IgnoreCase)?\(\s*"%s"\s*\)\s*\)\s*\{?\s*[^;\n]*?\.setTitle\(\s*"([^"]+)"\s*\)' % (re.escape(k), re.escape(v)), CLASSES.get(cls, ''))
            if m: return m.group(1)
for n in sorted(all_names.get('menu', {})):
    items = []
    for p, a, b in all_names['menu'][n]:
        s = files[p]
        for m in re.finditer(r'(?<![\w.])' + PFX + r'R\.id\.(\w+)', s):
            ctx = s[max(0, m.start() - 120):m.end() + 10]
            if (re.search(r'itemId|getItemId|findItem|->', ctx) or handled(s, m.start())) and 'findViewById' not in line_at(s, m.start()):
                if m.group(1) not in items: items.append(m.group(1))
        for m in re.finditer(r'(?:getItemId\(\)|itemId)\s*==\s*(21[0-9]{8})\b', s):
            v = int(m.group(1))
            if v in names and names[v] not in items: items.append(names[v])
    for p, a, b in all_names['menu'][n]:
        menu_icons(n, files[p], items)
        MENU_WORDS.update({(n, i): w for i in items if (n, i) not in MENU_WORDS for w in [case_word(files[p], i)] if w})
        # (an item that the screen compares with the selected one to open a screen, if (item.getItemId() == N) { X.start(this) }, says
        # what it opens: the remittances' "Outstanding txns" opened the new remittance)
        for v, b in re.findall(r'getItemId\(\)\s*==\s*(21[0-9]{8})\s*\)\s*(\{[^{}]*\})', files[p]):
            w = names.get(int(v)) in items and opened(files[p], b[1:-1])
            # (one whose screen titles itself with a worded string, setTitle(R.string.tran_title): "Transmit remittance", says that
            # title: the remittances' item read "Elde tro request", the form that it opens "Transmit remittance")
            t = w and re.search(r'\bsetTitle\(\s*' + PFX + r'R\.string\.(\w+)\s*\)', ''.join(CLASSES.get(c, '') for c in re.findall(r'\b(\w+Activity)\.start\(', b)))
            if t and t.group(1) in SAME_TEXT: w = SAME_TEXT[t.group(1)]
            if w: MENU_WORDS.setdefault((n, names[int(v)]), w)
    write_menu(n, items)
for n, items in NAV_MENUS.values():
    write_menu(n, items)

# the plain placeholder that an image tap target shows where the code sets no picture
write(RES + '/drawable/tap_placeholder.xml', '<?xml version="1.0" encoding="utf-8"?>\n<shape %s android:shape="rectangle">\n'
      '    <solid android:color="#90A4AE" />\n    <size android:width="48dp" android:height="48dp" />\n</shape>\n' % A)
# the FileProvider that MediaUtils.getFileUri names (the manifest declares it): the app's files and cache dirs
write(RES + '/xml/file_paths.xml', '<?xml version="1.0" encoding="utf-8"?>\n<paths>\n    <files-path name="files" path="." />\n'
      '    <cache-path name="cache" path="." />\n</paths>\n')
print('layouts %d, strings %d, colors %d, dimens %d, drawables %d, ids %d, menus %d, arrays %d, styles %d, anims %d, public %d' % (
    len(layouts), len(out['strings']), len(out['colors']), len(out['dimens']), len(all_names.get('drawable', {})), len(out['ids']),
    len(all_names.get('menu', {})), len(out['arrays']), len(out['styles']), len(all_names.get('anim', {})), len(pub)))
