/*
 * NonBurriedWall subtype whose wall type is fixed to EXTERIOR_WALL instead of stored.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.WallType;

import javax.persistence.Entity;


@Entity
public class ExteriorWall extends NonBurriedWall {

    @Override
    public WallType getWallType() {
        return WallType.EXTERIOR_WALL;
    }

}
