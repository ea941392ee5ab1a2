/*
 * Shows one read-only thermal capacity value with its unit, next to a descriptive label. An
 * adaptor on the number label observes "get_C_seci" through the application API and shows it using
 * a formatter taken from a GuiDimensions constant. The constructor is private, so callers share
 * one instance created by getInstance.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * ThermalCapacityFeedbackPanel: korte introductie om verdere berekeningen te beschrijven 
 * van elementen die er implikatie op hebben.
 * 
 **/

public class ThermalCapacityFeedbackPanel extends JPanelView implements GuiDimensions {
    
    /* Thermische capaciteit Label */
    private static final String ETC_LABEL = "label.etc.etc"; 

    /* Unit */
    private static final String ETC_UNIT = "unit.etc"; 

    private JLabel label;
    private DNumberLabel capacityLabel;
    private LabelAspectAdaptor labelAdaptor;

    /**
     * Created lazily by getInstance; main builds its own instance outside it.
     */
    private static ThermalCapacityFeedbackPanel instance = null;
            
    private ThermalCapacityFeedbackPanel(JFrame parent) {
        super(parent);

        // The labels are built before the layout, and the adaptor after them, because the adaptor
        // needs capacityLabel's inner number label.
        initLabels();
        layoutComponents(); 
        initAdaptor();
    }
           
    private void initLabels() {
        label = new JLabel(resourceBundle.getString(ETC_LABEL));
        // The value text starts empty until the adaptor updates it.
        capacityLabel = new DNumberLabel("", resourceBundle.getString(ETC_UNIT));
        // Lab17, like the formatter constant below, comes from GuiDimensions, which this class
        // implements.
        label.setPreferredSize(Lab17);
    }
    
    private void layoutComponents() {
        setLayout(new GridBagLayout());

        GridBagConstraints labelGBC = ConstraintsFactory.createNewConstraints(0,0,1);
        add(label, labelGBC);
        
        GridBagConstraints combinedCapacityLabelGBC = ConstraintsFactory.createNewConstraints(1,0,1);
        add(capacityLabel, combinedCapacityLabelGBC);
        
    }
        
    private void initAdaptor() {
        labelAdaptor = new LabelAspectAdaptor(capacityLabel.getNumberLabel(), "get_C_seci");
        labelAdaptor.setFormatter(DCR_PRO_Thermische_capaciteit_kJK.getFormatter());
    }
    
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        
        // The adaptor is registered only here, so the value stays empty until the panel is
        // connected.
        api.registerDataObserver(labelAdaptor);		
    }
    
    public void disconnectToAPI(){
        super.disconnectToAPI();

        labelAdaptor.disconnect();
    }
    
    /**
     * The parent argument is used only on the first call; later calls return the existing
     * instance.
     */
    public static ThermalCapacityFeedbackPanel getInstance(JFrame parent){
        if (instance == null){
            instance = new ThermalCapacityFeedbackPanel(parent);
        }
        return instance;        
    }

    /**
     * Shows a separate panel with no parent in its own frame. It is never connected, so its value
     * stays empty.
     */
    public static void main(String [] args) {
        JFrame testVerify = new JFrame();
        testVerify.setContentPane(new ThermalCapacityFeedbackPanel(null));
        testVerify.pack();
        testVerify.setVisible(true);
    }
    
    public void localeChanged(LocaleChangeEvent event) { 
       // When the bundle object is unchanged this returns at once; otherwise the method also ends
       // without relabelling, so the texts set in initLabels remain.
       if(event.getResourceBundle() == resourceBundle){
            return;
        }
      
    }

}// END ThermalCapacityFeedbackPanel
