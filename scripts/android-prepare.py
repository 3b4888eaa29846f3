#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin at generate-sources).

1. Puts the classes of every AAR dependency (classes.jar and libs/*.jar) into target/classes, and
   those of test-only AARs into target/test-classes.
2. Links the app's resources with the AARs' resources by Debian's aapt (v1), writes R.java for the
   library packages into target/generated-sources/aapt and the resource table to
   target/resources.ap_, and fails when an id of a committed R.java differs from aapt's.
3. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'dev.quavidex.quavidex'


def extract_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.namelist():
                        if entry.endswith('/') or entry.startswith('META-INF/versions/'):
                            continue
                        out = os.path.join(dest, entry)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, 'wb') as f:
                            f.write(jar.read(entry))


def stage_res(aar, dest):
    """Copies the AAR's res/ for aapt v1: no <id name=…/>, no android:lStar, no formats given to
    framework attributes. Returns its package."""
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        has_res = False
        for name in z.namelist():
            if not name.startswith('res/') or name.endswith('/'):
                continue
            has_res = True
            data = z.read(name)
            if name.endswith('.xml'):
                text = data.decode('utf-8')
                text = re.sub(r'<id name=', '<item type="id" name=', text)
                text = text.replace('android:lStar', 'lStar')
                text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
                text = re.sub(r'<attr name="(android:[^"]*)" format="[^"]*"', r'<attr name="\1"', text)
                data = text.encode('utf-8')
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(data)
    return package, has_res


def committed_ids():
    """(type, name) -> id of every field in the committed R.java files."""
    ids = {}
    for path in glob.glob(os.path.join(ROOT, 'src/main/java/**/R.java'), recursive=True):
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.search(r'class (\w+)\s*\{', line)
            if m and m.group(1) != 'R':
                kind = m.group(1)
            m = re.search(r'static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
            if m and kind:
                ids[(kind, m.group(1), os.path.relpath(path, ROOT))] = int(m.group(2), 0)
    return ids


def generated_ids(path):
    ids, kind = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'public static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', line)
        if m and kind:
            ids[(kind, m.group(1))] = int(m.group(2), 16)
    return ids


def main():
    stamp = os.path.join(T, 'aars', '.extracted')
    main_aars = sorted(glob.glob(os.path.join(T, 'aars/main/*.aar')))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(T, 'aars/test/*.aar')))
                 if os.path.basename(a) not in main_names]
    if not os.path.exists(stamp):
        for aar in main_aars:
            extract_classes(aar, os.path.join(T, 'classes'))
        for aar in test_aars:
            extract_classes(aar, os.path.join(T, 'test-classes'))
        open(stamp, 'w').close()

    res_root = os.path.join(T, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    packages, res_dirs = [], []
    for aar in main_aars:
        dest = os.path.join(res_root, os.path.basename(aar)[:-4])
        package, has_res = stage_res(aar, dest)
        packages.append(package)
        if has_res:
            res_dirs.append(os.path.join(dest, 'res'))

    gen = os.path.join(T, 'aapt-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = sorted(set(p for p in packages if p != APP_PACKAGE))
    cmd += ['-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(extra),
            '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(cmd, check=True)

    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    linked = generated_ids(app_r)
    wrong = []
    for (kind, name, path), value in sorted(committed_ids().items()):
        got = linked.get((kind, name))
        if got != value:
            wrong.append(f'{path}: {kind}.{name} = {value:#x}, aapt gives {got and hex(got)}')
    if wrong:
        sys.exit('Resource ids differ from the committed R.java files:\n' + '\n'.join(wrong))

    out = os.path.join(T, 'generated-sources', 'aapt')
    shutil.rmtree(out, ignore_errors=True)
    committed = {os.path.dirname(os.path.relpath(p, os.path.join(ROOT, 'src/main/java')))
                 for p in glob.glob(os.path.join(ROOT, 'src/main/java/**/R.java'), recursive=True)}
    for path in glob.glob(os.path.join(gen, '**/R.java'), recursive=True):
        rel = os.path.relpath(path, gen)
        if os.path.dirname(rel) in committed:
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy(path, os.path.join(out, rel))

    cfg_dir = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
                f'android_resource_apk={T}/resources.ap_\n'
                f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
