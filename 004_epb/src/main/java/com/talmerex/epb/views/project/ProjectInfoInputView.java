package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DFocusTraversalPolicy;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * JPanelView. This class contains instances of the 
 * subpanels to input project information. It also handels
 * the layout.
 */
public class ProjectInfoInputView extends JPanelView{

	//Individual Panels:
	private ProjectInfoNameInputPanel nameInputPanel;
	private ProjectInfoLocationInputPanel locationInputPanel;
	private ProjectInfoDateInputPanel dateInputPanel;
	
	//Support panels:
	private JPanel spacerOne;
	private JPanel spacerTwo;
	
	//Single Instance:
	private static ProjectInfoInputView instance;
	
	/**
	 * This is the Singleton Constructor. Configures the view for use.
	 * 
	 * @param masterFrame
	 */
	private ProjectInfoInputView(JFrame masterFrame){
		super(masterFrame);
		
		initPanels();
			
		layoutPanels();
		
		// Must follow initPanels: the first and last components are taken from the name and date
		// subpanels to bound this view's focus order.
		setFirstComponent(nameInputPanel.getFirstComponent());
		setLastComponent(dateInputPanel.getLastComponent());
		
		//Here we have to tell our frame to change the Traversal Policy for this application:
		if (masterFrame != null) {
			masterFrame.setFocusTraversalPolicy(new DFocusTraversalPolicy(this));
		}
	}
	
	/**
	 * This method inits the panels and tells the panels
	 * who their parent is.
	 * 
	 */
	private void initPanels(){
		//Individual Panels:
		nameInputPanel = ProjectInfoNameInputPanel.getInstance(parent);
		locationInputPanel = ProjectInfoLocationInputPanel.getInstance(parent);
		dateInputPanel = ProjectInfoDateInputPanel.getInstance(parent);
		
		//Support Panels:
		spacerOne = SpacingFactory.createHorizontalSpacingType2();
		spacerTwo = SpacingFactory.createHorizontalSpacingType2();
	}
	
	/**
	 * This method layout the different ProjectInformationPanels 
	 * inside the ProjectInformationInputView.
	 * 
	 */
	private void layoutPanels(){
		this.setLayout(new GridBagLayout());
		
		//first Panel:
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(nameInputPanel,c);
		
		//spacer one:
		c = ConstraintsFactory.createNewConstraints(0,1,1);
		this.add(spacerOne,c);
		
		//LocationPanel:
		c = ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(locationInputPanel,c);
		
		//spacer two:
		c = ConstraintsFactory.createNewConstraints(0,3,1);
		this.add(spacerTwo,c);
		
		//DatePanel:
		c = ConstraintsFactory.createNewConstraints(0,4,1);
		// Only the date panel fills its cell in both directions.
		c.fill = GridBagConstraints.BOTH;
		this.add(dateInputPanel,c);
	}
	
	/**
	 * Single shared instance; the frame is only used when it is first built, including for the
	 * focus policy.
	 */
	public static ProjectInfoInputView getInstance(JFrame master){
		if(instance == null)
			instance = new ProjectInfoInputView(master);
		return instance;
	}
	
	/**
	 * connects this and its subpanels to the api.
	 * 
	 */
	public void connectToAPI(ApplicationAPI api){
		// Each subpanel registers its own editors and adaptors; this view only forwards the call.
		super.connectToAPI(api);
		
		//connecting the subpanels:
		nameInputPanel.connectToAPI(api);
		locationInputPanel.connectToAPI(api);
		dateInputPanel.connectToAPI(api);
	}
	
	/**
	 * disconnects this and its subpanels from the api.
	 * 
	 */
	public void disconnectToAPI(){
		super.disconnectToAPI();
		
		//disconnecting the subpanels:
		nameInputPanel.disconnectToAPI();
		locationInputPanel.disconnectToAPI();
		dateInputPanel.disconnectToAPI();
	}
	
	/**
	 * sets the statusreporter for this view
	 * and its subpanels.
	 * 
	 * @param statusReporter
	 */
	public void setStatusReporter(StatusReporter statusReporter){
		super.setStatusReporter(statusReporter);
		
		nameInputPanel.setStatusReporter(statusReporter);
		locationInputPanel.setStatusReporter(statusReporter);
		dateInputPanel.setStatusReporter(statusReporter);
	}

	/**
	 * Forwards the locale change event to the subpanels.
	 * 
	 * @param llce
	 */
	public void localeChanged(LocalChangeEvent llce) {
		// Forwards the event only when its bundle differs from the one this view holds; this
		// view then keeps the new bundle as its own.
		if (llce.getResources() == res) return;
		res = llce.getResources();
		
		nameInputPanel.localeChanged(llce);
		locationInputPanel.localeChanged(llce);
		dateInputPanel.localeChanged(llce);
	}
}
