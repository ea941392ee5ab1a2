/*
 * Declares what the presenter sets on the green energy screen: the component and its display,
 * missing-input feedback, three summary figures plus a minimum, and an amount and a share for each
 * of six sources. Every value setter takes a boxed Double, so callers may pass null.
 */
package com.talmerex.epb.views.result.ep.epu;

import com.talmerex.epb.forms.MissingInput;

import java.util.Vector;

import javax.swing.JComponent;

public interface EpuGreenEnergyView {


    public abstract void show();

    public abstract JComponent getComponent();



    /**
     * Receives the list of inputs still missing, as returned by the API's calculation.
     */
    public abstract void setMissingInput(Vector<MissingInput> missingInput);

    public abstract void setGreenEnergyTotal(Double greenEnergyTotal);

    public abstract void setTotalSurface(Double totalSurface);

    public abstract void setGreenEnergyTotalSurface(
            Double greenEnergyTotalSurface);

    public abstract void setMinGreenEnergy(Double minGreenEnergy);

    public abstract void setQreHeatpumps(Double qreHeatpumps);

    /**
     * The presenter passes each share as a plain ratio of the six-source total, or 0.0 when that
     * total is not positive.
     */
    public abstract void setQreHeatpumpsFraction(Double qreHeatpumpsFraction);

    public abstract void setErePv(Double erePv);

    public abstract void setErePvFraction(Double erePvFraction);

    public abstract void setQreBio(Double qreBio);

    public abstract void setQreBioFraction(Double qreBioFraction);

    public abstract void setQreSun(Double qreSun);

    public abstract void setQreSunFraction(Double qreSunFraction);

    public abstract void setQreExternal(Double qreExternal);

    public abstract void setQreExternalFraction(Double qreExternalFraction);

    public abstract void setPreParticipation(Double preParticipation);

    public abstract void setPreParticipationFraction(
            Double preParticipationFraction);

}
