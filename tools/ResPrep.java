/*
 * Prepares Android resources for a Maven build that links them with the older aapt v1 tool. main
 * reads the committed split R sources to learn which ids must stay fixed, unpacks AAR dependencies
 * into class and resource directories, and rewrites library XML that aapt v1 rejects. It then
 * writes public.xml and id declarations so aapt reproduces those ids, runs aapt, reads its R.txt
 * back and fails on any moved id, and finally emits a merged app R plus one R class per library
 * package. The static MACROS map is filled by collectMacros before copyTree calls patchXml, and
 * NO_PATCH and KEEP_NEW_API are read from the environment.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Build helper (JDK 17 single-file program), run by maven-antrun-plugin in generate-sources as
 *   java tools/ResPrep.java BASEDIR BUILDDIR AAPT FRAMEWORK_RES_APK APP_PACKAGE
 *
 * 0. unpacks every .aar that maven-dependency-plugin:copy-dependencies put in BUILDDIR/aar-files
 *    (pom order first = resource precedence): classes.jar + libs/*.jar expanded into BUILDDIR/classes,
 *    res/, AndroidManifest.xml, R.txt kept in BUILDDIR/aars/<g>/<a>/<v>/; test-only aars
 *    (BUILDDIR/aar-files-test) are expanded into BUILDDIR/test-classes;
 * 1. parses the committed split R files (src/main/java/PKG/R.java, R.2.java, ...); after step 5 writes
 *    them merged as BUILDDIR/generated-sources/r/PKG/R.java (R.ResourceIds made non-final, plus
 *    "public static final class id extends ResourceIds" so R.id.X works in Java and Kotlin), completed
 *    with every other symbol of the final table (app resources missing from the committed R, e.g.
 *    R.array.*, and library resources, as in a transitive AGP R);
 * 2. BUILDDIR/aapt/app-res = src/main/res + values/public.xml pinning every committed id (attr ids
 *    used only in committed styleable arrays too) + one pin per other type (keeps type 0x01 empty:
 *    aapt v1 aborts "First type is not attr!" otherwise) + values/pinned-ids.xml declaring every id;
 * 3. copies each AAR's res/ dropping -v30+ qualifier dirs and rewriting aapt2-only syntax
 *    (<macro>, <id/>, <dimen>N%</dimen>, format on android: attrs) and android:lStar;
 * 4. runs aapt v1 -> BUILDDIR/resources.ap_ and BUILDDIR/aapt/R.txt (command in aapt/aapt-command.txt);
 * 5. checks every committed id against R.txt (fails the build on a mismatch);
 * 6. writes one R.java per AAR package (fields = that AAR's R.txt, values = final table) to
 *    BUILDDIR/generated-sources/aapt-r.
 * Diagnostics: RESPREP_NO_PATCH=1 / RESPREP_KEEP_NEW_API=1 turn the rewrites off to see aapt's own errors.
 */
public class ResPrep {
    /**
     * keepDir drops any qualifier directory whose -vN exceeds this value: values-v30 is dropped,
     * values-v29 is kept.
     */
    static final int MAX_API = 29; // framework-res.apk from Debian is API 29

    /**
     * One parsed R field: array is true for int[], and value holds the initializer text with
     * whitespace collapsed, such as "0x7f040001" or "{ 0x7f040001, 0x0101000e }". parseR relies on
     * record equality to spot conflicting duplicates.
     */
    record Field(boolean array, String value) {}

