/*
 * Subclasses ZeroGadh, handing the installer and colors unchanged to its constructor.
 */
package obnenex.installer.ZeroG;

import unnamed.ZeroGadh;
import unnamed.ZeroGadk;
import unnamed.ZeroGy1;

public class ZeroGadhWrapper extends ZeroGadh {

	public ZeroGadhWrapper(ZeroGy1 installer, ZeroGadk colors) {
		super(installer, colors);
	}

}
