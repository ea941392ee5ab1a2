/*
 * Enables or disables three sections of a SupplyInputView, identified by resource keys, according
 * to the selected supply type. The sections are the supply grates table, the transfer opening
 * table and the mechanical supply input. Combined types enable two sections: opening with grates,
 * or opening with mechanical supply. Every branch sets all three sections, and an unknown or empty
 * selection disables all of them.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.views.ventilation.epb.SupplyInputView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class SupplyTypeSelectionListener implements ActionListener
{

  private SupplyInputView targetWindow;


  public SupplyTypeSelectionListener(SupplyInputView targetWindow)
  {
    this.targetWindow = targetWindow;
  }

  public void actionPerformed(ActionEvent evt)
  {
    JComboBox options = (JComboBox) evt.getSource();
    // The value is null when nothing is selected. Like any non-matching item it takes the final
    // branch, because the checks compare by identity.
    Object choise = options.getSelectedItem();

    if(choise == SupplyType.SUPPLY_GRATE)
    {
      targetWindow.enableComponent(true, "table.supplygrates.title");
      targetWindow.enableComponent(false, "table.opening.title");
      targetWindow.enableComponent(false, "label.ventilation.mechanicalsupply");
    }
    else if(choise == SupplyType.TRANSFER_OPENING)
    {
      targetWindow.enableComponent(false, "table.supplygrates.title");
      targetWindow.enableComponent(true, "table.opening.title");
      targetWindow.enableComponent(false, "label.ventilation.mechanicalsupply");
    }
    else if(choise == SupplyType.MECHANICAL_SUPPLY)
    {
      targetWindow.enableComponent(false, "table.supplygrates.title");
      targetWindow.enableComponent(false, "table.opening.title");
      targetWindow.enableComponent(true, "label.ventilation.mechanicalsupply");
    }
    else if(choise == SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE)
    {
      // Combined type: both tables are enabled and mechanical supply stays off.
      targetWindow.enableComponent(true, "table.supplygrates.title");
      targetWindow.enableComponent(true, "table.opening.title");
      targetWindow.enableComponent(false, "label.ventilation.mechanicalsupply");
    }
    else if(choise == SupplyType.TRANSFER_OPENING_AND_MECHANICAL_SUPPLY)
    {
      targetWindow.enableComponent(false, "table.supplygrates.title");
      targetWindow.enableComponent(true, "table.opening.title");
      targetWindow.enableComponent(true, "label.ventilation.mechanicalsupply");
    }
    else
    {
      // Fallback turns all three sections off, so no stale section stays enabled after an unknown
      // choice.
      targetWindow.enableComponent(false, "table.supplygrates.title");
      targetWindow.enableComponent(false, "table.opening.title");
      targetWindow.enableComponent(false, "label.ventilation.mechanicalsupply");
    }
  }
}
