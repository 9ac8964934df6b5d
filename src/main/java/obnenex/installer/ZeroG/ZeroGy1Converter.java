/*
 * Casts a Container to ZeroGy1, throwing ClassCastException for any other type.
 */
package obnenex.installer.ZeroG;

import java.awt.Container;

import unnamed.ZeroGy1;

public class ZeroGy1Converter {
	public static ZeroGy1 convert(Container installer) {
		return (ZeroGy1) installer;
	}
}
