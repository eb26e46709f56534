#!/usr/bin/env python3
"""Flatten an Android (AAR) dependency graph for Maven, Gradle-style.

Maven cannot resolve androidx/material POMs as published: many of them list AAR
dependencies without <type>aar</type> (so Maven looks for a .jar that does not
exist) and use exact ranges like [1.7.0] that conflict under nearest-wins.
This tool walks the POMs itself (highest version wins, same-group constraints
from <dependencyManagement> honoured, like Gradle), and prints a flat
<dependency> list with the right <type> and a '*:*' exclusion on each entry.

usage: flatdeps.py roots.txt > deps.xml      (roots.txt: g:a:v per line, # comments)
POMs missing from ~/.m2 are fetched with `mvn dependency:get` (ordinary client).
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
SKIP_SCOPES = {"test", "provided", "system", "import"}
# never wanted on a plain JVM/Robolectric classpath
SKIP = [re.compile(p) for p in os.environ.get("FLAT_SKIP", r"^androidx\.compose\.|:kotlin-stdlib-common$|^com\.github\.jenly1314:viewfinderview$|^com\.github\.jenly1314:logx$").split("|")]

def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")

def fetch(coords):
    missing = [c for c in coords if not os.path.exists(pom_path(*c))]
    def one(c):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={c[0]}:{c[1]}:{c[2]}:pom", "-Dtransitive=false"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    with ThreadPoolExecutor(6) as ex:
        list(ex.map(one, missing))

def vkey(v):
    m = re.match(r"([0-9.]*)[-.]?(.*)", v)
    nums = [int(x) for x in m.group(1).split(".") if x.isdigit()]
    nums += [0] * (6 - len(nums))
    q = m.group(2).lower()
    if not q: qk = (9, 0)
    else:
        qm = re.match(r"([a-z]*)(\d*)", q)
        rank = {"dev": 0, "alpha": 1, "a": 1, "beta": 2, "b": 2, "m": 3, "milestone": 3, "rc": 4, "cr": 4, "snapshot": 5}.get(qm.group(1), 8)
        qk = (rank, int(qm.group(2) or 0))
    return (nums, qk)

def clean_version(v, props):
    v = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), v.strip())
    m = re.fullmatch(r"[\[(]\s*([^,\])]*)\s*(,.*)?[\])]", v)
    if m:  # range: take lower bound (or the single pinned value)
        v = m.group(1) or re.sub(r"[\[\]() ,]", "", m.group(2) or "")
    return v

cache = {}
def read(g, a, v):
    k = (g, a, v)
    if k in cache: return cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p): fetch([k])
    if not os.path.exists(p):
        sys.exit(f"MISSING in the registry: {g}:{a}:{v} (pin another version in roots.txt with a trailing '!')")
    root = ET.parse(p).getroot()
    def t(e, n, d=None):
        x = e.find(NS + n); return x.text.strip() if x is not None and x.text else d
    props = {"project.version": v, "project.groupId": g, "version": v}
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, "")] = (c.text or "").strip()
    packaging = t(root, "packaging", "jar")
    deps, cons = [], []
    for sect, lst in (("dependencies", deps), ("dependencyManagement/" + NS + "dependencies", cons)):
        d = root.find(NS + sect.replace("/" + NS, "/" + NS)) if "/" not in sect else root.find(NS + "dependencyManagement/" + NS + "dependencies")
        if d is None: continue
        for e in d.findall(NS + "dependency"):
            scope = t(e, "scope", "compile"); opt = t(e, "optional", "false")
            if scope in SKIP_SCOPES or opt == "true" or t(e, "type", "jar") == "pom": continue
            dv = t(e, "version")
            if not dv: continue
            lst.append((t(e, "groupId"), t(e, "artifactId"), clean_version(dv, props)))
    cache[k] = (packaging, deps, cons)
    return cache[k]

def skipped(g, a): return any(p.search(f"{g}:{a}") for p in SKIP)

def main():
    roots, forced = [], {}
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if not line: continue
        g, a, v = line.split(":")[:3]
        if v.endswith("!"):
            v = v[:-1]; forced[(g, a)] = v
        roots.append((g, a, v))
    sel = {}
    for g, a, v in roots: sel[(g, a)] = v
    while True:
        changed = False
        seen, todo = set(), [(g, a) for g, a, _ in roots]
        level = []
        while todo:
            fetch([(g, a, sel[(g, a)]) for g, a in todo])
            nxt = []
            for ga in todo:
                if ga in seen: continue
                seen.add(ga)
                _, deps, _ = read(ga[0], ga[1], sel[ga])
                for g, a, v in deps:
                    if skipped(g, a): continue
                    cur = sel.get((g, a))
                    if (g, a) in forced: v = forced[(g, a)]
                    if cur is None or vkey(v) > vkey(cur):
                        sel[(g, a)] = v; changed = True
                    nxt.append((g, a))
            todo = [x for x in dict.fromkeys(nxt) if x not in seen]
        # same-group alignment constraints (Gradle constraints published as dependencyManagement)
        for ga in list(seen):
            _, _, cons = read(ga[0], ga[1], sel[ga])
            for g, a, v in cons:
                if (g, a) in seen and (g, a) not in forced and vkey(v) > vkey(sel[(g, a)]):
                    sel[(g, a)] = v; changed = True
        if not changed: break
        # prune selections no longer reachable on next pass
        sel = {k: v for k, v in sel.items() if k in seen}
    # order: dependents before their dependencies (= aapt -S precedence, like Gradle's merge)
    post, vis = [], set()
    def dfs(ga):
        if ga in vis or ga not in seen: return
        vis.add(ga)
        for g, a, _ in read(ga[0], ga[1], sel[ga])[1]:
            dfs((g, a))
        post.append(ga)
    for g, a, _ in roots: dfs((g, a))
    for ga in sorted(seen):
        if ga not in vis: post.insert(0, ga)
    out = []
    for (g, a) in reversed(post):
        v = sel[(g, a)]
        packaging = read(g, a, v)[0]
        typ = "aar" if packaging == "aar" else "jar"
        out.append((g, a, v, typ))
    print("    <!-- generated by tools/flatdeps.py from tools/roots.txt: %d artifacts -->" % len(out))
    for g, a, v, typ in out:
        tl = "<type>aar</type>" if typ == "aar" else ""
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tl}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    sys.stderr.write("\n".join(f"{g}:{a}:{v}:{t}" for g, a, v, t in out) + "\n")

main()