    /**
     * Runs the numbered steps strictly in order, because pins and the library -S list must exist
     * before aapt runs, and R.txt exists only after it.
     */
    public static void main(String[] args) throws Exception {
        // Missing arguments throw ArrayIndexOutOfBoundsException. The paths are made absolute so
        // the -S directories handed to aapt and the later relativize calls do not depend on the
        // working directory.
        Path base = Paths.get(args[0]).toAbsolutePath(), build = Paths.get(args[1]).toAbsolutePath();
        String aapt = args[2], framework = args[3], pkg = args[4];
        long t0 = System.currentTimeMillis();

        // ---- 1. merge committed R ----
        Path rDir = base.resolve("src/main/java").resolve(pkg.replace('.', '/'));
        // Maps each inner class name (attr, ResourceIds, styleable, ...) in first-seen order to
        // its fields in source order.
        Map<String, LinkedHashMap<String, Field>> r = parseR(rDir);
        // Removing an empty committed id class lets mergedR generate its own id subclass of
        // ResourceIds; an id class that has fields is kept, and then no subclass is emitted.
        if (r.containsKey("id") && r.get("id").isEmpty()) r.remove("id"); // R.id extends R.ResourceIds
        Path rOut = build.resolve("generated-sources/r").resolve(pkg.replace('.', '/')).resolve("R.java");

        // ---- 2. app res + public.xml ----
        Path appRes = build.resolve("aapt/app-res");
        // Clearing first means that a file deleted from src/main/res does not linger in the aapt
        // input.
        deleteTree(appRes);
        Files.createDirectories(appRes.resolve("values"));
        Path srcRes = base.resolve("src/main/res");
        if (Files.isDirectory(srcRes)) copyTree(srcRes, appRes, p -> true, null);
        // Computed before step 5 adds aapt's symbols to r, so only committed ids get pinned and
        // verified.
        Map<String, Map<String, Integer>> pinned = pins(r);
        // ---- 3. libraries, in pom order ----
        List<Path> libs = aarDirs(base.resolve("pom.xml"), build.resolve("aar-files"), build.resolve("aars"), build.resolve("classes"));
        // Test AARs are unpacked only for their classes; the returned directories are discarded
        // and never reach aapt.
        aarDirs(null, build.resolve("aar-files-test"), build.resolve("aars-test"), build.resolve("test-classes"));
        Path libResRoot = build.resolve("aapt/lib-res");
        Path stamp = build.resolve("aapt/lib-res.stamp");
        // The key combines the unpacked library list, this source's modification time and both
        // switches, so changing any of them forces a fresh copy.
        String libKey = libs + " " + Files.getLastModifiedTime(base.resolve("tools/ResPrep.java")) + " " + NO_PATCH + " " + KEEP_NEW_API;
        // The stamp is written only after the copy loop finishes, so an interrupted copy is not
        // taken as fresh on the next run.
        boolean fresh = Files.exists(stamp) && Files.readString(stamp).equals(libKey);
        List<String> sArgs = new ArrayList<>();
        // A TreeMap makes library R classes come out in package-name order; putIfAbsent below
        // keeps the first library in list order when two share a package.
        Map<String, Path> rtxtByPackage = new TreeMap<>();
        // The counter advances for every library, including skipped ones, so prefixes such as 001
        // and 003 keep list order in directory names even with gaps.
        int i = 0;
        // Filled by keepDir during copying only, so it stays empty on a fresh run and nothing is
        // reported.
        Set<String> dropped = new TreeSet<>();
        if (!fresh) {
            deleteTree(libResRoot);
            // All macros are gathered before any file is patched, because a library copied early
            // may reference a macro defined in a later one.
            for (Path lib : libs) collectMacros(lib.resolve("res"));
        }
        for (Path lib : libs) {
            i++;
            Path res = lib.resolve("res");
            Path man = lib.resolve("AndroidManifest.xml");
            if (Files.exists(man)) {
                // Only the first package="..." attribute in the manifest is used.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
                Path rtxt = lib.resolve("R.txt");
                // A missing or empty R.txt produces no library R class for that package.
                if (m.find() && Files.exists(rtxt) && Files.size(rtxt) > 0) rtxtByPackage.putIfAbsent(m.group(1), rtxt);
            }
            // The manifest and R.txt are still recorded for a library without resources; only its
            // -S argument is skipped.
            if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
            // lib is unpacked/g/a/v, so the parent's name is the artifactId; the third library
            // with artifact core becomes 003-core.
            Path dst = libResRoot.resolve(String.format("%03d-%s", i, lib.getParent().getFileName()));
            // On a fresh run nothing is copied and the -S path points at the previous run's copy.
            if (!fresh) copyTree(res, dst, p -> keepDir(p, dropped), ResPrep::patchXml);
            // Library directories follow the app's own -S in the aapt command, in this loop's
            // order.
            sArgs.add("-S");
            sArgs.add(dst.toString());
        }
        if (!fresh) Files.writeString(stamp, libKey);
        if (!dropped.isEmpty()) System.out.println("[res-prep] dropped API>" + MAX_API + " dirs: " + dropped.size() + " (e.g. " + dropped.stream().limit(6).collect(Collectors.joining(", ")) + ")");

        // ---- 3b. public.xml: committed ids + one pin for every other type ----
        // aapt v1 aborts with "First type is not attr!" unless type slot 0x01 is attr or empty; committed attrs are
        // 0x7f04xxxx, so every type must be pinned (unpinned types would fill the empty slots 0x01..0x03 first).
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(appRes);
        // sArgs alternates "-S" and a path, so the odd indices hold the library directories.
        for (int k = 1; k < sArgs.size(); k += 2) resDirs.add(Paths.get(sArgs.get(k)));
        Map<String, String> firstOfType = scanTypes(resDirs);
        // The next free type slot is one above the highest type byte among committed ids. If they
        // reach 0x7f13xxxx, new types start at 0x14; with no pins it is 1.
        int nextType = pinned.values().stream().flatMap(m -> m.values().stream()).mapToInt(id -> (id >> 16) & 0xff).max().orElse(0) + 1;
        Map<String, Integer> typeIds = new TreeMap<>();
        // A type's slot is read from its first pinned id, which is the alphabetically first name
        // because pins returns TreeMaps.
        pinned.forEach((type, m) -> m.values().stream().findFirst().ifPresent(id -> typeIds.put(type, (id >> 16) & 0xff)));
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from the committed R.java by tools/ResPrep.java -->\n<resources>\n");
        // Every committed non-array entry, plus each app attr recovered from styleable arrays,
        // becomes a public entry with its exact id.
        pinned.forEach((type, m) -> m.forEach((name, id) ->
                pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", type, name, id))));
        // firstOfType is sorted, so types without a committed pin receive slots in alphabetical
        // order of type name.
        for (var e : firstOfType.entrySet()) {
            if (typeIds.containsKey(e.getKey())) continue;
            // The pin uses entry index 0 of the new slot; nextType 0x14 gives 0x7f140000.
            int id = 0x7f000000 | (nextType << 16);
            typeIds.put(e.getKey(), nextType++);
            pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" /> <!-- type pin -->%n", e.getKey(), e.getValue(), id));
        }
        pub.append("</resources>\n");
        // Written under values so aapt reads it as a values file of the app's resource directory.
        Files.writeString(appRes.resolve("values/public.xml"), pub);
        // aapt v1 handles public.xml before layouts create @+id/..., so every pinned id is also declared as a value
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // ... and so is every @+id/ / @id/ of the xml files (aapt v1 rejects a forward @id/ reference, material has some)
        Set<String> allIds = new TreeSet<>(pinned.getOrDefault("id", Map.of()).keySet());
        // Matches both @+id/x and @id/x, but not @android:id/x, since "android:" sits between @
        // and id.
        Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_]+)");
        for (Path dir : resDirs) {
            try (Stream<Path> st = Files.walk(dir)) {
                // appRes was cleared and pinned-ids.xml is not yet written, so only real resource
                // files and public.xml are scanned.
                for (Path f : st.filter(f -> f.toString().endsWith(".xml")).toList()) {
                    Matcher m = idRef.matcher(Files.readString(f));
                    while (m.find()) allIds.add(m.group(1));
                }
            }
        }
        // The TreeSet removes duplicates, so each id is declared once, in sorted order.
        allIds.forEach(n -> ids.append("    <item type=\"id\" name=\"").append(n).append("\" />\n"));
        Files.writeString(appRes.resolve("values/pinned-ids.xml"), ids.append("</resources>\n"));

        // ---- 4. aapt ----
        Path apk = build.resolve("resources.ap_");
        // aapt needs a -J directory for its generated R.java; that output is not read here, and
        // the directory is cleared on every run.
        Path scratch = build.resolve("aapt/gen");
        deleteTree(scratch);
        Files.createDirectories(scratch);
        // --auto-add-overlay allows resources that exist only in a library directory to be added
        // to the table.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-crunch", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", appRes.toString()));
        cmd.addAll(sArgs);
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // --output-text-symbols makes aapt write R.txt into BUILDDIR/aapt, which steps 5 and 6
        // read.
        cmd.addAll(List.of("-I", framework, "-F", apk.toString(), "-J", scratch.toString(),
                "--output-text-symbols", build.resolve("aapt").toString()));
        // The command is joined with plain spaces and no quoting, so paths that contain spaces
        // cannot be pasted back as-is.
        Files.writeString(build.resolve("aapt/aapt-command.txt"), String.join(" ", cmd) + "\n");
        // Merging stderr and reading the whole output before waitFor keeps aapt from blocking on a
        // full pipe; the output is printed only on failure.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed (rc=" + rc + "), command in " + build.resolve("aapt/aapt-command.txt"));
        }

        // ---- 5. verify committed ids ----
        Map<String, String> table = new HashMap<>();      // "type/name" -> value text
        // R.txt lines look like "int attr foo 0x7f040001" or "int[] styleable Foo { 0x7f040001,
        // 0x0101000e }"; a split limit of 4 keeps the array's spaces inside parts[3].
        for (String line : Files.readAllLines(build.resolve("aapt/R.txt"))) {
            String[] parts = line.split(" ", 4);
            // Lines with fewer than four fields are skipped; the key is type/name, such as
            // attr/foo.
            if (parts.length == 4) table.put(parts[1] + "/" + parts[2], parts[3].trim());
        }
        List<String> bad = new ArrayList<>();
        pinned.forEach((type, m) -> m.forEach((name, id) -> {
            String got = table.get(type + "/" + name);
            // Integer.decode accepts aapt's hex text. A symbol that is absent from the table and
            // one with a different value are both reported.
            if (got == null || Integer.decode(got) != id.intValue()) bad.add(type + "/" + name + " want 0x" + Integer.toHexString(id) + " got " + got);
        }));
        // All mismatches are collected first, so one failed build lists every moved id.
        if (!bad.isEmpty()) throw new IllegalStateException("resource ids differ from committed R: " + bad);

        // merged R = committed entries (their values) + every other symbol of the table (aapt's values), like a
        // transitive AGP R: app resources missing from the committed R (e.g. R.array.*) and library ones
        int added = 0;
        for (String line : Files.readAllLines(build.resolve("aapt/R.txt"))) {
            String[] parts = line.split(" ", 4);
            if (parts.length != 4) continue;
            // When ids live in ResourceIds, new id symbols are added there as well, so R.id.X
            // finds them through inheritance.
            String cls = parts[1].equals("id") && r.containsKey("ResourceIds") ? "ResourceIds" : parts[1];
            LinkedHashMap<String, Field> fields = r.computeIfAbsent(cls, k -> new LinkedHashMap<>());
            // Committed entries keep their committed text; only names that the committed R lacks
            // are added.
            if (fields.containsKey(parts[2])) continue;
            boolean arr = parts[0].equals("int[]");
            // aapt's "{ 0x7f040001, 0x0101000e }" becomes "{0x7f040001, 0x0101000e}".
            fields.put(parts[2], new Field(arr, arr ? "{" + parts[3].replaceAll("[{}]", "").trim() + "}" : parts[3].trim()));
            added++;
        }
        // Skipping an unchanged write keeps the file's modification time, so incremental
        // compilation sees no change.
        writeIfChanged(rOut, mergedR(pkg, r));

        // ---- 6. library R classes ----
        Path genR = build.resolve("generated-sources/aapt-r");
        // Cleared each run, so a package that is no longer a dependency leaves no stale R class
        // behind.
        deleteTree(genR);
        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, Path> e : rtxtByPackage.entrySet()) {
            // The app package is covered by the merged R written above.
            if (e.getKey().equals(pkg)) continue;
            Path f = genR.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, libraryR(e.getKey(), e.getValue(), table, missing));
        }
        // Only the first 20 distinct missing symbols are printed.
        if (!missing.isEmpty()) System.out.println("[res-prep] WARNING " + missing.size() + " library R symbols not in the table (set to 0): " + missing.stream().distinct().limit(20).toList());
        System.out.printf("[res-prep] merged R: %d symbols not in the committed R added from the table%n", added);
        // sArgs holds two entries per library with resources, so half its size counts those
        // libraries.
        System.out.printf("[res-prep] %d pinned ids OK, %d aars (%d with res), %d library R classes, %d ms%n",
                pinned.values().stream().mapToInt(Map::size).sum(), libs.size(), sArgs.size() / 2, rtxtByPackage.size(), System.currentTimeMillis() - t0);
    }

    // ---------------- committed R ----------------
    static Map<String, LinkedHashMap<String, Field>> parseR(Path dir) throws IOException {
        // Classes keep their first-seen order across files, which mergedR reproduces in its
        // output.
        Map<String, LinkedHashMap<String, Field>> classes = new LinkedHashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting is lexicographic by path: R.10.java, R.2.java, R.java. This affects only the
            // order of classes and fields, not their values.
            files = s.filter(f -> f.getFileName().toString().matches("R(\\.\\d+)?\\.java")).sorted().toList();
        }
        // Matches an inner class header with an optional extends clause; a header with implements
        // is not matched.
        Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*(?:extends\\s+\\w+\\s*)?\\{");
        // Accepts int and int[] fields, with or without final; the brackets must follow int, and
        // group 3 is the initializer up to the semicolon.
        Pattern fld = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s*(\\[\\])?\\s*(\\w+)\\s*=\\s*([^;]+);");
        for (Path f : files) {
            // Comments are removed first, so commented-out fields and braces inside comments do
            // not disturb parsing.
            String src = Files.readString(f).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
            // Class headers at or before the first "class R" are skipped, which excludes the outer
            // R itself.
            int outer = src.indexOf("class R");
            Matcher m = cls.matcher(src);
            while (m.find()) {
                if (m.start() <= outer) continue;
                // Counts braces from the class's opening brace to find its matching close.
                int open = m.end() - 1, depth = 0, end = open;
                for (int k = open; k < src.length(); k++) {
                    char c = src.charAt(k);
                    if (c == '{') depth++;
                    else if (c == '}' && --depth == 0) { end = k; break; }
                }
                String body = src.substring(open + 1, end);
                // A class split across several files merges into one map.
                LinkedHashMap<String, Field> fields = classes.computeIfAbsent(m.group(1), k -> new LinkedHashMap<>());
                Matcher fm = fld.matcher(body);
                while (fm.find()) {
                    // Collapsing whitespace lets the same array initializer compare equal even
                    // when it is wrapped differently in two files.
                    Field nf = new Field(fm.group(1) != null, fm.group(3).replaceAll("\\s+", " ").trim());
                    Field old = fields.put(fm.group(2), nf);
                    // The same name with the same value in two files is accepted; only differing
                    // values stop the build.
                    if (old != null && !old.equals(nf)) throw new IllegalStateException("R." + m.group(1) + "." + fm.group(2) + " defined twice with different values");
                }
                // Searching resumes after the class's closing brace, so text inside its body is
                // not matched as another class header.
                m.region(end, src.length());
            }
        }
        return classes;
    }

    static String mergedR(String pkg, Map<String, LinkedHashMap<String, Field>> r) {
        // Fields are written without final, so they are not constant expressions and cannot serve
        // as switch case labels.
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n// Generated by tools/ResPrep.java from the committed split R*.java files.\npublic final class R {\n    private R() {}\n");
        for (var e : r.entrySet()) {
            String name = e.getKey();
            boolean ids = name.equals("ResourceIds");
            sb.append("\n    public static ").append(ids ? "" : "final ").append("class ").append(name).append(" {\n");
            // ResourceIds gets a package-private constructor so the generated id subclass can call
            // it; every other class gets a private one.
            sb.append("        ").append(ids ? "ResourceIds" : "private " + name).append("() {}\n");
            for (var f : e.getValue().entrySet())
                sb.append("        public static int").append(f.getValue().array() ? "[] " : " ").append(f.getKey()).append(" = ").append(f.getValue().value()).append(";\n");
            sb.append("    }\n");
        }
        // Emitted only when ids live in ResourceIds and no id class remains after the empty one
        // was removed in main.
        if (r.containsKey("ResourceIds") && !r.containsKey("id"))
            sb.append("\n    /** R.id.X resolves to the static fields inherited from ResourceIds (Java and Kotlin). */\n    public static final class id extends ResourceIds {\n        private id() {}\n    }\n");
        return sb.append("}\n").toString();
    }

    /** type -> name -> id, from the committed R (ResourceIds -> id; attrs also from styleable arrays). */
    static Map<String, Map<String, Integer>> pins(Map<String, LinkedHashMap<String, Field>> r) {
        // TreeMaps sort public.xml entries by type and then by name.
        Map<String, Map<String, Integer>> out = new TreeMap<>();
        r.forEach((cls, fields) -> {
            if (cls.equals("styleable")) return;
            String type = cls.equals("ResourceIds") ? "id" : cls;
            // Array fields outside styleable are ignored. Each value must be a decodable literal,
            // such as 0x7f040001.
            fields.forEach((n, f) -> { if (!f.array()) out.computeIfAbsent(type, k -> new TreeMap<>()).put(n, Integer.decode(f.value())); });
        });
        Map<String, Field> st = r.getOrDefault("styleable", new LinkedHashMap<>());
        Map<String, int[]> arrays = new HashMap<>();
        st.forEach((n, f) -> {
            // "{ 0x7f040001, 0x0101000e }" becomes [0x7f040001, 0x0101000e]; "{}" becomes an empty
            // array because empty pieces are filtered out.
            if (f.array()) arrays.put(n, Arrays.stream(f.value().replaceAll("[{}\\s]", "").split(",")).filter(s -> !s.isEmpty()).mapToInt(Integer::decode).toArray());
        });
        Map<String, Integer> attrs = out.computeIfAbsent("attr", k -> new TreeMap<>());
        st.forEach((n, f) -> {
            if (f.array()) return;
            // The longest array name followed by "_" owns the index field: with arrays ActionBar
            // and ActionBar_Layout, ActionBar_Layout_gravity belongs to ActionBar_Layout, which
            // gives attr gravity.
            String owner = arrays.keySet().stream().filter(s -> n.startsWith(s + "_")).max(Comparator.comparingInt(String::length)).orElse(null);
            if (owner == null) return;
            String attr = n.substring(owner.length() + 1);
            int[] arr = arrays.get(owner);
            int idx = Integer.decode(f.value());
            // Framework attrs are skipped, by their android_ prefix or by an id outside package
            // 0x7f, and so are indices past the array's end.
            if (attr.startsWith("android_") || idx >= arr.length || (arr[idx] >>> 24) != 0x7f) return;
            // attrs already holds the R.attr entries added above, so styleable arrays only fill
            // gaps, and a disagreement stops the build.
            Integer prev = attrs.putIfAbsent(attr, arr[idx]);
            if (prev != null && prev != arr[idx]) throw new IllegalStateException("attr " + attr + ": R.attr says 0x" + Integer.toHexString(prev) + ", styleable " + owner + " says 0x" + Integer.toHexString(arr[idx]));
        });
        return out;
    }

    // ---------------- libraries ----------------
    /** Unpacks each aar dependency of pom.xml (pom order) once: classes.jar and libs/*.jar expanded into classesDir,
     *  res/, AndroidManifest.xml and R.txt kept under unpacked/<g>/<a>/<v>/. */
    static List<Path> aarDirs(Path pom, Path aarFiles, Path unpacked, Path classesDir) throws IOException {
        // pom order first (= resource precedence), then any other aar that copy-dependencies brought
        List<Path> aars = new ArrayList<>();
        // With a null pom, only the AARs found in the directory are used.
        if (pom != null) {
            // XML comments are removed so a commented-out dependency is not required.
            Matcher m = Pattern.compile("(?s)<dependency>(.*?)</dependency>").matcher(Files.readString(pom).replaceAll("(?s)<!--.*?-->", ""));
            while (m.find()) {
                String d = m.group(1);
                // Only dependencies declaring exactly <type>aar</type> and no test scope are taken
                // from the pom.
                if (!d.contains("<type>aar</type>") || d.contains("<scope>test</scope>")) continue;
                String g = tag(d, "groupId"), a = tag(d, "artifactId"), v = tag(d, "version");
                // Expects the copy-dependencies layout: com.example:lib:1.0 resolves to
                // aar-files/com/example/lib/1.0/lib-1.0.aar.
                Path aar = aarFiles.resolve(Paths.get(g.replace('.', '/'), a, v)).resolve(a + "-" + v + ".aar");
                if (!Files.exists(aar)) throw new IllegalStateException("missing " + aar + " (copy-dependencies)");
                aars.add(aar);
            }
        }
        if (Files.isDirectory(aarFiles)) {
            try (Stream<Path> s = Files.walk(aarFiles)) {
                // Other AARs follow the pom ones in sorted path order; contains keeps pom entries
                // from being added twice.
                for (Path f : s.filter(f -> f.toString().endsWith(".aar")).sorted().toList()) if (!aars.contains(f)) aars.add(f);
            }
        }
        List<Path> out = new ArrayList<>();
        for (Path aar : aars) {
            // The unpack directory mirrors the group/artifact/version layout under aarFiles.
            Path dir = unpacked.resolve(aarFiles.relativize(aar.getParent()));
            Path stamp = dir.resolve(".unpacked");
            // An AAR is unpacked again when its stamp is missing, names another file, lacks the "
            // jetified" suffix, or when the classes marker is gone.
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(aar + " jetified") || !Files.exists(classesDir.resolve(".aar-classes"))) {
                deleteTree(dir);
                Files.createDirectories(dir);
                try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(aar.toFile())) {
                    for (java.util.zip.ZipEntry e : Collections.list(z.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // Class jars from every AAR are expanded into one shared classes
                        // directory, where a later AAR overwrites same-named files. Other entries,
                        // such as jni or assets, are ignored.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            expandJar(z.getInputStream(e), classesDir);
                        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                            Path t = dir.resolve(n);
                            Files.createDirectories(t.getParent());
                            try (var in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                        }
                    }
                }
                // The stamp is written only after complete extraction, so a failed unpack is
                // repeated on the next run.
                Files.writeString(stamp, aar + " jetified");
            }
            out.add(dir);
        }
        Files.createDirectories(classesDir);
        // Written after all AARs are processed; the check in the next run forces re-unpacking if
        // this directory was removed.
        Files.writeString(classesDir.resolve(".aar-classes"), "classes of the aar dependencies were expanded here by tools/ResPrep.java\n");
        return out;
    }

    static void expandJar(java.io.InputStream jar, Path dest) throws IOException {
        try (java.util.zip.ZipInputStream zin = new java.util.zip.ZipInputStream(jar)) {
            for (java.util.zip.ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // Several jars carry their own META-INF/MANIFEST.MF, which would otherwise
                // overwrite one another in the shared directory.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions/") || n.endsWith("module-info.class")) continue;
                Path t = dest.resolve(n).normalize();
                // Entries whose normalized path leaves dest, such as ../x, are not written.
                if (!t.startsWith(dest)) continue;
                Files.createDirectories(t.getParent());
                byte[] b = zin.readAllBytes();
                // Only class files are passed through jetify; other resources are copied byte for
                // byte.
                Files.write(t, n.endsWith(".class") ? jetify(b) : b);
            }
        }
    }

    /** Support-library names that a library built before AndroidX still uses (SmartRefreshLayout 2.1.0), as jetifier maps them. */
    static final String[][] JETIFIER = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
        {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

    /** Rewrites the class file's Utf8 constants that name a support-library class (the rest of the file is index-based). */
    static byte[] jetify(byte[] b) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this byte-level search returns the unchanged
        // array for a class with no support-library name.
        if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        var in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(b));
        var bos = new java.io.ByteArrayOutputStream(b.length + 256);
        var out = new java.io.DataOutputStream(bos);
        // Copies the 8-byte header: magic, minor version and major version.
        out.writeLong(in.readLong());
        // The constant pool count is one more than the number of slots; slots are numbered from 1.
        int n = in.readUnsignedShort();
        out.writeShort(n);
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            // Entry sizes follow the class-file constant pool tags: Utf8 (1) is length-prefixed;
            // Class, String, MethodType, Module and Package take 2 bytes; MethodHandle takes 3;
            // Long and Double take 8; the rest take 4.
            int len = switch (tag) {
                case 1 -> -1;
                case 7, 8, 16, 19, 20 -> 2;
                case 15 -> 3;
                case 5, 6 -> 8;
                default -> 4;
            };
            if (len < 0) {
                // DataInput's readUTF and writeUTF use the same length-prefixed modified UTF-8 as
                // class files, so the rewritten string gets a correct new length.
                String v = in.readUTF();
                // Plain substring replacement also rewrites descriptors such as
                // Landroid/support/annotation/NonNull;, and prefix entries cover whole families
                // like NestedScrollingChild and NestedScrollingParent2.
                for (String[] m : JETIFIER) v = v.replace(m[0], m[1]);
                out.writeUTF(v);
            } else {
                byte[] d = new byte[len];
                in.readFully(d);
                out.write(d);
            }
            // Long and Double occupy two slots, so the index skips the unused one.
            if (tag == 5 || tag == 6) i++;
        }
        // Everything after the constant pool refers to entries by index, so it is copied
        // unchanged.
        out.write(in.readAllBytes());
        return bos.toByteArray();
    }

    static String tag(String s, String t) {
        // Returns the first element's text with surrounding whitespace trimmed, or null if the
        // element is absent.
        Matcher m = Pattern.compile("<" + t + ">\\s*([^<]+?)\\s*</" + t + ">").matcher(s);
        return m.find() ? m.group(1) : null;
    }

    /**
     * Matches a -vN qualifier at the end or before another qualifier: values-v31 gives 31,
     * mipmap-anydpi-v26 gives 26.
     */
    static final Pattern API = Pattern.compile("-v(\\d+)(?=-|$)");

    static final boolean NO_PATCH = System.getenv("RESPREP_NO_PATCH") != null; // diagnostics: show what aapt v1 rejects
    static final boolean KEEP_NEW_API = System.getenv("RESPREP_KEEP_NEW_API") != null; // diagnostics: keep -v30+ and lStar

    static boolean keepDir(Path rel, Set<String> dropped) {
        // Either diagnostic switch keeps every directory.
        if (rel.getNameCount() < 1 || NO_PATCH || KEEP_NEW_API) return true;
        // Only the first path element, the qualifier directory, is checked, so the files inside a
        // dropped directory are dropped too.
        String dir = rel.getName(0).toString();
        Matcher m = API.matcher(dir);
        // Each file of a dropped directory adds its name again; the set keeps one copy.
        if (m.find() && Integer.parseInt(m.group(1)) > MAX_API) { dropped.add(dir); return false; }
        return true;
    }

    /**
     * Shared between collectMacros and patchXml; a later definition of a name overwrites an
     * earlier one, so the last library in list order wins.
     */
    static final Map<String, String> MACROS = new HashMap<>();
    /**
     * The name must be the macro element's only attribute; DOTALL lets the body span lines.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    /** aapt2-only <macro> (material 1.6+): collected here, inlined by patchXml. */
    static void collectMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            // Only files whose parent directory name starts with values are searched for
            // definitions.
            for (Path f : s.filter(f -> f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")).toList()) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) MACROS.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /** Rewrites aapt2-only syntax and API 30+ framework attributes so that aapt v1 links against API 29. */
    static String patchXml(Path rel, String xml) {
        // NO_PATCH also turns off the lStar rewrite below.
        if (NO_PATCH) return xml;
        // <macro>: drop the definitions, inline every @macro/ reference (macros may refer to macros)
        xml = MACRO.matcher(xml).replaceAll("");
        // At most four passes resolve macros nested up to four levels deep; an unknown name is
        // left as written, so it stays visible to aapt.
        for (int round = 0; round < 4 && xml.contains("@macro/"); round++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
            // quoteReplacement makes $ and \ in a macro body literal rather than group references.
            xml = m.replaceAll(r -> Matcher.quoteReplacement(MACROS.getOrDefault(r.group(1), r.group(0))));
        }
        // aapt2 accepts a fraction as <dimen>30%</dimen> (material); aapt v1 needs an explicit format
        xml = xml.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // <id name="x"/> shorthand -> <item type="id" name="x"/>
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // a format on a framework attr inside <declare-styleable> (constraintlayout) is an error for aapt v1
        xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        // Both attribute orders are handled, but only when format and name are adjacent.
        xml = xml.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
        // android:lStar (API 31) in androidx.core's ColorStateListItem styleable: declare an app attr of the same
        // R field name instead (ColorStateListItem_android_lStar), so library code keeps its field.
        if (!KEEP_NEW_API) xml = xml.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        return xml;
    }

    /**
     * Builds one library R whose fields come from that library's R.txt and whose values come from
     * the app's table; unlike the merged R, its fields are final.
     */
    static String libraryR(String pkg, Path rtxt, Map<String, String> table, List<String> missing) throws IOException {
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            // Lines with fewer than three fields are skipped; a line with exactly three is still
            // looked up by type and name.
            if (p.length < 3) continue;
            boolean arr = p[0].equals("int[]");
            String val = table.get(p[1] + "/" + p[2]);
            // A symbol absent from the table is recorded and given 0, or an empty array for int[].
            if (val == null) { missing.add(p[1] + "/" + p[2]); val = arr ? "{ }" : "0"; }
            byType.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("        public static final int").append(arr ? "[] " : " ").append(p[2]).append(" = ")
                    .append(arr ? "{" + val.replaceAll("[{}]", "").trim() + "}" : val).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n// Generated by tools/ResPrep.java: this library's R.txt symbols, values from the app's resource table.\npublic final class R {\n    private R() {}\n");
        // Inner classes come out in alphabetical order of type, and fields in R.txt order.
        byType.forEach((t, body) -> sb.append("    public static final class ").append(t).append(" {\n        private ").append(t).append("() {}\n").append(body).append("    }\n"));
        return sb.append("}\n").toString();
    }

    /**
     * string-array is listed before string in the alternation, so <string-array is captured whole;
     * \b keeps a longer tag such as <items from matching item.
     */
    static final Pattern VALUE_TAG = Pattern.compile("<(bool|integer|fraction|plurals|string-array|integer-array|array|color|dimen|string|style|attr|declare-styleable|item)\\b([^>]*)>");
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");

    /** every resource type present in the given res dirs -> one resource name of that type */
    static Map<String, String> scanTypes(List<Path> resDirs) throws IOException {
        // Keeps the first name found per type, scanning the directories in resDirs order, so the
        // app's own resources are seen before library ones.
        Map<String, String> out = new TreeMap<>();
        for (Path res : resDirs) {
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.list(res)) {
                for (Path dir : s.filter(Files::isDirectory).toList()) {
                    // The type is the directory name before the first qualifier: drawable-hdpi
                    // gives drawable, values-night gives values.
                    String type = dir.getFileName().toString().split("-")[0];
                    try (Stream<Path> fs = Files.list(dir)) {
                        for (Path f : fs.sorted().toList()) {
                            String fn = f.getFileName().toString();
                            if (!type.equals("values")) {
                                // The resource name is the file name before its first dot:
                                // ic_back.9.png gives ic_back.
                                out.putIfAbsent(type, fn.substring(0, fn.indexOf('.') < 0 ? fn.length() : fn.indexOf('.')));
                                if (type.equals("layout") || type.equals("menu")) {
                                    // The first @+id in a layout or menu file supplies a name for
                                    // the id type.
                                    Matcher m = Pattern.compile("@\\+id/([A-Za-z0-9_]+)").matcher(Files.readString(f));
                                    if (m.find()) out.putIfAbsent("id", m.group(1));
                                }
                                continue;
                            }
                            Matcher m = VALUE_TAG.matcher(Files.readString(f));
                            while (m.find()) {
                                Matcher n = NAME.matcher(m.group(2));
                                // Tags without a name, and framework names such as
                                // android:textColor, are skipped.
                                if (!n.find() || n.group(1).contains(":")) continue;
                                String t = switch (m.group(1)) {
                                    case "string-array", "integer-array" -> "array";
                                    case "declare-styleable" -> null;
                                    // An <item> counts only when it carries a type attribute;
                                    // style and array items without one give null.
                                    case "item" -> { Matcher tm = TYPE.matcher(m.group(2)); yield tm.find() ? tm.group(1) : null; }
                                    default -> m.group(1);
                                };
                                if (t != null) out.putIfAbsent(t, n.group(1));
                            }
                        }
                    }
                }
            }
        }
        return out;
    }

    // ---------------- files ----------------
    interface Patch { String apply(Path rel, String text); }

    /**
     * Files.walk lists each directory before its contents, so directories are created first; keep
     * is tested on directories and files alike.
     */
    static void copyTree(Path src, Path dst, java.util.function.Predicate<Path> keep, Patch patch) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path rel = src.relativize(f);
                // The source root itself has an empty relative path and is skipped.
                if (rel.toString().isEmpty()) continue;
                if (!keep.test(rel)) continue;
                Path t = dst.resolve(rel.toString());
                if (Files.isDirectory(f)) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                // Only .xml files go through patch, and only when one is given; the app's own
                // resources are copied unchanged because main passes null.
                if (patch != null && f.toString().endsWith(".xml")) {
                    String in = Files.readString(f), out = patch.apply(rel, in);
                    Files.writeString(t, out);
                } else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean isEmptyDir(Path d) throws IOException {
        // Only the first entry is needed to decide, so a large directory is not listed in full.
        try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
    }

    static void deleteTree(Path d) throws IOException {
        // A missing directory is a no-op.
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    static void writeIfChanged(Path f, String text) throws IOException {
        // An identical file is left untouched, which keeps its modification time.
        if (Files.exists(f) && Files.readString(f).equals(text)) return;
        Files.createDirectories(f.getParent());
        Files.writeString(f, text);
    }
}
