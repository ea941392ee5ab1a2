/*
 * Builds the EPU variant of the administrative input screen as one shared instance, created on the
 * first getInstance call. makeChildComponents sets the inherited child-view fields before the
 * superclass step runs: the equivalence view comes from the Spring context, and the location and
 * interim-sale views are their own shared EPU instances. It also creates a pre-participation
 * panel, which the layout adds below the inherited content. The status reporter and API
 * disconnection are passed on to that panel. showParticipationInputView connects and shows the
 * panel, or clears, disconnects and hides it.
 */
package com.talmerex.epb.views.project.epu;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.project.AdministrativeInputView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.event.MouseEvent;

import javax.swing.JFrame;

public class AdministrativeInputViewSubEPU extends AdministrativeInputView {
	
	/**
	 * Holds the shared instance; it stays null until getInstance first runs.
	 */
	private static AdministrativeInputViewSubEPU instance = null;
	
	/**
	 * Assigned in makeChildComponents. The layout, setStatusReporter and disconnectToAPI methods
	 * use it without a null check, so they depend on that assignment having happened.
	 */
	protected PreParticipationInputViewEPU preParticipationInputViewEPU;

	
	private AdministrativeInputViewSubEPU(JFrame parent) {
		super(parent);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.project.AdministrativeInputView#makeChildComponents()
	 */
	@Override
	protected void makeChildComponents() {		
		// Fetched by bean name from the Spring application context and cast to ViewProvider, then
		// enabled before the superclass step uses the inherited fields.
		equivalenceInputView = (ViewProvider) SpringApplicationContext.getBean("equivalenceInfoScreen");
		equivalenceInputView.setEnabled(true);
		
		locationInputView = SubProjectLocationInputViewEPU.getInstance(parent);
		interimSaleInputView = InterimSaleInputViewEPU.getInstance(parent);
	
		// Uses the same parent frame. Because the panel is a shared instance, every caller gets
		// the same panel object.
		preParticipationInputViewEPU = PreParticipationInputViewEPU.getInstance(parent);
		
		// Runs after the EPU views above are assigned, so whatever the superclass does with these
		// fields sees the EPU instances.
		super.makeChildComponents();
	}

	/**
	 * Return unique instance of this class.
	 * @param parent 
	 */
	public static AdministrativeInputViewSubEPU getInstance(JFrame parent) {
		// The parent frame matters only on the first call. Later calls return the existing
		// instance whatever frame is passed.
		if (instance==null) instance = new AdministrativeInputViewSubEPU(parent);
		return instance;
	}
	
	/**
	 * Defines layout and constraints for this class
	 */
	protected void setLayoutManagerAndConstraints() {
		// The inherited layout is built first, so the two additions below come after it.
		super.setLayoutManagerAndConstraints();
		
		constraints = ConstraintsFactory.createNewConstraints(0, 57, 2);
		add(SpacingFactory.createHorizontalSpacingType4(), constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 58, 2);
		// The panel is added to the layout here even though showParticipationInputView controls
		// whether it is visible.
		add(preParticipationInputViewEPU.getJComponent(), constraints);
	}
	
	/**
	 * Define what happens when a component is clicked
	 */
	public void mouseClicked(MouseEvent arg) {
		super.mouseClicked(arg);
    }
	
	/**
	 * @see com.talmerex.epb.views.StatusReportUser#setStatusReporter(com.talmerex.epb.framework.StatusReporter)
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		// The superclass call is followed by handing the same reporter to the pre-participation
		// panel.
		preParticipationInputViewEPU.setStatusReporter(statusReporter);
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.project.AdministrativeInputView#connectToAPI(com.talmerex.epb.apis.application.ApplicationAPI)
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
	}
	
	/**
	 * shows complementary input screen if a particular BuildingType is selected
	 */
	public void showParticipationInputView(boolean b) {
		// When b is true, the panel is connected to the inherited api field and made visible. When
		// b is false and the panel exists, its values are cleared, it is disconnected and it is
		// hidden, in that order.
		if(b) {
			preParticipationInputViewEPU.connectToAPI(api);
			preParticipationInputViewEPU.setVisible(true);
		}
		else if(preParticipationInputViewEPU!=null) {
			preParticipationInputViewEPU.clearValues();
			preParticipationInputViewEPU.disconnectToAPI();
			preParticipationInputViewEPU.setVisible(false);
		}
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.project.AdministrativeInputView#disconnectToAPI()
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// The panel is disconnected along with the superclass, whether or not it was shown.
		preParticipationInputViewEPU.disconnectToAPI();
	}
	
}
