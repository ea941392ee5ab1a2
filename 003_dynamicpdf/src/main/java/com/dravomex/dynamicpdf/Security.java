/*
 * Base for security handlers: it holds owner and user passwords, both empty by default, and four
 * permission flags that all start as allowed. Subclasses implement getEncrypter to derive an
 * Encrypter from a document id and draw to write their entries with that Encrypter. binPassword
 * turns a password into a 32-byte block padded from the shared static filler, which subclasses
 * also read through getFiller.
 */
package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.Encrypter;

import java.io.UnsupportedEncodingException;

/**
 * The <code>Security</code> abstract class is the base for all of the derived
 * security handler classes. Derived <code>Security</code> classes create an
 * intance of an <code>Encrypter</code> for a document.
 *
 * @see StandardSecurity
 */
public abstract class Security {
    /**
     * Empty by default, so a subclass built with the no-argument constructor starts with both
     * passwords empty.
     */
    private String ownerPassword = "";
    private String userPassword = "";
    /**
     * All four flags start as true; subclasses read them through the getters when building their
     * permission value.
     */
    private boolean allowPrint = true;
    private boolean allowEdit = true;
    private boolean allowCopy = true;
    private boolean allowUpdateAnnotsAndFields = true;
    /**
     * Padding source: binPassword copies from its start into the bytes after the password.
     */
    private static byte[] filler = {};
    /**
     * Built at class load; labels[1] is passed to getBytes as a charset name and labels[0]
     * prefixes the printed error.
     */
    private static String[] labels = {
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars(""))};

    protected Security() {
    }

    /**
     * Stores both passwords exactly as given.
     */
    protected Security(String ownerPassword, String userPassword) {
        this.ownerPassword = ownerPassword;
        this.userPassword = userPassword;
    }

    /**
     * One password serves as both the owner and the user password.
     */
    protected Security(String onlyPassword) {
        this.ownerPassword = onlyPassword;
        this.userPassword = onlyPassword;
    }

    public void setOwnerPassword(String ownerPassword) {
        this.ownerPassword = ownerPassword;
    }

    public String getOwnerPassword() {
        return ownerPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setAllowPrint(boolean allowPrint) {
        this.allowPrint = allowPrint;
    }

    public boolean getAllowPrint() {
        return allowPrint;
    }

    public void setAllowEdit(boolean allowEdit) {
        this.allowEdit = allowEdit;
    }

    public boolean getAllowEdit() {
        return allowEdit;
    }

    public void setAllowCopy(boolean allowCopy) {
        this.allowCopy = allowCopy;
    }

    public boolean getAllowCopy() {
        return allowCopy;
    }

    public void setAllowUpdateAnnotsAndFields(boolean allowUpdateAnnotsAndFields) {
        this.allowUpdateAnnotsAndFields = allowUpdateAnnotsAndFields;
    }

    public boolean getAllowUpdateAnnotsAndFields() {
        return allowUpdateAnnotsAndFields;
    }

    /**
     * Writes the security entries with the given writer, using the given
     * <code>Encrypter</code>.
     *
     * @param writer a <code>DocumentWriter</code> object, the class resposible for
     * writing pdf text commands and actual pdf objects.
     * @see DocumentWriter
     */
    abstract public void draw(DocumentWriter writer, Encrypter crypter);

    abstract public Encrypter getEncrypter(byte[] documentId);

    /**
     * Returns a new 32-byte array holding the password's leading bytes followed by filler bytes
     * from index 0; a 5-byte password takes positions 0 to 4, and filler bytes 0 to 26 fill
     * positions 5 to 31.
     */
    protected byte[] binPassword(String password) {
        byte[] bytesOfPass = new byte[32];
        byte[] bytesInput = null;
        try {
            bytesInput = password.getBytes(labels[1]);
        } catch (UnsupportedEncodingException e) {
            System.err.println(labels[0] + e);
        }

        // A password longer than 32 bytes is cut to its first 32; a shorter one is padded.
        int length = Math.min(bytesInput.length, 32);
        // A 40-byte password keeps only its first 32 bytes, and the filler copy below then moves
        // 32 - 32 = 0 bytes.
        System.arraycopy(bytesInput, 0, bytesOfPass, 0, length);
        System.arraycopy(filler, 0, bytesOfPass, length, 32 - length);

        return bytesOfPass;
    }

    /**
     * Returns the static array itself, not a copy, so a caller that writes into it changes the
     * padding for every later binPassword call.
     */
    protected static byte[] getFiller() {
        return filler;
    }

    /**
     * Returns the argument's characters; when there are fewer than two, the first is XORed with
     * the key fromKeyedChars applies where i % 5 is 4.
     */
    private static char[] toKeyedChars(String original) {
        char[] keyedChars = original.toCharArray();

        if (keyedChars.length < 2) {
            keyedChars[0] ^= '$';
        }

        return keyedChars;
    }

    /**
     * XORs each character in place with a key picked by its position modulo 5 and returns the
     * interned string, so equal labels share one instance.
     */
    private static String fromKeyedChars(char[] keyedChars) {
        char[] original = keyedChars;

        for (int i = 0, l = original.length; i < l; i++) {
            char key = 0;

            switch (i % 5) {
                case 0:
                    key = 27;
                    break;
                case 1:
                    key = 18;
                    break;
                case 2:
                    key = '\f';
                    break;
                case 3:
                    key = '|';
                    break;
                default:
                    key = '$';
            }

            original[i] ^= key;
        }

        return new String(original).intern();
    }
}
