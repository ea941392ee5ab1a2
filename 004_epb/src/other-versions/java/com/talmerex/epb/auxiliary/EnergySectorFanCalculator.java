/*
 * Computes fan energy, fan power and pump energy for energy sectors and their parent volumes. A
 * sector's heating fan ratio goes into its control fraction. A sector's fan power comes either
 * from a default value derived from system capacity or from the summed shares of the fans serving
 * it. That power, through the control fraction and the fan fraction, yields monthly fan energy.
 * Each sector's monthly energy is added to a volume sum, which sumFansPowerMonthly later copies.
 * Separately, sector floor areas are summed into heated and cooled totals, which drive monthly and
 * annual pump energy.
 */
package com.talmerex.epb.auxiliary;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemC;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemEP;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calculation2.ClimateData;
import com.talmerex.epb.parameters.MonthFactors;

import java.util.Iterator;

public class EnergySectorFanCalculator {

  /**
   * Takes the characteristic or the default heating ratio from the zone's ventilation system and
   * writes that one value as both the cooling and the heating ratio.
   * computeSectorFanControlFraction later reads the cooling ratio.
   */
  public static void setFanRatio(EnergySectorEPU energySector) {

    EnergySectorResultsEPU esResults = energySector.getResultsEPU();
    VentilationSystemEP ventSyst = energySector.getParentVentilationZoneEPU().getVentilationSystem();

    double fraction = 0.0;
    if (energySector.isVentilationCalcTypeCharacteristic()) {
      fraction = ventSyst.get_r_fans_heat_seci_charact();
    } else {
      fraction = ventSyst.get_r_fans_heat_seci_default();
    }

    esResults.set_r_fans_cool(fraction);
    esResults.set_r_fans_heat(fraction);
  }

  /**
   * Copies the monthly sum that computeSectorFanEnergy, resetSectorFanEnergy and copyFanPowerSum
   * add to, so it must follow every sector of the volume for that month.
   */
  public static void sumFansPowerMonthly(int monthIndex, EPUVolume volume) {

    EPUVolumeResults volumeResults = volume.getResultsEPU();
    volumeResults.set_W_fans_m(monthIndex, volumeResults.get_W_fans_m_sum(monthIndex));
  }

  /**
   * Default-power path: computes the sector's energy from P_def_seci (see
   * computeDesignPowerFromCapacity), its monthly fan fraction and the month factor. The result is
   * stored on the sector and added to the volume's monthly sum.
   */
  public static void computeSectorFanEnergy(int monthIndex, EnergySectorEPU energySectorEPU) {

    EnergySectorResultsEPU resultsEPU = energySectorEPU.getResultsEPU();
    EPUVolumeResults results = energySectorEPU.getParentVentilationZoneEPU().getParentEPUVolume().getResultsEPU();

    double value = com.talmerex.epb.procedure.formulas.auxiliary.FanEPUFormulas.
        calculateDefaultFanEnergy(
            resultsEPU.get_P_def_seci(),
            resultsEPU.get_f_fans_seci_m(monthIndex),
            MonthFactors.forMonth(monthIndex).getFactor()
        );
    resultsEPU.set_W_fans_seci_m(monthIndex, value);

    results.add_W_fans_m_sum(monthIndex, value);
  }

  /**
   * Stores zero fan energy for the sector in month m.
   */
  public static void resetSectorFanEnergy(int m, EnergySectorEPU energySectorEPU) {

    EnergySectorResultsEPU resultsEPU = energySectorEPU.getResultsEPU();
    EPUVolumeResults volumeResults = energySectorEPU.getParentVentilationZoneEPU().getParentEPUVolume().getResultsEPU();

    resultsEPU.set_W_fans_seci_m(m, 0.0);
    volumeResults.add_W_fans_m_sum(m, 0.0);
  }

