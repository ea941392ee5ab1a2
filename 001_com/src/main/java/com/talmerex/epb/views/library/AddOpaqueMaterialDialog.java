package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialog for adding an opaque material to the database.
 */
public class AddOpaqueMaterialDialog extends AbstractDialog 
{
	
	// private class variables
	private JLabel manifacturerLabel;
	private JLabel productIDLabel;
	private JLabel lambdaLabel;
	
	private DTextField manufacturer;
	private DTextField productID;
	private JPanel space1;
	private JPanel info;
	private DNumberField lambda;
	private JPanel space2;
	

	private static final String TITLE                      = "adddialog.opaqmats.title";
	private static final String MANIFACTURER               = "adddialog.opaqmats.manufacturer";
	private static final String PRODUCT_ID                 = "adddialog.opaqmats.productid";
	private static final String LAMBDA_VALUE               = "adddialog.opaqmats.lambda";
	// the unit (watt per meter kelvin)
	private static final String WATT_M2K = "unit.WattpermeterKelvin";
	
	
	/**
	 * 
	 * @param parent The parent frame.
	 * @param res The resource bundle with the localized text.
	 */
	public AddOpaqueMaterialDialog(JFrame parent, ResourceBundle res) {
		super(parent, res, true);
		setTitle(res.getString(TITLE));		
	}
	
	
	/**
	 * Makes the panel that contains the information for this type of dialog.
	 * @return The info panel.
	 */
	@Override
	protected JPanel setupInfoPanel() {
		
		// The layout step adds these fields to the panel, so they have to be built before it runs.
		makeChildComponents();
		// finishing touches for the panel
		// layout and constraints
		setLayoutManagerAndConstraints();
		// info is only created inside setLayoutManagerAndConstraints, so it is set from this point
		// on, and each call builds a new panel.
		return info;
	}
	
	
	
	
	
	/**
	 * Makes the child components for the dialog.
	 */
	private void makeChildComponents()
	{
		makeManufacturerInput();
		makeProductIDInput();		
		space1 = SpacingFactory.createHorizontalSpacingType4();
		space1.setPreferredSize(Lab03_spc);
		// Despite its name, this builds the lambda input.
		makePsiInput();
		// This is a plain panel rather than a factory spacer. It takes the cell to the right of
		// the manufacturer field in the first row.
		space2 = new JPanel();
		space2.setPreferredSize(Lab02);
	}
	
	/**
	 * Creates the manufacturer input
	 */
	private void makeManufacturerInput()
	{
		manifacturerLabel = new JLabel(res.getString(MANIFACTURER));
		manifacturerLabel.setPreferredSize(Lab06);
		manufacturer = new DTextField();
		manufacturer.addKeyListener(this);
		manufacturer.setPreferredSize(FACTORY);		
		setAsRequiredInput(manufacturer);
	}
	
	/**
	 * Creates the product ID input.
	 */
	private void makeProductIDInput()
	{
		productIDLabel = new JLabel(res.getString(PRODUCT_ID));
		productIDLabel.setPreferredSize(Lab06);
		productID = new DTextField();
		productID.addKeyListener(this);
		productID.setPreferredSize(ID);
		setAsRequiredInput(productID);
	}
	
	
	/**
	 * Creates the lambda input.
	 */
	private void makePsiInput()
	{
		lambdaLabel = new JLabel(res.getString(LAMBDA_VALUE));		
		lambda = new DNumberField(res.getString(WATT_M2K));
		
		lambda.addKeyListener(this);
		// The required mark goes on the inner text field, not on the DNumberField wrapper. Unlike
		// the text fields, the lambda field gets no preferred size here.
		setAsRequiredInput(lambda.getTextField());
	}
	
	
	
	/**
	 * Sets the layout manager and sets the correct constraints for
	 * all the components.
	 */
	private void setLayoutManagerAndConstraints()
	{
		info = new JPanel();
		// The size is fixed, so adding a row also means raising the 108 height.
		info.setPreferredSize(new Dimension(448, 108));
		GridBagLayout layout = new GridBagLayout();		
		info.setLayout(layout);		
		
		// make the constraints and add each component to the panel with a particular constraint
		GridBagConstraints constraints;
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);		
		info.add(manifacturerLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);		
		info.add(manufacturer, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(3, 0, 1);		
		info.add(space2, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);		
		info.add(productIDLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 2);		
		info.add(productID, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);		
		info.add(space1, constraints);
		
		// The lambda label spans two cells, unlike the one-cell labels above, so the lambda field
		// starts a column further right and is right-aligned.
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);		
		info.add(lambdaLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 3, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(lambda, constraints);
	}
	
	/**
	 * Returns the value that is in the manufacturer input.
	 * @return value in manufacturer input.
	 */
	public String getManifacturerInfo() {
		// The input fields exist only after setupInfoPanel has built them, so these getters and
		// setters need it to have run first.
		return manufacturer.getText();
	}

	
	/**
	 * Returns the value that is in the produt ID input.
	 * @return product ID value.
	 */
	public String getProductIDInfo() {
		return productID.getText();
	}


	/**
	 * Returns the value that is in the lambda input.
	 * @return lambda value.
	 */
	public String getLambdaInfo() {
		// Returns the text as typed, so the caller has to parse it as a number.
		return lambda.getText();
	}

	/**
	 * Sets the value of the manufacturer input.
	 * @param txt manufacturer info value.
	 */
	public void setManifacturerInfo(String txt) {
		manufacturer.setText(txt);
	}


	/**
	 * Sets the value of the product ID input.
	 * @param txt product ID info value.
	 */
	public void setProductIDInfo(String txt) {
		productID.setText(txt);
	}
	

	/**
	 * Sets the value of the lambda input.
	 * @param txt lambda info value.
	 */
	public void setLambdaInfo(String txt) {
		lambda.setText(txt);
	}

}
