/*
 * Computes auxiliary heating energy for apparatuses, and monthly heating and ventilation fan
 * energy for ventilation zones and their parent volumes. Per apparatus, the served sector volume
 * feeds the auxiliary energy; monthly gross heat per sector is summed per month and over the year,
 * and all of these feed the volume's monthly auxiliary heat. Fans work per zone in a set order.
 * Each fan first gets its power and monthly heating fraction, then monthly energy is computed per
 * zone and added to running sums on the parent volume. Those sums are then copied into the
 * volume's monthly heat, vent and total fan values.
 */
package com.talmerex.epb.auxiliary;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.adt.input.auxsystem.heating.AuxApparatusRH;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPW;
import com.talmerex.epb.adt.results.AuxApparatusRHResults;
import com.talmerex.epb.adt.results.EPWVolumeResults;
import com.talmerex.epb.adt.results.VentilationZoneResultsEPW;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.parameters.MonthFactors;

import java.util.Iterator;

public class AuxHeatingCalculator {

  /**
   * Multiplies the served volume by the per-cubic-metre value, so computeServedVolume must run
   * first; for 500 m3 and 2.0 per m3 the stored result is 1000, and an unset volume of 0.0 gives
   * 0.0.
   */
  public static void computeAuxHeatEnergy(AuxApparatusRH auxApparatus) {

    AuxApparatusRHResults results = auxApparatus.getResults();

    double v = results.get_V_secj();
    double w = auxApparatus.get_W_aux_heat_j_per_m3();
    results.set_W_aux_heat_j(v * w);
  }

  /**
   * Sums the volume of every served energy sector, for example 300 and 200 m3 give 500; an
   * apparatus with no served sectors stores 0.0.
   */
  public static void computeServedVolume(AuxApparatusRH auxApparatus) {

    AuxApparatusRHResults results = auxApparatus.getResults();

    double vSum = 0.0;
    EnergySector eSj = null;

    for (Iterator<EnergySector> itES = auxApparatus.getServedEnergySectors(); itES.hasNext(); ) {
      eSj = itES.next();
      vSum += eSj.getVolumeInCubicMeters();
    }

    results.set_V_secj(vSum);
  }

  /**
   * Adds, for each auxiliary apparatus of the volume, the monthly share computed by
   * AuxEnergyFormulas from its monthly gross heat, annual gross heat and auxiliary energy, then
   * stores the total for the month. It reads values written by sumGrossHeatPerSectorMonthly,
   * sumGrossHeatAnnual and computeAuxHeatEnergy, so all three must have run for every apparatus,
   * the annual one only after all 12 months.
   */
  public static void sumAuxHeatMonthly(int monthIndex, EPWVolume epw) {

    VolumeResults volResults = epw.getResults();
    double qAuxHeatGrossSumM = 0.0;
    AuxApparatusRH auxAppRHj = null;
    AuxApparatusRHResults results = null;
    double qhGrossSecsM = 0.0;
    double qhGrossSecsA = 0.0;
    double wAuxHeatJ = 0.0;

    for (Iterator<AuxApparatusRH> itAuxAppRH = epw.getAuxApparartiRH(); itAuxAppRH.hasNext(); ) {
      auxAppRHj = itAuxAppRH.next();
      results = auxAppRHj.getResults();

      qhGrossSecsM = results.get_Q_heat_gross_sec_m_j(monthIndex);
      qhGrossSecsA = results.get_Q_heat_gross_sec_a_j();
      wAuxHeatJ = results.get_W_aux_heat_j();
      qAuxHeatGrossSumM += com.talmerex.epb.procedure.formulas.auxiliary.AuxEnergyFormulas.calculateMonthlyAuxHeat(
          qhGrossSecsM, qhGrossSecsA, wAuxHeatJ);
    }
    volResults.set_W_aux_heat_m(monthIndex, qAuxHeatGrossSumM);
  }

  /**
   * Sums the month's gross heat over the sectors this apparatus serves; each sector's own monthly
   * gross heat must already be in its results.
   */
  public static void sumGrossHeatPerSectorMonthly(
      int monthIndex,
      AuxApparatusRH appRHj
  ) {

    AuxApparatusRHResults aRHResults = appRHj.getResults();
    EnergySector secI;
    double qHeatGrossSi = 0.0;

    for (Iterator<EnergySector> itES = appRHj.getServedEnergySectors(); itES.hasNext(); ) {
      secI = itES.next();
      qHeatGrossSi += secI.getResultsES().get_Q_heat_gross_seci_m(monthIndex);
    }

    aRHResults.set_Q_heat_gross_sec_m_j(monthIndex, qHeatGrossSi);
  }

  /**
   * Totals months 0 to 11, so sumGrossHeatPerSectorMonthly must have run for every month first, or
   * a month adds whatever value it still holds.
   */
  public static void sumGrossHeatAnnual(AuxApparatusRH appRHj) {

    AuxApparatusRHResults results = appRHj.getResults();

    double qHeatGrossSumMJ = 0.0;
    for (int iM = 0; iM < 12; iM++) {
      qHeatGrossSumMJ += results.get_Q_heat_gross_sec_m_j(iM);
    }
    results.set_Q_heat_gross_sec_a_j(qHeatGrossSumMJ);
  }

