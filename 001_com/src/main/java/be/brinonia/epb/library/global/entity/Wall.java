/*
 * Contract for named library walls exposing a wall type and a U-value as a Double.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.LibraryItemWithName;
import be.brinonia.epb.library.global.types.WallType;

public interface Wall extends LibraryItemWithName {
	public WallType getWallType();

	public Double getUValue();
}