  /**
   * Derives the sector's default fan power from the system's C_sys and the sector's design supply
   * flow. Because of the cast, the zone's system must be a VentilationSystemC, otherwise a
   * ClassCastException is thrown.
   */
  public static void computeDesignPowerFromCapacity(EnergySectorEPU aEPUEnergySector) {

    EnergySectorResultsEPU resultsEPU = aEPUEnergySector.getResultsEPU();
    VentilationSystemC ventSystC = (VentilationSystemC) aEPUEnergySector.getParentVentilationZoneEPU().getVentilationSystem();

    double cSys = ventSystC.get_C_sys();
    double vSupplyDesign = resultsEPU.get_V_supply_seci_design();
    double value = com.talmerex.epb.procedure.formulas.auxiliary.FanEPUFormulas.calculateDefaultFanPower(cSys, vSupplyDesign);
    resultsEPU.set_P_def_seci(value);
  }

  /**
   * Moves the contributions collected by accumulateFanPowerPerSector into the sector's monthly
   * energy and the volume sum. Every fan serving the sector must therefore have been accumulated
   * first.
   */
  public static void copyFanPowerSum(int m, EnergySectorEPU energySectorEPU) {

    EnergySectorResultsEPU resultsEPU = energySectorEPU.getResultsEPU();
    EPUVolumeResults volumeResults = energySectorEPU.getParentVentilationZoneEPU().getParentEPUVolume().getResultsEPU();

    double sum = resultsEPU.get_W_fans_j_m_sum(m);
    resultsEPU.set_W_fans_seci_m(m, sum);
    volumeResults.add_W_fans_m_sum(m, sum);
  }

  /**
   * Spreads one fan's monthly energy over each sector it serves. It uses the fan's final control
   * factor, installed power, total flow V_j and the flow it supplies to that sector, plus the
   * sector's fan fraction and the month factor. Each call adds, so running it twice for one fan
   * and month doubles that fan's share.
   */
  public static void accumulateFanPowerPerSector(int m, FanEPU fanJ) {

    double fCtrlJ, pInstalJ, vJ, vSecJ, fSecFJ;
    double f = MonthFactors.forMonth(m).getFactor();

    fCtrlJ = fanJ.get_f_ctrl_j_final();
    pInstalJ = fanJ.get_P_instal_j();
    vJ = fanJ.get_V_j();

    EnergySectorEPU energySector = null;
    for (Iterator<EnergySectorEPU> itESi = fanJ.getEnergySectors(); itESi.hasNext(); ) {
      energySector = itESi.next();
      EnergySectorResultsEPU sectorResults = energySector.getResultsEPU();
      vSecJ = fanJ.get_V_seci_j(energySector);
      fSecFJ = sectorResults.get_f_fans_seci_m(m);

      // value is added to the intermediate variable
      double sum = com.talmerex.epb.procedure.formulas.auxiliary.FanEPUFormulas.calculateFanEnergyShare(
          fCtrlJ, pInstalJ, vSecJ, vJ, fSecFJ, f);
      sectorResults.add_W_fans_j_m_sum(m, sum);
    }
  }

  /**
   * Uses f_vent_heat unchanged as the monthly fan fraction, the alternative to computeFanFraction.
   */
  public static void setFanFractionFromVent(int m, EnergySectorEPU energySector) {

    EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
    energySectorResults.set_f_fans_seci_m(m, energySectorResults.get_f_vent_heat());
  }

  /**
   * Combines f_vent_heat with the monthly calculation fraction, so computeSectorFanControlFraction
   * must run first for month m.
   */
  public static void computeFanFraction(int m, EnergySectorEPU energySector) {

    EnergySectorResultsEPU esResults = energySector.getResultsEPU();

    double fanFractionM;
    fanFractionM = com.talmerex.epb.procedure.formulas.auxiliary.FanEPUFormulas.calculateFanFraction(
        esResults.get_f_vent_heat(), esResults.get_f_calc_seci_m(m));
    esResults.set_f_fans_seci_m(m, fanFractionM);
  }

