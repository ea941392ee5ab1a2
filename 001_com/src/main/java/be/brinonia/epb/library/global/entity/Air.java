/*
 * Abstract air material that records the direction of heat flow, stored as the enum constant's
 * name, and reports its width as not fixed.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.util.AirLayerUtil;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Entity
public abstract class Air extends MaterialWithRValue {

    @Enumerated( EnumType.STRING )
    private AirLayerUtil.HeatFlow heatFlow;

    public AirLayerUtil.HeatFlow getHeatFlow() {
        return heatFlow;
    }

    public void setHeatFlow( AirLayerUtil.HeatFlow heatFlow ) {
        this.heatFlow = heatFlow;
    }

    @Override
    public boolean hasFixedWidth() {
        return false;
    }

}
