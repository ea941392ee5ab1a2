/*
 * Builds a panel for entering four shadow angles in degrees, each a labelled number field under a
 * common heading. The constructor runs four steps in a fixed order: it creates the components,
 * lays them out, attaches an editor listener to each field, and then creates an aspect adaptor on
 * each field's model. Each field is tied to one property name, and its listener and its adaptor
 * share that name. Once connectToAPI links the listeners to the application API and registers the
 * adaptors as its data observers, input leaves through the listeners and data returns through the
 * adaptors. Locale changes relabel the heading and the four angle labels from the new resource
 * bundle.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * ShadowingInputView: houdt zich bezig met de invoer van de shadowing variabelen.
 * 
 **/

public class ShadowingInputView extends JPanelView {

	/**
	 * Resource bundle keys for the heading and the four angle labels, looked up again on every
	 * locale change.
	 */
	private static final String SHADOW = "label.window.shadow";
    private static final String	RIGHT_ANGLE_SHADOW = "label.window.rightangleshadow";
    private static final String	LEFT_ANGLE_SHADOW = "label.window.leftangleshadow";
    private static final String	VERT_ANGLE_SHADOW = "label.window.vertangleshadow";
    private static final String	HOR_ANGLE_SHADOW = "label.window.horangleshadow";
    
    /**
     * Key for the unit text shown beside each of the four number fields.
     */
    private static final String DEGREES = "unit.degrees";
    
    protected JLabel shadowLabel;
    protected JLabel rightAngleLabel, leftAngleLabel, vertAngleLabel, horAngleLabel;
    protected DNumberField rightAngleField, leftAngleField, vertAngleField, horAngleField;
    protected TextFieldEditor rightAngleListener, leftAngleListener, vertAngleListener, horAngleListener;
    protected TextFieldAspectAdaptor rightAngleAdaptor, leftAngleAdaptor, vertAngleAdaptor, horAngleAdaptor;
    
    /**
     * The order of these calls matters: layout needs the components to exist, and the listeners
     * and adaptors read each field's text field and model, so they must run after component
     * creation.
     */
    protected ShadowingInputView(JFrame parent) {
        super(parent);
        
        initShadowComponents();
        layoutComponents();
        createListeners();
        createAdaptors();
    }
    
    private void initShadowComponents() {
        // The heading gets no preferred size, unlike the four angle labels.
        shadowLabel = new JLabel(resourceBundle.getString(SHADOW));
        
        initRightAngle();
        initLeftAngle();
        initVertAngle();
        initHorAngle();    
    }
    
    /**
     * Creates the label and degree field for one angle. The other three init methods repeat this
     * with their own key and share the label size Lab05 and the unit label size Lab01_DOWN2, so
     * all four rows get matching sizes.
     */
    private void initRightAngle() {
        rightAngleLabel = new JLabel(resourceBundle.getString(RIGHT_ANGLE_SHADOW));
        rightAngleLabel.setPreferredSize(Lab05);
        rightAngleField = new DNumberField(resourceBundle.getString(DEGREES));
        rightAngleField.getUnitLabel().setPreferredSize(Lab01_DOWN2);
    }
    
    private void initLeftAngle() {
        leftAngleLabel = new JLabel(resourceBundle.getString(LEFT_ANGLE_SHADOW));
        leftAngleLabel.setPreferredSize(Lab05);        
        leftAngleField = new DNumberField(resourceBundle.getString(DEGREES));    
        leftAngleField.getUnitLabel().setPreferredSize(Lab01_DOWN2);
    }
    
    private void initVertAngle() {
        vertAngleLabel = new JLabel(resourceBundle.getString(VERT_ANGLE_SHADOW));
        vertAngleLabel.setPreferredSize(Lab05);
        vertAngleField = new DNumberField(resourceBundle.getString(DEGREES));
        vertAngleField.getUnitLabel().setPreferredSize(Lab01_DOWN2);
    }
    
    private void initHorAngle() {
        horAngleLabel = new JLabel(resourceBundle.getString(HOR_ANGLE_SHADOW));
        horAngleLabel.setPreferredSize(Lab05);
        horAngleField = new DNumberField(resourceBundle.getString(DEGREES));
        horAngleField.getUnitLabel().setPreferredSize(Lab01_DOWN2);
    }
    
    /**
     * Adds the heading first, then each label and its field. Labels take 0 and fields take 1 as
     * the first argument, and each pair shares a second argument from 1 to 4, in the same order as
     * the init methods. Only the labels get the text-label insets.
     */
    private void layoutComponents() {
        setLayout(new GridBagLayout());
        
        GridBagConstraints shadowLabelGBC = ConstraintsFactory.createNewConstraints(0,0,1);
        add(shadowLabel, shadowLabelGBC);
        
        GridBagConstraints rightAngleLabelGBC = ConstraintsFactory.createNewConstraints(0,1,1, InsetsFactory.createInsetsTextLabel());  
        add(rightAngleLabel, rightAngleLabelGBC);
        GridBagConstraints rightAngleFieldGBC = ConstraintsFactory.createNewConstraints(1,1,1);        
        add(rightAngleField, rightAngleFieldGBC);
        
        GridBagConstraints leftAngleLabelGBC = ConstraintsFactory.createNewConstraints(0,2,1, InsetsFactory.createInsetsTextLabel());  
        add(leftAngleLabel, leftAngleLabelGBC);
        GridBagConstraints leftAngleFieldGBC = ConstraintsFactory.createNewConstraints(1,2,1);        
        add(leftAngleField, leftAngleFieldGBC);

        GridBagConstraints vertAngleLabelGBC = ConstraintsFactory.createNewConstraints(0,3,1, InsetsFactory.createInsetsTextLabel());  
        add(vertAngleLabel, vertAngleLabelGBC);
        GridBagConstraints vertAngleFieldGBC = ConstraintsFactory.createNewConstraints(1,3,1);        
        add(vertAngleField, vertAngleFieldGBC);

        GridBagConstraints horAngleLabelGBC = ConstraintsFactory.createNewConstraints(0,4,1, InsetsFactory.createInsetsTextLabel());  
        add(horAngleLabel, horAngleLabelGBC);
        GridBagConstraints horAngleFieldGBC = ConstraintsFactory.createNewConstraints(1,4,1);        
        add(horAngleField, horAngleFieldGBC);
        
    }

