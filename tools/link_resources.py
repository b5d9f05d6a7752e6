#!/usr/bin/env python3
"""Links the app's resources with its AAR libraries' by Debian's aapt1, as the Android build would.

Usage: link_resources.py TARGET_DIR (Maven's target folder; the AARs are in TARGET_DIR/aar).
It writes TARGET_DIR/resources.ap_ (linked resources and assets), the libraries' R classes into
TARGET_DIR/generated-sources/r, the AARs' classes into TARGET_DIR/classes, and Robolectric's
com/android/tools/test_config.properties into TARGET_DIR/test-classes.

aapt1 insists that attr is type 0x01, but the app's R.anim is 0x7f01: public.xml pins anim at type
0x02, and after linking the two type ids are swapped in resources.arsc, the compiled XML files and
the R files.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.telvivel.modaddon.morph'
ANIM_LINKED, ATTR = 0x02, 0x01


def unpack(target):
    """Extracts each AAR's res folder and manifest, and its classes into the class path folder."""
    packages, res_dirs = [], []
    aar_dir = os.path.join(target, 'aar')
    classes = os.path.join(target, 'classes')
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith('.aar'):
            continue
        out = os.path.join(target, 'aar-res', name[:-4])
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            manifest = aar.read('AndroidManifest.xml').decode('utf-8')
            if 'R.txt' in aar.namelist() and aar.read('R.txt').strip():
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar_path = os.path.join(target, 'aar-jars', name[:-4] + '-' + entry.replace('/', '_'))
                    os.makedirs(os.path.dirname(jar_path), exist_ok=True)
                    with open(jar_path, 'wb') as f:
                        f.write(aar.read(entry))
                    with zipfile.ZipFile(jar_path) as jar:
                        jar.extractall(classes, [e for e in jar.namelist() if not e.startswith('META-INF/')])
                elif entry.startswith('res/') and not entry.endswith('/'):
                    folder = entry.split('/')[1]
                    version = re.search(r'-v(\d+)$', folder)
                    if version and int(version.group(1)) >= 30:
                        continue
                    aar.extract(entry, out)
        if os.path.isdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
    return packages, res_dirs


