/*
 * Builds a single shared panel where the user enters a volume in cubic meters, with a facade
 * sub-view taken from the Spring context under the bean name "kvVolumeFacadesScreen" placed below
 * it. Edits in the field reach the API through an edit action. Data changes come back through an
 * aspect adaptor. Both are live only between connectToAPI and disconnectToAPI. Status reporters
 * are also passed on to the facade view.
 */
package com.talmerex.epb.views.kv;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class KVVolumeInputView extends JPanelView
{

	// Fields zijn protected
	protected static final String VOLUME_LABEL = "label.volume";
	protected static final String UNIT_CUBIC_METERS = "unit.cubicmeter";
	
	// Fields zijn private
	private JLabel volumeLabel;
	private DNumberField volume;
	private LibraryViewProvider facadesView;
	private JPanel space1;

	private TextFieldAspectAdaptor volumeAA;

	private EditDoubleValueAction editVolumeAction;

	private static KVVolumeInputView instance;
	
	/**
	 * The steps must run in this order because layout adds the components made first, and both the
	 * adaptor and the action read the volume field, which is null before makeChildComponents.
	 */
	private KVVolumeInputView(JFrame parent)
	{
		super(parent);
		
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	// Methode is private
	private void makeChildComponents()
	{
		// childs worden geinstantieerd
		volumeLabel = new JLabel(res.getString(VOLUME_LABEL));
		volumeLabel.setPreferredSize(Lab04);
		volume = new DNumberField(res.getString(UNIT_CUBIC_METERS));
		space1 = SpacingFactory.createHorizontalSpacingType4();
		
		// The bean is cast on lookup, so a bean of another type under this name fails here with a
		// ClassCastException while the panel is being built.
		facadesView = (LibraryViewProvider) SpringApplicationContext.getBean("kvVolumeFacadesScreen");
		
	}
	
	// Methode is private
	private void setLayoutManagerAndConstraints()
	{
		// Layout manager en constraints worden gezet voor de panel
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		
		// The label and field share second argument 0, with first arguments 0 and 1. The spacer
		// and facade view follow with second arguments 1 and 2 and a third argument of 2.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(
				0, 0, 1);
		add(volumeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(
				1, 0, 1);
		add(volume, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1,
				2);
		add(space1, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2,
				2);
		add(facadesView.getJComponent(), constraints);
	}
	
	/**
	 * Only the first call builds the panel. Later calls return that same object and ignore their
	 * parent argument.
	 */
	public static KVVolumeInputView getInstance(JFrame parent)
	{
		if(instance == null) {
			instance = new KVVolumeInputView(parent);
		}
		return instance;
	}

	private void connectAspectAdaptors()
	{
		volumeAA = new TextFieldAspectAdaptor(volume.getTextFieldModel(),
				"setVolumeInCubicMeters");

	}
	
	private void connectActionListeners() {
		editVolumeAction = new EditDoubleValueAction(
				res, volume.getTextField(), "setVolumeInCubicMeters");
		volume.addActionListener(editVolumeAction);
		volume.addFocusListener(editVolumeAction);
	}
	
	/**
	 * Connects the facade view with the same API, gives the edit action its target so committed
	 * edits reach the API, and registers the adaptor so the field hears of data changes.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api)
	{
		super.connectToAPI(api);
		facadesView.connectToAPI(api);
		
		editVolumeAction.setTargetAPI(api);
		
		api.registerDataObserver(volumeAA);
	}
	
	@Override
	public void disconnectToAPI()
	{
		super.disconnectToAPI();
		editVolumeAction.disconnect();
		volumeAA.disconnect();
		facadesView.disconnectToAPI();
	}
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter)
	{
		super.setStatusReporter(statusReporter);
		facadesView.setStatusReporter(statusReporter);
		editVolumeAction.setStatusReporter(statusReporter);
	}
}
