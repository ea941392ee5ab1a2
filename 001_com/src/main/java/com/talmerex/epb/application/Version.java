/*
 * Holds a three-part version as strings, parses it from text and prints it back. Null parts become
 * empty strings, and an empty major marks the development build.
 */
package com.talmerex.epb.application;

import java.text.ParseException;

import org.apache.commons.lang.ObjectUtils;

public class Version implements IVersion {

    public static final Version DEVELOPMENT = new Version("", "", "");

    public static Version parse(String versionAsString) throws ParseException {
        return parse(versionAsString, null);
    }

    public static Version parse(String versionAsString, String separator) throws ParseException {
        if (versionAsString == null) {
            throw new ParseException("versionAsString can not be null", -1);
        }

        if (separator == null) {
            separator = DEFAULT_SEPARATOR;
        }

        String temp = versionAsString;
        String[] parts = new String[3];
        for (int i = 0; i < parts.length; i++) {
            int pos = temp.indexOf(separator);
            if (pos == -1) {
                parts[i] = temp;
                temp = "";
            }
            else {
                parts[i] = temp.substring(0, pos);
                temp = temp.substring(pos + separator.length());
            }
        }

        return new Version(parts[0], parts[1], parts[2]);
    }

    private String major;
    private String minor;
    private String build;

    /**
     * Nulls are stored as "", so the getters, toString and hashCode never see null.
     */
    public Version(String major, String minor, String build) {
        this.major = (major == null ? "" : major);
        this.minor = (minor == null ? "" : minor);
        this.build = (build == null ? "" : build);
    }

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }

    public String getBuild() {
        return build;
    }

    public String toString() {
        return toString(true, DEFAULT_SEPARATOR);
    }

    /**
     * Any version with an empty major, DEVELOPMENT included, prints "development" whatever its
     * other parts; otherwise 1, 2, 3 gives "1.2.3", or "1.2" without the build.
     */
    public String toString(boolean includeBuild, String separator) {
        if (major.length() == 0) {
            return "development";
        }
        else {
            StringBuffer buffer = new StringBuffer();
            buffer.append(major);
            buffer.append(separator);
            buffer.append(minor);
            if (includeBuild) {
                buffer.append(separator);
                buffer.append(build);
            }
            return buffer.toString();
        }
    }

    public String toString(boolean includeBuild) {
        return toString(includeBuild, DEFAULT_SEPARATOR);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Version)) {
            return false;
        }

        Version other = (Version) obj;
        return ObjectUtils.equals(major, other.major)
                && ObjectUtils.equals(minor, other.minor)
                && ObjectUtils.equals(build, other.build);
    }

    /**
     * Uses the same three fields as equals, so equal versions get equal hashes.
     */
    public int hashCode() {
        return ObjectUtils.hashCode(major)
                ^ ObjectUtils.hashCode(minor)
                ^ ObjectUtils.hashCode(build);
    }
}
