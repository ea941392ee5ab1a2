/*
 * Extends the named-item service for walls with one operation that accepts a wall type.
 */
package be.brinonia.epb.library.global.wall;

import be.brinonia.epb.library.global.LibraryItemWithNameService;
import be.brinonia.epb.library.global.entity.Wall;
import be.brinonia.epb.library.global.types.WallType;

public interface WallService extends LibraryItemWithNameService<Wall> {
	void setWallType(WallType wallType);
}
