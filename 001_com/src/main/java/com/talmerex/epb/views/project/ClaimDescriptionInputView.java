/*
 * Builds a panel with a localized label and a two-row, word-wrapping text area, and ties the text
 * area to the "description" aspect through an aspect adaptor and an edit action. The constructor
 * creates the components, lays them out, then builds the adaptor over the text area's document and
 * the action as its focus listener. connectToAPI gives the API to the action and registers the
 * adaptor as a data observer; disconnectToAPI releases both. setStatusReporter passes the reporter
 * on to the action, and localeChanged swaps in a new bundle and re-reads the label.
 */
package com.talmerex.epb.views.project;

import be.brinonia.epb.software.ui.internal.MarkableComponentPanelView;

import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTextArea;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Extended by ClaimInfoInputViewAOR and ClaimInfoInputViewSubAOR, which add only a singleton
 * accessor, so all of the description behaviour lives here.
 */
public abstract class ClaimDescriptionInputView extends MarkableComponentPanelView {

    private static final long   serialVersionUID = 1L;

    /***********************************************************************************************
     * instance variables
     **********************************************************************************************/
    private static final String SUBPROJECT_DESCRIPTION = "label.subproject.description";
    private JLabel              descriptionLabel;
    private JTextArea           decription;

    private JPanel space1;

    private TextFieldAspectAdaptor descriptionAA;
    
    private EditStringValueAction  editDescriptionAction;

    /***********************************************************************************************
     * Constructor
     **********************************************************************************************/

    protected ClaimDescriptionInputView(JFrame parent) {
        super(parent);
        // These steps must run in this order: the layout adds the components made first, and the
        // adaptor and the action both read the text area, which is null until makeChildComponents
        // has run.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
    }

    /***********************************************************************************************
     * Make components
     **********************************************************************************************/

    private void makeChildComponents() {
    	
        // The label text comes from the inherited bundle res under SUBPROJECT_DESCRIPTION;
        // localeChanged re-reads the same key when the bundle changes.
        descriptionLabel = new JLabel(res.getString(SUBPROJECT_DESCRIPTION));
        descriptionLabel.setPreferredSize(Lab05_UP2);
        decription = new DTextArea();
        decription.setName("description");
        decription.setPreferredSize(Vak17);
        // Wrapping at word boundaries keeps long text within the fixed preferred size set above.
        decription.setLineWrap(true);
        decription.setWrapStyleWord(true);
        decription.setRows(2);
        decription.setMargin(InsetsFactory.createInsetsTextField());
        decription.setBorder(BorderFactory.createEtchedBorder(Color.WHITE, Color.GRAY));
        
        space1 = SpacingFactory.createHorizontalSpacingType2();
    }

    /***********************************************************************************************
     * layout
     **********************************************************************************************/

    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(descriptionLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(decription, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(space1, constraints);
    }

    /***********************************************************************************************
     * Connect aspect adaptors
     **********************************************************************************************/

    private void connectAspectAdaptors() {
        // The adaptor works on the text area's Document, not on the component, under the aspect
        // name "description"; it is registered with the API only in connectToAPI.
        descriptionAA = new TextFieldAspectAdaptor(decription.getDocument(), "description");
    }

    private void connectActionListeners() {
        // The action is added as a focus listener, so it is driven by the text area's focus events
        // rather than by each keystroke; its API and status reporter arrive later, through
        // connectToAPI and setStatusReporter.
        editDescriptionAction = new EditStringValueAction(res, decription, "description");
        decription.addFocusListener(editDescriptionAction);
    }
    
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        // editDescriptionAction is created in the constructor, so it exists whenever this override
        // is called on a constructed view.
        editDescriptionAction.setStatusReporter(statusReporter);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        // Both links made here are undone in disconnectToAPI, which disconnects the action and the
        // adaptor.
        editDescriptionAction.setTargetAPI(api);
        api.registerDataObserver(descriptionAA);
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        editDescriptionAction.disconnect();
        descriptionAA.disconnect();
    }

    @Override
    public void localeChanged(LocalChangeEvent e) {
        // The identity check skips the work when the event carries the bundle already in use; the
        // label text is the only thing here that depends on the bundle.
        if (e.getResources() == res){
            return;
        }
        res = e.getResources();
        descriptionLabel.setText(res.getString(SUBPROJECT_DESCRIPTION));
    }
}
