package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.MaterialGroup;
import be.brinonia.epb.util.AirLayerUtil;

import javax.persistence.Entity;

@Entity
public class NonVentilatedAir extends Air {

    /**
     * getMaterialGroup returns the constant regardless, so this only fills the persisted column.
     */
    public NonVentilatedAir() {
        setMaterialGroup(MaterialGroup.NOT_VENTILATED_AIR);
    }

    /**
     * R-waarde van een niet geventileerde luchtspouw.
     *
     * @param width The thickness of the layer.
     * @return The R-value of the layer.
     */
    @Override
    public Double getRValue(Double width) {
        return AirLayerUtil.getRValueForNonVentilatedLayer(getHeatFlow(), width);
    }

    @Override
    public MaterialGroup getMaterialGroup() {
        return MaterialGroup.NOT_VENTILATED_AIR;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hash use only the heat flow, so two instances with the same flow are
        // interchangeable as keys in sets and maps.
        if (obj instanceof NonVentilatedAir) {
            NonVentilatedAir other = (NonVentilatedAir) obj;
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
