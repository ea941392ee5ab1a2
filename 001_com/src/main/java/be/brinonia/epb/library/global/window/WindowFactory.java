/*
 * Maps a window calculation method to a fresh, empty window entity of the matching subclass,
 * returning null when the method is null or matches no case.
 */
package be.brinonia.epb.library.global.window;

import be.brinonia.epb.library.global.entity.DirectInputWindow;
import be.brinonia.epb.library.global.entity.SimplifiedWindowWithSupplyGrate;
import be.brinonia.epb.library.global.entity.SimplifiedWindowWithoutSupplyGrate;
import be.brinonia.epb.library.global.entity.StandardWindow;
import be.brinonia.epb.library.global.entity.Window;
import be.brinonia.epb.library.global.types.WindowCalculationMethod;

public class WindowFactory {

	public static Window createWindow(WindowCalculationMethod windowType) {
		// The null check must come before the switch, because switching on a null enum throws
		// NullPointerException.
		if (windowType == null)
			return null;
		switch (windowType) {

		case DIRECT_INPUT:
			return new DirectInputWindow();
		case SIMPLIFIED_WITH_VENTILATION_GRATE:
			return new SimplifiedWindowWithSupplyGrate();
		case SIMPLIFIED_WITHOUT_VENTILATION_GRATE:
			return new SimplifiedWindowWithoutSupplyGrate();
		case STANDARD:
			return new StandardWindow();
		default:
			return null;
		}
		

	}

}