  /**
   * Computes one monthly value from the heated and cooled floor areas and the volume's heating and
   * cooling control factors, and stores it as both auxiliary heat and pump energy. The areas must
   * be set by setHeatAreaFromSum and setCoolAreaFromSum beforehand.
   */
  public static void computeVolumeAuxHeatAndPumps(int m, EPUVolume volume) {

    EPUVolumeResults volResults = volume.getResultsEPU();

    double wAuxHeatM = 0.0;
    double factorM = MonthFactors.forMonth(m).getFactor();

    wAuxHeatM = com.talmerex.epb.procedure.formulas.auxiliary.FanEPUFormulas.calculateMonthlyPumpEnergy(
        factorM,
        volResults.get_A_f_heat_secs(),
        volResults.get_A_f_cool_secs(),
        volume.get_f_ctrl_heat(),
        volume.get_f_ctrl_cool()
    );

    volResults.set_W_aux_heat_m(m, wAuxHeatM);
    volResults.set_W_pumps_m(m, wAuxHeatM);
  }

  /**
   * Annual value taken directly from the same areas and control factors, not from summing the
   * monthly results.
   */
  public static void computePumpsAnnual(EPUVolume volume) {

    EPUVolumeResults results = volume.getResultsEPU();

    double afHeatSecs = results.get_A_f_heat_secs();
    double afCoolSecs = results.get_A_f_cool_secs();

    double wPumpsA = 0.0;
    wPumpsA = com.talmerex.epb.procedure.formulas.auxiliary.FanEPUFormulas.calculateAnnualPumpEnergy(
        volume.get_f_ctrl_heat(),
        afHeatSecs,
        volume.get_f_ctrl_cool(),
        afCoolSecs);

    results.set_W_pumps_a(wPumpsA);
  }

  /**
   * Copies the heated-area total, so addHeatAreaToVolume must have run for every heated sector.
   */
  public static void setHeatAreaFromSum(EPUVolume volume) {

    EPUVolumeResults volResults = volume.getResultsEPU();
    volResults.set_A_f_heat_secs(volResults.get_A_f_heat_secs_sum());
  }

  /**
   * Adds the sector's floor area to the heated-area sum of the volume its zone belongs to.
   */
  public static void addHeatAreaToVolume(EnergySectorEPU energySector) {

    EPUVolume volume = energySector.getParentVentilationZoneEPU().getParentEPUVolume();
    double sectorArea = energySector.getResultsEPU().get_A_f();

    EPUVolumeResults volumeResults = volume.getResultsEPU();

    volumeResults.add_A_f_heat_secs_sum(sectorArea);
  }

  /**
   * Copies the cooled-area total after addCoolAreaToVolume has run for every cooled sector.
   */
  public static void setCoolAreaFromSum(EPUVolume volume) {

    EPUVolumeResults volResults = volume.getResultsEPU();
    volResults.set_A_f_cool_secs(volResults.get_A_f_cool_secs_sum());
  }

  public static void addCoolAreaToVolume(EnergySectorEPU energySector) {

    EPUVolume volume = energySector.getParentVentilationZoneEPU().getParentEPUVolume();
    double sectorArea = energySector.getResultsEPU().get_A_f();

    EPUVolumeResults volumeResults = volume.getResultsEPU();

    volumeResults.add_A_f_cool_secs_sum(sectorArea);
  }