    private void createListeners() {
        // The same editor is registered for both action and focus events, so it reacts to either.
        // The property strings here must match those in createAdaptors, or a field would edit one
        // property and display another.
        rightAngleListener = new TextFieldEditor(resourceBundle, rightAngleField.getTextField(), "set_alpha_r");
        rightAngleField.addActionListener(rightAngleListener);
        rightAngleField.addFocusListener(rightAngleListener);
    
        leftAngleListener = new TextFieldEditor(resourceBundle, leftAngleField.getTextField(), "set_alpha_l");
        leftAngleField.addActionListener(leftAngleListener);
        leftAngleField.addFocusListener(leftAngleListener);

        vertAngleListener = new TextFieldEditor(resourceBundle, vertAngleField.getTextField(), "set_alpha_v");
        vertAngleField.addActionListener(vertAngleListener);
        vertAngleField.addFocusListener(vertAngleListener);

        horAngleListener = new TextFieldEditor(resourceBundle, horAngleField.getTextField(), "set_alpha_h");
        horAngleField.addActionListener(horAngleListener);
        horAngleField.addFocusListener(horAngleListener);
    }
    
    private void createAdaptors() {
        // Each adaptor watches one field's text model under the same property name its listener
        // uses. It stays passive until connectToAPI registers it as a data observer.
        rightAngleAdaptor = new TextFieldAspectAdaptor(rightAngleField.getTextFieldModel(), "set_alpha_r");
        leftAngleAdaptor = new TextFieldAspectAdaptor(leftAngleField.getTextFieldModel(), "set_alpha_l");
        vertAngleAdaptor = new TextFieldAspectAdaptor(vertAngleField.getTextFieldModel(), "set_alpha_v");
        horAngleAdaptor = new TextFieldAspectAdaptor(horAngleField.getTextFieldModel(), "set_alpha_h");
    }

    /**
     * Toggles only the four angle labels and fields; the heading label keeps its state whatever b
     * is.
     */
    public void enableViewComponents(boolean b) {
        rightAngleLabel.setEnabled(b);
        leftAngleLabel.setEnabled(b);
        vertAngleLabel.setEnabled(b);
        horAngleLabel.setEnabled(b);
        
        rightAngleField.setEnabled(b);
        leftAngleField.setEnabled(b);
        vertAngleField.setEnabled(b);
        horAngleField.setEnabled(b);
    }

    /**
     * Must follow construction, since the listeners and adaptors are built there. Listeners are
     * connected to the API and adaptors are registered as its data observers; disconnectToAPI
     * undoes both groups.
     */
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        
        rightAngleListener.connect(api);
        leftAngleListener.connect(api);
        vertAngleListener.connect(api);
        horAngleListener.connect(api);
        
        api.registerDataObserver(rightAngleAdaptor);
        api.registerDataObserver(leftAngleAdaptor);
        api.registerDataObserver(vertAngleAdaptor);
        api.registerDataObserver(horAngleAdaptor);
    }
    
    /**
     * Mirrors connectToAPI: the superclass is detached first, then all four listeners and then all
     * four adaptors.
     */
    public void disconnectToAPI() {
        super.disconnectToAPI();
        
        rightAngleListener.disconnect();
        leftAngleListener.disconnect();
        vertAngleListener.disconnect();
        horAngleListener.disconnect();
        
        rightAngleAdaptor.disconnect();
        leftAngleAdaptor.disconnect();
        vertAngleAdaptor.disconnect();
        horAngleAdaptor.disconnect();
    }
    
    /**
     * The reporter goes only to the four listeners, and unlike the connect methods the superclass
     * version is not called here.
     */
    public void setStatusReporter(StatusReporter parent) {
        rightAngleListener.setStatusReporter(parent);
        leftAngleListener.setStatusReporter(parent);
        vertAngleListener.setStatusReporter(parent);
        horAngleListener.setStatusReporter(parent);
    }
    
    public void localeChanged(LocaleChangeEvent event) { 
        // The check compares references, so an event carrying the same bundle object is skipped
        // and nothing is relabelled.
        if(event.getResourceBundle() == resourceBundle){
            return;
        }
        // The new bundle is stored before the lookups, so these getString calls and any later ones
        // use it.
        resourceBundle = event.getResourceBundle();
        shadowLabel.setText(resourceBundle.getString(SHADOW));
        rightAngleLabel.setText(resourceBundle.getString(RIGHT_ANGLE_SHADOW));
        leftAngleLabel.setText(resourceBundle.getString(LEFT_ANGLE_SHADOW));
        vertAngleLabel.setText(resourceBundle.getString(VERT_ANGLE_SHADOW));
        horAngleLabel.setText(resourceBundle.getString(HOR_ANGLE_SHADOW));
    }

        
}// END ShadowingInputView
