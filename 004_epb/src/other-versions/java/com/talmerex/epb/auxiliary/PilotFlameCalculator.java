/*
 * Builds a volume's auxiliary primary energy from pilot flames, fans and auxiliary heat. Pilot
 * flame values are either summed and scaled by the month factor in one pass, or added flame by
 * flame and then copied. computeAuxElectricity applies the electricity and natural gas conversion
 * factors to the month's fan, auxiliary heat and pilot values. sumAuxElectricity totals the 12
 * months.
 */
package com.talmerex.epb.auxiliary;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.parameters.MonthFactors;
import com.talmerex.epb.energy.EnergyCarrier;

import java.util.Iterator;

public class PilotFlameCalculator {

  /**
   * Stores the month factor times the sum over all pilot flames; with no flames the month gets
   * 0.0.
   */
  public static void calculateQPilotMonthly(int monthIndex, EPVolume volume) {
    VolumeResults volResults = volume.getResults();

    double qPilotSum = 0.0;
    for (Iterator<PilotFlame> it = volume.getPilotFlames(); it.hasNext(); ) {
      qPilotSum += it.next().get_Q_pilot_j();
    }

    double factor = MonthFactors.forMonth(monthIndex).getFactor();
    volResults.set_Q_pilot_m(monthIndex, factor * qPilotSum);
  }

  public static void addPilotFlameToSum(PilotFlame pilotFlame) {
    VolumeResults volResults = pilotFlame.getParentVolume().getResults();
    volResults.add_Q_pilot_sum(pilotFlame.get_Q_pilot_j());
  }

  public static void transferPilotSum(Volume v) {
    VolumeResults results = v.getResults();
    results.set_Q_pilot(results.get_Q_pilot_sum());
  }

  public static void sumAuxElectricity(Volume aEPVolume) {

    VolumeResults results = aEPVolume.getResults();

    double wPAuxSum = 0.0;
    for (int indexMonth = 0; indexMonth < 12; indexMonth++) {
      wPAuxSum += results.get_E_p_aux_m(indexMonth);
    }
    results.set_E_p_aux(wPAuxSum);
  }

  /**
   * W_fans_m, W_aux_heat_m and Q_pilot_m must already be set for this month.
   */
  public static void computeAuxElectricity(int monthIndex, Volume volume) {
    VolumeResults volumeResults = volume.getResults();

    double factorElectricity = EnergyCarrier.ELECTRICITY.getConversionFactor();
    double factorGas = EnergyCarrier.NATURAL_GAS.getConversionFactor();
    double pAuxM = com.talmerex.epb.procedure.formulas.auxiliary.AuxEnergyFormulas.calculateAuxPrimaryEnergy(
        factorElectricity,
        factorGas,
        volumeResults.get_W_fans_m(monthIndex),
        volumeResults.get_W_aux_heat_m(monthIndex),
        volumeResults.get_Q_pilot_m(monthIndex)
    );
    volumeResults.set_E_p_aux_m(monthIndex, pAuxM);
  }
}
