/*
 * Panel for pre-participation input: a checkbox, a unique number panel, and two numeric amounts in
 * euro and kWh. The checkbox and the amounts are bound through aspect adaptors to the aspects
 * participation, participation_amount and participation_energy_amount, while the unique number
 * panel connects to the API by itself. On top of their inherited behaviour, the three actions copy
 * each change into the EPUVolumeForm kept as element "volume" of the SubFileForm. Unticking the
 * checkbox clears the dependent inputs and disables them. connectToAPI sets the enabled state from
 * the checkbox, and clearValues resets the values directly on the data.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DCheckBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.EQ_DTextPanel;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.NumberUtils;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Eingabe der Vorbeteiligung: Teilnahme, eindeutige Nummer, Betrag und
 * Energiemenge.
 * 
 */
public class PreParticipationInputView extends JPanelView
{
	private static final String TITLE = "label.project.pre.participation.title";

	private static final String PARTICIPATION = "label.project.pre.participation";

	private static final String UNIQUE_IDNUMBER = "label.project.pre.participation.unique.number";

	private static final String UNIQUE_IDNUMBER_UNIT = "unit.no_unit";

	private static final String PARTICIPATION_AMOUNT = "label.project.pre.participation.amount";

	private static final String ENERGY_AMOUNT = "label.project.pre.participation.energy.amount";

	private static final String UNIT_EURO = "unit.euro";

	private static final String UNIT_KWH = "unit.kiloWatthour";

	private JCheckBox			chbParticipation;

	private JLabel				uniqueIdNumberLabel;

	private EQ_DTextPanel		uniqueIdNumber;

	private JLabel				participationAmountLabel;

	private DNumberField		participationAmount;

	private JLabel				energyAmountLabel;

	private DNumberField		energyAmount;

	private CheckBoxAspectAdaptor participationAA;

	private TextFieldAspectAdaptor participationAmountAA;

	private TextFieldAspectAdaptor energyAmountAA;

	private EditBooleanValueAction chbParticipationAction;

	private EditDoubleValueAction participationAmountAction;

	private EditDoubleValueAction energyAmountAction;

