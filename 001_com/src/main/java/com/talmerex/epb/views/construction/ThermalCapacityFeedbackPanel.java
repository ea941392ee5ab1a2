/*
 * Shows one labelled, read-only number: the thermal capacity with its unit. The number is filled
 * by a label aspect adaptor that reads "get_C_seci" from whichever API the panel is connected to.
 * getInstance hands out one shared panel, while main builds a separate panel in its own frame.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class ThermalCapacityFeedbackPanel extends JPanelView 
								implements GuiDimensions {

	private static final String ETC_LABEL = "label.etc.etc";
	private static final String ETC_UNIT = "unit.etc";

	private JLabel thermalCapacityLabel;
	private DNumberLabel thermalCapacityFeedbackLabel;
	
	private LabelAspectAdaptor thermalCapacityFeedbackLabelAA;
	
	/**
	 * Created by the first getInstance call and returned by every later call.
	 */
	private static ThermalCapacityFeedbackPanel instance;

	/**
	 * 
	 * @param parent {@link JFrame} to be used as parent, may be null.
	 */
	private ThermalCapacityFeedbackPanel(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
	}

	private void makeChildComponents(){
		thermalCapacityLabel = new JLabel(res.getString(ETC_LABEL));
		thermalCapacityFeedbackLabel = 
				new DNumberLabel("",res.getString(ETC_UNIT));
		thermalCapacityLabel.setPreferredSize(Lab17);
	}
	
	private void setLayoutManagerAndConstraints(){
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints = 
				ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(thermalCapacityLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(thermalCapacityFeedbackLabel,constraints);
	}
	
	private void connectAspectAdaptors(){
		// The adaptor writes to the inner number label of the DNumberLabel rather than to the
		// composite widget, so the unit part stays unchanged.
		thermalCapacityFeedbackLabelAA = 
				new LabelAspectAdaptor(thermalCapacityFeedbackLabel.getNumberLabel(), 
						"get_C_seci");
		// The formatter comes from a constant available through the implemented GuiDimensions
		// interface.
		thermalCapacityFeedbackLabelAA.setFormatter(DCR_PRO_Thermische_capaciteit_kJK.getFormatter());
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		api.registerDataObserver(thermalCapacityFeedbackLabelAA);
	}
	
	@Override
	public void disconnectToAPI(){
		super.disconnectToAPI();
		thermalCapacityFeedbackLabelAA.disconnect();
	}
	
	public static ThermalCapacityFeedbackPanel getInstance(JFrame parent){
		// The parent is used only on the first call, and later calls return the existing panel
		// whatever parent they pass.
		if(instance == null){
			instance = new ThermalCapacityFeedbackPanel(parent);
		}
		return instance;
	}
	
	/*
	 * Just for testing
	 */
	public static void main (String args[]){
		JFrame test = new JFrame();
		// The constructor is called directly here with a null parent, which bypasses the shared
		// instance.
		test.setContentPane(new ThermalCapacityFeedbackPanel(null));
		test.pack();
		test.setVisible(true);
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// Compares by identity with the panel's current resource bundle.
		if(e.getResources()==res){
			return;
		}
	}
}
