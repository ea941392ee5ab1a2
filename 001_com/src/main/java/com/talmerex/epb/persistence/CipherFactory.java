/*
 * Builds javax.crypto Cipher objects for DES or DESede, either with the built-in default key and
 * DES or with a caller-given scheme and key. Each public method checks the key and obtains a
 * Cipher for the scheme. It then converts the key string to bytes with the given encoding, wraps
 * them in the matching key spec, has a SecretKeyFactory produce the SecretKey, and initialises the
 * cipher. Output from an encrypting cipher can only be reversed by a decrypting one built from the
 * same scheme, key and encoding.
 */
package com.talmerex.epb.persistence;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;

class CipherFactory {

  public static final String DESEDE_ENCRYPTION_SCHEME = "DESede";

  private static final int MINIMUM_LENGTH_ENCRYPTION_KEY = 24;

  public static final String DES_ENCRYPTION_SCHEME = "DES";


  /**
   * The single-argument methods always use DES. Data written with createEncryptingCipher(encoding)
   * is read back with createDecryptingCipher and the same encoding.
   */
  private static final String DEFAULT_ENCRYPTION_SCHEME = DES_ENCRYPTION_SCHEME;

  private static final String DEFAULT_ENCRYPTION_KEY;


  static {
  
      StringBuffer sb = new StringBuffer("Examplesoft");
      sb.append('c');
      sb.append(String.valueOf(2006));
      sb.append("DEFAULT");
      sb.append(Math.PI);
      // The key is assembled from constant parts once, at class load, so every run yields the same
      // string and files written in one run stay readable in the next.
      DEFAULT_ENCRYPTION_KEY = sb.toString();
      
  }

  /**
   * Use this for byte encryption with the default scheme and key.
   * 
   * @param encoding String the encoding used to turn the key into bytes
   * @return Cipher the cipher to use
   * @exception EncryptionException if the cipher can not be created
   */
  public static Cipher createEncryptingCipher(String encoding)
    throws EncryptionException{
    return createEncryptingCipher(DEFAULT_ENCRYPTION_SCHEME, DEFAULT_ENCRYPTION_KEY, encoding);
  }

  public static Cipher createEncryptingCipher(
    String encryptionScheme, String encryptionKey, String encoding)
    throws EncryptionException {

    // A null key throws IllegalArgumentException directly, outside the try below, so it is not
    // wrapped in EncryptionException.
    if (encryptionKey == null) {
      throw new IllegalArgumentException("Can not create cipher without encryption key.");
    }
    // Whitespace at either end is removed before the length check and before conversion to bytes,
    // so " k " and "k" give the same key. The check counts characters, not encoded bytes.
    encryptionKey = encryptionKey.trim();
    if (encryptionKey.length() < MINIMUM_LENGTH_ENCRYPTION_KEY) {
      throw new IllegalArgumentException("Can not create cipher when the encryption key is less than " + MINIMUM_LENGTH_ENCRYPTION_KEY + " characters.");
    }
    
    // An unsupported scheme's IllegalArgumentException from createUninitializedCipher is caught
    // here and wrapped. An EncryptionException it already threw is wrapped a second time, so the
    // root cause sits two levels down.
    try {
      Cipher uninitialisedCipher = createUninitializedCipher(encryptionScheme);

      uninitialisedCipher.init(Cipher.ENCRYPT_MODE, createSecretKey(encryptionScheme, encryptionKey, encoding));

      return uninitialisedCipher;

    } catch (Exception e) {
      throw new EncryptionException(e);
    }
  }

  /**
   * Use this for byte decryption with the default scheme and key.
   * 
   * @param encoding String the encoding used to turn the key into bytes
   * @return Cipher the cipher to use
   * @exception EncryptionException if the cipher can not be created
   */
  public static Cipher createDecryptingCipher(String encoding)
    throws EncryptionException{
    return createDecryptingCipher(DEFAULT_ENCRYPTION_SCHEME, DEFAULT_ENCRYPTION_KEY, encoding);
  }

  public static Cipher createDecryptingCipher(
    String encryptionScheme, String encryptionKey, String encoding)
    throws EncryptionException {

    if (encryptionKey == null) {
      throw new IllegalArgumentException("Can not create cipher without encryption key.");
    }
    encryptionKey = encryptionKey.trim();
    if (encryptionKey.length() < MINIMUM_LENGTH_ENCRYPTION_KEY) {
      throw new IllegalArgumentException("Can not create cipher when the encryption key is less than " + MINIMUM_LENGTH_ENCRYPTION_KEY + " characters.");
    }
    
    try {
      Cipher uninitialisedCipher = createUninitializedCipher(encryptionScheme);

      uninitialisedCipher.init(Cipher.DECRYPT_MODE, createSecretKey(encryptionScheme, encryptionKey, encoding));

      return uninitialisedCipher;

    } catch (Exception e) {
      throw new EncryptionException(e);
    }
  }

  private static Cipher createUninitializedCipher(String encryptionScheme)
    throws EncryptionException{

    Cipher cipher = null;

    // Only the exact names "DESede" and "DES" pass, case-sensitively; a transformation such as
    // "DES/CBC/PKCS5Padding" is rejected.
    if (!DESEDE_ENCRYPTION_SCHEME.equals(encryptionScheme) &&
        !DES_ENCRYPTION_SCHEME.equals(encryptionScheme)) {
      throw new IllegalArgumentException("Can not create cipher with unsupported encryption scheme: " + encryptionScheme + ".");
    }
    
    try {
      cipher = Cipher.getInstance(encryptionScheme);
    } catch (Exception e) {
      throw new EncryptionException(e);
    }
    return cipher;
  }

  private static SecretKey createSecretKey(String encryptionScheme, String encryptionKey, String encoding)
  throws
  NoSuchAlgorithmException,
  InvalidKeyException,
  InvalidKeySpecException,
  UnsupportedEncodingException
  {

 
    KeySpec keySpec = createKeySpec(encryptionScheme, encryptionKey, encoding);

    SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(encryptionScheme);
    SecretKey secretKey = keyFactory.generateSecret(keySpec);
    return secretKey;
  }

  /**
   * Only ever receives DES or DESede, because createUninitializedCipher runs first in both public
   * methods. DESKeySpec reads the first 8 bytes of the array and DESedeKeySpec the first 24; each
   * throws InvalidKeyException if fewer are present.
   */
  private static KeySpec createKeySpec(String encryptionScheme, String encryptionKey, String encoding)
    throws UnsupportedEncodingException, InvalidKeyException {

    KeySpec keySpec = null;

    byte[] keyAsBytes = encryptionKey.getBytes(encoding);

    if (encryptionScheme.equals(DESEDE_ENCRYPTION_SCHEME)) {
      keySpec = new DESedeKeySpec(keyAsBytes);
    } else if (encryptionScheme.equals(DES_ENCRYPTION_SCHEME)) {
      keySpec = new DESKeySpec(keyAsBytes);
    }

    return keySpec;
  }

  /**
   * Wraps the underlying root cause of an exception thrown while attempting
   * to create a cipher.
   */
  public static class EncryptionException
  extends Exception {

    public EncryptionException(Throwable _rootCause) {
      super(_rootCause);
    }
  }
}
