/*
 * Provides the EPU building-type screen, which reacts to two public building types.
 * connectAspectAdaptors creates two dependency controllers keyed "schoolpublic" and "officepublic"
 * and gives each this object as its adaptor. connectToAPI registers both controllers as data
 * observers, and disconnectToAPI disconnects them. adaptParticipations passes its flag to the
 * administrative view supplied at construction, which shows or hides the participation panel.
 */
package com.talmerex.epb.views.project.epu;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.listeners.project.PublicBuildingTypeDependecyAdaptor;
import com.talmerex.epb.listeners.project.PublicBuildingTypeDependencyController;
import com.talmerex.epb.views.project.SubFileBuildingTypeInputView;

import javax.swing.JFrame;

public class SubBuildingTypeInputViewSubEPU extends SubFileBuildingTypeInputView 
		implements PublicBuildingTypeDependecyAdaptor{

	private static SubBuildingTypeInputViewSubEPU instance;
	
	/**
	 * Set only by the first getInstance call; the administrative view passed on any later call is
	 * ignored.
	 */
	private AdministrativeInputViewSubEPU adminInputViewEPU;
	
	/**
	 * Created in connectAspectAdaptors, so connectToAPI and disconnectToAPI depend on that method
	 * having run first.
	 */
	protected PublicBuildingTypeDependencyController publicSchoolBuildingTypeDC;
	protected PublicBuildingTypeDependencyController publicOfficeBuildingTypeDC;

		
	private SubBuildingTypeInputViewSubEPU(JFrame parent,AdministrativeInputViewSubEPU adminInputView) {
		super(parent);
		adminInputViewEPU = adminInputView;
	}
	
	/**
	 * Return unique instance of this class.
	 * @param parent
	 * @param adminInputView 
	 */
	public static SubBuildingTypeInputViewSubEPU getInstance(JFrame parent, AdministrativeInputViewSubEPU adminInputView) {
		if (instance==null) {
			instance = new SubBuildingTypeInputViewSubEPU(parent,adminInputView);
		}
		return instance;
	}
	
	protected void connectAspectAdaptors() {
		super.connectAspectAdaptors();
		// The superclass adaptors are connected before these two controllers are created.
		publicSchoolBuildingTypeDC = new PublicBuildingTypeDependencyController("schoolpublic",this);
		publicOfficeBuildingTypeDC =new PublicBuildingTypeDependencyController("officepublic",this);
	}
	
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// Both controllers are registered on every connectToAPI call. The superclass is connected
		// first.
		api.registerDataObserver(publicSchoolBuildingTypeDC);
		api.registerDataObserver(publicOfficeBuildingTypeDC);
	}
	
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Both controllers are disconnected after the superclass.
		publicSchoolBuildingTypeDC.disconnect();
		publicOfficeBuildingTypeDC.disconnect();
	}
	
	//PublicBuildingTypeDependecyAdaptor
	@Override
	public void adaptParticipations(boolean b) {
		// True shows the administrative view's participation panel after connecting it; false
		// clears, disconnects and hides it.
		adminInputViewEPU.showParticipationInputView(b);
	}
}
