/*
 * Base for volume APIs: subclasses supply calculate_Bt_tot and can turn a volume form's energy
 * sectors into calculation objects.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * API verbinding tussen EP en VolumeForm
 *
 */
public abstract class VolumeAPI extends ApplicationAPI {

  /**
   * Each concrete volume API supplies this; the result is an untyped Vector.
   */
  public abstract Vector<Object> calculate_Bt_tot();

  /**
   * methode die nuttig is bij subclasses die een lijst nodig hebben van EnergySector calculation objecten
   */
  protected List<EnergySector> getInputEnergySectorLijst(EPVolumeForm epVolumeForm) {
    // Keeps list order and unwraps only EPW and EPU sector managers through getADT; any other
    // EnergySectorForm is skipped. An empty energysectors list yields an empty result.
    List<EnergySectorForm> esListUitEpVolumeForm = (List<EnergySectorForm>) epVolumeForm.getElement("energysectors");
    List<EnergySector> energySectorList = new ArrayList<EnergySector>();
    for (EnergySectorForm energySectorForm : esListUitEpVolumeForm) {
      if (energySectorForm instanceof EnergySectorADTManagerEPW) {
        energySectorList.add(((EnergySectorADTManagerEPW) energySectorForm).getADT());
      }
      else if (energySectorForm instanceof EnergySectorADTManagerEPU) {
        energySectorList.add(((EnergySectorADTManagerEPU) energySectorForm).getADT());
      }
    }
    return energySectorList;
  }


}
