/*
 * Encrypts bytes to Base64 text and decrypts Base64 text back to a string with AES in CBC mode. It
 * uses a single shared instance whose key and IV are fixed when that instance is built. The
 * private cipher helpers return null instead of throwing.
 */
package com.renlara.family.utils.Aes;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {
	private final String CIPHERMODEPADDING = "AES/CBC/PKCS7Padding";

	private SecretKeySpec skforAES = null;
	private byte[] iv;
	private static String ivParameter = "AES_IV_16_BYTES_";
	private IvParameterSpec IV;

	public AES() {
		iv = ivParameter.getBytes();
		final byte[] bskey;
		try {
			// sKey is declared below the constructor, but Java runs field initializers before the
			// constructor body, so it already holds its value here.
			bskey = sKey.getBytes("ASCII");
			skforAES = new SecretKeySpec(bskey, "AES");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		IV = new IvParameterSpec(iv);

	}

	String sKey = "AES_KEY_16_BYTES";// 秘钥（16位）


	private static AES instance = null;

	/**
	 * Builds the instance on the first call and hands back that same object on later calls.
	 */
	public static AES getInstance() {
		if (instance == null) {
			synchronized (AES.class) {
				if (instance == null) {
					instance = new AES();
				}
			}
		}
		return instance;
	}

	public String encrypt(byte[] cleartext) {
		return Base64Encoder.encode(encrypt(CIPHERMODEPADDING, skforAES, IV, cleartext));
	}

	public String decrypt(String encrypedPwdStr) {
		byte[] encrypedPwd = Base64Decoder.decodeToBytes(encrypedPwdStr);
		byte[] decrypted = decrypt(CIPHERMODEPADDING, skforAES, IV, encrypedPwd);
		// Null means the cipher step failed. The bytes are read as text in the platform default
		// charset.
		return decrypted == null ? null : new String(decrypted);
	}

	private byte[] encrypt(String cipherMode, SecretKey skforAES, IvParameterSpec IV, byte[] cleartext) {
		try {
			Cipher cipher = Cipher.getInstance(cipherMode);
			cipher.init(Cipher.ENCRYPT_MODE, skforAES, IV);
			return cipher.doFinal(cleartext);
		} catch (Exception e) {
			return null;
		}

	}

	private byte[] decrypt(String cipherMode, SecretKey skforAES, IvParameterSpec IV, byte[] encrypedData) {
		try {
			Cipher cipher = Cipher.getInstance(cipherMode);
			cipher.init(Cipher.DECRYPT_MODE, skforAES, IV);
			return cipher.doFinal(encrypedData);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