  /**
   * These three let the fan compute its own power; of them, only the heat-and-vent default variant
   * hands the zone on to the fan.
   */
  public static void calculateVentAndHeatCustomFans(FanEPW fan, VentilationZoneEPW zone) {
    fan.calculate_PHI_fans_vent_and_heat_custom();
  }

  public static void calculateHeatAndVentDefaultFans(FanEPW fan, VentilationZoneEPW zone) {
    fan.calculate_PHI_fans_heat_and_vent_default(zone);
  }

  public static void calculateHeatDefaultFans(FanEPW fan) {
    fan.calculate_PHI_fans_heat_default();
  }

  /**
   * Stores a monthly heating fraction on each fan of the three groups from its installed power, a
   * gross heat value and the month factor. Dedicated fans use the zone's gross heat for the month,
   * while default and detailed fans use their own gross heat value. computeFansHeatAux reads these
   * fractions, so this must run first for the same month.
   */
  public static void computeFanHeatFraction(
      int monthIndex,
      VentilationZoneEPW zone
  ) {
    VentilationZoneResultsEPW zoneData = zone.getResultsEPW();

    double factorMj = MonthFactors.forMonth(monthIndex).getFactor();

    // dedicated fans
    FanEPW fanj;
    for (Iterator<FanEPW> it = zone.getAirHeatingDedicatedFans(); it.hasNext(); ) {
      fanj = it.next();

      double f_heat_j = com.talmerex.epb.procedure.formulas.auxiliary.FanEPWFormulas.calculateHeatingFraction(
          fanj.get_P_instal_j(),
          zone.get_Q_heat_gross_m(monthIndex),
          factorMj
      );

      fanj.set_f_heat_m(monthIndex, f_heat_j);
    }

    // default fans
    FanEPW defFanj;
    for (Iterator<FanEPW> it = zone.getDefaultAirheatingFans(); it.hasNext(); ) {
      defFanj = it.next();

      double f_heat_j = com.talmerex.epb.procedure.formulas.auxiliary.FanEPWFormulas.calculateHeatingFraction(
          defFanj.get_P_instal_j(),
          defFanj.get_Q_heat_gross_heat_m(monthIndex),
          factorMj
      );

      defFanj.set_f_heat_m(monthIndex, f_heat_j);
    }

    // detailed fans
    FanEPW customFanJ;
    for (Iterator<FanEPW> it = zone.getDetailedAirheatingFans(); it.hasNext(); ) {
      customFanJ = it.next();

      double f_heat_j = com.talmerex.epb.procedure.formulas.auxiliary.FanEPWFormulas.calculateHeatingFraction(
          customFanJ.get_P_instal_j(),
          customFanJ.get_Q_heat_gross_heat_m(monthIndex),
          factorMj
      );

      customFanJ.set_f_heat_m(monthIndex, f_heat_j);
    }
  }

  /**
   * Adds the fan's already computed ventilation power to the zone's running sum, which
   * setVentPhiFromSum later copies.
   */
  public static void addFanVentPhi(FanEPW fan, VentilationZoneEPW zone) {
    zone.getResultsEPW().add_PHI_fans_vent_sum(fan.get_PHI_fans_vent());
  }

  /**
   * Computes the fan's default ventilation power for this zone and adds the returned value to the
   * zone's running sum in one step.
   */
  public static void addCalculatedFanVentPhi(
      FanEPW fan,
      VentilationZoneEPW zone
  ) {
    zone.getResultsEPW().add_PHI_fans_vent_sum(fan.calculate_PHI_fans_vent_default(zone));
  }

  public static void calculateFanVentDefault(FanEPW fan, VentilationZoneEPW zone) {
    fan.calculate_PHI_fans_vent_default(zone);
  }

  /**
   * Copies the sum only after every fan of the zone has been added; computeFansVentAux reads the
   * copied value.
   */
  public static void setVentPhiFromSum(VentilationZoneEPW zone) {
    VentilationZoneResultsEPW zoneData = zone.getResultsEPW();
    zoneData.set_PHI_fans_vent(zoneData.get_PHI_fans_vent_sum());
  }

  /**
   * Same copy for heating power, which must follow every addition to the zone's heating sum.
   */
  public static void setHeatPhiFromSum(VentilationZoneEPW aEPWFanZone) {

    VentilationZoneResultsEPW zoneData = aEPWFanZone.getResultsEPW();
    zoneData.set_PHI_fans_heat(zoneData.get_PHI_fans_heat_sum());
  }

