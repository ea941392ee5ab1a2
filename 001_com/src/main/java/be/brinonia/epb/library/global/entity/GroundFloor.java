/*
 * Floor in contact with the ground whose U value is derived from the layered result.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.FloorType;

import javax.persistence.Entity;

@Entity
public class GroundFloor extends LayeredFloor {

    @Override
    public FloorType getFloorType() {
        return FloorType.FLOOR_IN_CONTACT_WITH_GROUND;
    }

    @Override
    public Double getUValue() {
        Double uEquivalent = super.getUValue();
        if (uEquivalent == null)
            return null;

        // Maps the layered equivalent value u to 1 - 1/(1+u), which equals u/(1+u); for example u
        // = 1.0 gives 0.5.
        return 1 - 1 / ( 1 + uEquivalent );
    }

}
