/* Stand-in for the game's CipherUtil (net.minecraft.util.CipherUtil): AES/CFB8 through javax.crypto: the host is not here; called members only. */
package net.minecraft.util;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

public class CipherUtil {
	/** A cipher in the given mode (1 encrypt, 2 decrypt) whose IV is the key itself. */
	public static Cipher createCipher(int mode, Key key) {
		try {
			Cipher cipher = Cipher.getInstance("AES/CFB8/NoPadding");
			cipher.init(mode, key, new IvParameterSpec(key.getEncoded()));
			return cipher;
		} catch (GeneralSecurityException e) {
			throw new RuntimeException(e);
		}
	}
}
