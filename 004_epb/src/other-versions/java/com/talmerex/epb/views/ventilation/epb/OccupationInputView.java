/*
 * Base panel for the space-properties tab. It shows the user surface as a labelled number with a
 * unit, filled from application data by a LabelAspectAdaptor. The constructor builds the
 * components, lays them out and then creates the adaptor. connectToAPI registers the adaptor as a
 * data observer and disconnectToAPI disconnects it.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class OccupationInputView extends JPanelView {

	protected static final String USER_SURFACE = "label.ventilation.usersurface";	
	protected static final String SURFACE_UNIT = "label.ventilation.surfaceunit";
		
	protected JLabel userSurfaceLabel;	
	
	protected DNumberLabel userSurfaceNumberLabel;	
	
	protected JPanel spacingPanel;
	
	protected LabelAspectAdaptor surfaceAdaptor;
		
	
		
	protected OccupationInputView(JFrame parent) {
		// Each hook needs the previous one: layout adds what initSpacing built, and initAdaptor
		// wraps the number label.
		super(parent);	
		initSpacing();	
		layoutComponents();
		initAdaptor();
	}

	protected void initSpacing(){
		// initSpacing builds the surface row before the spacing panel, so an override that calls
		// super can rely on both.
		initSurfaceRow();
		
		spacingPanel = SpacingFactory.createHorizontalSpacingType3();
		spacingPanel.setPreferredSize(Lab07);
				
	}	
	
	protected void initSurfaceRow(){
		userSurfaceLabel = new JLabel(resourceBundle.getString(USER_SURFACE));		
		userSurfaceLabel.setPreferredSize(Lab07);	
		// Starts with empty text; surfaceAdaptor fills it after connectToAPI registers the
		// adaptor.
		userSurfaceNumberLabel = new DNumberLabel("", resourceBundle.getString(SURFACE_UNIT));
	}
		
	protected void layoutComponents(){
		setLayout(new GridBagLayout());
	
		GridBagConstraints labelConstraints = ConstraintsFactory.createNewConstraints(0, 0, 2);
		add(userSurfaceLabel, labelConstraints);		
		GridBagConstraints numberLabelConstraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
		add(userSurfaceNumberLabel, numberLabelConstraints);	
		GridBagConstraints spacingConstraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
		add(spacingPanel, spacingConstraints);
	}
		
	protected void initAdaptor(){
		
		surfaceAdaptor = new LabelAspectAdaptor(userSurfaceNumberLabel.getNumberLabel(),
				"set_A_f_rmr");
		surfaceAdaptor.setFormatter(DCR_PRO_Oppervlakte_m2.getFormatter());	
	}
	
	@Override 
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		api.registerDataObserver(surfaceAdaptor);
	}
	
	@Override 
	public void disconnectToAPI(){
		super.disconnectToAPI();	
		surfaceAdaptor.disconnect();
	}
	
	@Override
	public void localeChanged(LocaleChangeEvent event) {}
	
}
