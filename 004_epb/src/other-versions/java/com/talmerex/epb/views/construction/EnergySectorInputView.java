/*
 * Shared base for energy sector input panels: it owns the feedback view, a spacer and the facades
 * view, and forwards API connection, locale changes and the status reporter to both child views.
 * Its constructor runs initComponents and then layoutComponents. Subclasses extend initComponents
 * by calling super first, and they must provide initFacades and layoutComponents. All three run
 * inside this constructor, before the subclass's own field initializers.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import javax.swing.JFrame;
import javax.swing.JPanel;

public abstract class EnergySectorInputView extends JPanelView{
    /**
     * Should be called by subclass 
     */
    protected EnergySectorInputView(JFrame parent){
        super(parent);
        initComponents();
        layoutComponents();
    }
    protected void initComponents(){
        // Defaults to the EPU feedback singleton; a subclass can replace it after calling
        // super.initComponents().
        feedbackView = EnergySectorEPUFeedbackView.getInstance(parent);
        spacer = SpacingFactory.createHorizontalSpacingType4();
        
        // Called last, once feedbackView and spacer are set.
        initFacades();
    }
    protected abstract void initFacades();

    protected abstract void layoutComponents();

    public void connectToAPI(ApplicationAPI api){
        super.connectToAPI(api);
        // Both child views receive the same API after the base connection.
        facadesView.connectToAPI(api);
        feedbackView.connectToAPI(api);
    }


    public void disconnectToAPI(){
        super.disconnectToAPI();
        facadesView.disconnectToAPI();
        feedbackView.disconnectToAPI();
    }

    public void localeChanged(LocaleChangeEvent evt){
        // An event carrying the bundle already in use returns at once, so child views are not
        // updated twice.
        if (evt.getResourceBundle() == this.resourceBundle)
            return;
        resourceBundle = evt.getResourceBundle();
        feedbackView.localeChanged(evt);
        facadesView.localeChanged(evt);
    }
    
    /**
     * The same status reporter is handed to this panel and to both child views.
     */
    public void setStatusReporter(StatusReporter dur) {
	super.setStatusReporter(dur);
	facadesView.setStatusReporter(dur);
	feedbackView.setStatusReporter(dur);
    }
    
    protected EnergySectorFeedbackView feedbackView;
    protected FacadesInputView facadesView;
    /**
     * Set only by subclasses that show facades in a tab.
     */
    protected DTabbedLayoutView facadesTab;
    protected JPanel spacer;
}
