/*
 * Label adaptor that keeps the inherited value only for spaces whose supply type is SUPPLY_GRATE
 * and whose kind is LIVING_ROOM or RECREATION_ROOM; for any other space the label is overwritten
 * with a dash right after the parent sets it.
 */
package com.talmerex.epb.aspectadaptors.ventilation;

import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SupplyType;

import javax.swing.JLabel;

public class Q_supply_rmr_max_LabelAA extends LabelAspectAdaptor {
  public Q_supply_rmr_max_LabelAA(JLabel l, String a) {
    super(l, a);
  }
  public Q_supply_rmr_max_LabelAA(JLabel l, String a, String labelAspect) {
	  super(l,a,labelAspect);
  }

  public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
    super.catchAspectUpdatedEvent(e);
    // The options are compared by reference, so a null supply type or kind also yields the dash.
    if (observesAspect(e.getAspect())) {
      Form space = (Form)getSubject();

      Object type = space.getElement("supplytype");
      Object kind = space.getElement("kind");

      if (
          ( type != SupplyType.SUPPLY_GRATE ) ||
          ( ( kind != SpaceKind.LIVING_ROOM ) && ( kind != SpaceKind.RECREATION_ROOM ) )
      ) {
        label.setText("-");
      }
    }
  }
}
