#!/usr/bin/env python3
"""Recomputes app/sources-out.txt: the first commit's source files that do not compile yet, each with its reason.

Starts with every file in, compiles the app module (source pass, kotlinc, javac, bytecode pass), moves each file
that has an error out with its first error as the reason, and repeats until the rest compiles.
Needs the libraries built once: mvn -B -ntp install -DskipTests
Usage: python3 tools/sources-out.py [--keep [--try REGEX]...]
  --keep: start from the current list instead of all files in; --try: but put back in the listed files whose
  path or reason matches REGEX. MAVEN_OPTS is passed on (e.g. -Dmaven.repo.local=...).
"""
import os
import re
import shutil
import subprocess
import sys
import tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
LIST = os.path.join(ROOT, "app", "sources-out.txt")
REMAPPED = os.path.join(ROOT, "app", "target", "generated-sources", "remapped") + os.sep
KOTLIN_ERROR = re.compile(r"^\[ERROR\] (?:file://)?(\S+?\.kt):? ?\((\d+), ?\d+\) (.*)$")
JAVA_ERROR = re.compile(r"^\[ERROR\] (\S+?\.java):\[(\d+),\d+\] (.*)$")
CLASS_NAME = re.compile(r"\b((?:[a-z][a-z0-9_]*/)+[A-Za-z0-9_$]+)")


def read_list():
    out = {}
    if os.path.exists(LIST):
        for line in open(LIST, encoding="utf-8"):
            if line.strip() and not line.startswith("#"):
                path, _, reason = line.rstrip("\n").partition("\t")
                out[path] = reason
    return out


def write_list(out, path):
    with open(path, "w", encoding="utf-8") as f:
        for p in sorted(out):
            f.write(f"{p}\t{out[p]}\n")


def source_of(internal):
    """The source file of a compiled app class, by its outer class name (Kotlin facades drop 'Kt')."""
    outer = internal.split("$")[0]
    for candidate in (outer + ".java", outer + ".kt", re.sub(r"Kt$", "", outer) + ".kt"):
        if os.path.exists(os.path.join(SRC, candidate)):
            return candidate
    return None


def compile_errors(out):
    with tempfile.NamedTemporaryFile("w", suffix=".txt", delete=False) as tmp:
        pass
    write_list(out, tmp.name)
    shutil.rmtree(os.path.join(ROOT, "app", "target", "classes"), ignore_errors=True)  # no stale classes
    run = subprocess.run(["mvn", "-B", "-o", "-pl", "app", "process-classes", f"-Dsources.out={tmp.name}"],
                         cwd=ROOT, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    os.unlink(tmp.name)
    errors = {}
    lines = run.stdout.splitlines()
    for i, line in enumerate(lines):
        m = KOTLIN_ERROR.match(line) or JAVA_ERROR.match(line)
        if m and m.group(1).startswith(REMAPPED):
            detail = m.group(3)
            if detail == "cannot find symbol" and i + 1 < len(lines) and "symbol:" in lines[i + 1]:
                detail += " " + " ".join(lines[i + 1].split())  # javac names the symbol on the next line
            errors.setdefault(m.group(1)[len(REMAPPED):], f"{m.group(2)}: {detail}"[:200])
        elif line.startswith("error: "):
            for name in CLASS_NAME.findall(line):
                src = source_of(name)
                if src:
                    errors.setdefault(src, "bytecode pass: " + line.strip()[:180])
    return run.returncode, errors, run.stdout


def main():
    out = read_list() if "--keep" in sys.argv else {}
    tries = [re.compile(sys.argv[i + 1]) for i, a in enumerate(sys.argv) if a == "--try"]
    out = {p: r for p, r in out.items() if not any(t.search(p) or t.search(r) for t in tries)}
    for round_ in range(1, 100):
        code, errors, log = compile_errors(out)
        print(f"round {round_}: {len(out)} out, {len(errors)} more with errors", flush=True)
        if code == 0:
            break
        if not errors:
            sys.exit("build failed with no file to blame:\n" + "\n".join(log.splitlines()[-40:]))
        out.update(errors)
    write_list(out, LIST)
    total = sum(len([f for f in fs if f.endswith((".java", ".kt"))]) for _, _, fs in os.walk(SRC))
    print(f"{total - len(out)} of {total} first-commit source files compile; {len(out)} out")


if __name__ == "__main__":
    main()
