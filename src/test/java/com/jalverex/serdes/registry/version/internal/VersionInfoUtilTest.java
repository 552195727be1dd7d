/*
 * Tests version lookup with throwaway jars in a temporary folder, each holding only
 * VersionInfoUtil's class file and a chosen manifest. The class is loaded from such a jar by a
 * fresh loader, so the lookup sees that jar as the class's source. Lookup returns implementation
 * version, SCM revision and bundle symbolic name in that order, with "--" for each one not found.
 * readManifest takes jar files and class folders, and it gives null for other files and for
 * missing jars.
 */
package com.jalverex.serdes.registry.version.internal;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import static org.junit.jupiter.api.Assertions.*;

class VersionInfoUtilTest {

    @TempDir
    Path dir;

    private static Manifest manifest(boolean withEntries) {
        Manifest manifest = new Manifest();
        Attributes attributes = manifest.getMainAttributes();
        // Both manifests set Manifest-Version, so the bare jar differs only by lacking the three
        // entries that lookup reads.
        attributes.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        if (withEntries) {
            attributes.put(Attributes.Name.IMPLEMENTATION_VERSION, "2.5.0");
            attributes.putValue("SCM-Revision", "abc123");
            attributes.putValue("Bundle-SymbolicName", "com.example.module");
        }
        return manifest;
    }

    /** Writes a jar holding VersionInfoUtil's own class file, which needs nothing outside the JDK. */
    private Path jar(String name, boolean withEntries) throws Exception {
        Path jar = dir.resolve(name);
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar), manifest(withEntries));
             InputStream classFile = VersionInfoUtil.class.getResourceAsStream("VersionInfoUtil.class")) {
            // The entry path mirrors the package, so the class loader finds the class under its
            // binary name.
            out.putNextEntry(new JarEntry(VersionInfoUtil.class.getName().replace('.', '/') + ".class"));
            classFile.transferTo(out);
        }
        return jar;
    }

    private static String[] lookupFromJar(Path jar) throws Exception {
        // A null parent leaves only the bootstrap loader above this one, so the class is defined
        // from this jar instead of coming from the test classpath.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {jar.toUri().toURL()}, null)) {
            Class<?> loaded = loader.loadClass(VersionInfoUtil.class.getName());
            assertNotSame(VersionInfoUtil.class, loaded);
            // The test's own copy of the method is called with the class loaded from the jar, so
            // the answer depends on that jar's manifest.
            return VersionInfoUtil.lookupVersionInfo(loaded);
        }
    }

    @Test
    void lookupReadsTheManifestOfTheJarHoldingTheClass() throws Exception {
        assertArrayEquals(new String[] {"2.5.0", "abc123", "com.example.module"}, lookupFromJar(jar("full.jar", true)));
    }

    @Test
    void lookupGivesUnknownMarkersWhereNothingIsFound() throws Exception {
        assertArrayEquals(new String[] {"--", "--", "--"}, lookupFromJar(jar("bare.jar", false)));
        // String is loaded by the bootstrap loader, and its lookup finds none of the three
        // entries.
        assertArrayEquals(new String[] {"--", "--", "--"}, VersionInfoUtil.lookupVersionInfo(String.class));
    }

    @Test
    void readManifestTakesJarsAndClassFoldersOnly() throws Exception {
        Manifest fromJar = VersionInfoUtil.readManifest(jar("full.jar", true).toUri().toURL());
        assertEquals("abc123", fromJar.getMainAttributes().getValue("SCM-Revision"));

        Path metaInf = Files.createDirectories(dir.resolve("classes/META-INF"));
        try (OutputStream out = Files.newOutputStream(metaInf.resolve("MANIFEST.MF"))) {
            manifest(true).write(out);
        }
        URL folder = dir.resolve("classes").toUri().toURL();
        // The trailing slash makes this a folder URL, so this assertion makes sure the
        // class-folder case is the one being tested.
        assertTrue(folder.toString().endsWith("/"));
        assertEquals("2.5.0", VersionInfoUtil.readManifest(folder).getMainAttributes().getValue("Implementation-Version"));

        // Neither file exists, and both the other name and the missing jar give null instead of an
        // exception.
        assertNull(VersionInfoUtil.readManifest(dir.resolve("other.zip").toUri().toURL()));
        assertNull(VersionInfoUtil.readManifest(dir.resolve("missing.jar").toUri().toURL()));
    }
}
