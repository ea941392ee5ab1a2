/*
 * Supplies the default new window for the global library: each call returns a fresh simplified
 * window without a supply grate.
 */
package be.brinonia.epb.library.global.window;

import be.brinonia.epb.library.global.GlobalLibraryItemFactory;
import be.brinonia.epb.library.global.entity.SimplifiedWindowWithoutSupplyGrate;
import be.brinonia.epb.library.global.entity.Window;

public class DummyWindowFactory implements GlobalLibraryItemFactory<Window>{

	@Override
	public Window createNewItem() {
		return new SimplifiedWindowWithoutSupplyGrate();
	}

}
