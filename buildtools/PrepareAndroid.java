// Build step run by the pom (maven-antrun, generate-sources): unpacks the AAR libraries, jetifies
// those still built on android.support, puts their classes on the class paths, and compiles the
// app's and the libraries' resources with aapt into R and the resource package Robolectric loads.
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class PrepareAndroid {

    /**
     * Arguments in order: the project base folder, the build target folder, the framework resource
     * package passed to aapt with -I, and the app's package name; all four are required.
     */
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        String frameworkRes = args[2];
        String appPackage = args[3];

        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        // Main libraries extract into classes and collect resource folders and package names; test
        // libraries extract into test-classes and pass null for both lists, so their resources are
        // never compiled.
        unpackAll(target.resolve("aars/main"), target.resolve("aar"), target.resolve("classes"), resDirs, packages);
        unpackAll(target.resolve("aars/test"), target.resolve("aar"), target.resolve("test-classes"), null, null);
        // The app's R class already comes from the manifest given with -M, so --extra-packages
        // lists only library packages.
        packages.remove(appPackage);

        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -f overwrites earlier output, -m makes package folders under the -J folder, and
        // --auto-add-overlay lets later -S folders add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        Path appRes = base.resolve("src/main/res");
        // The app's res folder goes before every library folder, so it wins on a name clash, since
        // aapt takes the first -S folder that matches.
        if (Files.isDirectory(appRes)) {
            cmd.addAll(List.of("-S", appRes.toString()));
        }
        for (String res : resDirs) {
            cmd.addAll(List.of("-S", res));
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.addAll(List.of("-A", assets.toString()));
        }
        // -J receives the generated R sources, and -F writes the resource package that the test
        // config below points to.
        cmd.addAll(List.of("-I", frameworkRes, "-J", rDir.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // The packages are joined with colons; for example {a.b, c.d} gives "a.b:c.d". The TreeSet
        // keeps each name once and sorted.
        if (!packages.isEmpty()) {
            cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        }
        // inheritIO sends aapt's output to the build log; a nonzero exit stops the build and puts
        // the whole command in the message.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        }

        // Writes the manifest path, resource package path and package name as the keys Robolectric
        // reads from this properties file on the test class path.
        Path config = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    private static void unpackAll(Path aars, Path unpacked, Path classes, List<String> resDirs, Set<String> packages)
            throws Exception {
        // listFiles gives null when the folder is missing, for example when there are no test
        // libraries, and then nothing is done.
        File[] files = aars.toFile().listFiles((dir, name) -> name.endsWith(".aar"));
        if (files == null) {
            return;
        }
        // Sorting fixes the order of the -S folders, and so which library wins a resource clash.
        java.util.Arrays.sort(files);
        for (File aar : files) {
            // From aars/test, resolveSibling("main") gives aars/main.
            if (resDirs == null && aars.resolveSibling("main").resolve(aar.getName()).toFile().exists()) {
                continue; // already on both class paths through target/classes
            }
            Path dir = unpacked.resolve(aar.getName().replaceFirst("\\.aar$", ""));
            Path done = dir.resolve(".unpacked");
            // The marker is written only after unzipping succeeds, so an interrupted unpack
            // repeats. An AAR newer than the marker is unpacked again.
            if (!Files.exists(done) || Files.getLastModifiedTime(done).toMillis() < aar.lastModified()) {
                File source = needsJetifier(aar) ? jetify(aar, unpacked) : aar;
                unzip(source.toPath(), dir);
                Files.writeString(done, "");
            }
            // Classes are extracted on every run, even when the unpacked folder is current, so a
            // cleaned class folder is refilled.
            Files.createDirectories(classes);
            Path classesJar = dir.resolve("classes.jar");
            if (Files.exists(classesJar)) {
                unzip(classesJar, classes);
            }
            File[] libs = dir.resolve("libs").toFile().listFiles((d, name) -> name.endsWith(".jar"));
            if (libs != null) {
                for (File lib : libs) {
                    unzip(lib.toPath(), classes);
                }
            }
            if (resDirs == null) {
                continue;
            }
            Path res = dir.resolve("res");
            // An empty res folder is skipped. list() is not null here because the path was just
            // checked to be a folder.
            if (Files.isDirectory(res) && res.toFile().list().length > 0) {
                resDirs.add(res.toString());
            }
            Path rTxt = dir.resolve("R.txt");
            Path manifest = dir.resolve("AndroidManifest.xml");
            // Only libraries with a non-empty R.txt get an R class. Their package is the first
            // package="..." that the regex finds in the manifest.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0 && Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
        }
    }

    /** A library that names android.support classes and no androidx ones predates androidx. */
    private static boolean needsJetifier(File aar) throws IOException {
        // Reads classes.jar through the AAR's own stream without extracting it. An AAR without
        // classes.jar returns false.
        boolean support = false;
        boolean androidx = false;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar.toPath()))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (!e.getName().equals("classes.jar")) {
                    continue;
                }
                // Closing this inner stream also closes the outer one, which is why the loop
                // breaks right after.
                try (ZipInputStream jar = new ZipInputStream(zip)) {
                    for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                        if (!c.getName().endsWith(".class")) {
                            continue;
                        }
                        // ISO-8859-1 maps each byte to one char, so binary class names such as
                        // android/support/ can be searched as text. A single class mentioning
                        // androidx/ makes the result false.
                        String text = new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1);
                        support |= text.contains("android/support/");
                        androidx |= text.contains("androidx/");
                    }
                }
                break;
            }
        }
        return support && !androidx;
    }

    private static File jetify(File aar, Path unpacked) {
        // The output sits next to the unpacked folders and is rebuilt from scratch on each call
        // with the default mapping config.
        File out = unpacked.resolve("jetified-" + aar.getName()).toFile();
        // Needed on the first run, when the unpacked folder may not exist yet.
        out.getParentFile().mkdirs();
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(aar, out)), false, false);
        return out;
    }

    private static void unzip(Path zipFile, Path into) throws IOException {
        try (InputStream in = Files.newInputStream(zipFile); ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves into, such as "../x", are skipped, and so
                // is everything under META-INF/.
                if (!out.startsWith(into) || e.getName().startsWith("META-INF/")) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // REPLACE_EXISTING lets a later jar overwrite a same-named class from an
                    // earlier one, so the last jar extracted wins. The copy reads only the current
                    // entry.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
