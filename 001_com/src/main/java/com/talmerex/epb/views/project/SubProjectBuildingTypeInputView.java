/*
 * Adds five subproject function checkboxes (residential, office, school, industry, other
 * functions) to the inherited building-type panel. The inherited detail checkboxes are placed
 * under the first two in a three-column grid. A click runs an EditBooleanValueAction that writes
 * the box state to the API under an aspect name. Data changes come back through the API to
 * CheckBoxAspectAdaptors, which drive the box models, and to BooleanDependencyControllers, whose
 * adaptors enable, disable or clear dependent boxes. connectAspectAdaptors and
 * connectActionListeners must run before connectToAPI, which uses the fields they create;
 * disconnectToAPI releases each of those again.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DCheckBox;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.framework.BooleanDependencyController;

import java.awt.GridBagConstraints;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * SubProjectBuildingTypeInputView provides the implementation of an
 * <b>EPB Input Component </b> for changing the building type function of a
 * subproject. The relation between checkbox selection and
 * dependency is provided in this superclass as well.
 * 
 **/
public abstract class SubProjectBuildingTypeInputView
	extends BuildingTypeInputView
{
	//- Keys
	private static final String	FUNCTION_TYPE_HEADER				= "label.project.subproject.functiontypeheader";					//$NON-NLS-1$
	/**
	 * Resource keys passed to res.getString for the labels of the five function checkboxes;
	 * FUNCTION_TYPE_HEADER replaces the inherited header text.
	 */
	private static final String FUNCTION_RESIDENTIAL			= "label.project.subproject.functionresidential";					//$NON-NLS-1$
	private static final String FUNCTION_OFFICE				= "label.project.subproject.functionoffice";							//$NON-NLS-1$
	private static final String FUNCTION_SCHOOL				= "label.project.subproject.functionschool";							//$NON-NLS-1$
	private static final String FUNCTION_INDUSTRY				= "label.project.subproject.functionindustry";						//$NON-NLS-1$
	private static final String FUNCTION_OTHER_FUCNTIONS	= "label.project.subproject.functionohterfunctions";				//$NON-NLS-1$
	//- Components
	protected JCheckBox				residential;
	protected JCheckBox				office;
	protected JCheckBox				school;
	protected JCheckBox				industry;
	protected JCheckBox				otherFunctions;
	// AA
	protected CheckBoxAspectAdaptor	residentialAA;
	protected CheckBoxAspectAdaptor	officeAA;
	protected CheckBoxAspectAdaptor	schoolAA;
	protected CheckBoxAspectAdaptor	industryAA;
	protected CheckBoxAspectAdaptor	otherFunctionsAA;
	/**
	 * Observe the functionresidential and functionotherfunctions aspects and pass their flag to
	 * ResidentialDC and OtherFunctionDC, which enable the matching detail boxes.
	 */
	protected BooleanDependencyController residentialDC;
	protected BooleanDependencyController otherFunctionsDC;
	// Checkbox actions
	protected EditBooleanValueAction	editResidentialAction;
	/**
	 * Each action writes its checkbox state to the API under the aspect name given in
	 * connectActionListeners; it has no target until connectToAPI calls setTargetAPI.
	 */
	protected EditBooleanValueAction	editOfficeAction;
	protected EditBooleanValueAction	editSchoolAction;
	protected EditBooleanValueAction	editIndustryAction;
	protected EditBooleanValueAction	editOtherFunctionAction;
	
	/**
	 * SubProjectBuildingTypeInputView constructor creates a new component
	 * inside the given parent.
	 * 
	 * @param parent
	 *           parent in which the component will be placed
	 **/
	protected SubProjectBuildingTypeInputView(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Create and initialize all dedicated child components.
	 **/
	@Override
	protected void makeChildComponents() {
		// First let super create his components
		super.makeChildComponents();
		// header and every detail checkbox styled below are created by super.makeChildComponents,
		// so that call must stay first or these lines hit null fields.
		header.setText(res.getString(FUNCTION_TYPE_HEADER));
		residential = new DCheckBox(res.getString(FUNCTION_RESIDENTIAL));
		residential.setPreferredSize(Lab07);
		// The 15-pixel left empty border indents each residential detail box so it reads as a
		// child of the residential checkbox placed above it in column 0.
		house.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0, 0));
		appartment.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0,
				0));
		studio.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0, 0));
		loft.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0, 0));
		vacationhouse.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15,
				0, 0));
		collective.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0,
				0));
		otherResidential.setBorder(javax.swing.BorderFactory.createEmptyBorder(0,
				15, 0, 0));
		office = new DCheckBox(res.getString(FUNCTION_OFFICE));
		office.setPreferredSize(Lab07);
		school = new DCheckBox(res.getString(FUNCTION_SCHOOL));
		school.setPreferredSize(Lab07);
		industry = new DCheckBox(res.getString(FUNCTION_INDUSTRY));
		industry.setPreferredSize(Lab07);
		otherFunctions = new DCheckBox(res.getString(FUNCTION_OTHER_FUCNTIONS));
		otherFunctions.setPreferredSize(Lab07);
		// The same 15-pixel indent is applied to the non-residential detail boxes, which sit below
		// otherFunctions in columns 1 and 2.
		commerce.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0, 0));
		restaurant.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0,
				0));
		clinic.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0, 0));
		sport.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0, 0));
		pool.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0, 0));
		museum.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0, 0));
		cinema.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0, 0));
		theater.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0, 0));
		hotel.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0, 0));
		library.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0, 0));
		daycentre.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0,
				0));
		laboratory.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0,
				0));
		society.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0, 0));
		other.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 0, 0));
	}
	
	/**
	 * Set the LayoutManager for this component and add all child components to
	 * their rightfull position.
	 **/
	@Override
	protected void setLayoutManagerAndConstraints() {
		// Inner grid: row 0 holds type, rows 1 and 2 the two housing kinds, row 3 the residential
		// and other-functions heads, and rows 4 to 10 the detail boxes. Rows 11 to 13 hold office,
		// school and industry in column 0.
		JPanel dataPanel = new JPanel();
		dataPanel.setLayout(new java.awt.GridBagLayout());
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,
				0, 1);
		constraints.anchor = GridBagConstraints.LINE_START;
		dataPanel.add(type);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		dataPanel.add(normalHousing, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		dataPanel.add(socialHousing, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		dataPanel.add(residential, constraints);
		// otherFunctions goes in column 1 of row 3 so that it heads the two columns of
		// non-residential details, while residential heads column 0.
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		dataPanel.add(otherFunctions, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		dataPanel.add(house, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
		dataPanel.add(commerce, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 1);
		dataPanel.add(theater, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		dataPanel.add(appartment, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 5, 1);
		dataPanel.add(restaurant, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 5, 1);
		dataPanel.add(hotel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		dataPanel.add(studio, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 6, 1);
		dataPanel.add(clinic, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 6, 1);
		dataPanel.add(library, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		dataPanel.add(loft, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 7, 1);
		dataPanel.add(sport, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 7, 1);
		dataPanel.add(daycentre, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
		dataPanel.add(vacationhouse, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 8, 1);
		dataPanel.add(pool, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 8, 1);
		dataPanel.add(laboratory, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 9, 1);
		dataPanel.add(collective, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 9, 1);
		dataPanel.add(museum, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 9, 1);
		dataPanel.add(society, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 10, 1);
		dataPanel.add(otherResidential, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 10, 1);
		dataPanel.add(cinema, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 10, 1);
		dataPanel.add(other, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 11, 1);
		dataPanel.add(office, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 12, 1);
		dataPanel.add(school, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 13, 1);
		dataPanel.add(industry, constraints);
		// The outer grid has only two rows: the header at row 0 with table-header insets and the
		// details container at row 1, which holds the non-opaque data panel.
		setLayout(new java.awt.GridBagLayout());
		add(header, ConstraintsFactory.createNewConstraints(0, 0, 1,
				InsetsFactory.createInsetsTableHeader()));
		dataPanel.setOpaque(false);
		details.add(dataPanel);
		add(details, ConstraintsFactory.createNewConstraints(0, 1, 1));
	}
	
	/**
	 * Initialize the respective BooleanDependencyControllers used by this
	 * component.
	 **/
	@Override
	protected void initHousingDependencyControllers() {
		// Each controller is built with the adaptor field set by initHousingDepencencyAdaptor, so
		// that method must run first; connectAspectAdaptors calls them in that order.
		normalHousingDependencyController = new BooleanDependencyController(
				"functiontypenormalhousing",
				normalHousingDependencyAdaptor);
		socialHousingDependencyControleer = new BooleanDependencyController(
				"functiontypesocialhousing",
				socialHousingDependencyAdaptor);
	}
	
	/**
	 * Initialize the <i>BooleanDependencyAdaptors</i> to adapt the behaviour of
	 * the SubProjectBuildingTypeInputView.<br>
	 * These <code>BooleanDependencyAdaptors</code> implement the the gui
	 * dependencies between the types of housing jcheckboxes of this window. They
	 * are triggered by the
	 * <code> BooleanDependencyControllers</code>, which themselves register to
	 * data updates, themselves notified of data changes by the <i>DataAPI</i>.<br>
	 * The public methods <b>adaptDependentComponents(....)</b> of the
	 * initialized BooleanDependencyAdpator must contain logic to adapt the
	 * dependent component.
	 **/
	@Override
	protected void initHousingDepencencyAdaptor() {
		// The enable argument is ignored; the adaptor reads both housing boxes directly. Selecting
		// normal housing clears social housing, so the two act as exclusive choices.
		normalHousingDependencyAdaptor = new BooleanDependencyAdaptor() {
			@Override
			public void adaptDependentComponents(boolean enable) {
				if (normalHousing.isSelected())
					socialHousing.setSelected(false);
				// Example: normal unchecked and social unchecked gives disableFirstColumn; normal
				// checked gives residential enabled. Only residential itself is re-enabled here;
				// its detail boxes follow the functionresidential aspect through ResidentialDC.
				if (!normalHousing.isSelected() && !socialHousing.isSelected())
					disableFirstColumn();
				else
					residential.setEnabled(true);
			}
		};
		
		// Mirror of the normal-housing adaptor: selecting social housing clears normal housing,
		// and the same rule then enables residential or clears the first column.
		socialHousingDependencyAdaptor = new BooleanDependencyAdaptor() {
			@Override
			public void adaptDependentComponents(boolean enable) {
				if (socialHousing.isSelected())
					normalHousing.setSelected(false);
				if (!normalHousing.isSelected() && !socialHousing.isSelected())
					disableFirstColumn();
				else
					residential.setEnabled(true);
			}
		};
	}
	
	/**
	 * Clears and disables residential and its seven detail boxes. Selections are cleared before
	 * disabling. Swing's setSelected fires no ActionEvent, so action listeners such as
	 * editResidentialAction are not run by these calls.
	 */
	private void disableFirstColumn() {
		residential.setSelected(false);
		house.setSelected(false);
		appartment.setSelected(false);
		studio.setSelected(false);
		loft.setSelected(false);
		vacationhouse.setSelected(false);
		collective.setSelected(false);
		otherResidential.setSelected(false);
		residential.setEnabled(false);
		house.setEnabled(false);
		appartment.setEnabled(false);
		studio.setEnabled(false);
		loft.setEnabled(false);
		vacationhouse.setEnabled(false);
		collective.setEnabled(false);
		otherResidential.setEnabled(false);
	}
	
	/**
	 * Initialize the Aspectadapters used to connect the
	 * <code> EPBInputComponents</code> of this window to the data.
	 **/
	@Override
	protected void connectAspectAdaptors() {
		// After super, adaptors are created before the controllers that take them; swapping the
		// two calls would hand null adaptors to the controllers.
		super.connectAspectAdaptors();
		// init depencencyAdaptor
		initHousingDepencencyAdaptor();
		initHousingDependencyControllers();
		// Each adaptor binds a checkbox model to an aspect name; the names match those of the
		// actions in connectActionListeners and, for residential and other functions, the
		// dependency controllers below.
		residentialAA = new CheckBoxAspectAdaptor(residential.getModel(),
				"functionresidential");
		officeAA = new CheckBoxAspectAdaptor(office.getModel(),
				"functionoffice");
		schoolAA = new CheckBoxAspectAdaptor(school.getModel(),
				"functionschool");
		industryAA = new CheckBoxAspectAdaptor(industry.getModel(),
				"functionindustry");
		otherFunctionsAA = new CheckBoxAspectAdaptor(otherFunctions.getModel(),
				"functionotherfunctions");
		// A fresh ResidentialDC and OtherFunctionDC are created per call, so calling this method
		// again replaces both controllers and leaves any earlier ones to be disconnected
		// separately.
		residentialDC = new BooleanDependencyController(
				"functionresidential", new ResidentialDC());
		otherFunctionsDC = new BooleanDependencyController(
				"functionotherfunctions", new OtherFunctionDC());
	}
	
	/**
	 * Initialize the ActionListeners to perform the required actions on user
	 * input.
	 **/
	@Override
	protected void connectActionListeners() {
		// set listeners for direct differentiating inputs
		super.connectActionListeners();
		// The aspect names repeat those used in connectAspectAdaptors; changing one string without
		// the other would let a box write one aspect while being driven by another.
		editResidentialAction = new EditBooleanValueAction(res, residential,
				"functionresidential");
		residential.addActionListener(editResidentialAction);
		editOfficeAction = new EditBooleanValueAction(res, office,
				"functionoffice");
		office.addActionListener(editOfficeAction);
		editSchoolAction = new EditBooleanValueAction(res, school,
				"functionschool");
		school.addActionListener(editSchoolAction);
		editIndustryAction = new EditBooleanValueAction(res, industry,
				"functionindustry");
		industry.addActionListener(editIndustryAction);
		editOtherFunctionAction = new EditBooleanValueAction(res, otherFunctions,
				"functionotherfunctions");
		otherFunctions.addActionListener(editOtherFunctionAction);
	}
	
	/**
	 * Connect this component to the public <i>API of the application</i>.
	 * <i>By connect it is meant that all components are updated with the
	 * measured data and registered as observer to the API if the have
	 * BooleanDependencyControllers, or ValidatableContentControllers.</i>
	 * 
	 * @param api
	 *           interface to connect this component
	 **/
	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Registers the objects created in connectAspectAdaptors and
		// initHousingDependencyControllers, so those must have run or null is registered.
		super.connectToAPI(api);
		// register the DependencyControllers as Observers
		api.registerDataObserver(normalHousingDependencyController);
		api.registerDataObserver(socialHousingDependencyControleer);
		// register the AspectAdapters as Data Observers
		api.registerDataObserver(residentialAA);
		api.registerDataObserver(officeAA);
		api.registerDataObserver(schoolAA);
		api.registerDataObserver(industryAA);
		api.registerDataObserver(otherFunctionsAA);
		api.registerDataObserver(residentialDC);
		api.registerDataObserver(otherFunctionsDC);
		//Set targetAPI
		editResidentialAction.setTargetAPI(api);
		editOfficeAction.setTargetAPI(api);
		editSchoolAction.setTargetAPI(api);
		editIndustryAction.setTargetAPI(api);
		editOtherFunctionAction.setTargetAPI(api);
	}
	
	@Override
	public void disconnectToAPI() {
		// Each observer registered and each action targeted in connectToAPI is disconnected here:
		// two housing controllers, five actions, five aspect adaptors and two function
		// controllers.
		super.disconnectToAPI();
		//disconnect all controllers
		normalHousingDependencyController.disconnect();
		socialHousingDependencyControleer.disconnect();
		editResidentialAction.disconnect();
		editOfficeAction.disconnect();
		editSchoolAction.disconnect();
		editIndustryAction.disconnect();
		editOtherFunctionAction.disconnect();
		residentialAA.disconnect();
		officeAA.disconnect();
		schoolAA.disconnect();
		industryAA.disconnect();
		otherFunctionsAA.disconnect();
		residentialDC.disconnect();
		otherFunctionsDC.disconnect();
	}
	
	/**
	 * Helper Class that enables or disables the different buildingtypes when a
	 * user selected a different function.
	 **/
	class ResidentialDC
		implements BooleanDependencyAdaptor
	{
		/**
		 * Toggles only the seven residential detail boxes, not residential itself, and leaves
		 * their selection unchanged, unlike disableFirstColumn, which also clears them.
		 */
		public void adaptDependentComponents(boolean enable) {
			house.setEnabled(enable);
			appartment.setEnabled(enable);
			studio.setEnabled(enable);
			loft.setEnabled(enable);
			vacationhouse.setEnabled(enable);
			collective.setEnabled(enable);
			otherResidential.setEnabled(enable);
		}
	}
	
	/**
	 * Helper Class that enables or disables the different buildingtypes when a
	 * user selected a different function.
	 **/
	class OtherFunctionDC
		implements BooleanDependencyAdaptor
	{
		/**
		 * Toggles the fourteen non-residential detail boxes together from the
		 * functionotherfunctions flag and does not change whether any of them is selected.
		 */
		public void adaptDependentComponents(boolean enable) {
			// Enable "modules"
			commerce.setEnabled(enable);
			restaurant.setEnabled(enable);
			clinic.setEnabled(enable);
			sport.setEnabled(enable);
			pool.setEnabled(enable);
			museum.setEnabled(enable);
			cinema.setEnabled(enable);
			theater.setEnabled(enable);
			hotel.setEnabled(enable);
			library.setEnabled(enable);
			daycentre.setEnabled(enable);
			laboratory.setEnabled(enable);
			society.setEnabled(enable);
			other.setEnabled(enable);
		}
	}
}
