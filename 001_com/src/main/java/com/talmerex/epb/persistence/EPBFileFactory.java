/*
 * Chooses the EPBFile subclass for a project file from its root namespace. New files always get
 * EPBFileCurrent. Existing files are decrypted and parsed once by getNamespace, then matched
 * against the known namespaces. The match decides which versioned class later reads the project,
 * and a format with no reader class causes IOException.
 */
package com.talmerex.epb.persistence;

import com.talmerex.utilities.io.FileUtility;

import java.io.File;
import java.io.IOException;

import org.dom4j.Namespace;

public class EPBFileFactory {

    /**
     * ensureExtension adds the project extension where it is missing, and the result is always the
     * current format class.
     */
    public static EPBFile createNewEPBFile(String filename) {
        return new EPBFileCurrent(FileUtility.ensureExtension(filename, EPBFile.FILE_EXT));
    }

    public static EPBFile createEPBFile(String filename)
            throws IOException {
        return createEPBFile(new File(filename));
    }

    public static EPBFile createEPBFile(File file)
            throws IOException {

        // Holds the version label of a recognised namespace and becomes the IOException message
        // when no reader class matches. For an unknown namespace it stays empty, giving an
        // exception with an empty message.
        String error = "";

        Namespace namespace = EPBFile.getNamespace(file);
        // This chain only names the version and creates nothing. A new format needs branches both
        // here and in the dispatch below.
        if (namespace.equals(EPBNameSpaces.NS_1_0)) {
            error = "1.0";
         } else if (namespace.equals(EPBNameSpaces.NS_1_1)) {
             error = "1.1";
         } else if (namespace.equals(EPBNameSpaces.NS_1_2)) {
             error = "1.2";
         } else if (namespace.equals(EPBNameSpaces.NS_1_3)) {
             error = "1.3";
         } else if (namespace.equals(EPBNameSpaces.NS_1_4)) {
             error = "1.4";
         } else if (namespace.equals(EPBNameSpaces.NS_1_5)) {
            error = "1.5";
         } else if (namespace.equals(EPBNameSpaces.NS_1_5_1)) {
            error = "1.5.1";
         } else if (namespace.equals(EPBNameSpaces.NS_1_5_2)) {
            error = "1.5.2";
         } else if (namespace.equals(EPBNameSpaces.NS_1_6)) {
            error = "1.6";
         } else if (namespace.equals(EPBNameSpaces.NS_1_6_1)) {
            error = "1.6.1";
         } else if (namespace.equals(EPBNameSpaces.NS_1_6_2)) {
            error = "1.6.2";
         } else if (namespace.equals(EPBNameSpaces.NS_1_6_3)) {
            error = "1.6.3";
         } else if (namespace.equals(EPBNameSpaces.NS_1_7)) {
            error = "1.7";
         } else if (namespace.equals(EPBNameSpaces.NS_1_7_1)) {
            error = "1.7.1";
         } else if (namespace.equals(EPBNameSpaces.NS_1_7_2)) {
            error = "1.7.2";
         } else if (namespace.equals(EPBNameSpaces.NS_1_8_0)) {
            error = "1.8.0";
         } else if (namespace.equals(EPBNameSpaces.NS_1_8_1)) {
            error = "1.8.1";
         } else if (namespace.equals(EPBNameSpaces.NS_1_8_2)) {
            error = "1.8.2";
         } else if (namespace.equals(EPBNameSpaces.NS_1_8_3)) {
            error = "1.8.3";
         } else if (namespace.equals(EPBNameSpaces.NS_1_8_4)) {
            error = "1.8.4";
         } else if (namespace.equals(EPBNameSpaces.NS_1_8_5)) {
            error = "1.8.5";
         } else if (namespace.equals(EPBNameSpaces.NS_1_8_6)) {
            error = "1.8.6";
         }

		// The first matching branch wins. Namespaces 1.0 to 1.4 get labels above but have no
		// reader here, so such files throw IOException with a message such as "1.4".
		if (namespace.equals(EPBNameSpaces.NS_1_5)) {
            return new EPBFile_v1_5_0(file);
         } else if (namespace.equals(EPBNameSpaces.NS_1_5_1)) {
            return new EPBFile_v1_5_1(file);
         } else if (namespace.equals(EPBNameSpaces.NS_1_5_2)) {
            return new EPBFile_v1_5_2(file);
         } else if (namespace.equals(EPBNameSpaces.NS_1_6)) {
            return new EPBFile_v1_6_0(file);
         } else if (namespace.equals(EPBNameSpaces.NS_1_6_1)) {
            return new EPBFile_v1_6_1(file);
         } else if (namespace.equals(EPBNameSpaces.NS_1_6_2)) {
            return new EPBFile_v1_6_2(file);
         } else if (namespace.equals(EPBNameSpaces.NS_1_6_3)) {
            return new EPBFile_v1_6_3(file);
         } else if (namespace.equals(EPBNameSpaces.NS_1_7)) {
            return new EPBFile_v1_7_0(file);
         } else if (namespace.equals(EPBNameSpaces.NS_1_7_1)) {
            return new EPBFile_v1_7_1(file);
         } else if (namespace.equals(EPBNameSpaces.NS_1_7_2)) {
            return new EPBFile_v1_7_2(file);
         } else if (namespace.equals(EPBNameSpaces.NS_1_8_0)) {
            return new EPBFile_v1_8_0(file);
         } else if (namespace.equals(EPBNameSpaces.NS_1_8_1)) {
            return new EPBFile_v1_8_1(file);
         } else if (namespace.equals(EPBNameSpaces.NS_1_8_2)) {
             return new EPBFile_v1_8_2(file);
         } else if (namespace.equals(EPBNameSpaces.NS_1_8_3)) {
             return new EPBFile_v1_8_3(file);
         } else if (namespace.equals(EPBNameSpaces.NS_1_8_4)) {
            return new EPBFile_v1_8_4(file);
         } else if (namespace.equals(EPBNameSpaces.NS_1_8_5)) {
            return new EPBFile_v1_8_5(file);
         } else if (namespace.equals(EPBNameSpaces.NS_CURRENT)) {
            return new EPBFileCurrent(file);
         } else {
           throw new IOException(error);
        }
    }
}
