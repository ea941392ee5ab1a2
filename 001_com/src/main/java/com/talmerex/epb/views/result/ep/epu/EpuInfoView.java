/*
 * Extends EpInfoView with setters for a per-month humidification value, humidification and
 * illumination totals, and humidification and lighting fractions.
 */
package com.talmerex.epb.views.result.ep.epu;

import com.talmerex.epb.views.result.ep.EpInfoView;

public interface EpuInfoView extends
EpInfoView {

    public abstract void setEpHumidificationForMonth(int month,
            Double epHumidification);

    public abstract void setEpHumidificationTotal(Double epHumidificationTotal);

    public abstract void setEpIlluminationTotal(Double epIlluminationTotal);

    public abstract void setHumFraction(Double humFraction);

    public abstract void setLightFraction(Double lightFraction);

}
