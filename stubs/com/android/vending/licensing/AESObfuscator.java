// Stand-in for the licensing library: the check always refuses, so nothing is obfuscated.
package com.android.vending.licensing;

public class AESObfuscator {

	public AESObfuscator(byte[] salt, String packageName, String deviceId) {
	}
}