  /**
   * Gathers the sector's monthly cooling terms, infiltration flow, the zone's preheat ratio,
   * design supply flow and air changes, plus floor area, lighting values, cooling fan ratio and
   * monthly fan power. It adds the monthly setpoint from ClimateData.BELGIUM and fixed constants,
   * then stores the resulting calculation fraction. setFanRatio and one of setFanPowerFromSum or
   * setFanPowerFromDefault must come first.
   */
  public static void computeSectorFanControlFraction(int m, EnergySectorEPU energySector) {

    EnergySectorResultsEPU results = energySector.getResultsEPU();

    double qSoutm = results.get_Q_s_cool_seci_m(m);
    double factorCI = MonthFactors.forMonth(m).getFactor();
    double vdotSeim = results.get_V_in_exfilt_cool_seci();
    double qTInm = results.get_Q_T_cool_seci_m(m);
    double rPreh = energySector.getParentVentilationZoneEPU().getResultsEPU().get_r_preh_cool_zonez();
    double vSupplySeD = results.get_V_supply_seci_design();
    double setpointInternal;
    setpointInternal = ClimateData.BELGIUM.getSetpointByIndex(m);
    double setpointExt = 23;
    double fenvm = 0.3;
    double alpha = 0.3;
    double hseD = 3;
    double nSeD = results.get_n_design_seci();
    double f1 = 1.5;

    double AF = results.get_A_f();
    double rEeff = results.get_r_light_seci();
    double wScci = results.get_W_light_seci();
    double rFansj = results.get_r_fans_cool();
    double pFansSeiM = results.get_P_fans_seci_m(m);

    double fCalcBelgium = com.talmerex.epb.procedure.formulas.auxiliary.FanEPUFormulas.calculateFanCalcFraction(
        f1, qSoutm, qTInm, vdotSeim, rPreh,
        vSupplySeD, setpointExt, setpointInternal, factorCI,
        fenvm, alpha, nSeD, hseD,
        AF, rEeff, wScci, rFansj, pFansSeiM);

    results.set_f_calc_seci_m(m, fCalcBelgium);
  }

  /**
   * Adds this fan's power share only to the given sector, matched by reference. If the fan does
   * not list that sector, nothing is added; if it lists the sector twice, the share is added
   * twice.
   */
  public static void accumulatePowerForSector(int m, FanEPU fanEPU, EnergySectorEPU energySector) {

    double fCtrlJ, pInstalJ, vJ, vJSei;

    fCtrlJ = fanEPU.get_f_ctrl_j_final();
    pInstalJ = fanEPU.get_P_instal_j();
    vJ = fanEPU.get_V_j();

    for (Iterator<EnergySectorEPU> itESj = fanEPU.getEnergySectors(); itESj.hasNext(); ) {
      EnergySectorEPU energySectorJ = itESj.next();

      if (energySectorJ == energySector) {
        vJSei = fanEPU.get_V_seci_j(energySectorJ);
        double sum = com.talmerex.epb.procedure.formulas.auxiliary.FanEPUFormulas.calculateFanPowerShare(
            fCtrlJ, pInstalJ, vJSei, vJ);
        energySectorJ.getResultsEPU().add_P_fans_seci_m_sum(m, sum);
      }
    }
  }

  /**
   * Copies the summed fan power once every serving fan has run accumulatePowerForSector for month
   * m.
   */
  public static void setFanPowerFromSum(int m, EnergySectorEPU energySector) {

    double power = energySector.getResultsEPU().get_P_fans_seci_m_sum(m);
    energySector.getResultsEPU().set_P_fans_seci_m(m, power);
  }

  /**
   * Alternative source: the default power is used for the month regardless of the fans.
   */
  public static void setFanPowerFromDefault(int m, EnergySectorEPU energySector) {

    double power = energySector.getResultsEPU().get_P_def_seci();
    energySector.getResultsEPU().set_P_fans_seci_m(m, power);
  }

  /**
   * Power path: computes monthly energy from fan power, fan fraction and the month factor. The sum
   * is reached through getParentVolume, not through the zone as in the other methods.
   */
  public static void computeSectorFanEnergyFromPower(
      int m,
      EnergySectorEPU energySector
  ) {

    EnergySectorResultsEPU results = energySector.getResultsEPU();

    double factorm = MonthFactors.forMonth(m).getFactor();
    double pFansSeim = results.get_P_fans_seci_m(m);
    double fFansSeim = results.get_f_fans_seci_m(m);
    double wFansSeim = com.talmerex.epb.procedure.formulas.auxiliary.FanEPUFormulas.calculateFanEnergy(
        pFansSeim, fFansSeim, factorm);
    results.set_W_fans_seci_m(m, wFansSeim);

    energySector.getParentVolume().getResults().add_W_fans_m_sum(m, wFansSeim);
  }
}
