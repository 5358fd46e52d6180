/*
 * Stand-in for springside's Encodes, which no registry serves: only encodeHex,
 * which EncryptPSWUtils calls, done by commons-codec's Hex.
 */
package org.springside.modules.utils;

import org.apache.commons.codec.binary.Hex;

public class Encodes {

	public static String encodeHex(byte[] input) {
		return Hex.encodeHexString(input);
	}
}