def fix_values(res_dirs, extra_ids_dir):
    """Rewrites the forms aapt1 can't read, and declares every id up front (aapt1 refuses forward
    references to ids defined later)."""
    referenced = set()
    app_res = os.path.join(ROOT, 'src/main/res')
    for res in res_dirs + [app_res]:
        for folder, _, files in os.walk(res):
            for file in files:
                if not file.endswith('.xml'):
                    continue
                path = os.path.join(folder, file)
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                fixed = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%p?)</dimen>',
                               r'<item name="\1" type="dimen" format="fraction">\2</item>', fixed)
                fixed = re.sub(r'<declare-styleable name="[^"]+">.*?</declare-styleable>', dedupe_styleable,
                               fixed, flags=re.S)
                if fixed != text and res != app_res:
                    with open(path, 'w', encoding='utf-8') as f:
                        f.write(fixed)
                referenced.update(re.findall(r'[@+]id/([\w.]+)', fixed))
    os.makedirs(os.path.join(extra_ids_dir, 'values'), exist_ok=True)
    with open(os.path.join(extra_ids_dir, 'values', 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n')
        for name in sorted(referenced):
            f.write(f'  <item type="id" name="{name}"/>\n')
        f.write('</resources>\n')


def dedupe_styleable(match):
    """Drops repeated attrs of one styleable and the format of the framework's attrs."""
    seen = set()

    def attr(tag):
        name = re.search(r'name="([^"]+)"', tag.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        return re.sub(r'\s+format="[^"]*"', '', tag.group(0)) if name.startswith('android:') else tag.group(0)
    return re.sub(r'<attr [^>]*/>', attr, match.group(0))


def swap_id(value):
    if value >> 24 == 0x7f and (value >> 16) & 0xff in (ANIM_LINKED, ATTR):
        other = ATTR if (value >> 16) & 0xff == ANIM_LINKED else ANIM_LINKED
        return (value & 0xff00ffff) | (other << 16)
    return value


REFERENCE_TYPES = (0x01, 0x02, 0x07, 0x08)


def swap_value(data, offset):
    """Swaps the id in the Res_value at offset when it is a reference or an attribute."""
    if data[offset + 3] in REFERENCE_TYPES:
        value = struct.unpack_from('<I', data, offset + 4)[0]
        struct.pack_into('<I', data, offset + 4, swap_id(value))


def swap_arsc(data):
    data = bytearray(data)
    header_size = struct.unpack_from('<H', data, 2)[0]
    pos = header_size
    while pos < len(data):
        chunk_type, chunk_header, chunk_size = struct.unpack_from('<HHI', data, pos)
        if chunk_type == 0x0200:
            swap_package(data, pos, chunk_header, chunk_size)
        pos += chunk_size
    return bytes(data)


def swap_package(data, start, header_size, size):
    type_strings = start + struct.unpack_from('<I', data, start + 268)[0]
    offsets = type_strings + struct.unpack_from('<H', data, type_strings + 2)[0]
    first, second = ATTR - 1, ANIM_LINKED - 1
    a, b = struct.unpack_from('<II', data, offsets + 4 * first)
    struct.pack_into('<I', data, offsets + 4 * first, b)
    struct.pack_into('<I', data, offsets + 4 * second, a)
    pos = start + header_size
    while pos < start + size:
        chunk_type, chunk_header, chunk_size = struct.unpack_from('<HHI', data, pos)
        if chunk_type in (0x0201, 0x0202):
            type_id = data[pos + 8]
            data[pos + 8] = ATTR if type_id == ANIM_LINKED else ANIM_LINKED if type_id == ATTR else type_id
        if chunk_type == 0x0201:
            count, entries_start = struct.unpack_from('<II', data, pos + 12)
            for i in range(count):
                offset = struct.unpack_from('<I', data, pos + chunk_header + 4 * i)[0]
                if offset == 0xFFFFFFFF:
                    continue
                entry = pos + entries_start + offset
                entry_size, flags = struct.unpack_from('<HH', data, entry)
                if flags & 0x0001:
                    parent, map_count = struct.unpack_from('<II', data, entry + 8)
                    struct.pack_into('<I', data, entry + 8, swap_id(parent))
                    item = entry + entry_size
                    for _ in range(map_count):
                        name = struct.unpack_from('<I', data, item)[0]
                        struct.pack_into('<I', data, item, swap_id(name))
                        swap_value(data, item + 4)
                        item += 12
                else:
                    swap_value(data, entry + entry_size)
        pos += chunk_size


def swap_xml(data):
    data = bytearray(data)
    pos = struct.unpack_from('<H', data, 2)[0]
    while pos < len(data):
        chunk_type, chunk_header, chunk_size = struct.unpack_from('<HHI', data, pos)
        if chunk_type == 0x0180:
            for item in range(pos + chunk_header, pos + chunk_size, 4):
                struct.pack_into('<I', data, item, swap_id(struct.unpack_from('<I', data, item)[0]))
        elif chunk_type == 0x0102:
            ext = pos + chunk_header
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', data, ext + 8)
            for i in range(attr_count):
                swap_value(data, ext + attr_start + i * attr_size + 12)
        elif chunk_type == 0x0104:
            swap_value(data, pos + chunk_header + 4)
        pos += chunk_size
    return bytes(data)


def swap_apk(path):
    patched = path + '.tmp'
    with zipfile.ZipFile(path) as src, zipfile.ZipFile(patched, 'w') as dst:
        for info in src.infolist():
            data = src.read(info)
            if info.filename == 'resources.arsc':
                data = swap_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = swap_xml(data)
            dst.writestr(info, data)
    os.replace(patched, path)


def swap_r_files(gen):
    for folder, _, files in os.walk(gen):
        for file in files:
            path = os.path.join(folder, file)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            text = re.sub(r'\s*/\*.*?\*/', '', text, flags=re.S)
            text = re.sub(r'0x7f0([12])([0-9a-f]{4})',
                          lambda m: '0x7f0%d%s' % (3 - int(m.group(1)), m.group(2)), text)
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)


def check_app_ids(gen):
    """The app's own R.java keeps its numbers: each must be what aapt linked."""
    linked_path = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    with open(linked_path, encoding='utf-8') as f:
        linked = f.read()
    with open(os.path.join(ROOT, 'src/main/java', *APP_PACKAGE.split('.'), 'R.java'), encoding='utf-8') as f:
        given = f.read()
    linked_ids = {}
    for kind, body in re.findall(r'static final class (\w+) \{(.*?)\n    \}', linked, re.S):
        for name, value in re.findall(r'int (\w+)=(0x[0-9a-f]+);', body):
            linked_ids[(kind, name)] = int(value, 16)
    wrong = []
    for kind, body in re.findall(r'static final class (\w+) \{(.*?)\n    \}', given, re.S):
        for name, value in re.findall(r'int (\w+) = (\d+);', body):
            if linked_ids.get((kind, name)) != int(value):
                wrong.append(f'{kind}.{name}')
    if wrong:
        sys.exit('link_resources: linked ids differ from R.java: ' + ', '.join(wrong))
    os.remove(linked_path)


def main():
    target = os.path.abspath(sys.argv[1])
    shutil.rmtree(os.path.join(target, 'aar-res'), ignore_errors=True)
    packages, res_dirs = unpack(target)
    extra_ids = os.path.join(target, 'aar-res', 'referenced-ids')
    fix_values(res_dirs, extra_ids)
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
               '-S', os.path.join(ROOT, 'src/main/res')]
    for res in res_dirs + [os.path.join(extra_ids, '')]:
        command += ['-S', res]
    command += ['-A', os.path.join(ROOT, 'src/main/assets'), '-F', apk, '-J', gen,
                '--extra-packages', ':'.join(p for p in packages if p != APP_PACKAGE)]
    subprocess.run(command, check=True)
    swap_apk(apk)
    swap_r_files(gen)
    check_app_ids(gen)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
                f'android_merged_assets={ROOT}/src/main/assets\n'
                f'android_resource_apk={apk}\n'
                f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
