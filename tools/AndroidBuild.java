/*
 * Turns the project's AARs, sources and resources into classes, copied sources, a packed resource
 * file and R classes under the target folder, running the steps of the class comment in order from
 * main. The static root and target are set first in main, and every other path is resolved against
 * them. Work is skipped on later runs by marker files (aar-stamps, .done) and by comparing the
 * time of resources.ap_ with the newest input. The static macros map must be filled from all
 * libraries before copyFixed rewrites any of them. Ids in the committed R.java are pinned through
 * public.xml before aapt runs, and afterwards they are checked against the R.txt table from which
 * the R classes are written.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build (run by exec-maven-plugin in generate-sources):
 * 1. unzips each AAR's classes.jar and libs/*.jar into target/classes (test AARs into target/test-classes);
 * 2. copies src/main/java, less the files listed in tools/left-out.txt, to target/generated-sources/app;
 * 3. packs the resources with Debian's aapt 1 into target/resources.ap_ (ids pinned from the committed R.java),
 *    writes an R class for each library package and for com.nlbn.ads, and the Robolectric test config.
 * Usage: java tools/AndroidBuild.java TARGET_DIR [LEFT_OUT_LIST]
 */
public class AndroidBuild {
    /**
     * Locates the committed R.java, goes into the test config as the custom package, and seeds the
     * set of packages that get no library R class.
     */
    static final String APP_PACKAGE = "com.telrivik.screenmirroring.tvcast.castvideo";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Matches a trailing API qualifier on a resource folder name; for values-v31 group 1 is "31".
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
    static Path root, target;

    public static void main(String[] args) throws Exception {
        // The working directory is the project root, so tools/left-out.txt and src/main resolve
        // from wherever the tool is started.
        root = Paths.get("").toAbsolutePath();
        // args[0] is required; with no arguments this throws ArrayIndexOutOfBoundsException before
        // any work is done.
        target = Paths.get(args[0]).toAbsolutePath();
        unpackAars(target.resolve("aars/main"), target.resolve("classes"));
        unpackAars(target.resolve("aars/test"), target.resolve("test-classes"));
        copySources(args.length > 1 ? args[1] : "tools/left-out.txt");
        // Runs last and reads aars/main again, this time for resources rather than classes.
        packResources();
    }

    // ---- 1. AAR classes ----

