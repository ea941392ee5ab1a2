package com.dravomex.dynamicpdf.io;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Encrypts strings and streams with RC4, using a key made for each object
 * from the document key and the object number.
 *
 */
public class Encrypter 
{
	private static Rc4Cipher cipher = new Rc4Cipher();
	private byte[] ownerEntry;
	private byte[] userEntry;
	private byte[] key;
	private int permissions;
	private MessageDigest digest;
	private int keyObjectNumber = -1;
	private byte[] objectKey;
	
	/**
	 * @param ownerEntry the O entry.
	 * @param userEntry the U entry.
	 * @param key the document encryption key.
	 * @param permissions the P entry.
	 */
	public Encrypter(byte[] ownerEntry, byte[] userEntry, byte[] key, int permissions) {
		this.ownerEntry = ownerEntry;
		this.userEntry = userEntry;
		this.key = key;
		this.permissions = permissions;
		try {
			digest = MessageDigest.getInstance("MD5");
		} catch(NoSuchAlgorithmException e) {
			System.err.println(e);
		}
	}
	
	private byte[] getObjectKey(int objectNumber) {
		if(objectNumber != keyObjectNumber) {
			byte[] input = new byte[key.length + 5];
			System.arraycopy(key, 0, input, 0, key.length);
			input[key.length] = (byte)objectNumber;
			input[key.length + 1] = (byte)(objectNumber >> 8);
			input[key.length + 2] = (byte)(objectNumber >> 16);
			byte[] hash = digest.digest(input);
			objectKey = new byte[Math.min(key.length + 5, 16)];
			System.arraycopy(hash, 0, objectKey, 0, objectKey.length);
			keyObjectNumber = objectNumber;
		}
		return objectKey;
	}
	
	public void encrypt(byte[] data, int objectNumber) {
		cipher.cryptInPlace(data, 0, data.length, getObjectKey(objectNumber));
	}
	
	public void encrypt(byte[] data, int length, int objectNumber) {
		cipher.cryptInPlace(data, 0, length, getObjectKey(objectNumber));
	}
	
	public void encrypt(byte[] data, int offset, int length, int objectNumber) {
		cipher.cryptInPlace(data, offset, length, getObjectKey(objectNumber));
	}
	
	public byte[] encryptToByte(byte[] data, int offset, int length, int objectNumber) {
		return cipher.cryptCopyRange(data, offset, length, getObjectKey(objectNumber));
	}
	
	/**
	 * Writes the O, U and P entries of the encryption dictionary.
	 */
	public void draw(DocumentWriter writer) {
		writer.write("/O ");
		writeHex(writer, ownerEntry);
		writer.write(" /U ");
		writeHex(writer, userEntry);
		writer.write(" /P ");
		writer.writeInteger(permissions);
		writer.writeSpace();
	}
	
	private static void writeHex(DocumentWriter writer, byte[] bytes) {
		StringBuffer hex = new StringBuffer("<");
		for(int i = 0; i < bytes.length; i++) {
			hex.append(Character.forDigit((bytes[i] >> 4) & 0xf, 16));
			hex.append(Character.forDigit(bytes[i] & 0xf, 16));
		}
		writer.write(hex.append('>').toString());
	}
}