  /**
   * Sums monthly heating fan energy over the default, detailed and dedicated fans of the zone. The
   * total is stored on the zone and also added to the parent volume's monthly sum.
   */
  public static void computeFansHeatAux(
      int monthIndex,
      VentilationZoneEPW zone
  ) {

    VentilationZoneResultsEPW zoneData = zone.getResultsEPW();
    EPWVolumeResults volResults = zone.getParentEPWVolume().getResultsEPW();

    double wSum = 0.0;
    double fHeat;
    FanEPW fanJ;
    double phiFansHeat;
    // These stay 0.0 during the default and detailed loops, so those fans add no ventilation part.
    // The dedicated loop must stay last, because it overwrites them; run earlier, it would carry
    // its last fan's values into the other groups.
    double fVentM = 0.0;
    double phiFansVent = 0.0;

    double factorMj = MonthFactors.forMonth(monthIndex).getFactor();

    // default
    for (Iterator<FanEPW> it = zone.getDefaultAirheatingFans(); it.hasNext(); ) {
      fanJ = it.next();
      fHeat = fanJ.get_f_heat_m(monthIndex);
      phiFansHeat = fanJ.get_PHI_fans_heat();
      wSum += com.talmerex.epb.procedure.formulas.auxiliary.FanEPWFormulas.calculateHeatingFanEnergy(
          factorMj, fHeat, phiFansHeat, fVentM, phiFansVent);
    }

    // detailed
    for (Iterator<FanEPW> it = zone.getDetailedAirheatingFans(); it.hasNext(); ) {
      fanJ = it.next();
      fHeat = fanJ.get_f_heat_m(monthIndex);
      phiFansHeat = fanJ.get_PHI_fans_heat();
      wSum += com.talmerex.epb.procedure.formulas.auxiliary.FanEPWFormulas.calculateHeatingFanEnergy(
          factorMj, fHeat, phiFansHeat, fVentM, phiFansVent);
    }

    // dedicated
    for (Iterator<FanEPW> it = zone.getAirHeatingDedicatedFans(); it.hasNext(); ) {
      fanJ = it.next();
      fHeat = fanJ.get_f_heat_m(monthIndex);
      phiFansHeat = fanJ.get_PHI_fans_heat();
      fVentM = fanJ.get_f_vent_m(monthIndex);
      phiFansVent = fanJ.get_PHI_fans_vent();
      wSum += com.talmerex.epb.procedure.formulas.auxiliary.FanEPWFormulas.calculateHeatingFanEnergy(
          factorMj, fHeat, phiFansHeat, fVentM, phiFansVent);
    }

    zoneData.set_W_aux_fans_heat_m(monthIndex, wSum);
    volResults.add_W_aus_fans_heat_m_sum(monthIndex, wSum);
  }

  /**
   * Turns the zone's ventilation power from setVentPhiFromSum into monthly energy with the month
   * factor. It then adds that energy to the parent volume's sum, as computeFansHeatAux does for
   * heating.
   */
  public static void computeFansVentAux(int monthIndex, VentilationZoneEPW zone) {

    VentilationZoneResultsEPW zoneData = zone.getResultsEPW();
    EPWVolumeResults volResults = zone.getParentEPWVolume().getResultsEPW();

    double wAuxFansVentm;

    // the summed ventilation power of the zone's fans
    double fanVentPhiSum = zoneData.get_PHI_fans_vent();
    double factorm = MonthFactors.forMonth(monthIndex).getFactor();
    wAuxFansVentm = com.talmerex.epb.procedure.formulas.auxiliary.FanEPWFormulas.calculateVentilationFanEnergy(
        factorm, fanVentPhiSum);

    zoneData.set_W_aux_fans_vent_m(monthIndex, wAuxFansVentm);

    volResults.add_W_aus_fans_vent_m_sum(monthIndex, wAuxFansVentm);
  }

  /**
   * Copies the volume's monthly sum, so every zone of the volume must have run computeFansHeatAux
   * for this month first.
   */
  public static void setAuxFansHeatMonthly(int monthIndex, EPWVolume epw) {

    EPWVolumeResults epwResults = epw.getResultsEPW();
    epwResults.set_W_aux_fans_heat_m(
        monthIndex,
        epwResults.get_W_aux_fans_heat_m_sum(monthIndex)
    );
  }

  /**
   * Ventilation counterpart; every zone must have run computeFansVentAux for this month first.
   */
  public static void setAuxFansVentMonthly(int monthIndex, EPWVolume epw) {

    EPWVolumeResults epwResults = epw.getResultsEPW();
    epwResults.set_W_aux_fans_vent_m(
        monthIndex,
        epwResults.get_W_aux_fans_vent_m_sum(monthIndex)
    );
  }

  /**
   * Adds heating and ventilation fan energy for the month, for example 40 + 60 gives 100, so both
   * monthly setters above must have run.
   */
  public static void computeFansElectricity(
      int monthIndex,
      EPWVolume epw
  ) {

    EPWVolumeResults epwResults = epw.getResultsEPW();
    double wFansMi;

    wFansMi = epwResults.get_W_aux_fans_heat_m(monthIndex) +
        epwResults.get_W_aux_fans_vent_m(monthIndex);

    epwResults.set_W_fans_m(monthIndex, wFansMi);
  }
}
