/*
 * Supplies the version and release flags, read once at construction from the "version_runtime"
 * resource bundle, and falls back to a development profile when the bundle can't be read. The
 * constructor also logs those values and a dump of all system properties.
 */
package com.talmerex.epb.application;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.text.ParseException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class ApplicationSpecification implements IApplicationSpecification {

    private static final Logger LOGGER = Logger.getLogger(ApplicationSpecification.class);

    private static final String RESOURCE_BUNDLE_NAME = "version_runtime";
    private static final String VERSION_RESOURCE_KEY = "version";
    private static final String PUBLIC_RELEASE_RESOURCE_KEY = "release";
    private static final String BETA_RELEASE_RESOURCE_KEY = "beta";

    private Version version;
    private boolean publicRelease;
    private boolean betaRelease;

    public ApplicationSpecification() {
        readFromRuntimeResource();
        LOGGER.info("Runtime properties: " +
                "Version=" + getVersion() + ", " +
                "Public=" + isPublicRelease() + ", " +
                "Beta=" + isBetaRelease());

        // The properties are listed into an in-memory buffer so they reach the log as one message;
        // the flush pushes the PrintWriter's buffered text into the stream before it is logged.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        PrintWriter pw = new PrintWriter(bos);
        System.getProperties().list(pw);
        pw.flush();
        LOGGER.info(bos);
    }

    @Override
    public IVersion getVersion() {
        return version;
    }

    @Override
    public boolean isPublicRelease() {
        return publicRelease;
    }

    @Override
    public boolean isBetaRelease() {
        return betaRelease;
    }

    private void readFromRuntimeResource() {
        try {
            ResourceBundle runtimeProperties = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
            version = readVersionFromProperty(runtimeProperties.getString(VERSION_RESOURCE_KEY));
            publicRelease = readBooleanFromProperty(runtimeProperties.getString(PUBLIC_RELEASE_RESOURCE_KEY));
            betaRelease = readBooleanFromProperty(runtimeProperties.getString(BETA_RELEASE_RESOURCE_KEY));
        }
        catch (MissingResourceException exc) {
            LOGGER.warn("Could not read the runtime properties. Assuming it is a development environment.");
            version = Version.DEVELOPMENT;
            publicRelease = false;
            betaRelease = false;
        }
    }

    private Version readVersionFromProperty(String versionProperty) {
        try {
            return Version.parse(versionProperty);
        }
        catch (ParseException exc) {
            LOGGER.error("Could not parse the version runtime property. Check the build properties!", exc);
            return Version.DEVELOPMENT;
        }
    }

    /**
     * Boolean.valueOf gives true only for "true" in any letter case; "yes", "1" or a blank value
     * read as false.
     */
    private boolean readBooleanFromProperty(String property) {
        return Boolean.valueOf(property);
    }
}
