/*
 * Shows the volume as a caption label next to a number label that carries a unit text. The
 * constructor builds both labels, lays them out in one grid row and creates the aspect adaptor
 * once. Each connectToAPI registers that same adaptor as a data observer, and disconnectToAPI
 * calls its disconnect. A locale change rewrites only the caption and the unit text, not the shown
 * number.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * This view is a JPanel used to display as status information the total
 * volume.<br>
 * <br>
 * This view listens to changes of the aspect "setVolumeInCubicMeters" and
 * displays accordingly the new value.
 */
public class EnergySectorFeedbackView extends JPanelView implements GuiDimensions {
	protected static final String VOLUME_LABEL = "label.volume";
	protected static final String UNIT_LABEL = "label.volumeunit";

	protected JLabel volumeLabel;
	protected DNumberLabel volumeValueFeedbackLabel;

	protected LabelAspectAdaptor volumeAA;

	/**
	 * Called from EnergySectorInputView.makeChildComponents. The three steps must run in this
	 * order, because the layout adds the labels and the adaptor needs the number label.
	 */
	protected EnergySectorFeedbackView(JFrame parent) {
		super(parent);

		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
	}

	private void makeChildComponents() {
		makeVolumeLabel();
		makeVolumeValueFeedbackLabel();
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(volumeLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(volumeValueFeedbackLabel, constraints);
	}

	private void makeVolumeLabel() {
		volumeLabel = new JLabel(res.getString(VOLUME_LABEL));
		volumeLabel.setPreferredSize(Lab04);
	}

	private void makeVolumeValueFeedbackLabel() {
		// Starts with an empty value text; only the unit text comes from the resources.
		volumeValueFeedbackLabel = new DNumberLabel("", //
				res.getString(UNIT_LABEL));
	}

	private void connectAspectAdaptors() {
		// Binds the inner number label, not the composite DNumberLabel, to the aspect named
		// setVolumeInCubicMeters.
		volumeAA = new LabelAspectAdaptor(volumeValueFeedbackLabel.getNumberLabel(), //
				"setVolumeInCubicMeters");
	}

	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(volumeAA);
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();
		volumeAA.disconnect();
	}

	public void localeChanged(LocalChangeEvent e) {
		if (e.getResources() == res)
			return;
		res = e.getResources();

		volumeLabel.setText(res.getString(VOLUME_LABEL));
		volumeValueFeedbackLabel.setUnitText(res.getString(UNIT_LABEL));
	}
}
