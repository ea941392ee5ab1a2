/*
 * A version split into major, minor and build strings, printable with or without the build part.
 */
package com.talmerex.epb.application;

public interface IVersion {

    public static final String DEFAULT_SEPARATOR = ".";

    String getMajor();
    String getMinor();
    String getBuild();

    String toString(boolean includeBuild);

    String toString(boolean includeBuild, String separator);

}
