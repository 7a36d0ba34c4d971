#!/usr/bin/env python3
"""Developer tool: writes the plainest layout for a layout name from shared/resources/layouts.tsv.

usage: genlayout.py LAYOUT [--root TYPE] [--views id:Type ...] [--out DIR] [--force]
Without --views it takes the views of the layout's row (binding, ButterKnife or synthetic names; a synthetic name
without a type becomes a View unless given with --views). Simple type names are resolved through the imports of
the row's binding files, then through the table below. A type ending in Binding becomes an <include>.
The root holds the views in a vertical line (a data-binding root gets its layout/NAME_0 tag).
Review the output: give TextViews and Buttons the words the screen needs, and nest views where the code needs it.
"""
import os, re, sys

TSV = os.path.join(os.path.dirname(__file__), '../../shared/resources/layouts.tsv')
SRC = os.path.join(os.path.dirname(__file__), '../src/main/java')
KNOWN = {
    **{n: 'android.widget.' + n for n in 'TextView ImageView Button EditText LinearLayout FrameLayout RelativeLayout '
       'ScrollView HorizontalScrollView CheckBox RadioButton RadioGroup ProgressBar SeekBar Switch ListView GridView '
       'ImageButton ExpandableListView Spinner RatingBar TableLayout VideoView'.split()},
    'View': 'View', 'WebView': 'android.webkit.WebView', 'ViewStub': 'ViewStub', 'SurfaceView': 'SurfaceView',
    'TextureView': 'TextureView',
    'RecyclerView': 'androidx.recyclerview.widget.RecyclerView',
    'ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout',
    'CardView': 'androidx.cardview.widget.CardView',
    'NestedScrollView': 'androidx.core.widget.NestedScrollView',
    'ViewPager': 'androidx.viewpager.widget.ViewPager', 'ViewPager2': 'androidx.viewpager2.widget.ViewPager2',
    'LinearLayoutCompat': 'androidx.appcompat.widget.LinearLayoutCompat',
    'SwitchCompat': 'androidx.appcompat.widget.SwitchCompat',
    'CoordinatorLayout': 'androidx.coordinatorlayout.widget.CoordinatorLayout',
    'TabLayout': 'com.google.android.material.tabs.TabLayout',
    'AppBarLayout': 'com.google.android.material.appbar.AppBarLayout',
    'ShapeableImageView': 'com.google.android.material.imageview.ShapeableImageView',
}
for n in 'TextView ImageView Button EditText CheckBox RadioButton ImageButton SeekBar RatingBar Spinner'.split():
    KNOWN['AppCompat' + n] = 'androidx.appcompat.widget.AppCompat' + n
CONTAINERS = {'LinearLayout', 'LinearLayoutCompat'}


def row(name):
    for line in open(TSV, encoding='utf-8'):
        f = line.rstrip('\n').split('\t')
        if f[0] == name:
            return f
    sys.exit(f'no layout {name} in layouts.tsv')


def imports(files):
    out = {}
    for rel in files:
        p = os.path.join(SRC, rel)
        if os.path.exists(p):
            for m in re.finditer(r'^import\s+([\w.]+)\.(\w+)\s*;?\s*$', open(p, encoding='utf-8').read(), re.M):
                out[m.group(2)] = m.group(1) + '.' + m.group(2)
    return out


def snake(binding):
    return re.sub(r'(?<!^)([A-Z])', r'_\1', binding[:-len('Binding')]).lower()


def slot_view(vid, files):
    """id:Type for a data-binding view named id@slotN, the type read off its field in the binding class."""
    if vid.startswith('0x'):  # a literal id: its pinned name (values/public.xml) and type (literal-ids.tsv)
        pub = open(os.path.join(SRC, '../res/values/public.xml'), encoding='utf-8').read()
        name = re.search(r'name="(\w+)" id="' + vid + '"', pub).group(1)
        lit = os.path.join(os.path.dirname(TSV), 'literal-ids.tsv')
        t = next((l.split('\t')[6] for l in open(lit, encoding='utf-8') if l.split('\t')[2] == vid), 'View')
        return name + ':' + t
    camel = re.sub(r'_([a-z0-9])', lambda m: m.group(1).upper(), vid)
    for fl in files:
        try: src = open(os.path.join(SRC, fl), encoding='utf-8').read()
        except OSError: continue
        m = re.search(r'public final ([\w.]+) ' + camel + r';', src)
        if m: return vid + ':' + m.group(1).rsplit('.', 1)[-1]
    return vid + ':View'


def main(a):
    name, root, views, out, force = a[0], None, None, 'src/main/res/layout', False
    i = 1
    while i < len(a):
        if a[i] == '--root': root = a[i + 1]; i += 2
        elif a[i] == '--out': out = a[i + 1]; i += 2
        elif a[i] == '--force': force = True; i += 1
        elif a[i] == '--views':
            views = []; i += 1
            while i < len(a) and not a[i].startswith('--'): views.append(a[i]); i += 1
        else: sys.exit(__doc__)
    f = row(name)
    files = f[4].split() if len(f) > 4 else []
    imp = imports(files)
    root = root or (f[2] if len(f) > 2 and f[2] else 'LinearLayout')
    if views is None:
        views = [v[4:] + ':View' if v.startswith('syn:') else v for v in (f[3].split() if len(f) > 3 else [])
                 if not v.startswith('tag=')]
        views = [v if ':' in v else slot_view(v.split('@')[0], files) for v in views]  # id@slotN: type from the binding
    def fq(t):  # framework views go by their simple name, as the inflater finds them
        q = imp.get(t) if t in imp and not imp[t].startswith('android.') else KNOWN.get(t, imp.get(t, t))
        return q.rsplit('.', 1)[1] if re.match(r'android\.(widget|view|webkit)\.', q) else q
    rt = fq(root)
    db = 'DB' in (f[1] if len(f) > 1 else '')
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             f'<{rt} xmlns:android="http://schemas.android.com/apk/res/android"',
             '    android:layout_width="match_parent"', '    android:layout_height="match_parent"']
    if root in CONTAINERS: lines.append('    android:orientation="vertical"')
    if db: lines.append(f'    android:tag="layout/{name}_0"')
    lines[-1] += '>'
    for v in views:
        vid, t = v.split(':', 1)
        if t.endswith('Binding'):
            lines += ['', '    <include', f'        android:id="@+id/{vid}"', f'        layout="@layout/{snake(t)}"',
                      '        android:layout_width="match_parent"', '        android:layout_height="wrap_content" />']
            continue
        lines += ['', f'    <{fq(t)}', f'        android:id="@+id/{vid}"', '        android:layout_width="match_parent"',
                  '        android:layout_height="wrap_content" />']
    lines += ['', f'</{rt}>', '']
    os.makedirs(out, exist_ok=True)
    p = os.path.join(out, name + '.xml')
    if os.path.exists(p) and not force: sys.exit(f'{p} exists (use --force)')
    open(p, 'w', encoding='utf-8').write('\n'.join(lines))
    print(p)


if __name__ == '__main__':
    main(sys.argv[1:])
