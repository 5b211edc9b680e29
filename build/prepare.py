#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): the Android part of the build that Maven lacks.

1. Unpacks every AAR the build depends on and puts its classes (classes.jar, libs/*.jar) into
   target/classes (test-only AARs into target/test-classes), where kotlinc, javac and surefire see them.
2. Copies each AAR's res/ with the rewrites Debian's aapt (v1) needs, runs aapt over src/main/res
   and them, and writes R.java for com.priteno and for each library package (names from the
   library's R.txt, values from the app's).
3. Writes the resource package and the test_config.properties Robolectric reads.
4. Links every file of src/main/java and stubs/java that is not on the kept-out list into
   target/generated-sources/app and .../stubs, the source roots the compilers read.

Usage: prepare.py <target dir> <kept-out list> <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET, KEPT_OUT, FRAMEWORK = sys.argv[1:4]
FRAMEWORK_ATTRS = set()
BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = 'com.priteno'


def framework_attrs():
    """Names of the android: attributes aapt1 knows (framework-res.apk is API 29)."""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', out))


def read_list(path):
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().replace('\n', ':').split(':') if p.strip()]


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, 'aar', name)
    if not os.path.exists(os.path.join(out, '.done')):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(os.path.join(out, '.done'), 'w').close()
    return out


def copy_jar_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            n = info.filename
            if info.is_dir() or n.startswith('META-INF/') and (n.endswith(('.SF', '.RSA', '.DSA')) or n == 'META-INF/MANIFEST.MF'):
                continue
            if n == 'module-info.class' or n.startswith('META-INF/versions/'):
                continue
            path = os.path.join(dest, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with z.open(info) as src, open(path, 'wb') as f:
                shutil.copyfileobj(src, f)


def install_classes(dirs, dest):
    stamp = os.path.join(TARGET, 'aar', '.classes-' + os.path.basename(dest))
    key = '\n'.join(sorted(dirs))
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(os.path.join(dest, 'androidx')):
        return
    for d in dirs:
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for j in jars:
            if os.path.exists(j):
                copy_jar_classes(j, dest)
    open(stamp, 'w').write(key)


# ---- resource rewrites for aapt1 -------------------------------------------------------------
VERSION_DIR = re.compile(r'-v(\d+)(?=-|$)')


def fix_values(text, macros):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\s+name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    for name, value in macros.items():
        if name.startswith('dimen/'):
            text = text.replace('@' + name + '<', value + '<')
    # inside declare-styleable: no format on android: attrs, no duplicate attrs
    def styleable(m):
        body, seen, out = m.group(2), set(), []
        for am in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)|<!--.*?-->|\s+', body, re.S):
            a = am.group(0)
            nm = re.search(r'name="([^"]+)"', a)
            if nm:
                n = nm.group(1)
                if n in seen:
                    continue
                seen.add(n)
                if n.startswith('android:'):
                    if n[8:] not in FRAMEWORK_ATTRS:
                        continue
                    a = re.sub(r'\s+format="[^"]*"', '', a)
            out.append(a)
        return m.group(1) + ''.join(out) + m.group(3)
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    text = strip_new_attrs(text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    return text


def strip_new_attrs(text):
    known = lambda m: m.group(0) if m.group(1) in FRAMEWORK_ATTRS else ''
    text = re.sub(r'\s+android:(\w+)="[^"]*"', known, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', known, text)
    text = re.sub(r'<item name="android:(\w+)"\s*/>', known, text)
    return text


def fix_xml(text, macros):
    text = text.replace('android:lStar', 'app:lStar')
    if 'app:lStar' in text and 'xmlns:app=' not in text:
        text = re.sub(r'(<selector|<[A-Za-z.]+)(\s)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"\2', text, count=1)
    text = strip_new_attrs(text)
    text = re.sub(r'"@id/', '"@+id/', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    return text


def copy_res(src, dest):
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                t = open(os.path.join(root, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro\s+name="([^"]+)">([^<]*)</macro>', t):
                    macros[m.group(1)] = m.group(2).strip()
                for m in re.finditer(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', t):
                    macros['dimen/' + m.group(1)] = m.group(2)
    for d in sorted(os.listdir(src)):
        v = VERSION_DIR.search(d)
        if v and int(v.group(1)) >= 30:
            continue
        for root, _, files in os.walk(os.path.join(src, d)):
            rel = os.path.relpath(root, src)
            os.makedirs(os.path.join(dest, rel), exist_ok=True)
            for f in files:
                s, t = os.path.join(root, f), os.path.join(dest, rel, f)
                if f.endswith('.xml'):
                    text = open(s, encoding='utf-8').read()
                    text = fix_values(text, macros) if d.startswith('values') else fix_xml(text, macros)
                    open(t, 'w', encoding='utf-8').write(text)
                else:
                    shutil.copyfile(s, t)


def manifest_package(d):
    m = os.path.join(d, 'AndroidManifest.xml')
    if os.path.exists(m):
        p = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
        if p:
            return p.group(1)
    return None


def parse_rtxt(path):
    rows = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            rows.append(parts)
    return rows


def write_r(package, rows, app_values, dest):
    by_type = {}
    for kind, typ, name, value in rows:
        key = (kind, typ, name)
        if key in app_values:
            value = app_values[key]
        elif kind == 'int' and typ == 'styleable' and ('int', 'styleable', name.replace('_android_lStar', '_lStar')) in app_values:
            value = app_values[('int', 'styleable', name.replace('_android_lStar', '_lStar'))]
        elif kind == 'int[]':
            continue
        by_type.setdefault(typ, []).append((kind, name, value.strip()))
    out = ['/* Made by build/prepare.py from aapt\'s symbols. */', 'package %s;' % package, '',
           'public final class R {']
    for typ in sorted(by_type):
        out.append('  public static final class %s {' % typ)
        for kind, name, value in by_type[typ]:
            out.append('    public static %s %s = %s;' % (kind, name, value))
        out.append('  }')
    out.append('}')
    path = os.path.join(dest, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(out) + '\n')


def resources(main_dirs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    res_root = os.path.join(TARGET, 'aar-res')
    sym = os.path.join(TARGET, 'r')
    shutil.rmtree(gen, ignore_errors=True)
    shutil.rmtree(sym, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(sym)
    libs = []
    for d in main_dirs:
        res = os.path.join(d, 'res')
        fixed = os.path.join(res_root, os.path.basename(d))
        if os.path.isdir(res) and os.listdir(res):
            if not os.path.exists(fixed + '.done'):
                shutil.rmtree(fixed, ignore_errors=True)
                copy_res(res, fixed)
                open(fixed + '.done', 'w').close()
            libs.append((d, fixed))
        elif os.path.exists(os.path.join(d, 'R.txt')):
            libs.append((d, None))
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '--output-text-symbols', sym,
           '-F', os.path.join(TARGET, 'resources.ap_')]
    app_res = os.path.join(BASE, 'src', 'main', 'res')
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for _, fixed in libs:
        if fixed:
            cmd += ['-S', fixed]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    # aapt1 wants attr as type 0x01; the code's fixed ids have anim there (see swap_types.py)
    sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
    import swap_types
    swap_types.swap(os.path.join(TARGET, 'resources.ap_'), os.path.join(sym, 'R.txt'), gen)
    app_values = {}
    for kind, typ, name, value in parse_rtxt(os.path.join(sym, 'R.txt')):
        app_values[(kind, typ, name)] = value
    done = {APP_PACKAGE}
    for d, _ in libs:
        pkg = manifest_package(d)
        rtxt = os.path.join(d, 'R.txt')
        if pkg and pkg not in done and os.path.exists(rtxt):
            done.add(pkg)
            write_r(pkg, parse_rtxt(rtxt), app_values, gen)


def link_sources():
    kept = set(l.strip() for l in open(KEPT_OUT) if l.strip() and not l.startswith('#')) if os.path.exists(KEPT_OUT) else set()
    counts = []
    # first-commit sources are listed by their path under src/main/java; stand-ins by stubs/java/...
    for src, out, prefix in ((os.path.join(BASE, 'src', 'main', 'java'), 'app', ''),
                             (os.path.join(BASE, 'stubs', 'java'), 'stubs', 'stubs/java/')):
        out = os.path.join(TARGET, 'generated-sources', out)
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        n = 0
        for root, _, files in os.walk(src):
            for f in files:
                rel = os.path.relpath(os.path.join(root, f), src)
                if prefix + rel in kept or not f.endswith(('.kt', '.java')):
                    continue
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.path.join(root, f), dest)
                n += 1
        counts.append(n)
    print('prepare: %d source files and %d stand-ins in the build, %d kept out' % (counts[0], counts[1], len(kept)))


def main():
    global FRAMEWORK_ATTRS
    FRAMEWORK_ATTRS = framework_attrs()
    main_aars = read_list(os.path.join(TARGET, 'aars-main.txt'))
    test_aars = [a for a in read_list(os.path.join(TARGET, 'aars-test.txt')) if a not in set(main_aars)]
    main_dirs = [unpack(a) for a in main_aars]
    test_dirs = [unpack(a) for a in test_aars]
    install_classes(main_dirs, os.path.join(TARGET, 'classes'))
    install_classes(test_dirs, os.path.join(TARGET, 'test-classes'))
    resources(main_dirs)
    cfg = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)
    link_sources()


main()
