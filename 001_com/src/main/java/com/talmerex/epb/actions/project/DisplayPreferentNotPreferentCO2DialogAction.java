/*
 * Shows the preferent/not-preferent dialog for the target and, if the user cancels, puts every
 * supply back to a clone taken just before the dialog opened. The snapshot is a map from each live
 * supply in the target's "prefnotprefsupplies" collection to its cloneForm copy, and the restore
 * pass walks that same collection. Canceled or not, the target then runs
 * calculate_f_euro_pref_not_pref, the injected CO2 and cost actions run in that order, and the
 * dialog is disconnected from the API.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.actions.calculation.Calculate_CO2_Action;
import com.talmerex.epb.actions.calculation.Calculate_COST_Action;
import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.views.project.PreferentNotPreferentCO2Dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * If the dialog was canceled, the original values of the supplies
 * have to be restored
 */
public class DisplayPreferentNotPreferentCO2DialogAction extends DefaultViewAction
    implements ActionListener {

  /**
   * Dialog is reused across invocations; it is connected to the current target only while this
   * action runs.
   */
  private PreferentNotPreferentCO2Dialog dialog;
  /**
   * Recalculation actions are run directly after the dialog closes rather than through a user
   * event.
   */
  private Calculate_CO2_Action calcCO2Action;
  private Calculate_COST_Action calcCostAction;

  public DisplayPreferentNotPreferentCO2DialogAction(JFrame parent, ResourceBundle res,
                                                     PreferentNotPreferentCO2Dialog dialog,
                                                     Calculate_CO2_Action calcCO2Action,
                                                     Calculate_COST_Action calcCostAction) {
    super(parent, res);
    this.dialog = dialog;
    this.calcCO2Action = calcCO2Action;
    this.calcCostAction = calcCostAction;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Snapshot is taken before connectToAPI, so it reflects the values from before any edit in the
    // dialog.
    Map<PreferentNotPreferentHeatGeneratorLibraryItemForm, Form> prefNotPrefCopies =
      clonePrefNotPrefSupplies();

    dialog.connectToAPI(target);
    dialog.setVisible(true);

    // Cancel flag is read right after setVisible(true) returns.
    if (dialog.isCanceled()) {
      Iterator<PreferentNotPreferentHeatGeneratorLibraryItemForm> prefNotPrefSupplies =
        getPrefNotPrefSupplies();
      while (prefNotPrefSupplies.hasNext()) {
        PreferentNotPreferentHeatGeneratorLibraryItemForm prefNotPref =
          prefNotPrefSupplies.next();
        // Lookup uses the forms' equals and hashCode, so each live supply finds the clone stored
        // for it in clonePrefNotPrefSupplies.
        PreferentNotPreferentHeatGeneratorLibraryItemForm prefNotPrefCopy =
          (PreferentNotPreferentHeatGeneratorLibraryItemForm) prefNotPrefCopies.get(prefNotPref);
        // Restores in place with copyFrom, so the collection keeps the same form objects.
        prefNotPref.copyFrom(prefNotPrefCopy);
      }
    }
    ((EPVolumeAPI) target).calculate_f_euro_pref_not_pref();
    // Null event is passed because these actions are called directly here.
    calcCO2Action.actionPerformed(null);
    calcCostAction.actionPerformed(null);

    // Disconnects only after the recalculations, so they still run while the dialog is attached.
    dialog.disconnectToAPI();
  }

  private Map<PreferentNotPreferentHeatGeneratorLibraryItemForm, Form>
  clonePrefNotPrefSupplies() {
    Map<PreferentNotPreferentHeatGeneratorLibraryItemForm, Form> copy =
      new HashMap<PreferentNotPreferentHeatGeneratorLibraryItemForm, Form>();
    Iterator<PreferentNotPreferentHeatGeneratorLibraryItemForm> prefNotPrefSupplies =
      getPrefNotPrefSupplies();
    while (prefNotPrefSupplies.hasNext()) {
      PreferentNotPreferentHeatGeneratorLibraryItemForm prefNotPref = prefNotPrefSupplies.next();
      copy.put(prefNotPref, prefNotPref.cloneForm());
    }
    return copy;
  }

  /**
   * Unchecked cast because getElement returns an untyped value, and each call makes a fresh
   * iterator, so both the cloning and the restoring pass start from the first supply.
   */
  @SuppressWarnings("unchecked")
  private Iterator<PreferentNotPreferentHeatGeneratorLibraryItemForm>
  getPrefNotPrefSupplies() {
    return ((Collection<PreferentNotPreferentHeatGeneratorLibraryItemForm>)
      target.getData().getElement("prefnotprefsupplies")).iterator();
  }
}
