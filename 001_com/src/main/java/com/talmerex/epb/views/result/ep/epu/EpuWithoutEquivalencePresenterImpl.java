/*
 * Extends the base presenter's view refresh with humidification monthly and yearly values, the
 * lighting total, and per-category fractions, pushing them into the energy-use view.
 */
package com.talmerex.epb.views.result.ep.epu;

import com.talmerex.epb.forms.EpuValueFractions;
import com.talmerex.epb.forms.EpuValueFractionsForEpuVolumeForm;
import com.talmerex.epb.views.result.ep.EpInfoPresenterImpl;

public class EpuWithoutEquivalencePresenterImpl extends EpInfoPresenterImpl {

  private EpuInfoView epuInfoView;

  /**
   * Must be called before updateView, which uses this view without a null check.
   */
  public void setEpuInfoView(EpuInfoView epuInfoView) {
    this.epuInfoView = epuInfoView;
  }

  @Override
  public EpuInfoView getEpInfoView() {
    return epuInfoView;
  }

  @Override
  protected void updateView() {
    super.updateView();

    Double[] pecHumidificationM = getDoubleOrEmptyArray("get_E_p_heat_hums_m");
    Double pecHumidificationA = getDouble("get_E_p_heat_hums_a");
    Double pecIlluminationA = getDouble("get_E_p_light");

    // Always sets all twelve months. Months past the array end get null, so a 10-value array
    // leaves months 10 and 11 empty.
    for (int month = 0; month < 12; month++) {
      if (month < pecHumidificationM.length) {
        epuInfoView.setEpHumidificationForMonth(month, pecHumidificationM[month]);
      } else {
        epuInfoView.setEpHumidificationForMonth(month, null);
      }
    }

    epuInfoView.setEpHumidificationTotal(pecHumidificationA);
    epuInfoView.setEpIlluminationTotal(pecIlluminationA);

    EpuValueFractions fractions = calculateFractions();
    if (fractions != null) {
      epuInfoView.setHeatingFraction(fractions.getHeating());
      epuInfoView.setCoolingFraction(fractions.getCooling());
      epuInfoView.setAuxFraction(fractions.getAux());
      epuInfoView.setPvFraction(fractions.getPv());
      epuInfoView.setHumFraction(fractions.getHumidification());
      epuInfoView.setLightFraction(fractions.getIllumination());
    } else {
      epuInfoView.setHeatingFraction(null);
      epuInfoView.setCoolingFraction(null);
      epuInfoView.setAuxFraction(null);
      epuInfoView.setPvFraction(null);
      epuInfoView.setHumFraction(null);
      epuInfoView.setLightFraction(null);
    }
  }

  /**
   * This overridable hook lets subclasses supply their own fractions.
   */
  protected EpuValueFractions calculateFractions() {
    return EpuValueFractionsForEpuVolumeForm.getEpuFractions(model);
  }
}
