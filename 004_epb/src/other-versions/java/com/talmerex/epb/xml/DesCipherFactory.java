/*
 * Builds javax.crypto Cipher objects for DES or triple DES from a scheme name and a text key, set
 * up either to encrypt or to decrypt. Both public create methods apply the same key checks. They
 * then call getCipherInstance, which rejects unknown schemes, before generateSecretKey turns the
 * key text into a SecretKey through createKeySpec. The default methods just pass
 * DEFAULT_ENCRYPTION_SCHEME and DEFAULT_ENCRYPTION_KEY, so default encrypt and decrypt ciphers
 * share scheme and key.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.xml.CryptoUtils.CipherException;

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

/**
 * Class responsible for creating and returning Java Crypto Ciphers instances.
 * <p>
 * Ciphers instances can be created for either of the two encryption schemes supported by this class.
 * @see #DESEDE_ENCRYPTION_SCHEME
 * @see #DES_ENCRYPTION_SCHEME
 */
class DesCipherFactory {

	/**
	 * These are JCA algorithm names, passed unchanged to Cipher.getInstance and
	 * SecretKeyFactory.getInstance.
	 */
	public static final String DESEDE_ENCRYPTION_SCHEME = "DESede";

	public static final String DES_ENCRYPTION_SCHEME = "DES";

	/** The minimum length of the encryption key */
	private static final int MINIMUM_LENGTH_ENCRYPTION_KEY = 24;

	/** The default encryption scheme that is used for creating the Cipher instances */
	private static final String DEFAULT_ENCRYPTION_SCHEME = DESEDE_ENCRYPTION_SCHEME;

	/** The default encryption key that is used for creating the Cipher instances */
	private static final String DEFAULT_ENCRYPTION_KEY;

	static {
		DEFAULT_ENCRYPTION_KEY = "DEFAULT_ENCRYPTION_KEY_PLACEHOLDER";
	}

	/**  Creates and returns a Cipher instance that can be used for encrypting the content with the default encryption parameters. */
	public static Cipher createDefaultEncryptCipher()
		throws CipherException {

		return createEncryptCipher(DEFAULT_ENCRYPTION_SCHEME, DEFAULT_ENCRYPTION_KEY);
	}

	/**
	 * Creates and returns a Cipher instance that can be used for encrypting content using the given encryption parameters.
	 * @param encryptionScheme The name of the encryption scheme.
	 * @param encryptionKey The secret encryption key.
	 * @throws java.lang.IllegalArgumentException Thrown if the encryption key is missing or too short.
	 * @throws CipherException Thrown if the encryption scheme is not supported or the given encryption parameters are invalid.
	 */
	public static Cipher createEncryptCipher(String encryptionScheme, String encryptionKey)
		throws CipherException {

		if (encryptionKey == null) {
			throw new IllegalArgumentException("Can not create cipher without encryption key.");
		}
		// Trimming happens before the length check, so leading or trailing spaces do not count
		// toward the 24 characters.
		encryptionKey = encryptionKey.trim();
		// The limit counts characters, not key bytes; createKeySpec later turns the characters
		// into UTF-16 bytes.
		if (encryptionKey.length() < MINIMUM_LENGTH_ENCRYPTION_KEY) {
			throw new IllegalArgumentException("Can not create cipher when the encryption key is less than " + MINIMUM_LENGTH_ENCRYPTION_KEY + " characters.");
		}

		// Everything thrown in the try reaches the caller wrapped in CipherException, including
		// the IllegalArgumentException that getCipherInstance throws for an unknown scheme.
		try {
			// getCipherInstance runs before key generation, so an unknown scheme is rejected
			// before createKeySpec could return null for it.
			Cipher encryptCipher = getCipherInstance(encryptionScheme);

			SecretKey key = generateSecretKey(encryptionScheme, encryptionKey);
			encryptCipher.init(Cipher.ENCRYPT_MODE, key);

			return encryptCipher;
		} catch (Exception e) {
			throw new CipherException(e);
		}
	}

