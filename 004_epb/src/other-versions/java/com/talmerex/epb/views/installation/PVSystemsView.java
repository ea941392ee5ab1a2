/*
 * Builds a screen with a title label and a tabbed pane whose two tabs wrap a PVPanelsView and a
 * PVPosAndShadView, both obtained through abstract factory methods. Connecting or disconnecting
 * the application or library API, and setting the status reporter, go first to the superclass and
 * then to both child views.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

/**
 * Basisklasse voor PVSystemsView, bevat centrale gedeeltelijke implementatie.
 */
public abstract class PVSystemsView extends JPanelView 
{
    protected static final String TITLE = "label.pv.title";
    protected static final String FIRST_TAB = "tab.pv.first_tab";
    protected static final String SECOND_TAB = "tab.pv.second_tab";
    
    protected JLabel titleLabel;
    protected JTabbedPane tabbedPane;
    protected DTabbedLayoutView panelsTab; 
    protected DTabbedLayoutView detailTab;  
    protected PVPanelsView panelsView;    
    protected PVPosAndShadView posAndShadView;
    
    /**
     * createTabs calls the subclass factory methods, so they run during this constructor.
     * initExtensions, finishSetup and connectGUIListeners are empty here and run in that order
     * after layout.
     */
    protected PVSystemsView(JFrame parent)
    {    	
    	super(parent);
        initComponents();
        layoutPanels();  
        initExtensions();
        finishSetup();
        connectGUIListeners();
    }    
    
    protected void initComponents(){
        createTitleLabel();
        createTabs();    
    }
    
    protected void createTitleLabel(){
        titleLabel = new JLabel(resources.getString(TITLE));
    }
    
    protected void createTabs()
    {
        // Both child views must exist before the tabs wrap them; each tab gets a preferred size of
        // 772 by 280.
        createPanelsView(); 
        createPosAndShadView();
        tabbedPane = new JTabbedPane();        
        panelsTab = new DTabbedLayoutView(panelsView);
        panelsTab.setPreferredSize(new Dimension(772, 280));          
        detailTab = new DTabbedLayoutView(posAndShadView);
        detailTab.setPreferredSize(new Dimension(772, 280));  
        tabbedPane.addTab(resources.getString(FIRST_TAB), panelsTab);
        tabbedPane.addTab(resources.getString(SECOND_TAB), detailTab);
    }
    
    protected abstract void createPanelsView();
    
    protected abstract void createPosAndShadView();
    
    /**
     * Adds the title label and then the tabbed pane, so both must already exist.
     */
    protected void layoutPanels(){
        setLayout(new GridBagLayout());
        // Voeg hoofdschermlabel toe
        GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(titleLabel, c);
        // Voeg pv systeem tabbedPaneel toe.
        c = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(tabbedPane, c); 
    }
    
    // Voor extensies.
    protected void initExtensions(){
    }
    
    // Voor als er nog iets te doen is.
    protected void finishSetup(){
    }
    
    // Voor het verbinden van GUI onderdelen zoals listeners.
    public void connectGUIListeners(){        
    }
    
    public void connectToAPI(ApplicationAPI api){
        super.connectToAPI(api);
        // Both children get the same api, in tab order.
        panelsView.connectToAPI(api);
        posAndShadView.connectToAPI(api);        
     }
    
    public void disconnectToAPI(){
        super.disconnectToAPI();
        panelsView.disconnectToAPI();
        posAndShadView.disconnectToAPI();   
    }
    
    public void setStatusReporter(StatusReporter sr)
    {
        super.setStatusReporter(sr);       
        panelsView.setStatusReporter(sr);                        
        posAndShadView.setStatusReporter(sr);                        
    }
    
    public void connectToLibraryAPI(LibraryAPI api){
        super.connectToLibraryAPI(api);       
        panelsView.connectToLibraryAPI(api);   
        // PVPosAndShadView does not override this method, so its inherited version handles the
        // call.
        posAndShadView.connectToLibraryAPI(api);
    }
    
    public void disconnectToLibraryAPI(){
        super.disconnectToLibraryAPI();
        panelsView.disconnectToLibraryAPI();
        posAndShadView.disconnectToLibraryAPI();
    }
    public void localeChanged(LocaleChangeEvent event){
    }
}
