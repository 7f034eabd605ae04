/*
 * Uses the same AES/CBC and Base64 scheme as the fixed-key class, but callers can replace the key
 * string through setsKey. Every encrypt or decrypt call rebuilds the key spec from the current
 * sKey and the IV spec from the fixed IV string, so a new key takes effect on the next call. The
 * rebuilt specs are stored in fields of the one shared instance. Cipher failures are logged and
 * come back as null.
 */
package com.renlara.family.utils.Aes;

import com.renlara.family.net.L;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESRandomKey {
	private final String CIPHERMODEPADDING = "AES/CBC/PKCS7Padding";
	private SecretKeySpec skforAES = null;
	private byte[] iv;
	private static String ivParameter = "AES_IV_16_BYTES_";
	private IvParameterSpec IV;
	private String sKey;

	public AESRandomKey() {
		iv = ivParameter.getBytes();
		sKey = "RANDOM_KEY_16BYT";
	}

	public String getsKey() {
		return sKey;
	}

	/**
	 * The string becomes key bytes by ASCII on the next encrypt or decrypt. Its length must be 16,
	 * 24 or 32 characters, or cipher init throws and the caller gets null.
	 */
	public void setsKey(String sKey) {
		this.sKey = sKey;
	}

	private static AESRandomKey instance = null;

	public static AESRandomKey getInstance() {
		if (instance == null) {
			synchronized (AESRandomKey.class) {
				if (instance == null) {
					instance = new AESRandomKey();
				}
			}
		}
		return instance;
	}

	public String encrypt(String cleartext) {
		final byte[] bskey;
		try {
			bskey = sKey.getBytes("ASCII");
			skforAES = new SecretKeySpec(bskey, "AES");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		IV = new IvParameterSpec(iv);
		// Plain text is encoded in the platform default charset here, while decrypt reads the
		// result as UTF-8.
		byte[] pwdBuf = cleartext.getBytes();

		return Base64Encoder.encode(encrypt(CIPHERMODEPADDING, skforAES, IV, pwdBuf));
	}

	public String decrypt(String encrypedPwdStr) {
		final byte[] bskey;
		try {
			bskey = sKey.getBytes("ASCII");
			skforAES = new SecretKeySpec(bskey, "AES");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		IV = new IvParameterSpec(iv);
		byte[] encrypedPwd = Base64Decoder.decodeToBytes(encrypedPwdStr);
		String originStr = null;
		try {
			byte[] plainBytes = decrypt(CIPHERMODEPADDING, skforAES, IV, encrypedPwd);
			// If the cipher step returns null, originStr stays null, and that null is what the
			// caller receives.
			if (plainBytes != null) {
				originStr = new String(plainBytes, "utf-8");
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return originStr;
	}

	private byte[] encrypt(String cipherMode, SecretKey skforAES, IvParameterSpec IV, byte[] cleartext) {
		try {
			Cipher cipher = Cipher.getInstance(cipherMode);
			cipher.init(Cipher.ENCRYPT_MODE, skforAES, IV);
			return cipher.doFinal(cleartext);
		} catch (Exception e) {
			L.i("Exception错误===" + e);
			return null;
		}

	}

	private byte[] decrypt(String cipherMode, SecretKey skforAES, IvParameterSpec IV, byte[] encrypedData) {
		try {
			Cipher cipher = Cipher.getInstance(cipherMode);
			cipher.init(Cipher.DECRYPT_MODE, skforAES, IV);
			return cipher.doFinal(encrypedData);
		} catch (Exception e) {
			L.i("Exception错误===" + e);
			return null;
		}
	}
}
