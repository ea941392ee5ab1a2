/*
 * Presenter that keeps a FormModel's "thermal_bridges_psi_chi" and "thermal_bridges_combined"
 * aspects in step with the equivalence panel behind ThermalBridgesEqView. The view reports each
 * user change through the listener wired in init. That listener informs the tabbed-pane presenter,
 * writes the view state into the model, and refreshes the tabbed pane's type items. updateView
 * copies the two aspects back into the view. The disposed flag blocks model writes until showView
 * runs. The view, the add presenter, the tabbed presenter and the status reporter must all be set
 * before init, setModel or the first view event, since each of these uses them directly.
 */
package com.talmerex.epb.views.thermalbridges;

import be.brinonia.epb.software.FormAspectPair;
import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel1Options;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JRadioButton;

import org.apache.commons.lang.NotImplementedException;
import org.springframework.context.support.MessageSourceAccessor;

public class ThermalBridgesEqPresenterImpl implements ThermalBridgesEqPresenter {

	private ThermalBridgesEqView thermalBridgesEqView;

	private FormModel model;
	/**
	 * Starts true, so view events that arrive before the first showView change nothing in the
	 * model; disposeView and disconnectToAPI set it again.
	 */
	private boolean disposed = true;
	private MessageSourceAccessor messageSourceAccessor;
	private StatusReporter statusReporter;
	private AddThermalBridgesEqPresenter addThermalBridgesEqPresenter;
	private ThermalBridgesTabbedPanePresenter thermalBridgesTabbedPanePresenter;

