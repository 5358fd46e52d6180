/*
 * Hashes a password with a new random salt and returns both, hex-encoded, for storage.
 */
package galnovex.bpm.rest.utils;

import org.springside.modules.security.utils.Digests;
import org.springside.modules.utils.Encodes;

/**
 * 密码加密
 */
public class EncryptPSWUtils {
    /**
     * 加密密码,返回salt,密码
     *
     * @param pwd 密码
     * @return salt, 加密后的密码
     */
    public static String[] generateSaltAndPsw(String pwd) {
        if (pwd == null || pwd.length() == 0) {
            throw new IllegalArgumentException("密码不能为空！");
        }
        // Eight random bytes, so the stored salt is 16 hex characters.
        byte[] saltPwd = Digests.generateSalt(8);
        // 1024 salted SHA-1 rounds give 20 bytes, stored as 40 hex characters.
        String encryptPwd = Encodes.encodeHex(Digests.sha1(pwd.getBytes(), saltPwd, 1024));
        String dbSalt = Encodes.encodeHex(saltPwd);
        // Callers get the salt at index 0 and the hash at index 1.
        return new String[]{dbSalt, encryptPwd};
    }
}
