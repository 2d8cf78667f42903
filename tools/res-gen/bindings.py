import re,os,sys,json
SRC=os.path.join(os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))),'src/main/java')
LOOK=r'(?:[\w.]+\.)?(?:a|findChildViewById|findChildView|findView|findViewById|requireViewById)'
def parse(path):
    s=open(path,errors='replace').read()
    s=re.sub(r'/\*.*?\*/','',s,flags=re.S)
    s=re.sub(r'//[^\n]*','',s)
    name=os.path.basename(path)[:-5]
    r={'cls':name,'path':path}
    m=re.search(r'inflate\(\s*(\d{10}|R\.layout\.\w+)',s)
    r['layout']=m.group(1) if m else None
    m=re.search(r'public\s+(?:final\s+)?([\w.]+)\s+getRoot\s*\(',s)
    r['root']=m.group(1) if m else None
    b=s.find(' bind(')
    body=s[b:] if b>=0 else ''
    cur={}
    kids=[]; views={}
    declared=dict((v,t) for t,v in re.findall(r'\b([A-Z][\w.]*)\s+(\w+)\s*;',body))   # a view declared before its look-up
    pat=re.compile(r'(?P<asg>\b(?:int\s+)?(?P<v>\w+)\s*=\s*(?P<val>\d{10}|R\.id\.\w+)\s*;)'
        r'|(?P<look>(?:(?P<dt>[\w.]+(?:<[^>]*>)?)\s+)?(?P<var>\w+)\s*=\s*(?:\(\s*(?P<ct>[\w.]+)\s*\)\s*)?'+LOOK+r'\(\s*\w+\s*,\s*(?P<arg>[^(),]+?)\s*\))'
        r'|(?P<inc>\b(?P<bc>\w+Binding\d*)\.bind\(\s*(?P<bv>\w+)\s*\))')
    for m in pat.finditer(body):
        if m.group('asg'):
            cur[m.group('v')]=m.group('val')
        elif m.group('look'):
            arg=m.group('arg')
            idv=arg if re.match(r'\d{10}$|R\.id\.\w+$',arg) else cur.get(arg)
            t=m.group('ct') or m.group('dt') or declared.get(m.group('var'))
            if t in (None,'var','final'): t='View'
            k={'id':idv,'type':t,'var':m.group('var')}
            kids.append(k); views[m.group('var')]=k
        elif m.group('inc'):
            v=m.group('bv')
            if v in views: views[v]['include']=m.group('bc')
    # a binding whose bind() hands its views to the constructor under other names (new PaymentFormBinding(view, textView, ..) into
    # its amountInput, ..) holds each view under the constructor's name, which the screens read; the id keeps the local's name
    c=re.search(r'\b%s\s*\(([^()]*)\)\s*\{' % name,s); n=re.search(r'return\s+new\s+%s\s*\(([^;]*)\)\s*;' % name,body)
    if c and n:
        params=[x.split()[-1] for x in c.group(1).split(',') if x.strip()]
        args=[re.sub(r'^\(\s*[\w.]+\s*\)\s*','',a.strip()) for a in n.group(1).split(',')]
        for a,f in zip(args,params) if len(args)==len(params) else []:
            if a in views and a not in params and re.search(r'\bthis\.%s\s*=\s*%s\s*;' % (f,f),s): views[a]['local']=a; views[a]['var']=f
    r['kids']=kids
    return r
if __name__=='__main__':
    out=[]
    for f in sorted(os.listdir(SRC+'/app/binding')):
        if f.endswith('.java') and '.2.' not in f:
            out.append(parse(SRC+'/app/binding/'+f))
    bad=[r['cls'] for r in out if not r['kids'] or any(k['id'] is None for k in r['kids'])]
    print(len(out),'bindings; no kids or unknown id:',bad)
    print('no layout:',[r['cls'] for r in out if not r['layout']])
    print('no root:',[r['cls'] for r in out if not r['root']])
    
