package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.Encrypter;
import com.dravomex.dynamicpdf.io.Rc4Cipher;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Represents the security settings for a PDF document using the 128 bit security
 * model.
 */
public class HighSecurity extends Security {
    private boolean allowFormFilling = false;
    private boolean allowAccessibility = true;
    private boolean allowDocumentAssembly = false;
    private boolean allowHighResolutionPrinting = true;
    private static Rc4Cipher crypter = new Rc4Cipher();
    private static String[] strings = new String[] {
        fromKeyedChars(toKeyedChars("")),
        fromKeyedChars(toKeyedChars("")),
        fromKeyedChars(toKeyedChars("")),
        fromKeyedChars(toKeyedChars("")),
        fromKeyedChars(toKeyedChars("")),
        fromKeyedChars(toKeyedChars("")),
        fromKeyedChars(toKeyedChars(""))
    };

    /**
     * This method initializes a new instance of the HighSecurity class.
     */
    public HighSecurity() {
        super();
    }

    /**
     * This method initializes a new instance of the HighSecurity class.
     *
     * @param ownerPassword The owner password.
     * @param userPassword The user password.
     */
    public HighSecurity(String ownerPassword, String userPassword) {
        super(ownerPassword, userPassword);
    }

    /**
     * This method initializes a new instance of the HighSecurity class.
     *
     * @param ownerPassword The owner password.
     */
    public HighSecurity(String ownerPassword) {
        super(ownerPassword);
    }

    /**
     * Gets or sets whether a user will be allowed to fill in forms and sign.
     *
     * @param allow true to allow the action; otherwise, false.
     */
    public void setAllowFormFilling(boolean allow) {
        allowFormFilling = allow;
    }

    /**
     * Gets or sets whether a user will be allowed to fill in forms and sign.
     */
    public boolean getAllowFormFilling() {
        return allowFormFilling;
    }

    /**
     * Gets or sets whether a user will be allowed to perform accessibility
     * tasks.
     *
     * @param allow true to allow the action; otherwise, false.
     */
    public void setAllowAccessibility(boolean allow) {
        allowAccessibility = allow;
    }

    /**
     * Gets or sets whether a user will be allowed to perform accessibility
     * tasks.
     */
    public boolean getAllowAccessibility() {
        return allowAccessibility;
    }

    /**
     * Gets or sets whether a user will be allowed to perform assemble tasks.
     *
     * @param allow true to allow the action; otherwise, false.
     */
    public void setAllowDocumentAssembly(boolean allow) {
        allowDocumentAssembly = allow;
    }

    /**
     * Gets or sets whether a user will be allowed to perform assemble tasks.
     */
    public boolean getAllowDocumentAssembly() {
        return allowDocumentAssembly;
    }

    /**
     * Gets or sets whether a user will be allowed to perform high resolution
     * printing.
     *
     * @param allow true to allow the action; otherwise, false.
     */
    public void setAllowHighResolutionPrinting(boolean allow) {
        allowHighResolutionPrinting = allow;
    }

