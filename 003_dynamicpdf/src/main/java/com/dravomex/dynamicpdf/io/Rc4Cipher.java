/*
 * Applies the RC4 stream cipher to byte arrays. buildState runs the key schedule, and the crypt
 * methods generate the keystream and XOR it into the data, either in place or into a new array.
 * Every call rebuilds the state from the key, so the keystream always starts from its beginning
 * and the same call both encrypts and decrypts.
 */
package com.dravomex.dynamicpdf.io;

/**
 * An implementation of the RC4™ cryptography algorithm.
 *
 */
public class Rc4Cipher 
{
	int[] buildState(byte[] key) {
		int[] returnValue = new int[256];
		int keyLength = key.length;
		for(int i=0;i<256;i++) {
			returnValue[i]=i;
		}
		for(int i=0,j=0,keyIndex=0;i<256;i++) {
			int si = returnValue[i];
			// Adding the signed key byte and masking with 0xFF gives the same j as the unsigned
			// value would, because both agree mod 256. An empty key fails here on key[0].
			j=(j + si + key[keyIndex])&0xFF;
			returnValue[i] = returnValue[j];
			returnValue[j] = si;
			keyIndex++;
			if(keyIndex>=keyLength) keyIndex=0;
		}
		return returnValue;
	}
	
	public void crypt(byte[] v, byte[] key) {
		cryptInPlace(v, 0, v.length, key);
	}
	
	void cryptInPlace(byte[] v, int offset, int byteLength, byte[] key) {
		int[] s = buildState(key);
		int i=0,j=0;
		int count = offset + byteLength;
		// When forceBranch is set, the first bounds check is skipped.
		boolean skipCheck = DocumentWriter.forceBranch;
		for(int k=offset;skipCheck || count>k;k++) {
			skipCheck = false;
			i = (i+1)&0xFF;
			int si = s[i];
			j=(j+si)&0xFF;
			int sj = s[j];
			s[i] = sj;
			s[j] = si;
			v[k]^=s[(si + sj)&0xFF];
		}
	}
	
	byte[] cryptCopy(byte[] v, byte[] key) {
		return cryptCopyRange(v, 0, v.length, key);
	}
	
	byte[] cryptCopyRange(byte[] v, int offset, int byteLength, byte[] key) {
		int[] s = buildState(key);
		// The output is indexed from 0 while the input is read from offset, so returnValue[l]
		// corresponds to v[offset + l].
		byte[] returnValue = new byte[byteLength];
		int i=0,j=0;
		// When forceBranch is set, the first bounds check is skipped.
		boolean skipCheck = DocumentWriter.forceBranch;
		for(int k=offset,l=0;skipCheck || byteLength>l;k++,l++) {
			skipCheck = false;
			i = (i+1)&0xFF;
			int si = s[i];
			j=(j+si)&0xFF;
			int sj = s[j];
			s[i] = sj;
			s[j] = si;
			returnValue[l]=(byte)(v[k]^s[(si + sj)&0xFF]);
		}
		return returnValue;
	}
}
