/*
 * Lays out a volume label and number field above the shared facades input view. The field is tied
 * to the "setVolumeInCubicMeters" aspect in two directions: a TextFieldEditor sends user edits to
 * the bound API, and a TextFieldAspectAdaptor, once registered as a data observer, updates the
 * field's text model from the data. API connection, status reporters and locale events are also
 * forwarded to the facades view.
 */
package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CPVolumeInputView extends JPanelView {

    private static final String VOLUME_LABEL = "label.volume";
    private static final String UNIT_LABEL = "label.volumeunit";
    private JLabel volumeLabel;
    private DNumberField volumeField;
    /**
     * Shared FacadesCPInputView singleton embedded below the volume field.
     */
    private FacadesCPInputView facadesView;
    private JPanel spacerPanel;
    private TextFieldAspectAdaptor volumeFieldAdaptor;
    // Listeners
    private TextFieldEditor volumeFieldListener;

    private static CPVolumeInputView instance;

    /**
     * Protected constructor; getInstance normally calls it. Components are created before layout,
     * and the adaptor and listener steps use volumeField once it exists.
     */
    protected CPVolumeInputView(JFrame parentFrame) {
        super(parentFrame);
        createComponents();
        layoutComponents();
        createAspectAdaptor();
        createListeners();
    }

    private void createComponents() {
        volumeLabel = new JLabel(resourceBundle.getString(VOLUME_LABEL));
        volumeLabel.setPreferredSize(Lab04);
        // The number field gets the translated unit label and the inherited Lab08 size; the label
        // uses Lab04.
        volumeField = new DNumberField(resourceBundle.getString(UNIT_LABEL),
                Lab08);
        spacerPanel = SpacingFactory.createHorizontalSpacingType4();
        // Because the facades view is a singleton, any other container holding it loses it when it
        // is added here, since a Swing component has only one parent.
        facadesView = FacadesCPInputView.getInstance(parent);
    }

    private void layoutComponents() {

        GridBagConstraints c;
        this.setLayout(new GridBagLayout());

        c = ConstraintsFactory.createNewConstraints(0, 0, 1);
        this.add(volumeLabel, c);

        c = ConstraintsFactory.createNewConstraints(1, 0, 1);
        this.add(volumeField, c);

        c = ConstraintsFactory.createNewConstraints(0, 1, 1);
        this.add(spacerPanel, c);

        // Grid width 2 lets the facades view span both the label and the field columns.
        c = ConstraintsFactory.createNewConstraints(0, 2, 2);
        this.add(facadesView, c);

    }

    private void createAspectAdaptor() {
        // Watches the field's text model for the "setVolumeInCubicMeters" aspect, so data changes
        // reach the field.
        volumeFieldAdaptor = new TextFieldAspectAdaptor(volumeField.getTextFieldModel(), "setVolumeInCubicMeters");
    }

    private void createListeners() {
        // Registered for both action and focus events on the field, so edits are handled by
        // whichever event fires.
        volumeFieldListener = new TextFieldEditor(resourceBundle, volumeField.getTextField(), "setVolumeInCubicMeters");
        volumeField.addActionListener(volumeFieldListener);
        volumeField.addFocusListener(volumeFieldListener);
    }

    public static CPVolumeInputView getInstance(JFrame frame) {
        if (instance == null) {
            instance = new CPVolumeInputView(frame);
        }
        return instance;
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        volumeFieldListener.bind(api);
        api.registerDataObserver(volumeFieldAdaptor);
        facadesView.connectToAPI(api);
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        volumeFieldListener.unbind();
        volumeFieldAdaptor.disconnect();
        facadesView.disconnectToAPI();
    }

    /**
     * The early return relies on reference equality of the bundles. The new bundle is stored and
     * the event is passed on to the facades view.
     */
    public void localeChanged(LocaleChangeEvent evt) {
        if (evt.getResourceBundle() == resourceBundle) {
            return;
        }
        resourceBundle = evt.getResourceBundle();
        facadesView.localeChanged(evt);
    }

    /**
     * Needs createListeners to have run first, since volumeFieldListener receives the reporter.
     */
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        volumeFieldListener.setStatusReporter(statusReporter);
        facadesView.setStatusReporter(statusReporter);
    }

}