    /**
     * Gets or sets whether a user will be allowed to perform high resolution
     * printing.
     */
    public boolean getAllowHighResolutionPrinting() {
        return allowHighResolutionPrinting;
    }
    public Encrypter getEncrypter(byte[] fileId) {
        byte[] encryptionKey = null;
        byte[] tmpUserKey = new byte[32];
        byte[] newKey = new byte[5];
        int pAttr = computePermissions();
        MessageDigest messageDigest = null;

        try {
            messageDigest = MessageDigest.getInstance(strings[0]);
        } catch (NoSuchAlgorithmException nsae) {
            System.err.println(strings[1] + nsae);
        }
        byte[] ownerKey = computeOwnerKey(messageDigest);
        byte[] userKey = computeUserKey(messageDigest, fileId, ownerKey, pAttr);
        encryptionKey = computeEncryptionKey(messageDigest, fileId, userKey);
        return new Encrypter(ownerKey, encryptionKey, userKey, pAttr);
    }
    public void draw(DocumentWriter documentWriter, Encrypter encrypter) {
        documentWriter.write(strings[4]);
        documentWriter.write(strings[5]);
        documentWriter.write(strings[3]);
        documentWriter.write(strings[6]);
        encrypter.draw(documentWriter);
        documentWriter.write(strings[2]);
    }
    private byte[] computeEncryptionKey(MessageDigest messageDigest, byte[] fileId, byte[] userKey) {
        byte[] ekey = new byte[32];
        byte[] varkey = new byte[48];
        byte[] padding = Security.getFiller();

        System.arraycopy(padding, 0, varkey, 0, padding.length);
        System.arraycopy(fileId, 0, varkey, 32, fileId.length);
        messageDigest.update(varkey);
        byte[] encryptedHash = messageDigest.digest();
        crypter.crypt(encryptedHash, userKey);

        for (int i = 1; i < 20; i++) {
            byte[] result = xorBytes(userKey, (byte) i);
            crypter.crypt(encryptedHash, result);
        }

        System.arraycopy(encryptedHash, 0, ekey, 0, 16);
        System.arraycopy(padding, 0, ekey, 16, 16);

        return ekey;
    }
    private byte[] computeUserKey(MessageDigest messageDigest, byte[] fileId, byte[] ownerKey, int pAttr) {
        byte[] ukey = new byte[16];
        byte[] varkey = new byte[84];
        byte[] upass = binPassword(this.getUserPassword());
        System.arraycopy(upass, 0, varkey, 0, 32);
        System.arraycopy(ownerKey, 0, varkey, 32, 32);
        // permissions as four little-endian bytes
        byte[] rev = new byte[4];
        for (int i = (rev.length - 1), shift = 24; i >= 0; i--, shift -= 8) {
            rev[i] = (byte) (0xFF & (pAttr >> shift));
        }

        System.arraycopy(rev, 0, varkey, 64, rev.length);
        System.arraycopy(fileId, 0, varkey, 68, 16);

        messageDigest.update(varkey);
        byte[] hash = messageDigest.digest();

        for (int i = 0; i < 50; i++) {
            messageDigest.update(hash);
            hash = messageDigest.digest();

        }
        System.arraycopy(hash, 0, ukey, 0, 16);

        return ukey;
    }
    private int computePermissions() {
        int permissions = 0xFFFFFFFC;

        if (!getAllowPrint()) {
            permissions -= 4;
        }

        if (!getAllowEdit()) {
            permissions -= 8;
        }

        if (!getAllowCopy()) {
            permissions -= 16;
        }

        if (!getAllowUpdateAnnotsAndFields()) {
            permissions -= 32;
        }

        if (!allowFormFilling) {
            permissions -= 256;
        }

        if (!allowAccessibility) {
            permissions -= 512;
        }

        if (!allowDocumentAssembly) {
            permissions -= 1024;
        }

        if (!allowHighResolutionPrinting) {
            permissions -= 2048;
        }

        return permissions;
    }
    private byte[] computeOwnerKey(MessageDigest messageDigest) {
        byte[] newBytes = new byte[32];
        byte[] paddedByteArray = new byte[16];
        byte[] opass = binPassword(this.getOwnerPassword());
        messageDigest.update(opass);
        byte[] hash = messageDigest.digest();

        for (int i = 0; i < 50; i++) {
            messageDigest.update(hash);
            hash = messageDigest.digest();
        }

        System.arraycopy(hash, 0, paddedByteArray, 0, 16);
        byte[] upass = binPassword(this.getUserPassword());
        crypter.crypt(upass, paddedByteArray);

        for (int i = 1; i < 20; i++) {
            byte[] result = xorBytes(paddedByteArray, (byte) i);
            crypter.crypt(upass, result);
        }
        return upass;
    }
    private byte[] xorBytes(byte[] bytes, byte xorVal) {
        byte[] returnVal = new byte[bytes.length];
        System.arraycopy(bytes, 0, returnVal, 0, bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            returnVal[i] ^= xorVal;
        }
        return returnVal;
    }

    // simple string obfuscation
    private static char[] toKeyedChars(String s) {
        char[] results = s.toCharArray();

        if (results.length < 2) {
            results[0] ^= '%';
        }

        return results;
    }

    private static String fromKeyedChars(char[] chars) {
        for (int i = 0, length = chars.length; i < length; i++) {
            int key;

            switch (i % 5) {
                case 0:
                    key = 11;
                    break;
                case 1:
                    key = 8;
                    break;
                case 2:
                    key = 12;
                    break;
                case 3:
                    key = 28;
                    break;
                default:
                    key = 37;
                    break;
            }
            chars[i] ^= key;
        }

        return new String(chars).intern();
    }

}
