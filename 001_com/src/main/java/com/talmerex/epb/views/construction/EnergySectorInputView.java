/*
 * Abstract base for the energy-sector input panels. Its constructor makes the shared feedback
 * view, a horizontal spacer and, through the subclass hook makeFacadesView, the facade view. It
 * then leaves the grid layout to the subclass. The API connection, the locale and the status
 * reporter are passed on to the facade and feedback views.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * This view is used to enter data for a energy sector: facades for a EPW, and
 * facades, thermal capacity and spaces for a EPU.
 * 
 * This view listens to changes of nothing and changes no aspects.
 */
public abstract class EnergySectorInputView extends JPanelView {

	protected EnergySectorFeedbackView energySectorFeedbackPanel;
	protected OrientedFacadesInputView facadesView;
	protected DTabbedLayoutView facadesTabPanel;
	protected JPanel space1;

	/**
	 * Both calls are overridable and run before any subclass constructor body. Subclass overrides
	 * may therefore use only state set by this class or by earlier hook calls.
	 */
	protected EnergySectorInputView(JFrame parent) {
		super(parent);

		makeChildComponents();
		setLayoutManagerAndConstraints();
	}

	protected void makeChildComponents() {
		energySectorFeedbackPanel = new EnergySectorFeedbackView(parent);
		space1 = SpacingFactory.createHorizontalSpacingType4();
		makeFacadesView();
	}

	/**
	 * Must assign facadesView, because connectToAPI and the other forwarding methods call it
	 * without a null check.
	 */
	protected abstract void makeFacadesView();

	protected abstract void setLayoutManagerAndConstraints();

	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);

		facadesView.connectToAPI(api);
		energySectorFeedbackPanel.connectToAPI(api);
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();

		facadesView.disconnectToAPI();
		energySectorFeedbackPanel.disconnectToAPI();
	}

	public void localeChanged(LocalChangeEvent e) {
		if (e.getResources() == res)
			return;
		res = e.getResources();

		energySectorFeedbackPanel.localeChanged(e);
		facadesView.localeChanged(e);
	}

	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);

		facadesView.setStatusReporter(statusReporter);
		energySectorFeedbackPanel.setStatusReporter(statusReporter);
	}
}
