/*
 * Persisted non-buried wall whose reported wall type is always INTERIOR_WALL.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.WallType;

import javax.persistence.Entity;

@Entity
public class InteriorWall extends NonBurriedWall {

	@Override
	public WallType getWallType() {
		return WallType.INTERIOR_WALL;
	}
	
}
