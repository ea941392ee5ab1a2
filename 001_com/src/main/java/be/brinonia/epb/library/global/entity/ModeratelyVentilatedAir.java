/*
 * Moderately ventilated air layer whose R value is looked up in AirLayerUtil from its heat flow
 * and the width passed in. Equality and hash code use only the heat flow, so two instances with
 * the same heat flow are equal whatever their other fields hold. A null heat flow makes both
 * methods throw.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.MaterialGroup;
import be.brinonia.epb.util.AirLayerUtil;

import javax.persistence.Entity;

@Entity
public class ModeratelyVentilatedAir extends Air {

    public ModeratelyVentilatedAir() {
        setMaterialGroup(MaterialGroup.MODERATELY_VENTILATED_AIR);
    }

    /**
     * Verkrijg de thermische weerstand van een matig geventileerde luchtlaag.
     *
     * @param width dikte van de luchtlaag.
     */
    @Override
    public Double getRValue(Double width) {
        return AirLayerUtil.getRValueForModeratelyVentilatedLayer(getHeatFlow(), width);
    }

    /**
     * Returns a constant regardless of the value the constructor stored, so the reported group
     * never depends on that field.
     */
    @Override
    public MaterialGroup getMaterialGroup() {
        return MaterialGroup.MODERATELY_VENTILATED_AIR;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ModeratelyVentilatedAir) {
            ModeratelyVentilatedAir other = (ModeratelyVentilatedAir) obj;
            return this.getHeatFlow().equals(other.getHeatFlow());
        } else
            return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return getHeatFlow().hashCode();
    }

}
