/*
 * Titled panel with two text fields, house number and box number, placed in one row, each with its
 * label and a spacer. Each field's Document is watched by a TextFieldAspectAdaptor, and a
 * StringFieldEditor listens to each field for action and focus events. The constructor creates
 * components, lays them out, then builds adaptors and listeners; connectToAPI binds the listeners
 * and registers the adaptors, and disconnectToAPI reverses this.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * The constructor is protected, and initLocationPanel is protected and called from the constructor
 * before layout.
 */
@SuppressWarnings("serial")
public class SubProjectLocationInputView extends JPanelView {
    
    private static final String TITLE = "label.project.location.title";

    private static final String HOUSENR = "label.project.location.housenr";

    private static final String BOXNR = "label.project.location.boxnr";

    private JLabel housenrLabel;

    private JTextField housenrField;

    private JLabel boxnrLabel;

    private JTextField boxnrField;

    private JPanel housenrSpacer;

    private JPanel boxnrSpacer;

    private TextFieldAspectAdaptor housenrAdaptor;

    private TextFieldAspectAdaptor boxnrAdaptor;

    private StringFieldEditor housenrListener;

    private StringFieldEditor boxnrListener;

    /**
     * initLocationPanel must run first because the layout, adaptor and listener steps all use the
     * labels, fields and spacers it creates.
     */
    protected SubProjectLocationInputView(JFrame frame) {
        super(frame);
        initLocationPanel();
        layoutFields();
        createAdaptors();
        createListeners();
    }

    protected void initLocationPanel() {
        // The titled border comes from the bundle; the inner empty border adds 0 top, 8 left, 6
        // bottom and 8 right pixels of padding.
        setBorder(BorderFactory.createCompoundBorder(
                new TitledBorder(resourceBundle.getString(TITLE)),
                new EmptyBorder(0, 8, 6, 8)));
        createHouseNumberFields();
        createBoxNumberFields();
    }

    /**
     * Six cells in row 0: label, field and spacer for the house number, then the same for the box
     * number.
     */
    private void layoutFields() {
        setLayout(new GridBagLayout());
        /* Housenr Label */
        GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(housenrLabel, c);
        /* Housenr Field */
        c = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(housenrField, c);
        /* Housenr Spacer */
        c = ConstraintsFactory.createNewConstraints(2, 0, 1);
        add(housenrSpacer, c);
        /* Boxnr Label */
        c = ConstraintsFactory.createNewConstraints(3, 0, 1);
        add(boxnrLabel, c);
        /* Boxnr Field */
        c = ConstraintsFactory.createNewConstraints(4, 0, 1);
        add(boxnrField, c);
        /* Boxnr Spacer */
        c = ConstraintsFactory.createNewConstraints(5, 0, 1);
        add(boxnrSpacer, c);
    }

    private void createHouseNumberFields() {
        housenrLabel = new JLabel(resourceBundle.getString(HOUSENR));
        housenrLabel.setPreferredSize(Lab05);
        housenrField = new DTextField();
        housenrField.setPreferredSize(Vak02);
        housenrSpacer = SpacingFactory.createHorizontalSpacingType2();
        housenrSpacer.setPreferredSize(Lab05);
    }

    private void createBoxNumberFields() {
        boxnrLabel = new JLabel(resourceBundle.getString(BOXNR));
        // The box label uses Lab03 where the house label uses Lab05; both fields use Vak02.
        boxnrLabel.setPreferredSize(Lab03);
        boxnrField = new DTextField();
        boxnrField.setPreferredSize(Vak02);
        boxnrSpacer = SpacingFactory.createHorizontalSpacingType2();
        boxnrSpacer.setPreferredSize(Lab05);
    }

    private void createAdaptors() {
        // Each adaptor watches the field's Document under its property name, "housenr" or "boxnr".
        housenrAdaptor = new TextFieldAspectAdaptor(housenrField.getDocument(), "housenr");
        boxnrAdaptor = new TextFieldAspectAdaptor(boxnrField.getDocument(), "boxnr");
    }

    private void createListeners() {
        housenrListener = new StringFieldEditor(resourceBundle, housenrField, "housenr");
        // A JTextField fires its action event on Enter, so the value is handled on Enter and again
        // through the focus listener.
        housenrField.addActionListener(housenrListener);
        housenrField.addFocusListener(housenrListener);
        boxnrListener = new StringFieldEditor(resourceBundle, boxnrField, "boxnr");
        boxnrField.addActionListener(boxnrListener);
        boxnrField.addFocusListener(boxnrListener);
    }

    /**
     * Only the two field listeners receive the reporter; the superclass method is not called here.
     */
    public void setStatusReporter(StatusReporter statusReporter) {
        housenrListener.setStatusReporter(statusReporter);
        boxnrListener.setStatusReporter(statusReporter);
    }

    public void connectToAPI(ApplicationAPI batchApplicationAPI) {
        super.connectToAPI(batchApplicationAPI);
        housenrListener.bind(batchApplicationAPI);
        boxnrListener.bind(batchApplicationAPI);
        batchApplicationAPI.registerDataObserver(housenrAdaptor);
        batchApplicationAPI.registerDataObserver(boxnrAdaptor);
    }

    public void disconnectToAPI() {
        super.disconnectToAPI();
        housenrListener.unbind();
        boxnrListener.unbind();
        housenrAdaptor.disconnect();
        boxnrAdaptor.disconnect();
    }

    /**
     * Left empty, so the border title and labels keep the text read from the bundle at
     * construction.
     */
    public void localeChanged(LocaleChangeEvent event) {
    }
}
