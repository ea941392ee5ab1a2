/*
 * Answers every license query in the negative: addLicense rejects any key, isProductLicensed gives
 * false for any flags, and getLicenseLabel returns the same fixed value whatever it is given. The
 * private constructor means the class is used only through these static methods.
 */
package com.dravomex.dynamicpdf.licensing;

/**
 * Checks the licenses of the library. This build holds no license keys, so
 * no license is accepted and every product level counts as unlicensed: the
 * pages keep their watermark.
 */
public class Manager
{
    private Manager()
    {
    }

    /**
     * Adds a license key. No key is accepted.
     * @return <code>false</code>.
     */
    public static boolean addLicense(String license)
    {
        return false;
    }

    /**
     * Checks whether the product levels in the given flags are licensed.
     * @return <code>false</code>: no license is held.
     */
    public static boolean isProductLicensed(int flags)
    {
        return false;
    }

    /**
     * Gets the label naming the license level the given flags require. The
     * names of the levels are not held in this build.
     */
    public static String getLicenseLabel(int flags)
    {
        return "";
    }
}
