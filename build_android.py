#!/usr/bin/env python3
"""Run by Maven (generate-sources): python3 build_android.py <target dir> "<parts in>" "<parts out>".

First mirrors the parts of src/main/java that pom.xml lists as in the build (less those listed as out) into
<target>/src-main as symbolic links, the one source tree Kotlin and javac compile. Then it reads <target>/aars.txt (AAR paths, ':'-separated, Maven resolution order; written by
dependency:build-classpath), then
 1. unzips each AAR's classes.jar and libs/*.jar into <target>/classes (on the compile and test class paths);
 2. copies each AAR's res/ into <target>/aapt/res/<aar>, rewritten for aapt v1 + API 29 framework-res:
    drops qualifier dirs -v30 and up, expands <macro>, moves inline <aapt:attr> XML into own files,
    removes android:lStar (unknown before API 31);
 3. runs aapt: R.java for the app package and every library package with resources, plus a resource APK;
    then adds R.styleable aliases for the removed android:lStar;
 4. writes com/android/tools/test_config.properties (Robolectric binary resources) into <target>/test-classes.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

T = os.path.abspath(sys.argv[1]); BASE = os.path.dirname(T)
FRAMEWORK = os.environ.get("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
MAX_API = 29                       # API level of the framework-res.apk aapt compiles against
DROP_ANDROID_ATTRS = {"lStar"}     # android: attrs newer than MAX_API used by AARs
NS = {"android": "http://schemas.android.com/apk/res/android", "aapt": "http://schemas.android.com/aapt",
      "app": "http://schemas.android.com/apk/res-auto", "tools": "http://schemas.android.com/tools"}
for k, v in NS.items():
    ET.register_namespace(k, v)

def mirror_sources(parts_in, parts_out):
    """Links each file under the included parts (less the excluded ones) into <target>/src-main."""
    src, dst = os.path.join(BASE, "src", "main", "java"), os.path.join(T, "src-main")
    shutil.rmtree(dst, ignore_errors=True)
    out = [p.strip("/") for p in parts_out]
    count = 0
    for part in parts_in:
        part = part.strip("/")
        top = os.path.join(src, part)
        if not os.path.exists(top):
            sys.exit("build_android: %s (in pom.xml app.sources.in) does not exist" % part)
        files = [top] if os.path.isfile(top) else [os.path.join(d, f) for d, _, fs in os.walk(top) for f in fs]
        for f in files:
            rel = os.path.relpath(f, src)
            if not f.endswith((".kt", ".java")) or any(rel == o or rel.startswith(o + "/") for o in out):
                continue
            link = os.path.join(dst, rel)
            if not os.path.lexists(link):
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(f, link)
                count += 1
    print("build_android: %d source files in the build" % count)


mirror_sources(sys.argv[2].split() if len(sys.argv) > 2 else [], sys.argv[3].split() if len(sys.argv) > 3 else [])
aars = [p for p in open(os.path.join(T, "aars.txt")).read().strip().split(":") if p]
classes = os.path.join(T, "classes"); resroot = os.path.join(T, "aapt", "res")
stamp = os.path.join(T, "aapt", "inputs.txt")
test_aars_txt = open(os.path.join(T, "test-aars.txt")).read()
fresh = not (os.path.exists(stamp) and open(stamp).read() == "\n".join(aars) + test_aars_txt)


def sanitize_res(src, dst, libname):
    macros, files = {}, []
    for d in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > MAX_API:
            continue
        dd = re.sub(r"^navigation", "xml", d)    # aapt v1 has no 'navigation' type: graphs go to xml/
        os.makedirs(os.path.join(dst, dd), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, dd, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, t); continue
            x = open(s, encoding="utf-8").read()
            if d.startswith("values"):
                for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', x):
                    macros[name] = val.strip()
                x = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", x)
            if d.startswith("values"):
                x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)   # aapt2 shorthand
                x = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', x)  # no formats on android: attrs
                x = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',   # fraction-valued dimens
                           r'<item name="\1" type="dimen" format="fraction">\2</item>', x)
            for a in DROP_ANDROID_ATTRS:
                x = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, "", x)
                x = re.sub(r'\s+android:%s="[^"]*"' % a, "", x)
            files.append((t, d, f, x))
    for t, d, f, x in files:
        for _ in range(3):
            if "@macro/" in x:
                x = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), x)
        x = x.replace("@navigation/", "@xml/")
        if not d.startswith("values"):
            x = x.replace('"@id/', '"@+id/')        # aapt v1 rejects forward @id references
        if "aapt:attr" in x:
            x = extract_inline(x, os.path.dirname(t), f[:-4])
        open(t, "w", encoding="utf-8").write(x)


def extract_inline(text, folder, stem):
    """aapt2's inline <aapt:attr name="android:X"><child/></aapt:attr> -> own file + @drawable ref."""
    root = ET.fromstring(text); n = [0]
    folder_type = os.path.basename(folder).split("-")[0]

    def walk(el):
        for child in list(el):
            if child.tag == "{%s}attr" % NS["aapt"]:
                pfx, _, local = child.get("name").partition(":")
                name = "%s__inline%d" % (stem, n[0]); n[0] += 1
                inner = list(child)[0]
                open(os.path.join(folder, name + ".xml"), "w", encoding="utf-8").write(
                    '<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(inner, encoding="unicode"))
                el.set("{%s}%s" % (NS["android"], local) if pfx == "android" else local,
                       "@%s/%s" % (folder_type, name))
                el.remove(child)
                walk(inner)
            else:
                walk(child)
    walk(root)
    return '<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(root, encoding="unicode")


def unzip_jar_into(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as j:
        for e in j.infolist():
            if e.is_dir() or e.filename.upper() == "META-INF/MANIFEST.MF":
                continue
            j.extract(e, dest)


libs = []   # (name, package, resdir or None)
if fresh:
    shutil.rmtree(os.path.join(T, "aapt"), ignore_errors=True)
os.makedirs(resroot, exist_ok=True); os.makedirs(classes, exist_ok=True)
for aar in aars:
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        pkg = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        has_r = "R.txt" in names and z.read("R.txt").strip() != b""
        has_res = any(n.startswith("res/") and not n.endswith("/") for n in names)
        if fresh:
            for n in names:
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unzip_jar_into(z.read(n), classes)
            if has_res:
                tmp = os.path.join(T, "aapt", "raw", name)
                z.extractall(tmp, [n for n in names if n.startswith("res/")])
                sanitize_res(os.path.join(tmp, "res"), os.path.join(resroot, name), name)
            # library assets (e.g. a lookup database) go into the APK beside the app's, as the Android build merges them
            z.extractall(os.path.join(T, "aapt"), [n for n in names if n.startswith("assets/") and not n.endswith("/")])
    libs.append((name, pkg, os.path.join(resroot, name) if has_res else None, has_r))
test_only = [p for p in open(os.path.join(T, "test-aars.txt")).read().strip().split(":") if p and p not in aars]
if fresh:
    for aar in test_only:   # AARs that only tests use (e.g. androidx.test:monitor from Robolectric): classes only
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unzip_jar_into(z.read(n), os.path.join(T, "test-classes"))
    shutil.rmtree(os.path.join(T, "aapt", "raw"), ignore_errors=True)
    open(stamp, "w").write("\n".join(aars) + test_aars_txt)

manifest = os.path.join(BASE, "src/main/AndroidManifest.xml")
app_pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
gen = os.path.join(T, "generated-sources", "aapt"); shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)
rtmp = os.path.join(T, "aapt", "r"); shutil.rmtree(rtmp, ignore_errors=True); os.makedirs(rtmp)
apk = os.path.join(T, "aapt", "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-I", FRAMEWORK, "-J", rtmp, "-F", apk]
app_res = os.path.join(BASE, "src/main/res")
if os.path.isdir(app_res):
    shutil.rmtree(os.path.join(T, "aapt", "app-res"), ignore_errors=True)
    sanitize_res(app_res, os.path.join(T, "aapt", "app-res"), "app")
    cmd += ["-S", os.path.join(T, "aapt", "app-res")]
for _, _, res, _ in libs:
    if res:
        cmd += ["-S", res]
assets = os.path.join(T, "aapt", "assets")
if os.path.isdir(os.path.join(BASE, "src/main/assets")):
    shutil.copytree(os.path.join(BASE, "src/main/assets"), assets, dirs_exist_ok=True)
if os.path.isdir(assets):
    cmd += ["-A", assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr); sys.exit("aapt failed")

# Parse aapt's R.java into {type: {name: value}}; write a compact R for the app package (all symbols) and one
# per library package holding only the symbols of that library's R.txt (like AGP's non-transitive R).
table, cur = {}, None
for line in open(os.path.join(rtmp, *app_pkg.split("."), "R.java"), encoding="utf-8").read().replace("\n", " ").split(";"):
    m = re.search(r"public static final class (\w+) \{", line)
    if m:
        cur = table.setdefault(m.group(1), {})
    m = re.search(r"public static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|\S+)\s*$", line.strip().split("*/")[-1])
    if m and cur is not None:
        cur[m.group(2)] = re.sub(r"\s+", " ", m.group(3))
sty = table.get("styleable", {})
for a in DROP_ANDROID_ATTRS:       # X_android_lStar -> index of the compat twin X_lStar
    for k in [k for k in sty if k.endswith("_" + a) and not k.endswith("_android_" + a)]:
        sty.setdefault(k[: -len(a)] + "android_" + a, sty[k])

missing = []
def write_r(pkg, symbols):
    d = os.path.join(gen, *pkg.split(".")); os.makedirs(d, exist_ok=True)
    out = ["package %s;\n\npublic final class R {" % pkg]
    for t in sorted(symbols):
        out.append("    public static final class %s {" % t)
        for n in sorted(symbols[t]):
            v = table.get(t, {}).get(n)
            arr = v is not None and v.startswith("{")
            if v is None:
                missing.append("%s:%s/%s" % (pkg, t, n))
                v = "{}" if symbols[t][n] == "int[]" else "0"     # symbol dropped by sanitizing
                arr = v == "{}"
            out.append("        public static final int%s %s = %s;" % ("[]" if arr else "", n, v))
        out.append("    }")
    out.append("}\n")
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(out))

write_r(app_pkg, {t: {n: ("int[]" if v.startswith("{") else "int") for n, v in ns.items()} for t, ns in table.items()})
lib_syms = {}
for name, pkg, _, has_r in libs:
    if has_r and pkg != app_pkg:
        with zipfile.ZipFile([a for a in aars if os.path.basename(a)[:-4] == name][0]) as z:
            for line in z.read("R.txt").decode().splitlines():
                parts = line.split()
                if len(parts) >= 3:
                    lib_syms.setdefault(pkg, {}).setdefault(parts[1], {})[parts[2]] = parts[0]
for pkg, syms in lib_syms.items():
    write_r(pkg, syms)
extra = list(lib_syms)
if missing:
    open(os.path.join(T, "aapt", "missing-symbols.txt"), "w").write("\n".join(missing) + "\n")
    print("build_android: %d library R symbols absent after sanitizing (set to 0), see aapt/missing-symbols.txt" % len(missing))

tc = os.path.join(T, "test-classes", "com", "android", "tools"); os.makedirs(tc, exist_ok=True)
with open(os.path.join(tc, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
            % (manifest, apk, app_pkg))
print("build_android: %d AARs, %d R packages, resource apk %s" % (len(libs), len(extra) + 1, apk))
