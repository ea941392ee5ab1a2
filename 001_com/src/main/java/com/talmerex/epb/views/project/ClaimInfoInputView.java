/*
 * Lays out a single tabbed pane with two tabs, administrative details first and building details
 * second, each a DTabbedLayoutView around a child input view that a subclass supplies through
 * makeChildComponents. The constructor needs those children before it can build the tabs.
 * Connecting, disconnecting, the status reporter, marking and unmarking are all passed on to both
 * children, and connecting also brings the administrative tab to the front. showComponentWithName
 * turns a missing-input pair into a tab switch, and on the administrative side also into a lookup
 * in that child.
 */
package com.talmerex.epb.views.project;

import be.brinonia.epb.software.FormAspectPair;
import be.brinonia.epb.software.ui.MarkableComponentView;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public abstract class ClaimInfoInputView extends JPanelView implements MarkableComponentView {

    private static final long serialVersionUID = 1L;
    private static final String ADMINISTRATIVE_INFO = "tab.label.project.administrativeinfo";
    private static final String BUILDING_TYPE       = "tab.label.project.buildingtype";
    
    protected JTabbedPane tabbedPane = new JTabbedPane();
    
    protected DTabbedLayoutView administrativeDetailsTab;
    protected DTabbedLayoutView buildingDetailsTab;

    protected AdministrativeInputView administrativeInputView;
    protected BuildingTypeInputView   buildingTypeInputView;

    protected ClaimInfoInputView(JFrame parent) {
        super(parent);
        // makeChildComponents must assign administrativeInputView and buildingTypeInputView,
        // because the next lines wrap them in tabs and later calls use them without null checks.
        makeChildComponents();
        administrativeDetailsTab = new DTabbedLayoutView(administrativeInputView);
        tabbedPane.addTab(res.getString(ADMINISTRATIVE_INFO), administrativeDetailsTab);
        buildingDetailsTab = new DTabbedLayoutView(buildingTypeInputView);
        tabbedPane.addTab(res.getString(BUILDING_TYPE), buildingDetailsTab);
        setLayoutManagerAndConstraints();
    }
    
    /***********************************************************************************************
     * Make components
     **********************************************************************************************/

    protected abstract void makeChildComponents();

    /***********************************************************************************************
     * layout
     **********************************************************************************************/

    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(tabbedPane, constraints);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        // Every connect resets the selection to the administrative tab, whichever tab was showing
        // before.
        tabbedPane.setSelectedComponent(administrativeDetailsTab);
        administrativeInputView.connectToAPI(api);
        buildingTypeInputView.connectToAPI(api);
        
    }
    
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		administrativeInputView.disconnectToAPI();
		buildingTypeInputView.disconnectToAPI();
	}
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        administrativeInputView.setStatusReporter(statusReporter);
        buildingTypeInputView.setStatusReporter(statusReporter);
    }
	
	public void showBuildingDetails(){
	    tabbedPane.setSelectedComponent(buildingDetailsTab);
	}
	
	public void showAdministrativeDetails(){
	    tabbedPane.setSelectedComponent(administrativeDetailsTab);
	}
	
    @Override
    public void markComponentWithName(String componentName) {
        buildingTypeInputView.markComponentWithName(componentName);
        administrativeInputView.markComponentWithName(componentName);
    }

    @Override
    public void showComponentWithName(FormAspectPair missingInput) {
        // Only the aspect "buildingtypedefinition" selects the building tab, and that pair is not
        // passed on to buildingTypeInputView; any other aspect, null included, goes to the
        // administrative tab and its child.
        if("buildingtypedefinition".equals(missingInput.getAspect())){
            showBuildingDetails();
        }else{
            showAdministrativeDetails();
            administrativeInputView.showComponentWithName(missingInput);
        }
    }
    
    @Override
    public void showView() {
        // Marks left on either child are cleared before the view is shown.
        unmarkComponents();
        super.showView();
    }

    @Override
    public void unmarkComponents() {
        buildingTypeInputView.unmarkComponents();
        administrativeInputView.unmarkComponents();
    }
}
