/*
 * Maps a creation method to a new, empty wall object of the matching kind, or to null.
 */
package be.brinonia.epb.library.global.wall;

import be.brinonia.epb.library.global.entity.DirectInputWall;
import be.brinonia.epb.library.global.entity.ExteriorWall;
import be.brinonia.epb.library.global.entity.InteriorWall;
import be.brinonia.epb.library.global.entity.Wall;
import be.brinonia.epb.library.global.wall.ui.WallCreationMethod;

public class WallFactory {
	public static Wall createWall(WallCreationMethod wallType) {
		// Guards the switch, which would throw on a null enum. Unlisted constants also return null
		// below.
		if (wallType == null) {
			return null;
		}
		switch (wallType) {
		case DETAILED_EXTERIOR_WALL:
			return new ExteriorWall();
		case DETAILED_INTERIOR_WALL:
			return new InteriorWall();
		case DIRECT_INPUT_WALL:
			return new DirectInputWall();
		default:
			return null;		
		}
	}
}
