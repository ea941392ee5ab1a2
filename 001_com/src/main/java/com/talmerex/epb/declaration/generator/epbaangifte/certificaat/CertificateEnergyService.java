/*
 * Contract for recalculating a volume's heating and cooling need from its energy sectors. In the
 * implementation, the annual methods read the sectors held by setEnergySectors rather than the
 * volume passed in. So setEnergySectors has to be called before each of them.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.certificaat;

import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.forms.construction.EPVolumeForm;

import java.util.Iterator;

/**
 * Service for recalculating energy values based on the volumeform
 */
public interface CertificateEnergyService {

    public Iterator<EnergySectorADTManagerEPW> getEnergySectorAdtManagers(EPVolumeForm volume);
    public Double getAnnualNedHeat(EPVolumeForm volume);
    public Double getAnnualNedSurface(EPVolumeForm volume, Double annualNed);
    public Double getAnnualNedCool(EPVolumeForm volume);
    public Double getAnnualNedForHeatingAndCooling(Double annualNedHeat, Double annualNedCool);
    public void setEnergySectors(Iterator<EnergySectorADTManagerEPW> energySectors);
}
