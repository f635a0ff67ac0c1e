/*
 * Prepares Android libraries and resources for a plain Java build. main lists the AARs, and unpack
 * extracts each one, first jetifying any that reference the old support library, then patches its
 * resource XML, marks it done and copies its class files into the class output. Next aapt runs
 * over the app's and the main libraries' res directories to write R.java, R.txt and resources.ap_.
 * Last, the app's R.txt is indexed, and collectLibraryR and writeR give each library package a
 * final R class that holds the app's values. collectLibraryR needs R.txt, so it can only run after
 * aapt.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step run by the pom in generate-sources (Maven puts no AAR on a class path):
 * unpacks the AARs that copy-dependencies left in target/aars, jetifies those built against the
 * old support library, puts their classes into target/classes (test-only AARs into
 * target/test-classes), runs aapt over the app's and the libraries' resources to make R.java,
 * R.txt and target/resources.ap_, and writes each library's own R class with the app's values.
 * Argument: the framework-res.apk that aapt links against.
 */
public class AndroidBuild {
    /**
     * All paths are relative to the working directory, so the build has to start in the project
     * root.
     */
    static final Path TARGET = Paths.get("target");
    /**
     * One directory per AAR, reused on later runs through its .done marker.
     */
    static final Path UNPACKED = TARGET.resolve("aar-unpacked");
    static final Path GEN = TARGET.resolve("generated-sources/r");