	/** Creates and returns a Cipher instance that can be used for decrypting content using the default encryption parameters. */
	public static Cipher createDefaultDecryptCipher()
		throws CipherException {

		return createDecryptCipher(DEFAULT_ENCRYPTION_SCHEME, DEFAULT_ENCRYPTION_KEY);
	}

	/**
	 * Creates and returns a Cipher instance that can be used for decrypting content using the given encryption parameters.
	 * @param encryptionScheme    The name of the encryption scheme.
	 * @param encryptionKey     The secret encryption key.
	 * @throws java.lang.IllegalArgumentException Thrown if the encryption key is missing or too short.
	 * @throws CipherException Thrown if the encryption scheme is not supported or the given encryption parameters are invalid.
	 */
	public static Cipher createDecryptCipher(String encryptionScheme, String encryptionKey)
		throws CipherException {

		if (encryptionKey == null) {
			throw new IllegalArgumentException("Can not create cipher without encryption key.");
		}
		encryptionKey = encryptionKey.trim();
		if (encryptionKey.length() < MINIMUM_LENGTH_ENCRYPTION_KEY) {
			throw new IllegalArgumentException("Can not create cipher when the encryption key is less than " + MINIMUM_LENGTH_ENCRYPTION_KEY + " characters.");
		}

		// This is the same sequence as the encrypt path except for DECRYPT_MODE, so the two paths
		// must be given the same scheme and key text to work together.
		try {
			Cipher decryptCipher = getCipherInstance(encryptionScheme);

			SecretKey key = generateSecretKey(encryptionScheme, encryptionKey);
			decryptCipher.init(Cipher.DECRYPT_MODE, key);

			return decryptCipher;
		} catch (Exception e) {
			throw new CipherException(e);
		}
	}

	private static Cipher getCipherInstance(String encryptionScheme) throws CipherException {
		// Only the two exact, case-sensitive names pass, so "desede" is rejected here.
		if ((!DESEDE_ENCRYPTION_SCHEME.equals(encryptionScheme))
				 && (!DES_ENCRYPTION_SCHEME.equals(encryptionScheme))) {
			throw new IllegalArgumentException("Can not create cipher with unsupported encryption scheme: " + encryptionScheme + ".");
		}
		else {
			try {
				// The bare algorithm name leaves the mode and padding to the provider's defaults.
				return Cipher.getInstance(encryptionScheme);
			} catch (Exception e) {
				throw new CipherException(e);
			}
		}
	}

	/** Generates an encryption key using the encryption scheme. */
	private static SecretKey generateSecretKey(String encryptionScheme, String encryptionKey)
			throws NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException, UnsupportedEncodingException {

		// The factory is looked up by the same scheme name that was used for the cipher.
		SecretKeyFactory factory = SecretKeyFactory.getInstance(encryptionScheme);
		return factory.generateSecret(createKeySpec(encryptionScheme, encryptionKey));
	}

	/** Creates and returns a KeySpec for the given encryption key and scheme. */
	private static KeySpec createKeySpec(String encryptionScheme, String encryptionKey)
			throws UnsupportedEncodingException, InvalidKeyException {

		  KeySpec keySpec = null;
		  // Java's UTF-16 encoder writes a two-byte byte-order mark and then two bytes per
		  // character, so a 24-character key gives 50 bytes. DESedeKeySpec reads only the first 24
		  // of these and DESKeySpec only the first 8, so the mark plus the first 11 or 3
		  // characters determine the key.
		  byte[] encryptionKeyBytes = encryptionKey.getBytes("UTF-16");
		  if (encryptionScheme.equals(DESEDE_ENCRYPTION_SCHEME)) {
			keySpec = new DESedeKeySpec(encryptionKeyBytes);
		  } else if (encryptionScheme.equals(DES_ENCRYPTION_SCHEME)) {
			keySpec = new DESKeySpec(encryptionKeyBytes);
		  }
		  // Any other scheme gives null here, which the earlier getCipherInstance check keeps from
		  // reaching the create paths.
		  return keySpec;
	}

}
