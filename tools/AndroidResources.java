/*
 * Prepares Android resources for a build that uses the classic aapt tool. It unpacks library
 * archives into a cache folder and their classes into a class directory, then rewrites their
 * resource XML into forms aapt accepts. It builds a package of missing framework names once, runs
 * aapt, and writes an R class for each library. main drives these steps in order, and they share
 * the static base and build paths, which main must set before the other methods run. Marker files
 * let later runs skip extraction and class copying, and an existing stub file skips the stub step.
 */
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin) with the JDK's single-file launcher:
 *   java tools/AndroidResources.java BASEDIR BUILD_DIR FRAMEWORK_RES_APK ANDROID_ALL_JAR ARTIFACT_ID
 * 1. unpacks each AAR of BUILD_DIR/aars (and BUILD_DIR/test-aars) and puts its jars' classes on the
 *    class path (BUILD_DIR/classes, BUILD_DIR/test-classes);
 * 2. rewrites the aapt2-only resource forms of the AARs so that Debian's aapt (v1) reads them;
 * 3. once, packs the public android.R names that the framework-res.apk lacks into a stub package;
 * 4. runs aapt over the app's and the AARs' resources: the app's R, the resource APK for Robolectric;
 * 5. writes each library's R class with the ids aapt gave its symbols.
 */
public class AndroidResources {
    /**
     * Set by main from the first two arguments and read by unpack, androidStub and libraryClasses;
     * calling those before main leaves these null.
     */
    static Path base, build;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        build = Paths.get(args[1]);
        Path framework = Paths.get(args[2]);
        Path androidAll = Paths.get(args[3]);
        String artifact = args[4];

        // Only the main AARs feed the resource and R steps below; test AARs only add classes, so
        // their returned list is dropped.
        List<Path> libraries = unpack(build.resolve("aars"), build.resolve("classes"));
        unpack(build.resolve("test-aars"), build.resolve("test-classes"));

        Path stub = build.resolve("android-stub.apk");
        // The stub is built only when the file is absent, so a changed framework jar needs the
        // file deleted before it is rebuilt.
        if (!Files.exists(stub)) {
            androidStub(framework, androidAll, stub);
        }

