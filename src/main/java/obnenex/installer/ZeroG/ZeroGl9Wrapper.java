/*
 * Exposes text get and set calls on a Container cast to ZeroGl9.
 */
package obnenex.installer.ZeroG;

import java.awt.Container;

import unnamed.ZeroGl9;

public class ZeroGl9Wrapper {
	ZeroGl9 target;
	
	public ZeroGl9Wrapper(Container container) {
		// The cast throws ClassCastException unless the container is a ZeroGl9.
		target = (ZeroGl9) container;
	}
	
	public String getText() {
		return target.d;
	}
	
	public void setText(String text) {
		target.b(text);
	}
}
