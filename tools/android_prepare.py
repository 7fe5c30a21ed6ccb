#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build (run by tools/android-prepare.sh).

1. Fetches every library of tools/libraries.txt (a flat closure: Maven can't follow AAR
   dependencies) and unpacks their classes into target/classes.
2. Compiles src/main/res with the libraries' resources with Debian's aapt: R for the app and each
   library package, and the resource APK that Robolectric loads (with src/main/assets).
3. Stages src/main/java and stubs/ into target/staged-src, less tools/excluded-sources.txt.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
LIBS = os.path.join(TARGET, "libs")
CLASSES = os.path.join(TARGET, "classes")
AAR_RES = os.path.join(TARGET, "aar-res")
GEN_R = os.path.join(TARGET, "generated-sources", "r")
STAGED = os.path.join(TARGET, "staged-src")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src", "main", "res")
APP_ASSETS = os.path.join(BASE, "src", "main", "assets")
RES_APK = os.path.join(TARGET, "resources.ap_")
UNPACKED_LIST = os.path.join(TARGET, "libs-classes.txt")
UNPACKED = set()


def libraries():
    with open(os.path.join(BASE, "tools", "libraries.txt")) as f:
        return [l.strip() for l in f if l.strip() and not l.startswith("#")]


def fetch(libs):
    """Resolves the list with one Maven call, each artifact without its dependencies."""
    pom = os.path.join(TARGET, "libs-pom", "pom.xml")
    os.makedirs(os.path.dirname(pom), exist_ok=True)
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v, t in (l.split(":")[:4] for l in libs))
    with open(pom, "w") as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>local</groupId><artifactId>libs</artifactId><version>1</version>'
                f'<dependencies>{deps}</dependencies></project>')
    shutil.rmtree(LIBS, ignore_errors=True)
    subprocess.run(["mvn", "-q", "-B", "-f", pom, "dependency:copy-dependencies",
                    f"-DoutputDirectory={LIBS}"], check=True)


def unpack_jar(source, into):
    with zipfile.ZipFile(source) as z:
        for name in z.namelist():
            if into == CLASSES:
                UNPACKED.add(name)
            if name.endswith("/") or name == "module-info.class" or name.endswith("/module-info.class"):
                continue
            if name.startswith("META-INF/") and re.search(r"\.(SF|RSA|DSA|EC)$", name):
                continue
            out = os.path.join(into, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(name) as src, open(out, "wb") as dst:
                shutil.copyfileobj(src, dst)


def unpack(libs):
    """Classes go to target/classes, those of libraries marked :test to target/test-classes."""
    tests = {f"{l.split(':')[1]}-{l.split(':')[2]}" for l in libs if l.endswith(":test")}
    shutil.rmtree(AAR_RES, ignore_errors=True)
    os.makedirs(AAR_RES)
    for path in sorted(glob.glob(os.path.join(LIBS, "*"))):
        name = os.path.splitext(os.path.basename(path))[0]
        if name in tests:
            into = os.path.join(TARGET, "test-classes")
            with zipfile.ZipFile(path) as z:
                z.extract("classes.jar", os.path.join(AAR_RES, name))
            unpack_jar(os.path.join(AAR_RES, name, "classes.jar"), into)
            continue
        if path.endswith(".jar"):
            unpack_jar(path, CLASSES)
            continue
        with zipfile.ZipFile(path) as z:
            names = z.namelist()
            out = os.path.join(AAR_RES, name)
            for n in names:
                if n == "AndroidManifest.xml" or (n.startswith("res/") and not n.endswith("/")):
                    z.extract(n, out)
                elif n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    z.extract(n, out)
                    unpack_jar(os.path.join(out, n), CLASSES)


def patch_library_res():
    """Edits that let aapt 1 read newer library resources (see ANDROID-BUILD.md)."""
    ids = set()
    for xml in glob.glob(os.path.join(AAR_RES, "*", "res", "**", "*.xml"), recursive=True):
        with open(xml, encoding="utf-8") as f:
            text = f.read()
        new = text
        ids.update(re.findall(r"@\+id/([A-Za-z0-9_]+)", text))
        if "/values" in xml:
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
            new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
        if new != text:
            with open(xml, "w", encoding="utf-8") as f:
                f.write(new)
    ids_dir = os.path.join(TARGET, "aar-ids", "values")
    os.makedirs(ids_dir, exist_ok=True)
    with open(os.path.join(ids_dir, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids))
                + "</resources>\n")