	protected PreParticipationInputView(JFrame parent)
	{
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	protected void makeChildComponents()
	{
		setBorder(BorderFactory.createCompoundBorder(new TitledBorder(res
						.getString(TITLE)), new EmptyBorder(0, 8, 6, 8)));
		makeInput();
	}

	protected void setLayoutManagerAndConstraints()
	{
		// The grid has three columns: labels in column 0 and inputs in column 2. The unique number
		// panel is the exception: it spans columns 1 and 2 and is anchored at line start.
		JLabel fake = new JLabel("");
		fake.setPreferredSize(new Dimension(47, 20));

		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;

		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(chbParticipation, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(fake);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(fake);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(uniqueIdNumberLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 1, 2);
		constraints.anchor = GridBagConstraints.LINE_START;
		// LINE_START keeps the unique number panel aligned to the left inside its two-column span.
		add(uniqueIdNumber, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(participationAmountLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		add(fake);

		constraints = ConstraintsFactory.createNewConstraints(2, 2, 1);
		add(participationAmount, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(energyAmountLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		add(fake);

		constraints = ConstraintsFactory.createNewConstraints(2, 3, 1);
		add(energyAmount, constraints);
	}

	protected void makeInput()
	{
		chbParticipation = new DCheckBox(res.getString(PARTICIPATION));
		// The checkbox spans the full width of 704, while each label is given 640.
		chbParticipation.setPreferredSize(new Dimension(704, 20));
		chbParticipation.setVerticalTextPosition(SwingConstants.TOP);

		uniqueIdNumberLabel = new JLabel(res.getString(UNIQUE_IDNUMBER));
		uniqueIdNumberLabel.setPreferredSize(new Dimension(640, 20));
		// The panel receives both data keys, the value key and its _ss companion. These are the
		// same two keys passed to clearEQData when participation is cleared.
		uniqueIdNumber = new EQ_DTextPanel(parent,
						"participation_unique_number",
						"participation_unique_number_ss",
						"label.project.pre.participation.unique.number",
						UNIQUE_IDNUMBER_UNIT, null, Lab04, Lab02, res);
		// Each input's component name matches the data aspect it edits.
		uniqueIdNumber.getButton().setName("participation_unique_number");

		participationAmountLabel = new JLabel(res
						.getString(PARTICIPATION_AMOUNT));
		participationAmountLabel.setPreferredSize(new Dimension(640, 20));

		participationAmount = new DNumberField(res.getString(UNIT_EURO));

		participationAmount.getTextField().setName("participation_amount");

		energyAmountLabel = new JLabel(res.getString(ENERGY_AMOUNT));
		energyAmountLabel.setPreferredSize(new Dimension(640, 20));

		energyAmount = new DNumberField(res.getString(UNIT_KWH));
		energyAmount.getTextField()
						.setName("participation_energy_amount");
	}

	protected void connectAspectAdaptors()
	{
		participationAA = new CheckBoxAspectAdaptor(chbParticipation.getModel(),
						"participation");

		// Both amounts are displayed with NumberUtils.TWO_DIGITS_FORMAT.
		participationAmountAA = new TextFieldAspectAdaptor(participationAmount
						.getTextFieldModel(), "participation_amount",
						NumberUtils.TWO_DIGITS_FORMAT);

		energyAmountAA = new TextFieldAspectAdaptor(energyAmount
						.getTextFieldModel(), "participation_energy_amount",
						NumberUtils.TWO_DIGITS_FORMAT);
	}

	protected void connectActionListeners()
	{
		chbParticipationAction = new EditBooleanValueAction(res,
						chbParticipation, "participation")
		{
			@Override
			public void actionPerformed(ActionEvent evt)
			{
				// The inherited action runs first, and then the same Boolean is copied into the
				// volume form as get_P_RE_participation. The data must be a SubFileForm and its
				// "volume" element an EPUVolumeForm, or the casts throw ClassCastException.
				super.actionPerformed(evt);

				SubFileForm subFileForm = (SubFileForm) target.getData();
				EPUVolumeForm epuVolumeForm =(EPUVolumeForm) subFileForm.getElement("volume");
				Boolean value = ((AbstractButton) component).isSelected();
				try
				{
					epuVolumeForm.addElement("get_P_RE_participation", value);
					/*
					 * If participation is false, clear the according inputs
					 * and set them inactive.
					 */

					if (!Boolean.TRUE.equals(value))
					{
						target.getData().addElement("participation_unique_number", null);
						target.getData().clearEQData("participation_unique_number","participation_unique_number_ss", false);
						target.getData().addElement("participation_amount", null);
						target.getData().addElement("participation_energy_amount", null);
						enableAmounts(false);
					}
					else
					{
						enableAmounts(true);
					}
				}
				catch (ConstraintFailedException e)
				{
					// The exception is only printed. Elements written before the failure keep
					// their new values, and the enabled state is left unchanged.
					e.printStackTrace();
				}
			}
		};

		participationAmountAction = new EditDoubleValueAction(res,
						participationAmount.getTextField(),
						"participation_amount")
		{
			public void actionPerformed(ActionEvent evt)
			{
				super.actionPerformed(evt);

				// Without a connected target, only the inherited behaviour runs.
				if (target == null)
					return;

				SubFileForm subFileForm = (SubFileForm) target.getData();
				EPUVolumeForm epuVolumeForm =(EPUVolumeForm) subFileForm.getElement("volume");
				
				String textContent = ((JTextField) component).getText();

				try
				{
					// Empty text stores null under the panel's aspect and clears the error report.
					// Only non-empty text reaches the volume form.
					if (textContent.equals(""))
					{
						target.editDoubleValue(null, aspect);
						reportNoError();
					}
					else
					{
						// The text is cleaned before parsing, and the parsed number is written to
						// the volume form as set_P_RE_participation_amount.
						Double newValue = new Double(
										cleanStringForDoubleFormat(textContent));
						epuVolumeForm.addElement("set_P_RE_participation_amount", newValue);
					}
				}
				catch (ConstraintFailedException p)
				{
					LOGGER.error("", p);
				}
			}
		};

		energyAmountAction = new EditDoubleValueAction(res, energyAmount
						.getTextField(), "participation_energy_amount")
		{
			public void actionPerformed(ActionEvent evt)
			{
				super.actionPerformed(evt);

				// The energy action follows the same path as the amount action, but writes to
				// set_P_RE_energy_amount.
				if (target == null)
					return;
				
				SubFileForm subFileForm = (SubFileForm) target.getData();
				EPUVolumeForm epuVolumeForm =(EPUVolumeForm) subFileForm.getElement("volume");

				String textContent = ((JTextField) component).getText();

				try
				{
					// Empty text stores null under participation_energy_amount and leaves the
					// volume form unchanged.
					if (textContent.equals(""))
					{
						target.editDoubleValue(null, aspect);
						reportNoError();
					}
					else
					{
						Double newValue = new Double(
										cleanStringForDoubleFormat(textContent));
						epuVolumeForm.addElement("set_P_RE_energy_amount",newValue);
					}
				}
				catch (ConstraintFailedException p)
				{
					LOGGER.error("", p);
				}
			}
		};

		// The checkbox reacts to action events only. The amount fields are also notified when
		// focus changes.
		chbParticipation.addActionListener(chbParticipationAction);

		participationAmount.addActionListener(participationAmountAction);
		participationAmount.addFocusListener(participationAmountAction);

		energyAmount.addActionListener(energyAmountAction);
		energyAmount.addFocusListener(energyAmountAction);
	}
	
	/**
	 * This toggles the label and the input of all three dependent fields; for the unique number,
	 * only its button is toggled.
	 */
	protected void enableAmounts(boolean b)
	{
		uniqueIdNumberLabel.setEnabled(b);
		uniqueIdNumber.getButton().setEnabled(b);
		participationAmountLabel.setEnabled(b);
		participationAmount.setEnabled(b);
		energyAmountLabel.setEnabled(b);
		energyAmount.setEnabled(b);
	}

	/**
	 * Method to associate a StatusReporter to the action
	 */
	public void setStatusReporter(StatusReporter statusReporter)
	{
		// The inherited reporter is set first, and then each of the three actions gets the same
		// reporter.
		super.setStatusReporter(statusReporter);
		chbParticipationAction.setStatusReporter(statusReporter);
		participationAmountAction.setStatusReporter(statusReporter);
		energyAmountAction.setStatusReporter(statusReporter);
	}

	public void connectToAPI(ApplicationAPI api)
	{
		super.connectToAPI(api);
		chbParticipationAction.setTargetAPI(api);
		uniqueIdNumber.connectToAPI(api);
		participationAmountAction.setTargetAPI(api);
		energyAmountAction.setTargetAPI(api);
		// Registering the adaptors ties the checkbox and both amount fields to the data of this
		// API.
		api.registerDataObserver(participationAA);
		api.registerDataObserver(participationAmountAA);
		api.registerDataObserver(energyAmountAA);
		
		
		// Apart from this call, enableAmounts is called only from the checkbox action. So the
		// enabled state is taken here from the checkbox as it stands after the adaptors have been
		// registered.
		enableAmounts(chbParticipation.isSelected());
	}

	public void disconnectToAPI()
	{
		super.disconnectToAPI();
		chbParticipationAction.disconnect();
		uniqueIdNumber.disconnectToAPI();
		participationAmountAction.disconnect();
		energyAmountAction.disconnect();
		// This releases every adaptor registered in connectToAPI, mirroring its steps.
		participationAA.disconnect();
		participationAmountAA.disconnect();
		energyAmountAA.disconnect();
	}

	/**
	 * Uebernimmt die Ressourcen des neuen Locales.
	 */
	public void localeChanged(LocalChangeEvent e)
	{
		// As with the other views, only the bundle reference is swapped, and only when the
		// instance differs.
		if (e.getResources() == res)
			return;
		res = e.getResources();
	}
	
	public void clearValues()
	{
		// Nothing happens without a connected API or without data. The values are written straight
		// to the data rather than through the actions, so neither the volume form nor the enabled
		// state of the inputs is touched here.
		if(api != null)
		{
			SubFileForm subFileForm = (SubFileForm) api.getData();
			if(subFileForm != null)
			{
				try
				{
					subFileForm.addElement("participation", false);
					subFileForm.addElement("participation_unique_number", null);
					api.getData().clearEQData("participation_unique_number","participation_unique_number_ss", false);
					subFileForm.addElement("participation_amount", null);
					subFileForm.addElement("participation_energy_amount", null);
				}
				catch (ConstraintFailedException e)
				{
					// A failure stops the sequence at that element, and the elements after it keep
					// their previous values.
					e.printStackTrace();
				}
			}
		}
	}
}
