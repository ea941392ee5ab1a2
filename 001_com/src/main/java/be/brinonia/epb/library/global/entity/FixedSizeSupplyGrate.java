/*
 * Supply grate of type FIXED_SIZE that stores optional flow rates at 2 Pa and 10 Pa and its
 * surface.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.SupplyGrateType;

import javax.persistence.Entity;

@Entity
public class FixedSizeSupplyGrate extends SupplyGrate {

    private Double flowRateAt2Pa;

    private Double flowRateAt10Pa;


    private Double surface;

    public Double getFlowRateAt2Pa() {
        return flowRateAt2Pa;
    }

    public void setFlowRateAt2Pa( Double flowRateAt2Pa ) {
        this.flowRateAt2Pa = flowRateAt2Pa;
    }

    public Double getFlowRateAt10Pa() {
        return flowRateAt10Pa;
    }

    public void setFlowRateAt10Pa( Double flowRateAt10Pa ) {
        this.flowRateAt10Pa = flowRateAt10Pa;
    }

    public Double getSurface() {
        return surface;
    }

    public void setSurface( Double surface ) {
        this.surface = surface;
    }

    @Override
    public SupplyGrateType getType() {
        return SupplyGrateType.FIXED_SIZE;
    }
}
