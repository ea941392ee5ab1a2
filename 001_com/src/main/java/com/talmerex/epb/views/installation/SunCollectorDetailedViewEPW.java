/*
 * Builds a Swing panel with four shadowing-angle inputs, each a label plus a degree-valued number
 * field. The fields are tied to data-model properties by key strings ("alphah", "alphav",
 * "alphasl", "alphasr") through aspect adaptors for display and edit actions for input.
 * connectToAPI registers the adaptors and the shadowing controller as data observers and points
 * the edit actions at the API, and disconnectToAPI releases them. A single panel is created lazily
 * by getInstance. A calculation action can be appended to every field's action composite so that
 * it runs alongside the value edits.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateEffEnergyContribution;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.ShadowingDependencyAdaptor;
import com.talmerex.epb.listeners.ShadowingGUIController;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SunCollectorDetailedViewEPW extends JPanelView implements ShadowingDependencyAdaptor{

    /**
     * Each of these constants is a resource key passed to res.getString for the visible text, not
     * the text itself.
     */
    protected static final String BORDER_TITLE = "label.tse.detailinformation";
    protected static final String SHADOWING_ANGLES = "label.tse.shadowingangles";
    protected static final String ALPHA_H = "label.tse.alphah";
    protected static final String ALPHA_V = "label.tse.alphav";
    protected static final String ALPHA_SL = "label.tse.alphasl";
    protected static final String ALPHA_SR = "label.tse.alphasr";
    protected static final String DEGREE_UNIT = "unit.degrees";

    protected JLabel lblShadowingAngles;
    protected JLabel lblAlphaH;
    protected DNumberField nrfAlphaH;
    protected JLabel lblAlphaV;
    protected DNumberField nrfAlphaV;
    protected JLabel lblAlphaSL;
    protected DNumberField nrfAlphaSL;
    protected JLabel lblAlphaSR;
    protected DNumberField nrfAlphaSR;

    /**
     * Spacer placed in the last grid row, with a preferred size of 0 wide by 80 high.
     */
    protected JPanel space1;  

    //Edit Actions

    protected EditDoubleValueAction editAlphaH;
    protected EditDoubleValueAction editAlphaV;
    protected EditDoubleValueAction editAlphaSL;
    protected EditDoubleValueAction editAlphaSR;
    
    /**
     * One composite per field. It starts with that field's edit action, and
     * setCalcEffEnergyContributionAction may add a calculation action to it later.
     */
    protected DefaultActionComposite editAlphaHComposite;
    protected DefaultActionComposite editAlphaVComposite;
    protected DefaultActionComposite editAlphaSLComposite;
    protected DefaultActionComposite editAlphaSRComposite;

    //ASPECTS
    protected TextFieldAspectAdaptor alphaH_AA;
    protected TextFieldAspectAdaptor alphaV_AA;
    protected TextFieldAspectAdaptor alphaSL_AA;
    protected TextFieldAspectAdaptor alphaSR_AA;

    //Events
    protected ShadowingGUIController shadowingGUIAdaptor;

    /**
     * The four steps must run in this order. Layout, aspect connection and listener setup all
     * dereference the labels and fields that makeChildComponents creates, so reordering them would
     * throw a NullPointerException.
     */
    private SunCollectorDetailedViewEPW(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        createActionListeners();
    }

    protected void makeChildComponents(){
        // A titled border sits outside an empty inner padding of 0 top, 8 left, 6 bottom and 8
        // right pixels.
        this.setBorder(BorderFactory.createCompoundBorder(
                new javax.swing.border.TitledBorder(res.getString(BORDER_TITLE)),
                new javax.swing.border.EmptyBorder(0,8,6,8)));
        lblShadowingAngles = new JLabel(res.getString(SHADOWING_ANGLES));
        // Lab05, Lab07 and Lab01_DOWN2 are inherited size constants used to keep label widths
        // aligned.
        lblShadowingAngles.setPreferredSize(Lab07);


        //ShadowingAngles::alpha H
        makeAlphaHInput();


        //ShadowingAngles::alpha V
        makeAlphaVInput();

         //ShadowingAngles::alpha S_L
        makeAlphaSLInput();

         //ShadowingAngles::alpha S_R
        makeAlphaSRInput();

        space1 = SpacingFactory.createHorizontalSpacingType2();
        space1.setPreferredSize(new Dimension(0, 80));

        // All eight labels and fields receive the identical name string, spelling included.
        lblAlphaH.setName("detail schadowing");
        lblAlphaV.setName("detail schadowing");
        lblAlphaSL.setName("detail schadowing");
        lblAlphaSR.setName("detail schadowing");
        nrfAlphaH.setName("detail schadowing");
        nrfAlphaV.setName("detail schadowing");
        nrfAlphaSL.setName("detail schadowing");
        nrfAlphaSR.setName("detail schadowing");
    }

    /**
     * The four make*Input methods differ only in the resource key and the fields they assign. Each
     * creates a localized label and a DNumberField whose unit label shows the localized degree
     * unit.
     */
    protected void makeAlphaHInput(){
        lblAlphaH = new JLabel(res.getString(ALPHA_H));
        lblAlphaH.setPreferredSize(Lab05);
        nrfAlphaH = new DNumberField(res.getString(DEGREE_UNIT));
        nrfAlphaH.getUnitLabel().setPreferredSize(Lab01_DOWN2);
    }

    protected void makeAlphaVInput(){
        lblAlphaV = new JLabel(res.getString(ALPHA_V));
        lblAlphaV.setPreferredSize(Lab05);
        nrfAlphaV = new DNumberField(res.getString(DEGREE_UNIT));
        nrfAlphaV.getUnitLabel().setPreferredSize(Lab01_DOWN2);
    }

    protected void makeAlphaSLInput(){
        lblAlphaSL = new JLabel(res.getString(ALPHA_SL));
        lblAlphaSL.setPreferredSize(Lab05);
        nrfAlphaSL = new DNumberField(res.getString(DEGREE_UNIT));
        nrfAlphaSL.getUnitLabel().setPreferredSize(Lab01_DOWN2);
    }

    protected void makeAlphaSRInput(){
        lblAlphaSR = new JLabel(res.getString(ALPHA_SR));
        lblAlphaSR.setPreferredSize(Lab05);
        nrfAlphaSR = new DNumberField(res.getString(DEGREE_UNIT));
        nrfAlphaSR.getUnitLabel().setPreferredSize(Lab01_DOWN2);
    }

    protected void setLayoutManagerAndConstraints(){
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);

        // Components are added in the order header, SL, SR, V, H, spacer, which differs from the
        // H, V, SL, SR order in which they were created.
        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0,0,3);
        this.add(lblShadowingAngles, gbc);
        gbc = ConstraintsFactory.createNewConstraints(0,1,1);
        this.add(lblAlphaSL, gbc);
        gbc = ConstraintsFactory.createNewConstraints(1,1,2);
        this.add(nrfAlphaSL, gbc);
        gbc = ConstraintsFactory.createNewConstraints(0,2,1);
        this.add(lblAlphaSR, gbc);
        gbc = ConstraintsFactory.createNewConstraints(1,2,2);
        this.add(nrfAlphaSR, gbc);
        gbc = ConstraintsFactory.createNewConstraints(0,3,1);
        this.add(lblAlphaV, gbc);
        gbc = ConstraintsFactory.createNewConstraints(1,3,2);
        this.add(nrfAlphaV, gbc);
        gbc = ConstraintsFactory.createNewConstraints(0,4,1);
        this.add(lblAlphaH, gbc);
        gbc = ConstraintsFactory.createNewConstraints(1,4,2);
        this.add(nrfAlphaH, gbc);
        gbc = ConstraintsFactory.createNewConstraints(0,5,1);
        this.add(space1, gbc);
    }

    protected void connectAspectAdaptors(){
        // Each adaptor watches a field's text model under the same key string used by that field's
        // edit action in createActionListeners. Display and editing therefore address the same
        // property, and a typo in either key would split them.
        alphaH_AA = new TextFieldAspectAdaptor(nrfAlphaH.getTextFieldModel(), "alphah");
        alphaV_AA = new TextFieldAspectAdaptor(nrfAlphaV.getTextFieldModel(), "alphav");
        alphaSL_AA = new TextFieldAspectAdaptor(nrfAlphaSL.getTextFieldModel(), "alphasl");
        alphaSR_AA = new TextFieldAspectAdaptor(nrfAlphaSR.getTextFieldModel(), "alphasr");

        // The controller receives this view as its ShadowingDependencyAdaptor, whose
        // enableShadowingView switches the whole panel on or off. registerGUIAdaptor then hands
        // the controller to the inherited view code.
        shadowingGUIAdaptor = new ShadowingGUIController(this);
        registerGUIAdaptor(shadowingGUIAdaptor);
    }

    protected void createActionListeners(){
        // Each edit action reads its field's text field and writes under the given key. Its
        // composite is registered for both action and focus events, so confirming the field and
        // moving focus away can both run it.
        editAlphaH = new EditDoubleValueAction(res, nrfAlphaH.getTextField(), "alphah");
        editAlphaHComposite = new DefaultActionComposite();
        editAlphaHComposite.addAction(editAlphaH);
        nrfAlphaH.addActionListener(editAlphaHComposite);
        nrfAlphaH.addFocusListener(editAlphaHComposite);

        editAlphaV = new EditDoubleValueAction(res, nrfAlphaV.getTextField(), "alphav");
        editAlphaVComposite = new DefaultActionComposite();
        editAlphaVComposite.addAction(editAlphaV);
        nrfAlphaV.addActionListener(editAlphaVComposite);
        nrfAlphaV.addFocusListener(editAlphaVComposite);

        editAlphaSL = new EditDoubleValueAction(res, nrfAlphaSL.getTextField(), "alphasl");
        editAlphaSLComposite = new DefaultActionComposite();
        editAlphaSLComposite.addAction(editAlphaSL);
        nrfAlphaSL.addActionListener(editAlphaSLComposite);
        nrfAlphaSL.addFocusListener(editAlphaSLComposite);

        editAlphaSR = new EditDoubleValueAction(res, nrfAlphaSR.getTextField(), "alphasr");
        editAlphaSRComposite = new DefaultActionComposite();
        editAlphaSRComposite.addAction(editAlphaSR);
        nrfAlphaSR.addActionListener(editAlphaSRComposite);
        nrfAlphaSR.addFocusListener(editAlphaSRComposite);

    }



    /*------------------------------------------------*/
    /* Aspect Connection */
    /*------------------------------------------------*/

    @Override
    public void connectToAPI(ApplicationAPI api){
        // The superclass connects first. The four aspect adaptors and the shadowing controller are
        // then registered as observers, and the edit actions are given the API they write to.
        // getInstance has already run the constructor, so all of these fields exist by this point.
        super.connectToAPI(api);
        api.registerDataObserver(this.alphaH_AA);
        api.registerDataObserver(this.alphaV_AA);
        api.registerDataObserver(this.alphaSL_AA);
        api.registerDataObserver(this.alphaSR_AA);

        api.registerDataObserver(this.shadowingGUIAdaptor);

        this.editAlphaH.setTargetAPI(api);
        this.editAlphaV.setTargetAPI(api);
        this.editAlphaSL.setTargetAPI(api);
        this.editAlphaSR.setTargetAPI(api);
    }

    @Override
    public void disconnectToAPI(){
        // Teardown releases the edit actions first, then the aspect adaptors, then the shadowing
        // controller. Each of these objects was connected in connectToAPI.
        super.disconnectToAPI();
        this.editAlphaH.disconnect();
        this.editAlphaV.disconnect();
        this.editAlphaSL.disconnect();
        this.editAlphaSR.disconnect();

        this.alphaH_AA.disconnect();
        this.alphaV_AA.disconnect();
        this.alphaSL_AA.disconnect();
        this.alphaSR_AA.disconnect();

        shadowingGUIAdaptor.disconnect();
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter){
        // The reporter goes to each of the four edit actions, which are the only members here that
        // handle user input.
        this.editAlphaH.setStatusReporter(statusReporter);
        this.editAlphaV.setStatusReporter(statusReporter);
        this.editAlphaSL.setStatusReporter(statusReporter);
        this.editAlphaSR.setStatusReporter(statusReporter);
    }


    /*------------------------------------------------*/
    /* Locale Stuff*/
    /*------------------------------------------------*/
    @Override
    public void localeChanged(LocalChangeEvent e) {
    }

    /**
     * Single shared panel, built on first request and kept for the program's lifetime.
     */
    private static SunCollectorDetailedViewEPW instance = null;

    /**
     * The parent only matters on the first call. For example, getInstance(frameA) followed by
     * getInstance(frameB) returns the same panel, built with frameA.
     */
    public static SunCollectorDetailedViewEPW getInstance(JFrame parent) {
        if (instance == null) {
            instance = new SunCollectorDetailedViewEPW(parent);
        }
        return instance;
    }

    @Override
    public void enableShadowingView(boolean canCalculate) {
        // When canCalculate is true the panel is enabled, and when it is false it is disabled, via
        // the inherited setEnabledSelf.
        this.setEnabledSelf(canCalculate);
    }

    /**
     * The same action instance is appended to all four composites after their edit actions, so
     * editing any of the angles reaches it. The composites are created in the constructor, so this
     * can be called on any instance returned by getInstance.
     */
    public void setCalcEffEnergyContributionAction(CalculateEffEnergyContribution calcEffEnergyContribution) {
        editAlphaHComposite.addAction(calcEffEnergyContribution);
        editAlphaVComposite.addAction(calcEffEnergyContribution);
        editAlphaSLComposite.addAction(calcEffEnergyContribution);
        editAlphaSRComposite.addAction(calcEffEnergyContribution);
    }
}