    static void unpackAars(Path aarDir, Path classes) throws IOException {
        // A missing AAR folder is a no-op, so a build with no test AARs still works.
        if (!Files.isDirectory(aarDir)) return;
        Files.createDirectories(classes);
        for (Path aar : list(aarDir, ".aar")) {
            // The stamp name joins the AAR file name and the destination folder name, for example
            // lib.aar.classes and lib.aar.test-classes, so the same AAR in both sets is unpacked
            // once per destination; the stamp is written only after every jar is extracted, so a
            // run that fails partway redoes that AAR.
            Path stamp = target.resolve("aar-stamps").resolve(aar.getFileName() + "." + classes.getFileName());
            if (Files.exists(stamp)) continue;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Only the main classes.jar and jars directly under libs/ are unpacked;
                    // resources and native files are handled elsewhere or not at all.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unzipJar(in, classes); }
                    }
                }
            }
            Files.createDirectories(stamp.getParent());
            Files.writeString(stamp, "");
        }
    }

    static void unzipJar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Skips directory entries and all of META-INF except .kotlin_module files, which are
            // kept.
            if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
            Path p = out.resolve(e.getName()).normalize();
            // An entry whose normalized path lands outside out, such as ../x.class, is not
            // written.
            if (!p.startsWith(out)) continue;
            Files.createDirectories(p.getParent());
            // With REPLACE_EXISTING, a class in a later jar overwrites a same-named one from an
            // earlier jar; list sorts the AARs, so the order is fixed.
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---- 2. Sources less the left-out list ----

    static void copySources(String leftOutFile) throws IOException {
        Path src = root.resolve("src/main/java"), out = target.resolve("generated-sources/app");
        Set<String> leftOut = new HashSet<>();
        Path listFile = root.resolve(leftOutFile);
        if (Files.exists(listFile)) {
            // Blank lines and lines starting with # are ignored, and each entry is trimmed.
            for (String l : Files.readAllLines(listFile)) if (!l.isBlank() && !l.startsWith("#")) leftOut.add(l.trim());
        }
        // The output is rebuilt from scratch, so files removed from src or newly left out do not
        // linger.
        deleteTree(out);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Backslashes become slashes so list entries written with / also match on Windows.
                String rel = src.relativize(p).toString().replace('\\', '/');
                boolean skip = leftOut.contains(rel);
                // An entry ending in / leaves out a whole folder: com/x/ skips com/x/A.java and
                // com/x/y/B.java.
                for (String l : leftOut) if (l.endsWith("/") && rel.startsWith(l)) skip = true;
                if (skip) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- 3. Resources ----

    static final Map<String, String> macros = new HashMap<>();

    static void packResources() throws Exception {
        Path apk = target.resolve("resources.ap_");
        Path manifest = root.resolve("src/main/AndroidManifest.xml");
        Path appRes = root.resolve("src/main/res");
        Path rJava = root.resolve("src/main/java/" + APP_PACKAGE.replace('.', '/') + "/R.java");
        // Takes the newest modification time over the app resources, the manifest, the committed
        // R.java and the tools folder; newest gives 0 for a missing path.
        long newest = Math.max(newest(appRes), Math.max(newest(manifest), Math.max(newest(rJava), newest(root.resolve("tools")))));
        newest = Math.max(newest, newest(root.resolve("src/main/java/com/nlbn")));
        // Counts as up to date only if the packed file is newer than every input named above and
        // the R sources from a previous run still exist.
        boolean upToDate = Files.exists(apk) && Files.getLastModifiedTime(apk).toMillis() > newest
                && Files.exists(target.resolve("generated-sources/r"));
        // Written before the early return, so the test config exists even when packing is skipped.
        writeTestConfig(manifest, apk);
        if (upToDate) return;

        // Library resources, rewritten for aapt 1.
        List<Path> aars = list(target.resolve("aars/main"), ".aar");
        Path libRoot = target.resolve("aar-res");
        Map<String, Path> libDirs = new TreeMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = libRoot.resolve(name);
            // The .done marker is written last, so an interrupted extraction leaves no marker and
            // is wiped and redone on the next run.
            if (!Files.exists(dir.resolve(".done"))) {
                deleteTree(dir);
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // Keeps only resources, assets, the library's R.txt and its manifest.
                        if (!(n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) continue;
                        if (n.startsWith("res/")) {
                            String folder = n.split("/")[1];
                            Matcher m = VERSION_QUALIFIER.matcher(folder);
                            // For example, values-v31 and drawable-v30 are dropped (31 and 30 are
                            // at least 30), while values-v21 is kept.
                            if (m.find() && Integer.parseInt(m.group(1)) >= 30) continue;
                        }
                        Path p = dir.resolve(n);
                        Files.createDirectories(p.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
                // Creates the folder even when the AAR held none of the kept entries, so the
                // marker can still be written.
                Files.createDirectories(dir);
                Files.writeString(dir.resolve(".done"), "");
            }
            // The TreeMap keeps libraries in name order, which fixes the order of the -S folders
            // and of the asset copies.
            libDirs.put(name, dir);
        }
        // Macros (material) are defined once and used everywhere: collect them first.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        // Macros from all libraries go into one map; a macro defined again in a later library
        // replaces the earlier value.
        for (Path dir : libDirs.values()) for (Path f : xmlFiles(dir.resolve("res"))) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        List<Path> resDirs = new ArrayList<>();
        Path fixedRoot = target.resolve("aar-res-fixed");
        deleteTree(fixedRoot);
        for (Map.Entry<String, Path> e : libDirs.entrySet()) {
            Path res = e.getValue().resolve("res");
            // Libraries without a res folder add no resource folder.
            if (!Files.isDirectory(res)) continue;
            Path fixed = fixedRoot.resolve(e.getKey());
            copyFixed(res, fixed);
            resDirs.add(fixed);
        }

        // Ids declared up front; public.xml from the committed R.java.
        Path genRes = target.resolve("generated-res");
        deleteTree(genRes);
        Files.createDirectories(genRes.resolve("values"));
        List<Path> allRes = new ArrayList<>();
        // App resources come before library resources; with aapt 1 the leftmost -S folder wins a
        // clash, and generated-res goes ahead of both.
        if (Files.isDirectory(appRes)) allRes.add(appRes);
        allRes.addAll(resDirs);
        Set<String> ids = new TreeSet<>();
        Map<String, Map<String, String>> existing = new HashMap<>(); // type -> R name -> resource name
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        // Fills existing with type to R field name to resource name, and ids with every @+id name
        // found in any XML file.
        for (Path res : allRes) collectNames(res, existing, ids, plusId);
        StringBuilder idsXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idsXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(genRes.resolve("values/ids.xml"), idsXml.append("</resources>\n"));
        // Id names with dots get underscore R names, so a.b is known as a_b.
        for (String id : ids) existing.computeIfAbsent("id", k -> new HashMap<>()).put(id.replace('.', '_'), id);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String[] sym : committedSymbols(rJava)) {
            String type = sym[0], name = sym[1];
            if (type.equals("anim") || type.equals("styleable")) continue; // aapt 1 needs type 0x01 for attr
            Map<String, String> names = existing.get(type);
            // Symbols that name no resource in any folder are dropped, so public.xml lists only
            // resources aapt will see.
            if (names == null || !names.containsKey(name)) continue;
            // R.java stores ids in decimal; 2131230720, for example, is written as
            // id="0x7f080000".
            pub.append("  <public type=\"").append(type).append("\" name=\"").append(names.get(name))
               .append("\" id=\"0x").append(Integer.toHexString(Integer.parseInt(sym[2]))).append("\"/>\n");
        }
        Files.writeString(genRes.resolve("values/public.xml"), pub.append("</resources>\n"));

        // Assets of the app and the libraries.
        Path assets = target.resolve("merged-assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        // Library assets are copied first and the app's last, so with REPLACE_EXISTING the app's
        // file wins a name clash.
        for (Path dir : libDirs.values()) copyTree(dir.resolve("assets"), assets);
        copyTree(root.resolve("src/main/assets"), assets);

        // Supplies the lStar attribute as a second include, next to the framework.
        Path stub = androidStub();
        Path gen = target.resolve("aapt-gen");
        deleteTree(gen);
        Files.createDirectories(gen);
        // --auto-add-overlay lets later -S folders add resources the earlier ones lack, and
        // --output-text-symbols makes aapt write the merged table as R.txt in target, which is
        // read just below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "--non-constant-id", "-M", manifest.toString(), "-I", FRAMEWORK, "-I", stub.toString(), "-S", genRes.toString()));
        for (Path r : allRes) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-A", assets.toString(), "-m", "-J", gen.toString(), "--output-text-symbols", target.toString(),
                "-F", apk.toString()));
        // Throws when aapt exits with a non-zero code, so nothing after this point runs on a
        // failed pack.
        run(cmd);

        // R classes: one per library package, and com.nlbn.ads.R, with ids from the merged table.
        Map<String, String> merged = new HashMap<>(); // "type name" -> value
        Map<String, String> mergedKinds = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            // A line reads kind, type, name, value, as in "int id foo 0x7f080000"; the limit of 4
            // keeps an int[] value like "{ 0x1, 0x2 }" in one piece.
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            merged.put(p[1] + " " + p[2], p[3]);
            mergedKinds.put(p[1] + " " + p[2], p[0]);
        }
        // Every committed id that names a resource must have kept its value (R.anim.expand_in holds aapt's id).
        for (String[] sym : committedSymbols(rJava)) {
            String v = merged.get(sym[0] + " " + sym[1]);
            // Styleable values are arrays and symbols missing from the merged table have nothing
            // to compare, so both are skipped.
            if (v == null || sym[0].equals("styleable")) continue;
            // Integer.decode reads aapt's hex value and parseInt reads R.java's decimal one; any
            // difference stops the build.
            if (Integer.decode(v) != Integer.parseInt(sym[2]))
                throw new IllegalStateException("R." + sym[0] + "." + sym[1] + " changed id: " + v);
        }
        Path rOut = target.resolve("generated-sources/r");
        deleteTree(rOut);
        // Seeded with the app package so no library R class takes its place; a second library
        // declaring a package already written is also skipped, and name order decides which one is
        // written.
        Set<String> done = new HashSet<>(Set.of(APP_PACKAGE));
        for (Path dir : libDirs.values()) {
            Path rtxt = dir.resolve("R.txt"), man = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(man)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
            if (!m.find() || !done.add(m.group(1))) continue;
            List<String[]> syms = new ArrayList<>();
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                // Only kind, type and name are kept; writeR takes the value from the merged table
                // instead of the library's own.
                if (p.length >= 3) syms.add(new String[]{p[0], p[1], p[2]});
            }
            writeR(rOut, m.group(1), syms, merged);
        }
        List<String[]> nlbn = new ArrayList<>();
        Pattern use = Pattern.compile("\\bR\\.(\\w+)\\.(\\w+)");
        // com.nlbn.ads.R holds just the R.type.name references found in that source tree.
        for (Path f : filesUnder(root.resolve("src/main/java/com/nlbn"), ".java")) {
            Matcher m = use.matcher(Files.readString(f));
            while (m.find()) {
                String key = m.group(1) + " " + m.group(2);
                // Uses the merged table's kind; a reference aapt did not produce defaults to int[]
                // for styleable and int for anything else.
                String kind = mergedKinds.getOrDefault(key, m.group(1).equals("styleable") ? "int[]" : "int");
                String[] s = {kind, m.group(1), m.group(2)};
                // Each type and name pair is added once, however many times it appears.
                if (nlbn.stream().noneMatch(x -> x[1].equals(s[1]) && x[2].equals(s[2]))) nlbn.add(s);
            }
        }
        writeR(rOut, "com.nlbn.ads", nlbn, merged);
    }

    static void writeTestConfig(Path manifest, Path apk) throws IOException {
        Path cfg = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    static void writeR(Path out, String pkg, List<String[]> syms, Map<String, String> merged) throws IOException {
        // A TreeMap, so the nested classes come out sorted by type name.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String[] s : syms) {
            // A symbol missing from the merged table gets 0, or an empty array for int[], so the R
            // class still compiles.
            String value = merged.getOrDefault(s[1] + " " + s[2], s[0].equals("int[]") ? "{ }" : "0");
            types.computeIfAbsent(s[1], k -> new StringBuilder())
                 .append("    public static ").append(s[0]).append(' ').append(s[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder b = new StringBuilder("package " + pkg + ";\n\n/** Written by tools/AndroidBuild.java from the merged resource table. */\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            b.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        Path f = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, b.append("}\n"));
    }

    /** A package named android with the one API 31 attribute (lStar) that the API 29 framework lacks. */
    static Path androidStub() throws Exception {
        Path dir = target.resolve("android-stub"), apk = dir.resolve("android-stub.apk");
        // Built once; the file is reused as long as it exists.
        if (Files.exists(apk)) return apk;
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/public.xml"),
                "<resources>\n  <attr name=\"lStar\" format=\"float\"/>\n  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        // -x makes aapt give the package the framework's non-application ids, so the id pinned in
        // public.xml can be used.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void copyFixed(Path res, Path out) throws IOException {
        // Removes macro definitions along with their leading whitespace, since the uses are
        // inlined below.
        Pattern macroDef = Pattern.compile("\\s*<macro name=\"[^\"]+\">[^<]*</macro>");
        Pattern macroUse = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        Pattern androidAttrFormat = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?");
        Pattern percentDimen = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path dest = out.resolve(res.relativize(p).toString());
                Files.createDirectories(dest.getParent());
                if (!p.toString().endsWith(".xml")) { Files.copy(p, dest); continue; }
                String x = Files.readString(p);
                x = macroDef.matcher(x).replaceAll("");
                Matcher m = macroUse.matcher(x);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                x = sb.toString();
                // Rewrites id tags as items: <id name="x"/> becomes <item type="id" name="x"/>.
                x = x.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replace("</id>", "</item>");
                // Drops the format from the declaration of an android: attribute, before or after
                // the name: <attr format="float" name="android:lStar"/> becomes <attr
                // name="android:lStar"/>.
                x = androidAttrFormat.matcher(x).replaceAll("<attr $1");
                // <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
                // name="w">50%</item>.
                x = percentDimen.matcher(x).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                Files.writeString(dest, x);
            }
        }
    }

    /**
     * Resource types named by their file rather than by a name attribute inside a values file.
     */
    static final Set<String> FILE_TYPES = Set.of("layout", "drawable", "mipmap", "anim", "animator", "menu", "xml", "raw",
            "font", "color", "interpolator", "transition", "navigation");
    /**
     * Groups are tag, the attributes before name, the name, and the attributes after it; item
     * needs the attributes on both sides to find its type.
     */
    static final Pattern VALUE = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|array|bool|integer|plurals|attr|item|drawable|fraction|declare-styleable|id|enum|flag)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
    static final Pattern TYPE_ATTR = Pattern.compile("\\btype=\"([^\"]+)\"");

    static void collectNames(Path res, Map<String, Map<String, String>> existing, Set<String> ids, Pattern plusId) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String folder = p.getParent().getFileName().toString();
                // The type is the folder name up to the first dash, so layout-land gives layout
                // and values-v21 gives values.
                String type = folder.split("-")[0];
                String file = p.getFileName().toString();
                if (p.toString().endsWith(".xml")) {
                    Matcher m = plusId.matcher(Files.readString(p));
                    while (m.find()) ids.add(m.group(1));
                }
                if (FILE_TYPES.contains(type)) {
                    // Strips the extension and any .9 part: btn.9.png gives btn and icon.png gives
                    // icon.
                    String name = file.replaceAll("(\\.9)?\\.[^.]+$", "");
                    existing.computeIfAbsent(type, k -> new HashMap<>()).put(name, name);
                } else if (type.equals("values")) {
                    Matcher m = VALUE.matcher(Files.readString(p));
                    while (m.find()) {
                        String tag = m.group(1), name = m.group(3), t;
                        switch (tag) {
                            case "string-array": case "integer-array": t = "array"; break;
                            case "declare-styleable": t = "styleable"; break;
                            case "enum": case "flag": t = "id"; break; // attr values are ids too
                            case "item": {
                                // The type attribute may come before or after name; an item
                                // without one, such as an item inside a style, is skipped.
                                Matcher tm = TYPE_ATTR.matcher(m.group(2) + m.group(4));
                                if (!tm.find()) continue;
                                t = tm.group(1);
                                break;
                            }
                            default: t = tag;
                        }
                        // Framework names are not this build's resources.
                        if (name.startsWith("android:")) continue;
                        existing.computeIfAbsent(t, k -> new HashMap<>()).put(name.replace('.', '_'), name);
                    }
                }
            }
        }
    }

    static List<String[]> committedSymbols(Path rJava) throws IOException {
        List<String[]> out = new ArrayList<>();
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        // Matches only non-final int fields, such as "public static int foo = 2131230720;", which
        // gives {type, "foo", "2131230720"}; int[] fields are not matched.
        Pattern field = Pattern.compile("public static int (\\w+) = (-?\\d+);");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher f = field.matcher(line);
            // Fields met before any nested class are ignored, since their type is not yet known.
            if (f.find() && type != null) out.add(new String[]{type, f.group(1), f.group(2)});
        }
        return out;
    }

    // ---- helpers ----

    static void run(List<String> cmd) throws Exception {
        // Merges stderr into stdout and reads all output before waitFor, so a full pipe cannot
        // stall aapt.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Leaves out blank lines and lines carrying that aapt message before anything is printed.
        String shown = Arrays.stream(out.split("\n"))
                .filter(l -> !l.contains("entry index beyond type entryCount") && !l.isBlank())
                .collect(Collectors.joining("\n"));
        if (rc != 0) {
            System.err.println(shown);
            // The message names only the first two words of the command, such as "aapt package".
            throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, 2)));
        }
        // On success, output is printed only when the system property verbose is true.
        if (!shown.isEmpty() && Boolean.getBoolean("verbose")) System.out.println(shown);
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorted so the processing order, and with it which file wins an overwrite, is the
            // same on every run.
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static List<Path> filesUnder(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException { return filesUnder(dir, ".xml"); }

    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            // Files.walk on a plain file yields just that file, so this also works for a single
            // path such as the manifest.
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path dest = to.resolve(from.relativize(p).toString());
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their parent, so each folder is already empty
            // when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