        Path gen = build.resolve("generated-sources/r");
        Path symbols = build.resolve("r-symbols");
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -m lays out R.java under package directories in the -J folder; --auto-add-overlay lets
        // later -S folders add resources the app lacks instead of only overriding existing ones.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path library : libraries) {
            // Only libraries that ship a res folder are passed to aapt.
            if (Files.isDirectory(library.resolve("res"))) {
                aapt.addAll(List.of("-S", library.resolve("res").toString()));
            }
        }
        // Both framework-res and the stub are included, so android: names resolve whether they
        // come from the real framework or only from the stub. --output-text-symbols writes the
        // R.txt that libraryClasses reads next.
        aapt.addAll(List.of("-I", framework.toString(), "-I", stub.toString(), "-J", gen.toString(),
                "-F", build.resolve(artifact + ".ap_").toString(), "--output-text-symbols", symbols.toString()));
        run(aapt, null);

        libraryClasses(libraries, symbols.resolve("R.txt"), gen);
    }

    // ---- 1 and 2: AARs ----

    static List<Path> unpack(Path aars, Path classes) throws IOException {
        // Returns the unpacked directory of each AAR; a missing aars folder yields an empty list.
        List<Path> unpacked = new ArrayList<>();
        if (!Files.isDirectory(aars)) {
            return unpacked;
        }
        List<Path> files;
        try (Stream<Path> list = Files.list(aars)) {
            // Sorting makes the library order, and with it the -S order given to aapt, the same on
            // every run.
            files = list.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            // For example, core-1.0.aar is unpacked to build/aar/core-1.0.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = build.resolve("aar").resolve(name);
            // The .done marker is created only after extraction and rewriting finish, so an
            // interrupted run redoes this AAR.
            if (!Files.exists(dir.resolve(".done"))) {
                extract(aar, dir, e -> true);
                if (Files.isDirectory(dir.resolve("res"))) {
                    rewriteResources(dir.resolve("res"));
                }
                Files.createFile(dir.resolve(".done"));
            }
            // The marker sits inside the classes directory, so cleaning that directory copies the
            // classes again even though the AAR cache remains.
            Path marker = classes.resolve("META-INF/aar/" + name);
            if (!Files.exists(marker)) {
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) {
                    jars.add(dir.resolve("classes.jar"));
                }
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                        libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                for (Path jar : jars) {
                    // META-INF entries and module-info.class are skipped; every other entry
                    // replaces a file of the same name, so a later jar's copy wins.
                    extract(jar, classes, e -> !e.startsWith("META-INF/") && !e.equals("module-info.class"));
                }
                Files.createDirectories(marker.getParent());
                Files.createFile(marker);
            }
            unpacked.add(dir);
        }
        return unpacked;
    }

    interface Filter {
        boolean accept(String entry);
    }

    /**
     * Copies each file entry to the same relative path under to, replacing existing files.
     * Directories, entries rejected by the filter and entries whose normalized path falls outside
     * to are skipped.
     */
    static void extract(Path zip, Path to, Filter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                if (e.isDirectory() || !out.startsWith(to) || !filter.accept(e.getName())) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * The match also takes trailing whitespace, so removing a macro leaves no blank line; bodies
     * containing '<' do not match.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
    /**
     * Matches an id element that is either self-closed or has an empty body.
     */
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Matches a dimen whose value ends in '%', for example 50%, which is rewritten as a generic
     * dimen item.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[\\s\\S]*?</declare-styleable>");
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>");

    /**
     * Macros are collected from every file first, so a reference can be replaced in a file other
     * than the one that defines it.
     */
    static void rewriteResources(Path res) throws IOException {
        List<Path> xml;
        try (Stream<Path> walk = Files.walk(res)) {
            xml = walk.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path p : xml) {
            Matcher m = MACRO.matcher(Files.readString(p));
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path p : xml) {
            String text = Files.readString(p);
            String out = MACRO.matcher(text).replaceAll("");
            for (Map.Entry<String, String> macro : macros.entrySet()) {
                // A reference is replaced only when a quote or '<' follows it, so @macro/m does
                // not also match @macro/mx. For example, macro m with body @string/x turns
                // "@macro/m\"" into "@string/x\"".
                out = out.replace("@macro/" + macro.getKey() + "\"", macro.getValue() + "\"")
                        .replace("@macro/" + macro.getKey() + "<", macro.getValue() + "<");
            }
            // Folders such as values or values-v21 hold value resources; any other folder holds
            // files such as layouts.
            if (p.getParent().getFileName().toString().startsWith("values")) {
                out = ID.matcher(out).replaceAll("<item type=\"id\" name=\"$1\"/>");
                out = PERCENT_DIMEN.matcher(out).replaceAll("<item type=\"dimen\" name=\"$1\">$2</item>");
                Matcher s = STYLEABLE.matcher(out);
                StringBuilder sb = new StringBuilder();
                while (s.find()) {
                    Matcher a = ANDROID_ATTR.matcher(s.group());
                    StringBuilder styleable = new StringBuilder();
                    while (a.find()) {
                        // Inside each declare-styleable, only attr tags naming android: attributes
                        // lose their format attribute. For example, <attr name="android:textColor"
                        // format="color"/> becomes <attr name="android:textColor"/>.
                        a.appendReplacement(styleable, Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                    }
                    a.appendTail(styleable);
                    // quoteReplacement stops '$' and '\' in the XML from being read as group
                    // references.
                    s.appendReplacement(sb, Matcher.quoteReplacement(styleable.toString()));
                }
                s.appendTail(sb);
                out = sb.toString();
            } else {
                // Outside values folders, every "@id/ reference becomes "@+id/, so aapt creates
                // the id even if no values file declares it.
                out = out.replace("\"@id/", "\"@+id/");
            }
            // A file is written back only when its text changed.
            if (!out.equals(text)) {
                Files.writeString(p, out);
            }
        }
    }

    // ---- 3: the names of android.R that framework-res.apk lacks ----

    static final Set<String> VALUE_TYPES = Set.of("attr", "bool", "color", "dimen", "drawable", "fraction",
            "id", "integer", "string", "style", "array");

    static void androidStub(Path framework, Path androidAll, Path stub) throws Exception {
        Set<String> present = new HashSet<>();
        // For example, a dump line "spec resource 0x01010000 android:attr/theme:" records
        // "attr/theme".
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/(\\S+):");
        for (String line : run(List.of("aapt", "dump", "resources", framework.toString()), null).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) {
                present.add(m.group(1) + "/" + m.group(2));
            }
        }
        StringBuilder publics = new StringBuilder("<resources>\n");
        StringBuilder values = new StringBuilder("<resources>\n");
        // The loader has no parent class loader, so android.R is read from the android-all jar
        // alone.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (Class<?> type : loader.loadClass("android.R").getDeclaredClasses()) {
                String t = type.getSimpleName();
                if (!VALUE_TYPES.contains(t)) {
                    continue;
                }
                // A few newer names sit in a type block of their own, which one package can't hold.
                Map<Integer, Integer> blocks = new HashMap<>();
                for (Field f : type.getDeclaredFields()) {
                    if (f.getType() == int.class) {
                        // Shifting by 16 keeps the package and type bytes, for example 0x01010000
                        // >> 16 = 0x0101; this counts the fields in each block.
                        blocks.merge(f.getInt(null) >> 16, 1, Integer::sum);
                    }
                }
                if (blocks.isEmpty()) {
                    continue;
                }
                // The block holding the most fields is chosen, and fields in any other block are
                // skipped below.
                int block = Collections.max(blocks.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (Field f : type.getDeclaredFields()) {
                    // Skips non-int fields such as styleable arrays, non-static fields, names that
                    // framework-res already has, and fields outside the chosen block.
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers()) || present.contains(t + "/" + f.getName())
                            || f.getInt(null) >> 16 != block) {
                        continue;
                    }
                    // For styles, underscores map back to dots, for example Theme_Material_Light
                    // becomes Theme.Material.Light; other types keep the field name.
                    String n = f.getName().replace('_', '.');
                    String name = t.equals("style") ? n : f.getName();
                    // %08x writes the id as all eight hex digits, as they appear in android.R.
                    publics.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t, name, f.getInt(null)));
                    values.append("  ").append(definition(t, name)).append('\n');
                }
            }
        }
        Path dir = build.resolve("android-stub");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), publics + "</resources>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", stub.toString()), null);
    }

    /**
     * Gives each name a placeholder value of its type so aapt accepts it; attr allows every common
     * format, and string falls to the default case, using the name as its text.
     */
    static String definition(String type, String name) {
        switch (type) {
            case "attr": return "<attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
            case "color": case "drawable": return "<" + type + " name=\"" + name + "\">#00000000</" + type + ">";
            case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "fraction": return "<item type=\"fraction\" name=\"" + name + "\">1%</item>";
            case "id": return "<item type=\"id\" name=\"" + name + "\"/>";
            case "integer": return "<integer name=\"" + name + "\">0</integer>";
            case "bool": return "<bool name=\"" + name + "\">false</bool>";
            case "style": return "<style name=\"" + name + "\" parent=\"\"/>";
            case "array": return "<array name=\"" + name + "\"/>";
            default: return "<string name=\"" + name + "\">" + name + "</string>";
        }
    }

    // ---- 5: R classes of the libraries ----

    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    static void libraryClasses(List<Path> libraries, Path appSymbols, Path gen) throws IOException {
        // A line such as "int id foo 0x7f0a0001" maps "id foo" to 0x7f0a0001; lines with fewer
        // than four parts are ignored.
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) {
                ids.put(p[1] + " " + p[2], p[3]);
            }
        }
        Map<String, Map<String, Set<String>>> packages = new TreeMap<>();
        for (Path library : libraries) {
            Path symbols = library.resolve("R.txt");
            Path manifest = library.resolve("AndroidManifest.xml");
            if (!Files.exists(symbols) || !Files.exists(manifest)) {
                continue;
            }
            Matcher m = PACKAGE.matcher(Files.readString(manifest));
            // A library gets no generated class if its manifest has no package attribute or the
            // app's sources already hold that package's R.java.
            if (!m.find() || Files.exists(base.resolve("src/main/java/" + m.group(1).replace('.', '/') + "/R.java"))) {
                continue;
            }
            // Libraries that share a package merge into one R class, and the sorted maps and sets
            // keep the output order stable and drop duplicates.
            Map<String, Set<String>> types = packages.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(symbols)) {
                String[] p = line.split(" ", 4);
                if (p.length >= 3) {
                    // Stores "javaType name" under its type, for example "int foo" under id.
                    types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[0] + " " + p[2]);
                }
            }
        }
        for (Map.Entry<String, Map<String, Set<String>>> pkg : packages.entrySet()) {
            StringBuilder java = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> type : pkg.getValue().entrySet()) {
                java.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (String symbol : type.getValue()) {
                    String[] p = symbol.split(" ");
                    // A symbol that aapt did not assign keeps a default value: "{ }" for int[] and
                    // 0 otherwise. For example, a library's "int id foo" with the app entry
                    // 0x7f0a0001 yields "public static int foo = 0x7f0a0001;".
                    String value = ids.getOrDefault(type.getKey() + " " + p[1], p[0].equals("int[]") ? "{ }" : "0");
                    java.append("    public static ").append(p[0]).append(' ').append(p[1]).append(" = ")
                            .append(value).append(";\n");
                }
                java.append("  }\n");
            }
            // For example, package com.example.lib is written to gen/com/example/lib/R.java.
            Path out = gen.resolve(pkg.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java.append("}\n").toString());
        }
    }

    /**
     * Merges stderr into stdout and reads all output before waiting, so the child cannot stall on
     * a full pipe. It returns the output, and on a non-zero exit it prints the output and throws.
     */
    static String run(List<String> command, Path dir) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IOException("failed: " + String.join(" ", command));
        }
        return out;
    }
}
