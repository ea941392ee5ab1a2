package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.Encrypter;
import com.dravomex.dynamicpdf.io.Rc4Cipher;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The <code>StandardSecurity</code> class provides standard pdf security
 * handling functionality for <code>Document</code> class. It encrypts the
 * document with a 40 bit long key.
 *
 * @see Security
 * @see Rc4Cipher
 */
public class StandardSecurity extends Security {
    private static Rc4Cipher crypter = new Rc4Cipher();
    private static String[] labels = {
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars("")),
            fromKeyedChars(toKeyedChars(""))};

    public StandardSecurity() {
        super();
    }

    /**
     * Creates a <code>StandardSecurity</code> object with specified passwords for
     * document owner and user.
     *
     * @param ownerPassword the password for the owner of the document which possesses full
     * permissions on the document
     * @param userPassword the password for the user, which will have only restricted
     * permissions on the document
     */
    public StandardSecurity(String ownerPassword, String userPassword) {
        super(ownerPassword, userPassword);
    }

    /**
     * Creates a <code>StandardSecurity</code> object with specified onlyPassword,
     * which will be the same for both owner and user.
     *
     * @param onlyPassword the unique password for document's encryption
     */
    public StandardSecurity(String onlyPassword) {
        super(onlyPassword);
    }

    public Encrypter getEncrypter(byte[] docIdBytes) {
        MessageDigest digester = null;
        byte[] generatedKey = null;
        byte[] paddedOwnerPwd = new byte[32];
        byte[] ownerEntry = new byte[5];
        int entryP = computePermissions();

        try {
            digester = MessageDigest.getInstance(labels[6]);
        } catch (NoSuchAlgorithmException e) {
            System.err.println(labels[5] + e);
        }

        ownerEntry = buildOwnerEntry(digester);
        byte[] tempKey = computeEncryptionKey(digester, docIdBytes, ownerEntry, entryP);
        byte[] userEntry = buildUserEntry(tempKey);

        return new Encrypter(ownerEntry, userEntry, tempKey, entryP);
    }

    public void draw(DocumentWriter pdf, Encrypter crypter) {
        pdf.write(labels[2]);
        pdf.write(labels[1]);
        pdf.write(labels[3]);
        pdf.write(labels[0]);
        crypter.draw(pdf);
        pdf.write(labels[4]);
    }

    private byte[] buildOwnerEntry(MessageDigest digester) {

        byte[] parsedUserPwd;
        byte[] ownerKey = new byte[5];
        byte[] paddedOwnerPwd;

        paddedOwnerPwd = binPassword(super.getOwnerPassword());
        digester.update(paddedOwnerPwd);
        byte[] digest = digester.digest();
        System.arraycopy(digest, 0, ownerKey, 0, ownerKey.length);
        parsedUserPwd = binPassword(super.getUserPassword());
        crypter.crypt(parsedUserPwd, ownerKey);

        return parsedUserPwd;
    }

    private byte[] buildUserEntry(byte[] key) {

        byte[] userEntry = new byte[32];
        byte[] filler = getFiller();

        System.arraycopy(filler, 0, userEntry, 0, filler.length);
        crypter.crypt(userEntry, key);

        return userEntry;
    }

    private byte[] computeEncryptionKey(MessageDigest digester, byte[] documentID, byte[] ownerEntry, int perms) {

        byte[] generatedKey = new byte[5];
        byte[] permission = new byte[4];
        byte[] hashInput = new byte[84];
        byte[] paddedUserPwd;
        byte[] digest;

        paddedUserPwd = binPassword(getUserPassword());
        System.arraycopy(paddedUserPwd, 0, hashInput, 0, 32);
        System.arraycopy(ownerEntry, 0, hashInput, 32, 32);

        // permissions as 4 bytes, most significant byte last
        for (int loop = 3, shift = 24; loop >= 0; loop--) {
            permission[loop] = (byte) (0xFF & (perms >> shift));
            shift -= 8;
        }
        System.arraycopy(permission, 0, hashInput, 64, 4);
        System.arraycopy(documentID, 0, hashInput, 68, 16);
        digester.update(hashInput);
        digest = digester.digest();
        System.arraycopy(digest, 0, generatedKey, 0, generatedKey.length);

        return generatedKey;
    }

    private int computePermissions() {

        int entryP = -4; // all bits on except the two lowest

        if (getAllowPrint()) {
            // do nothing, bit 3 is on.
        } else {
            entryP -= 4; // turn 3rd bit off, permission printng denied
        }
        if (getAllowEdit()) {
            // do nothing, bit 4 is on
        } else {
            entryP -= 8; // turn 4th bit off, permission editing denied
        }
        if (getAllowCopy()) {
            // do nothing, bit 5 is on
        } else {
            entryP -= 16; // turn 5th bit off, permission copying denied
        }
        if (getAllowUpdateAnnotsAndFields()) {
            // do nothing, bit 6 is on
        } else {
            entryP -= 32; // turn 6th bit off, permission modify denied
        }
        return entryP;
    }

    private static char[] toKeyedChars(String original) {
        char[] keyedChars = original.toCharArray();

        if (keyedChars.length < 2) {
            keyedChars[0] ^= 'Z';
        }

        return keyedChars;
    }

    private static String fromKeyedChars(char[] keyedChars) {
        char[] original = keyedChars;

        for (int i = 0, l = original.length; i < l; i++) {
            char key = 0;

            switch (i % 5) {
                case 0:
                    key = 3;
                    break;
                case 1:
                    key = 10;
                    break;
                case 2:
                    key = 'u';
                    break;
                case 3:
                    key = 'l';
                    break;
                default:
                    key = 'Z';
            }

            original[i] ^= key;
        }

        return new String(original).intern();
    }
}
