/*
 * Recalculates annual net heating and cooling need for an EPW volume by running the monthly NED
 * calculations on each energy sector's ADT and summing the sectors' annual results. The sector
 * iterator is shared state: setEnergySectors stores it, and getAnnualNedHeat and getAnnualNedCool
 * each drain it, so it must be reset between those calls. Totals are converted from MJ to kWh and
 * can then be divided by the volume's reference surface.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.certificaat;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.NED;
import com.talmerex.epb.calculation.adtcommunication.temperature.NEDEPW;
import com.talmerex.epb.forms.construction.EPVolumeForm;

import java.util.Iterator;

/**
 * Implements this service and uses the EnergySector adtManagers to recalculate the energy values
 */
public class CertificateEnergyServiceImpl implements CertificateEnergyService {

    /**
     * Set by setEnergySectors and read by both annual methods; nothing here resets it, so a second
     * read finds it exhausted.
     */
    private Iterator<EnergySectorADTManagerEPW> energySectors;

    @Override
    public void setEnergySectors(Iterator<EnergySectorADTManagerEPW> energySectors) {
        this.energySectors = energySectors;
    }

    @Override
    public Iterator<EnergySectorADTManagerEPW> getEnergySectorAdtManagers(EPVolumeForm epVolumeForm) {
        Iterator<EnergySectorADTManagerEPW> energySectors = epVolumeForm.getIterator("energysectors");
        return energySectors ;
    }

    @Override
    public Double getAnnualNedHeat(EPVolumeForm epVolumeForm) {
        Double annualNedHeat = 0.0d;
        // This is only a local alias of the field, so advancing it also advances the shared
        // iterator.
        Iterator<EnergySectorADTManagerEPW> energySectorsHeating = energySectors;
        while (energySectorsHeating.hasNext()) {
            EnergySectorADTManagerEPW esf = energySectorsHeating.next();
            EnergySectorEPW energySectorEpw = esf.getADT();
            // Runs the calculation for indices 0 through 11 on each sector before its annual
            // result is read.
            for (int i = 0; i < 12; i++) {
                NED.calculate_Q_heat_net_seci_m(i, energySectorEpw);
            }
            // The sector's annual heating result is read only after the monthly calculations have
            // run on that same ADT, so this order must stay.
            annualNedHeat = annualNedHeat + energySectorEpw.getResultsES().get_Q_heat_net_a();
        }
        // For example, sectors summing to 360 MJ give 360 / 3.6 = 100 kWh.
        annualNedHeat = convertMjToKwh(annualNedHeat);
        return annualNedHeat;
    }

    @Override
    public Double getAnnualNedSurface(EPVolumeForm epVolumeForm, Double annualNed) {
        Double annualNedSurface = convertNedInKwhToNedInKwhSurface(epVolumeForm, annualNed);
        return annualNedSurface;
    }

    @Override
    public Double getAnnualNedCool(EPVolumeForm epVolumeForm) {
        Double annualNedCool = 0.0d;
        Iterator<EnergySectorADTManagerEPW> energySectorsCooling = energySectors;
        while (energySectorsCooling.hasNext()) {
            EnergySectorADTManagerEPW esf = energySectorsCooling.next();
            EnergySectorEPW energySectorEpw = esf.getADT();

            for (int i = 0; i < 12; i++) {
                NEDEPW.calculate_Q_cool_net_seci_m(i, energySectorEpw);
            }
            // Same pattern as heating, using the monthly cooling calculation and the annual
            // cooling result.
            annualNedCool = annualNedCool + energySectorEpw.getResultsES().get_Q_cool_net_a();
        }
        annualNedCool = convertMjToKwh(annualNedCool);
        return annualNedCool;
    }

    @Override
    public Double getAnnualNedForHeatingAndCooling(Double annualNedHeat, Double annualNedCool) {
        Double annualNedHeatAndCoolSurface = annualNedHeat + annualNedCool;
        return annualNedHeatAndCoolSurface;
    }

    private Double convertMjToKwh(Double nedInMj) {
        Double nedInKwh = nedInMj/3.6;
        return nedInKwh;
    }

    /**
     * Divides the NED in kWh by the reference surface of the form;
     * returns 0 when the form has no reference surface.
     */
    public Double convertNedInKwhToNedInKwhSurface(EPVolumeForm form, Double nedInKwh) {
        Double nedInKwhSurface = 0.0d;
        Double surface = (Double) form.getElement("get_A_ref");
        // With a surface of 50 and a need of 100 kWh the result is 2 kWh/m2. A zero surface yields
        // Infinity, or NaN when the need is also 0.
        if (surface != null) {
            nedInKwhSurface = nedInKwh/surface;
        }
        return nedInKwhSurface;
    }
}
