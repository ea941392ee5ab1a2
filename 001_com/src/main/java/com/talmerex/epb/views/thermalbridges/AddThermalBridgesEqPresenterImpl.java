/*
 * Connects the equivalence-proof dialog to a form model. showView clears the view and fills it
 * from three model keys. When the view reports an approved update, the listener registered in init
 * copies the same three fields back into the model. The view must be set through setView before
 * init, showView or disposeView is called, and a model must be set before the dialog is shown or
 * approved.
 */
package com.talmerex.epb.views.thermalbridges;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.EquivalenceProofView;
import com.talmerex.epb.views.StatusReporterService;

import java.awt.Component;

public class AddThermalBridgesEqPresenterImpl implements AddThermalBridgesEqPresenter, StatusReporterService {

	private FormModel model;
	private StatusReporter statusReporter;
	private AddThermalBridgesEqView view;

	@Override
	public void setModel(FormModel model) {
		this.model = model;
	}

	@Override
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	@Override
	public void setStatusReporter(final StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
	}

	@Override
	public FormModel getModel() {
		return model;
	}

	@Override
	public Component getComponent() {
		// The cast requires the view object set through setView to be an AWT Component.
		return (Component) getAddThermalBridgesEqView();
	}
	
	@Override
	public void init() {
		// The view calls this listener from approveDialog, so init must run before the user can
		// approve the dialog.
		view.addUpdateListener(new AddThermalBridgesEqViewUpdatedEventListener() {
			@Override
			public void viewUpdated() {
				updateModel();
			}
		});
	}

	private AddThermalBridgesEqView getAddThermalBridgesEqView() {
		return view;
	}

	private void updateModel() {
		// The three writes run in order; if one fails its constraint, the exception is printed and
		// the remaining fields are not written.
		try {
			addElement("thermal_bridges_psi_chi_eq_reference",	view.getEqProofView().getTxfProofReference());
			addElement("thermal_bridges_psi_chi_eq_comment", view.getEqProofView().getTxaAddComment());
			addElement("thermal_bridges_psi_chi_eq_pages", view.getEqProofView().getTxfProofPages());
		} catch (ConstraintFailedException e) {
			e.printStackTrace();
		}
	}

	private void updateView() {
		view.clearDialog();
		EquivalenceProofView eqProofView = view.getEqProofView();
		// Model values are cast to String, so each of these keys must hold a String or null.
		eqProofView.setComment((String) this.getModel().getElement("thermal_bridges_psi_chi_eq_comment"));
		eqProofView.setPages((String) this.getModel().getElement("thermal_bridges_psi_chi_eq_pages"));
		eqProofView.setReference((String) this.getModel().getElement("thermal_bridges_psi_chi_eq_reference"));
	}
	
	protected void addElement(final String aspect, final Object value) throws ConstraintFailedException {
		model.addElement(aspect, value);
	}

	@Override
	public void disposeView() {
		view.dispose();
	}
	
	@Override
	public void showView() {
		updateView();
		view.showView();
	}

	public void setView(AddThermalBridgesEqView view) {
		this.view = view;
	}
}