def library_packages():
    pkgs = []
    for m in sorted(glob.glob(os.path.join(AAR_RES, "*", "AndroidManifest.xml"))):
        if not os.path.isdir(os.path.join(os.path.dirname(m), "res")):
            continue
        with open(m, encoding="utf-8") as f:
            found = re.search(r'package="([^"]+)"', f.read())
        if found and found.group(1) not in pkgs:
            pkgs.append(found.group(1))
    return pkgs


def compile_resources():
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(GEN_R)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-J", GEN_R, "-M", MANIFEST, "-I", FRAMEWORK, "-F", RES_APK,
           "-A", APP_ASSETS]
    if os.path.isdir(APP_RES):
        cmd += ["-S", APP_RES]
    for res in sorted(glob.glob(os.path.join(AAR_RES, "*", "res"))):
        cmd += ["-S", res]
    cmd += ["-S", os.path.join(TARGET, "aar-ids")]
    cmd += ["--extra-packages", ":".join(library_packages())]
    subprocess.run(cmd, check=True)
    # androidx.core reads ColorStateListItem_android_lStar, an API 31 attribute that the
    # framework-res of Android 10 lacks: it points at the library's own lStar attribute.
    for r in glob.glob(os.path.join(GEN_R, "**", "R.java"), recursive=True):
        with open(r, encoding="utf-8") as f:
            text = f.read()
        if "ColorStateListItem_lStar" in text and "ColorStateListItem_android_lStar" not in text:
            text = re.sub(r"(public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);)",
                          r"\1\n        public static final int ColorStateListItem_android_lStar = \3;", text)
            with open(r, "w", encoding="utf-8") as f:
                f.write(text)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={RES_APK}\n"
                "android_custom_package=com.rennero.cairometro\n")


def drop_stale_classes():
    """Removes the app's own class files of the last build, so that a class whose source left
    the build can't be compiled against any more; the libraries' files stay."""
    with open(UNPACKED_LIST) as f:
        keep = {os.path.join(CLASSES, l.rstrip("\n")) for l in f}
    for dirpath, _, files in os.walk(CLASSES):
        for name in files:
            path = os.path.join(dirpath, name)
            if path not in keep:
                os.remove(path)


def stage_sources():
    with open(os.path.join(BASE, "tools", "excluded-sources.txt")) as f:
        excluded = {l.strip() for l in f if l.strip() and not l.startswith("#")}
    shutil.rmtree(STAGED, ignore_errors=True)
    for root in ("src/main/java", "stubs"):
        top = os.path.join(BASE, root)
        for dirpath, _, files in os.walk(top):
            for name in files:
                src = os.path.join(dirpath, name)
                rel = os.path.relpath(src, BASE)
                if rel in excluded or not name.endswith((".java", ".kt")):
                    continue
                out = os.path.join(STAGED, os.path.relpath(src, top))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(src, out)


def main():
    libs = libraries()
    stamp = os.path.join(TARGET, "libs.stamp")
    digest = hashlib.sha1("\n".join(libs).encode()).hexdigest()
    if not os.path.exists(stamp) or open(stamp).read() != digest:
        fetch(libs)
        unpack(libs)
        patch_library_res()
        with open(UNPACKED_LIST, "w") as f:
            f.write("".join(n + "\n" for n in sorted(UNPACKED)))
        with open(stamp, "w") as f:
            f.write(digest)
    drop_stale_classes()
    compile_resources()
    stage_sources()


if __name__ == "__main__":
    sys.exit(main())
