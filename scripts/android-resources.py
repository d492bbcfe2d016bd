#!/usr/bin/env python3
"""Build step for the Maven build (exec-maven-plugin, generate-sources).

- Unpacks the classes of every AAR that the dependency plugin copied to target/aar/main into
  target/classes, and of the test-only ones (target/aar/test) into target/test-classes.
- Compiles the app's resources with the AARs' resources using Debian's aapt, keeping the
  hand-written src/main/java/grid/art/drawing/artist/R.java as the app's R: a values/public.xml
  generated from it pins every resource the app defines to the id R.java gives it.
- Writes the R classes of the library packages and Robolectric's test_config.properties.

Usage: android-resources.py <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.etree import ElementTree

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
MAIN = os.path.join(BASE, "src", "main")
PACKAGE = "grid.art.drawing.artist"
APP_R = os.path.join(MAIN, "java", *PACKAGE.split("."), "R.java")
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"

VALUE_TYPES = {"string", "color", "dimen", "style", "array", "bool", "integer", "attr"}


def unpack_aars(folder, classes_dir, skip=()):
    """Extracts classes.jar and libs/*.jar of each AAR in folder; returns the AARs' unpacked dirs."""
    unpacked = []
    if not os.path.isdir(folder):
        return unpacked
    os.makedirs(classes_dir, exist_ok=True)
    for name in sorted(os.listdir(folder)):
        if not name.endswith(".aar") or name in skip:
            continue
        out = os.path.join(TARGET, "aar-unpacked", name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(folder, name)) as aar:
                aar.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as classes:
                    for entry in classes.namelist():
                        if not entry.startswith("META-INF/"):
                            classes.extract(entry, classes_dir)
        unpacked.append(out)
    return unpacked


def read_app_r():
    """Returns {type: {field name: id}} from the hand-written R.java."""
    ids = {}
    current = None
    for line in open(APP_R, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            current = ids.setdefault(m.group(1), {})
            continue
        m = re.match(r"\s*public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+);", line)
        if m and current is not None:
            current[m.group(1)] = int(m.group(2), 16)
    return ids


def defined_resources(res_dir):
    """Returns ({type: set of names} the app's res defines, set of @+id names its XML uses)."""
    defined = {}
    plus_ids = set()
    for folder in sorted(os.listdir(res_dir)):
        path = os.path.join(res_dir, folder)
        kind = folder.split("-")[0]
        for name in sorted(os.listdir(path)):
            file = os.path.join(path, name)
            if kind == "values":
                for item in ElementTree.parse(file).getroot():
                    tag = item.tag
                    if tag in ("string-array", "integer-array"):
                        tag = "array"
                    if tag == "item":
                        tag = item.get("type")
                    if tag == "declare-styleable":
                        continue
                    defined.setdefault(tag, set()).add(item.get("name"))
            else:
                defined.setdefault(kind, set()).add(name.split(".")[0])
                if name.endswith(".xml"):
                    plus_ids.update(re.findall(r'"@\+id/(\w+)"', open(file, encoding="utf-8").read()))
    return defined, plus_ids


def write_app_values(res_dir):
    """Writes values/ids.xml (every @+id up front) and values/public.xml pinned from R.java."""
    r_ids = read_app_r()
    defined, plus_ids = defined_resources(res_dir)
    defined.setdefault("id", set()).update(plus_ids)
    values = os.path.join(res_dir, "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "ids.xml"), "w", encoding="utf-8") as out:
        out.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
        for name in sorted(plus_ids):
            out.write('    <item type="id" name="%s"/>\n' % name)
        out.write("</resources>\n")
    with open(os.path.join(values, "public.xml"), "w", encoding="utf-8") as out:
        out.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
        for kind, fields in sorted(r_ids.items()):
            names = {n.replace(".", "_"): n for n in defined.get(kind, ())}
            for field, value in sorted(fields.items(), key=lambda f: f[1]):
                if field in names:
                    out.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, names[field], value))
        out.write("</resources>\n")


def aar_package(aar_dir):
    manifest = ElementTree.parse(os.path.join(aar_dir, "AndroidManifest.xml")).getroot()
    return manifest.get("package")


def main():
    framework = sys.argv[1]
    main_aars = unpack_aars(os.path.join(TARGET, "aar", "main"), os.path.join(TARGET, "classes"))
    main_names = set(os.listdir(os.path.join(TARGET, "aar", "main")))
    unpack_aars(os.path.join(TARGET, "aar", "test"), os.path.join(TARGET, "test-classes"), main_names)

    res_dir = os.path.join(TARGET, "app-res")
    shutil.rmtree(res_dir, ignore_errors=True)
    shutil.copytree(os.path.join(MAIN, "res"), res_dir)
    write_app_values(res_dir)

    generated = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
               "-M", os.path.join(MAIN, "AndroidManifest.xml"), "-I", framework, "-S", res_dir]
    packages = []
    for aar in main_aars:
        if os.path.isdir(os.path.join(aar, "res")):
            command += ["-S", os.path.join(aar, "res")]
        package = aar_package(aar)
        if package and package not in packages:
            packages.append(package)
    assets = os.path.join(MAIN, "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    apk = os.path.join(TARGET, "resources.ap_")
    command += ["-F", apk, "-J", generated, "--extra-packages", ":".join(packages)]
    subprocess.run(command, check=True)
    # The hand-written R.java stays the app's R.
    os.remove(os.path.join(generated, *PACKAGE.split("."), "R.java"))

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as out:
        out.write("android_merged_manifest=%s\n" % os.path.join(MAIN, "AndroidManifest.xml"))
        out.write("android_resource_apk=%s\n" % apk)
        out.write("android_custom_package=%s\n" % PACKAGE)


if __name__ == "__main__":
    main()
