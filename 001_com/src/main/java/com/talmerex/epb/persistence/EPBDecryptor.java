/*
 * Command-line tool that decrypts one project file with the default DES cipher and writes the
 * plain XML text beside it, named as the absolute path plus ".xml". For example, /data/a.epb
 * becomes /data/a.epb.xml.
 */
package com.talmerex.epb.persistence;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.crypto.CipherInputStream;

public class EPBDecryptor {

    public void decrypt(File encryptedEPB)
            throws CipherFactory.EncryptionException, IOException {
        
        CipherInputStream cin =
                new CipherInputStream(
                new BufferedInputStream(new FileInputStream(encryptedEPB)), CipherFactory.createDecryptingCipher("UTF-16"));
        
        FileOutputStream fout = new FileOutputStream(
                new File(encryptedEPB.getAbsoluteFile() + ".xml"));

        
        InputStreamReader reader = new InputStreamReader(cin, EPBFile.DEFAULT_ENCODING);
        OutputStreamWriter writer = new OutputStreamWriter(fout, EPBFile.DEFAULT_ENCODING);
        
        
        // Copies one decoded character at a time. Closing the writer flushes its buffer and also
        // closes the file output stream.
        int c;
        while ((c = reader.read()) != -1) {
            writer.write(c);
        }
        writer.close();
    }

    public static void main(String[] args) throws CipherFactory.EncryptionException, IOException {
        
        EPBDecryptor d = new EPBDecryptor();
        
        
        // The path must be the first argument; running with none throws
        // ArrayIndexOutOfBoundsException.
        d.decrypt(new File(args[0]));
    }

}
