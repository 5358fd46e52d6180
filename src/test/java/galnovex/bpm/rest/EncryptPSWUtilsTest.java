/*
 * Recomputes the hash from generateSaltAndPsw independently to pin down its scheme. It also checks
 * that salts differ between calls and that an empty password is refused.
 */
package galnovex.bpm.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.security.MessageDigest;

import org.junit.Test;

import galnovex.bpm.rest.utils.EncryptPSWUtils;

public class EncryptPSWUtilsTest {

	private static String hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			// %02x formats a negative byte as its unsigned value, e.g. -1 gives ff.
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}

	@Test
	public void saltAndPasswordHash() throws Exception {
		String[] saltAndPsw = EncryptPSWUtils.generateSaltAndPsw("p@ss");
		assertEquals(16, saltAndPsw[0].length());

		byte[] salt = new byte[8];
		for (int i = 0; i < 8; i++) {
			salt[i] = (byte) Integer.parseInt(saltAndPsw[0].substring(2 * i, 2 * i + 2), 16);
		}
		MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
		sha1.update(salt);
		// digest resets the MessageDigest, so the salt enters only the first round, and there are
		// 1024 rounds in all.
		byte[] hash = sha1.digest("p@ss".getBytes());
		for (int i = 1; i < 1024; i++) {
			hash = sha1.digest(hash);
		}
		assertEquals(hex(hash), saltAndPsw[1]);
		assertNotEquals(saltAndPsw[0], EncryptPSWUtils.generateSaltAndPsw("p@ss")[0]);
	}

	@Test(expected = IllegalArgumentException.class)
	public void emptyPasswordIsRefused() {
		EncryptPSWUtils.generateSaltAndPsw("");
	}
}
