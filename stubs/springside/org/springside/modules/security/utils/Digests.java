/*
 * Stand-in for springside's Digests, which no registry serves: only the members
 * that EncryptPSWUtils calls, computed for real with java.security.
 */
package org.springside.modules.security.utils;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

public class Digests {

	private static final SecureRandom random = new SecureRandom();

	/**
	 * Random salt of numBytes bytes.
	 */
	public static byte[] generateSalt(int numBytes) {
		byte[] bytes = new byte[numBytes];
		random.nextBytes(bytes);
		return bytes;
	}

	/**
	 * SHA-1 of the salt followed by the input, then hashed again iterations - 1 times.
	 */
	public static byte[] sha1(byte[] input, byte[] salt, int iterations) {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-1");
			if (salt != null) {
				digest.update(salt);
			}
			byte[] result = digest.digest(input);
			for (int i = 1; i < iterations; i++) {
				digest.reset();
				result = digest.digest(result);
			}
			return result;
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
