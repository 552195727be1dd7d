/*
 * Reads build identification (implementation version, SCM revision and bundle symbolic name) from
 * the manifest that sits beside a given class's code location. The lookup follows the class's
 * protection domain to its code source URL, and readManifest turns that URL into the manifest
 * location and parses it. Any missing link or read failure yields the "--" placeholder instead of
 * an exception.
 */
package com.jalverex.serdes.registry.version.internal;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Utility class for reading version info stored in the jar file's manifest.
 */
public final class VersionInfoUtil
{
    /**
     * Placeholder reported for every value that cannot be found.
     */
    private static final String UNKNOWN = "--";
    private static final Attributes.Name MF_IMPLEMENTATION_VERSION = Attributes.Name.IMPLEMENTATION_VERSION;
    private static final String MF_BUNDLE_SYMBOLIC_NAME = "Bundle-SymbolicName";
    private static final String MF_SCM_REVISION = "SCM-Revision";

    private VersionInfoUtil()
    {
    }

    /**
     * Result is always three elements in fixed order {version, revision, module}, so callers read
     * values by position; each early return below gives all placeholders when a step from class to
     * manifest yields null.
     */
    public static String[] lookupVersionInfo(Class<?> clazz)
    {
        String foundVersion = UNKNOWN;
        String foundRevision = UNKNOWN;
        String foundModule = UNKNOWN;
        try {
            ProtectionDomain protectionDomain = clazz.getProtectionDomain();
            if (protectionDomain == null)
                return new String[] {foundVersion, foundRevision, foundModule };
            CodeSource cs = protectionDomain.getCodeSource();
            if (cs == null)
                return new String[] {foundVersion, foundRevision, foundModule };
            URL locationUrl = cs.getLocation();
            if (locationUrl == null)
                return new String[] {foundVersion, foundRevision, foundModule };
            Manifest manifest = readManifest(locationUrl);
            if (manifest == null)
                return new String[] {foundVersion, foundRevision, foundModule };
            Attributes mainAttributes = manifest.getMainAttributes();
            if (mainAttributes == null)
                return new String[] {foundVersion, foundRevision, foundModule };
            String implVersion = mainAttributes.getValue(MF_IMPLEMENTATION_VERSION);
            String scmRevision = mainAttributes.getValue(MF_SCM_REVISION);
            String bundleSymbolicName = mainAttributes.getValue(MF_BUNDLE_SYMBOLIC_NAME);
            // Each attribute falls back on its own, so a manifest holding only
            // Implementation-Version 1.2 yields {"1.2", "--", "--"}.
            foundVersion = ( implVersion != null ? implVersion : UNKNOWN );
            foundRevision = ( scmRevision != null ? scmRevision : UNKNOWN );
            foundModule = ( bundleSymbolicName != null ? bundleSymbolicName : UNKNOWN );
        } catch(Exception e) {
            // version info is best-effort; keep whatever was found so far
        }
        return new String[] {foundVersion, foundRevision, foundModule };
    }

    public static Manifest readManifest(URL locationUrl) {
        try {
            String urlString = locationUrl.toString();
            URL manifestUrl = null;
            // A directory location such as file:/app/classes/ resolves to
            // file:/app/classes/META-INF/MANIFEST.MF.
            if (urlString.endsWith("/")) {
                manifestUrl = new URL(locationUrl, "META-INF/MANIFEST.MF");
            } else if (urlString.endsWith(".jar")) {
                // A jar location such as file:/app/x.jar becomes
                // jar:file:/app/x.jar!/META-INF/MANIFEST.MF.
                manifestUrl = new URL("jar:" + urlString + "!/META-INF/MANIFEST.MF");
            }
            // Any other location, such as one ending in .zip, gives no manifest.
            if (manifestUrl == null)
                return null;
            try (InputStream manifestStream = manifestUrl.openStream()) {
                return new Manifest(manifestStream);
            }
        } catch(IOException ioe) {
            // MalformedURLException is an IOException, so a bad URL also ends here with null.
            return null;
        }
    }
}