	public void init() {
		// The status reporter is handed to the add presenter on every click rather than once, so a
		// reporter set after init is still the one used.
		ActionListener actionListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				addThermalBridgesEqPresenter
						.setStatusReporter(getStatusReporter());
				addThermalBridgesEqPresenter.showView();
			}
		};

		thermalBridgesEqView.setEquivalenceButtonActionListener(actionListener);
		// Order per user change: tabbed pane first, then the model, then the tabbed pane's type
		// items.
		thermalBridgesEqView
				.addUpdateListener(new ThermalBridgesEqViewUpdatedEventListener() {

					@Override
					public void viewUpdatedFromAction(Component source) {
						updateThermalBridgesTabbedPresenter(source);
						updateModelToView();
						thermalBridgesTabbedPanePresenter.updateTypeItems();
					}
				});

		// Goes through the view's setter, which selects wbo and disables the equivalence button
		// without firing any action listener, so the model is not touched here.
		setWboSelected(true);
	}

	private void updateModelToView() {
		if (viewIsVisible()) {
			updateModel();
		}
	}

	private void updateThermalBridgesTabbedPresenter(Component component) {
		if (viewIsVisible()) {
			// Only the radio button the view names "num" passes this test, and the cast depends on
			// that name being given to a JRadioButton; the info dialog therefore appears when the
			// user picks num, not when the combined checkbox forces it.
			if (	component != null && component.getName() != null && component.getName().equals("num")){
				JRadioButton b = (JRadioButton)component;
				if ( b.isSelected() ){
					thermalBridgesEqView.showEquivalenceInfo();
				}
				
			}
			// Runs for every visible event, including combined-checkbox clicks, so the tabbed pane
			// always holds the view's current wbo choice.
			thermalBridgesTabbedPanePresenter
					.setWboSelected(thermalBridgesEqView.getWboSelected());
		}

	}

	protected boolean viewIsVisible() {
		return !disposed;
	}

	@Override
	public void showView() {
		// Without a model the view is neither refreshed nor made visible, but the presenter still
		// counts as shown.
		if (model != null) {
			updateView();
			thermalBridgesEqView.showThermalBridgesEqView();
		}

		disposed = false;
	}

	@Override
	public void disposeView() {
		disposed = true;
	}

	@Override
	public void updateModel() {
		// Needs setStatusReporter to have been called first.
		statusReporter.clear();

		if (model != null) {
			try {
				addElement("thermal_bridges_psi_chi",
						thermalBridgesEqView.getWboSelected());
				// If any linear thermal bridge has the combined type, the user's choice is
				// overridden. Example: the box is unticked while one bridge is GECOMBINEERDE, so
				// the warning re-ticks the box, forces num, and the model receives TRUE.
				if (isCombinedUnselectedable()) {
					addElement("thermal_bridges_combined",
							thermalBridgesEqView.isCombinedPossible());
				} else {
					thermalBridgesEqView.showCombinedWarning();
					addElement("thermal_bridges_combined", Boolean.TRUE);
				}

				// Choosing wbo wipes the equivalence comment, pages and reference aspects in a
				// single clear call.
				if (thermalBridgesEqView.getWboSelected()) {
					clearElement("thermal_bridges_psi_chi_eq_comment",
							"thermal_bridges_psi_chi_eq_pages",
							"thermal_bridges_psi_chi_eq_reference");
				}
			} catch (ConstraintFailedException e) {
				// A rejected value skips the writes that follow it in this pass and is only
				// printed.
				e.printStackTrace();
			}
		}

	}

	// The combined option may only be switched off while no linear thermal bridge uses the combined type.
	private Boolean isCombinedUnselectedable() {
		// Returns true for an empty list and skips bridges with no type; the type is compared
		// against the option's short name.
		Vector<LinearThermalBridge> ltbVector = thermalBridgesTabbedPanePresenter
				.getThermalBridgesTabbedPane()
				.getLinearThermalBridgesPresenter().getLinearThermalBridges();
		for (int i = 0; i < ltbVector.size(); i++) {
			LinearThermalBridge ltb = ltbVector.get(i);
			if (ltb.getTypeTabel1() != null
					&& ltb.getTypeTabel1().equals(
							LinearThermalBridgeTypeTabel1Options.GECOMBINEERDE
									.getShortName())) {
				return false;
			}
		}
		return true;
	}

	private void addElement(String aspect, Object value)
			throws ConstraintFailedException {
		model.addElement(aspect, value);
	}

	private void clearElement(String... aspect) {
		model.clear(aspect);
	}

	@Override
	public void updateView() {

		if (this.model != null) {
			// A null aspect reaches the view as null, where setWboSelected leaves the radios
			// unchanged and setCombinedPossible unticks the box.
			thermalBridgesEqView.setWboSelected((Boolean) this.model
					.getElement("thermal_bridges_psi_chi"));
			thermalBridgesEqView.setCombinedPossible((Boolean) this.model
					.getElement("thermal_bridges_combined"));
		}

	}

	@Override
	public void setEnabled(boolean enabled) {
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		this.setModel(api.getData());
	}

	@Override
	public void disconnectToAPI() {
		// The view is disposed before the model is dropped, so no late view event can write into
		// it; setModel(null) also clears the add presenter's model.
		this.disposeView();
		this.setModel(null);
	}

	public FormModel getModel() {
		return model;
	}

	@Override
	public JComponent getJComponent() {
		return thermalBridgesEqView.getComponent();
	}

	@Override
	public void setModel(FormModel model) {
		this.model = model;
		// The add presenter always shares this presenter's model, so it must be set before the
		// first setModel.
		addThermalBridgesEqPresenter.setModel(model);
	}

	/**
	 * Library access and component marking are unsupported here, and each of these calls throws
	 * NotImplementedException.
	 */
	@Override
	public void connectToLibraryAPI(LibraryAPI api) {
		throw new NotImplementedException(
				"This method should never be called on this object.");
	}

	@Override
	public void disconnectToLibraryAPI() {
		throw new NotImplementedException(
				"This method should never be called on this object.");
	}

	@Override
	public void markComponentWithName(String componentName) {
		throw new NotImplementedException(
				"This method should never be called on this object.");
	}

	@Override
	public void showComponentWithName(FormAspectPair missingInput) {
		throw new NotImplementedException(
				"This method should never be called on this object.");
	}

	@Override
	public void unmarkComponents() {
		throw new NotImplementedException(
				"This method should never be called on this object.");
	}

	@Override
	public ApplicationAPI getConnectedAPI() {
		throw new NotImplementedException(
				"This method should never be called on this object.");
	}

	public MessageSourceAccessor getMessageSourceAccessor() {
		return messageSourceAccessor;
	}

	public void setMessageSourceAccessor(
			MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	@Override
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
		// Forwarded to the view as well, so the view must be set first.
		thermalBridgesEqView.setStatusReporter(statusReporter);
	}

	public void setThermalBridgesView(
			ThermalBridgesEqView thermalBridgesView) {
		this.thermalBridgesEqView = thermalBridgesView;
	}

	public void setAddThermalBridgesEqPresenter(
			AddThermalBridgesEqPresenter addThermalBridgesEqPresenter) {
		this.addThermalBridgesEqPresenter = addThermalBridgesEqPresenter;
	}

	@Override
	public void setThermalBridgesTabbedPresenter(
			ThermalBridgesTabbedPanePresenter thermalBridgesTabbedPanePresenter) {
		this.thermalBridgesTabbedPanePresenter = thermalBridgesTabbedPanePresenter;
	}

	@Override
	public Boolean getWboSelected() {
		// Reads live radio state from the view, not from the model.
		return thermalBridgesEqView.getWboSelected();
	}

	@Override
	public void setWboSelected(Boolean wboSelected) {
		this.thermalBridgesEqView.setWboSelected(wboSelected);
	}

}