    /**
     * args[0] is required: it is passed to aapt as the -I framework package.
     */
    public static void main(String[] args) throws Exception {
        Path mainAars = TARGET.resolve("aars/main");
        Path testAars = TARGET.resolve("aars/test");
        List<Path> libs = new ArrayList<>();
        // Test AARs with the same file name as a main AAR are skipped, so their classes go only to
        // target/classes.
        Set<String> mainNames = new TreeSet<>();
        for (Path aar : list(mainAars)) {
            mainNames.add(aar.getFileName().toString());
            // Only the main libraries' directories are kept, so only their resources reach aapt
            // and only they get R classes.
            libs.add(unpack(aar, TARGET.resolve("classes")));
        }
        for (Path aar : list(testAars)) {
            if (!mainNames.contains(aar.getFileName().toString())) {
                unpack(aar, TARGET.resolve("test-classes"));
            }
        }

        // -f overwrites old outputs, -m makes package directories under -J, and --auto-add-overlay
        // lets library resources add names the app lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml", "-I", args[0],
                "-S", "src/main/res"));
        for (Path lib : libs) {
            // A library with no res directory adds no -S.
            if (Files.isDirectory(lib.resolve("res"))) {
                cmd.add("-S");
                cmd.add(lib.resolve("res").toString());
            }
        }
        // aapt writes R.java under this directory, in flc/ast because of --custom-package.
        Files.createDirectories(GEN);
        // --output-text-symbols TARGET makes target/R.txt, which is read below; -F writes the
        // packaged resources.
        cmd.addAll(List.of("-J", GEN.toString(), "--custom-package", "flc.ast",
                "--output-text-symbols", TARGET.toString(), "-F", TARGET.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log, and waitFor blocks until aapt exits. A
        // nonzero exit stops the build before R.txt is read.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // R.txt lines look like "int drawable icon 0x7f020000" or "int[] styleable Foo {
        // 0x7f010000, 0x7f010001 }". The split limit of 4 keeps the braces in one field. The key
        // is "type name", such as "drawable icon", and the value is the whole line.
        Map<String, String> appValues = new HashMap<>();
        for (String line : Files.readAllLines(TARGET.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            appValues.put(p[1] + " " + p[2], line);
        }
        // Package, then resource type, then field name, then Java declaration. TreeMaps keep the
        // output sorted, and libraries that share a package merge into one R.
        Map<String, Map<String, Map<String, String>>> packages = new TreeMap<>();
        for (Path lib : libs) {
            collectLibraryR(lib, appValues, packages);
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> pkg : packages.entrySet()) {
            writeR(pkg.getKey(), pkg.getValue());
        }
    }

    /**
     * Returns the .aar files sorted by path. A missing directory gives an empty list, so either
     * aars folder may be absent.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return Collections.emptyList();
        }
        try (Stream<Path> s = Files.list(dir)) {
            List<Path> out = new ArrayList<>();
            s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(out::add);
            return out;
        }
    }

    /** Unpacks one AAR (jetified when it uses the support library) and copies its classes. */
    static Path unpack(Path aar, Path classesDir) throws Exception {
        // For example, "foo-1.0.aar" becomes "foo-1.0".
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = UNPACKED.resolve(name);
        // The marker is written last, so an interrupted unpack is redone on the next run. Class
        // copying below happens on every run either way.
        if (!Files.exists(dir.resolve(".done"))) {
            Path source = aar;
            // The jetified copy is written next to the unpacked directories and is extracted in
            // place of the original.
            if (usesSupportLibrary(aar)) {
                source = UNPACKED.resolve(name + "-jetified.aar");
                Files.createDirectories(UNPACKED);
                Processor processor = Processor.Companion.createProcessor3(
                        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
                processor.transform2(Set.of(new FileMapping(aar.toFile(), source.toFile())), true, false);
            }
            // Every entry is extracted, including res, R.txt and the manifest that collectLibraryR
            // reads.
            extract(source, dir, e -> true);
            // The patch runs before the marker is written, so the cached directory already holds
            // the patched resources.
            fixResources(dir.resolve("res"));
            Files.writeString(dir.resolve(".done"), "");
        }
        List<Path> jars = new ArrayList<>();
        // classes.jar and any jars under libs/ are copied. Only .class entries outside META-INF
        // are taken, and a later jar's class replaces an earlier one with the same name.
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        jars.addAll(listJars(dir.resolve("libs")));
        for (Path jar : jars) {
            extract(jar, classesDir, e -> e.getName().endsWith(".class") && !e.getName().startsWith("META-INF"));
        }
        return dir;
    }

    /**
     * classes.jar is copied to a temp file because ZipFile opens files. Each class is then read as
     * ISO-8859-1, which maps every byte to one char, and searched for "android/support/", the form
     * in which class files store referenced class names.
     */
    static boolean usesSupportLibrary(Path aar) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry classes = zip.getEntry("classes.jar");
            if (classes == null) {
                // An AAR without classes.jar is never jetified.
                return false;
            }
            byte[] bytes = zip.getInputStream(classes).readAllBytes();
            Path tmp = Files.createTempFile("classes", ".jar");
            Files.write(tmp, bytes);
            try (ZipFile jar = new ZipFile(tmp.toFile())) {
                return jar.stream().filter(e -> e.getName().endsWith(".class")).anyMatch(e -> {
                    try (InputStream in = jar.getInputStream(e)) {
                        return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/");
                    } catch (IOException ex) {
                        // The lambda can't throw a checked exception, so read errors are wrapped.
                        throw new IllegalStateException(ex);
                    }
                });
            } finally {
                // The temp file is removed even when the scan throws.
                Files.delete(tmp);
            }
        }
    }

    /**
     * Unlike list, the result is not sorted, so the order of jars in libs/ follows Files.list.
     */
    static List<Path> listJars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return Collections.emptyList();
        }
        try (Stream<Path> s = Files.list(dir)) {
            List<Path> out = new ArrayList<>();
            s.filter(p -> p.toString().endsWith(".jar")).forEach(out::add);
            return out;
        }
    }

    /**
     * Lets extract take a lambda that chooses which entries to write.
     */
    interface EntryFilter {
        boolean accept(ZipEntry e);
    }

    /**
     * Writes the accepted file entries under dest, overwriting existing files.
     */
    static void extract(Path zipPath, Path dest, EntryFilter filter) throws IOException {
        try (ZipFile zip = new ZipFile(zipPath.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory() || !filter.accept(e)) {
                    continue;
                }
                // An entry whose normalized path leaves dest, such as "../x", is skipped.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest.normalize())) {
                    continue;
                }
                // Parents are created per entry because an archive need not list its directories.
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Rewrites the three things in newer library resources that aapt 1 rejects. */
    static void fixResources(Path res) throws IOException {
        // A library without res is left alone.
        if (!Files.isDirectory(res)) {
            return;
        }
        List<Path> files = new ArrayList<>();
        try (Stream<Path> s = Files.walk(res)) {
            s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
        }
        // In values files, <id name="x"/> becomes <item type="id" name="x"/>.
        Pattern idTag = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
        // Drops format from attrs that name android: attributes. For example, <attr
        // name="android:textColor" format="color"/> becomes <attr name="android:textColor"/>,
        // since the match ends after the format and "/>" is left in place.
        Pattern frameworkAttr = Pattern.compile("<attr (?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?");
        for (Path f : files) {
            String text = Files.readString(f);
            String fixed;
            // This matches values and qualified folders such as values-v21.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                fixed = idTag.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                fixed = frameworkAttr.matcher(fixed).replaceAll("<attr $1");
            } else {
                // In other folders, "@id/ becomes "@+id/, so each reference also declares the id.
                // Only values that start right after a quote are touched.
                fixed = text.replace("\"@id/", "\"@+id/");
            }
            // Unchanged files are not rewritten.
            if (!fixed.equals(text)) {
                Files.writeString(f, fixed);
            }
        }
    }

    /** Gathers the names of a library's own R.txt, with the values aapt gave the app. */
    static void collectLibraryR(Path lib, Map<String, String> appValues,
            Map<String, Map<String, Map<String, String>>> packages) throws IOException {
        // A library without both files gets no R class.
        Path rTxt = lib.resolve("R.txt");
        Path manifest = lib.resolve("AndroidManifest.xml");
        if (!Files.exists(rTxt) || !Files.exists(manifest)) {
            return;
        }
        // The package is taken from the first package="..." in the manifest.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // flc.ast is skipped because aapt already wrote that R.
        if (!m.find() || m.group(1).equals("flc.ast")) {
            return;
        }
        Map<String, Map<String, String>> types = packages.computeIfAbsent(m.group(1), k -> new TreeMap<>());
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            // Lines with fewer than four fields, and names the app's R.txt lacks, produce no
            // field.
            String app = p.length < 4 ? null : appValues.get(p[1] + " " + p[2]);
            if (app != null) {
                String[] a = app.split(" ", 4);
                // An array value such as "{ 0x7f010000 }" becomes "new int[]{ 0x7f010000 }".
                // Scalars keep their hex value.
                String value = a[0].equals("int[]") ? "new int[]" + a[3] : a[3];
                // Keyed by name, so a repeated name yields one field.
                types.computeIfAbsent(p[1], k -> new TreeMap<>())
                        .put(p[2], "    public static final " + a[0] + " " + p[2] + " = " + value + ";\n");
            }
        }
    }

    /** A library's R class (final fields: the library's code is compiled already). */
    static void writeR(String pkg, Map<String, Map<String, String>> types) throws IOException {
        // Types and fields come out in TreeMap order, so reruns give identical files.
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n");
            t.getValue().values().forEach(src::append);
            src.append("  }\n");
        }
        src.append("}\n");
        // For example, package a.b gives target/generated-sources/r/a/b/R.java.
        Path out = GEN.resolve(pkg.replace('.', File.separatorChar)).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString());
    }
}
