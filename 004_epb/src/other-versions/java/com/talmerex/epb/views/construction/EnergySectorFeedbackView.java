/*
 * Small panel that shows the building volume as a title label beside a number display with a unit.
 * The constructor builds the two labels, places them side by side, then creates an adaptor that
 * binds the number label to the "setVolumeInCubicMeters" aspect. connectToAPI registers that
 * adaptor as a data observer of the API, and disconnectToAPI detaches it. A locale change rewrites
 * the title and unit texts from the new resource bundle.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public abstract class EnergySectorFeedbackView extends JPanelView implements
	GuiDimensions {

    /**
     * The order matters: the adaptor is built last because it reads volumeDisplay's number label,
     * which exists only after initComponents.
     */
    protected EnergySectorFeedbackView(JFrame parent) {
	super(parent);
	initComponents();
	layoutComponents();
	createVolumeAdaptor();
    }

    private void initComponents() {
	createVolumeTitle();
	createVolumeDisplay();
    }

    private void layoutComponents() {
	this.setLayout(new GridBagLayout());
	// Title in column 0 and value in column 1 of row 0.
	this.add(volumeTitle, ConstraintsFactory.createNewConstraints(0, 0, 1));
	this.add(volumeDisplay, ConstraintsFactory
		.createNewConstraints(1, 0, 1));
    }

    private void createVolumeTitle() {
	volumeTitle = new JLabel(resourceBundle.getString(VOLUME_LABEL));
	// Lab04 is a size constant inherited through GuiDimensions.
	volumeTitle.setPreferredSize(Lab04);
    }

    private void createVolumeDisplay() {
	volumeDisplay = new DNumberLabel("", resourceBundle
		.getString(UNIT_LABEL));
    }

    private void createVolumeAdaptor() {
	volumeAdaptor = new LabelAspectAdaptor(volumeDisplay.getNumberLabel(),
		"setVolumeInCubicMeters");
    }

    public void connectToAPI(ApplicationAPI api) {
	super.connectToAPI(api);
	// The adaptor is registered after the base connection so the API is attached before the
	// display is fed data.
	api.registerDataObserver(volumeAdaptor);
    }

    public void disconnectToAPI() {
	super.disconnectToAPI();
	volumeAdaptor.disconnect();
    }

    public void localeChanged(LocaleChangeEvent evt) {
	// The bundle is compared by identity; the same bundle object means the texts already match and
	// nothing is updated.
	if (evt.getResourceBundle() == this.resourceBundle) { return; }
	resourceBundle = evt.getResourceBundle();

	volumeTitle.setText(resourceBundle.getString(VOLUME_LABEL));
	// Only the unit text is replaced; the displayed number is left as it is.
	volumeDisplay.setUnitText(resourceBundle.getString(UNIT_LABEL));
    }

    protected JLabel volumeTitle;
    protected DNumberLabel volumeDisplay;
    protected LabelAspectAdaptor volumeAdaptor;

    protected static final String VOLUME_LABEL = "label.volume";
    protected static final String UNIT_LABEL = "label.volumeunit";

}
