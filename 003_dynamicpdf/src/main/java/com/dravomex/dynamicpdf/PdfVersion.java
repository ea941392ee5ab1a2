/*
 * Closed set of four version constants whose codes join the digits of the name, so v1_5 carries
 * 15; getVersion() returns that number and the private constructor allows no other instances.
 */
package com.dravomex.dynamicpdf;

public class PdfVersion {
    public static final int VAR_v1_3 = 13;
    public static final int VAR_v1_4 = 14;
    public static final int VAR_v1_5 = 15;
    public static final int VAR_v1_6 = 16;

    public static final PdfVersion v1_3 = new PdfVersion(VAR_v1_3);
    public static final PdfVersion v1_4 = new PdfVersion(VAR_v1_4);
    public static final PdfVersion v1_5 = new PdfVersion(VAR_v1_5);
    public static final PdfVersion v1_6 = new PdfVersion(VAR_v1_6);

    private int version;

    private PdfVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }
}
