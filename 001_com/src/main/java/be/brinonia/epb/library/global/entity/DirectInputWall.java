/*
 * Wall whose U value and wall type are entered directly, stored as a non-layered construction with
 * no layers.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.WallType;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Entity
public class DirectInputWall extends NonLayeredConstruction implements Wall {

    /**
     * Stored by constant name, and unlike ExteriorWall the type comes from data rather than a
     * fixed override.
     */
    @Enumerated( EnumType.STRING )
    private WallType wallType;

    private Double uValue;

    @Override
    public WallType getWallType() {
        return wallType;
    }

    @Override
    public Double getUValue() {
        return uValue;
    }

    public void setUValue( Double value ) {
        this.uValue = value;
    }

    public void setWallType( WallType wallType ) {
        this.wallType = wallType;
    }

}
