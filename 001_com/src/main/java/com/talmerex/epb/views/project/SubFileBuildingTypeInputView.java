/*
 * Builds the Swing panel where a sub-file's building function type is chosen. It extends the base
 * building-type view with three house-form radio buttons (closed, half open, open) and
 * public/private choices for school and office. The lifecycle runs in order: makeChildComponents
 * creates the widgets, setLayoutManagerAndConstraints places them in a three-column grid,
 * connectAspectAdaptors binds button models and dependency controllers to data keys,
 * connectActionListeners attaches edit actions, and connectToAPI registers them all and gives each
 * action its target API. connectToAPI calls methods on fields the two connect methods create, so
 * those must run before it. Dependency callbacks then enable, disable or clear groups of controls
 * as data changes.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonGroupAspectAdaptor;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DRadioButton;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.framework.BooleanDependencyController;
import com.talmerex.epb.listeners.project.SubBuildingTypeDependecyAdaptor;
import com.talmerex.epb.listeners.project.SubBuildingTypeDependecyController;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Serves as its own callback target: houseDC calls adaptDependentComponents, and subBuildingTypeDC
 * is given this view as its SubBuildingTypeDependecyAdaptor, whose adaptHeader,
 * adaptSocialHousing, adaptColumn1, adaptColumn2, adaptSchool and adaptOffice methods are
 * implemented at the end of the class.
 */
public class SubFileBuildingTypeInputView extends BuildingTypeInputView
		implements BooleanDependencyAdaptor, SubBuildingTypeDependecyAdaptor {

	/**
	 * Resource keys, resolved through res.getString when the labels are built.
	 */
	private static final String FUNCTION_TYPE_HEADER = "label.project.subfile.functiontypeheader";
	private static final String BUILDING_FORM_CLOSED = "label.project.subfile.buildingformclosed";
	private static final String BUILDING_FORM_HALF_OPEN = "label.project.subfile.buildingformhalfopen";
	private static final String BUILDING_FORM_OPEN = "label.project.subfile.buildingformopen";
	private static final String PUBLIC = "label.project.subfile.public";
	private static final String PRIVATE = "label.project.subfile.private";
	/**
	 * Makes the three house forms mutually exclusive; only house selection enables them.
	 */
	protected ButtonGroup houseGroup;
	protected DRadioButton closed;
	protected DRadioButton halfOpen;
	protected DRadioButton open;
	/**
	 * Each aspect adaptor links a button model to the data key string it is constructed with.
	 */
	protected CheckBoxAspectAdaptor closedAA;
	protected CheckBoxAspectAdaptor halfOpenAA;
	protected CheckBoxAspectAdaptor openAA;
	protected ButtonGroupAspectAdaptor houseGroupAA;
	/**
	 * Watches "functiontypeonefamilyhouse" and calls back adaptDependentComponents on this view.
	 */
	protected BooleanDependencyController houseDC;
	/**
	 * Watches "destination" with this view as its adaptor.
	 */
	protected SubBuildingTypeDependecyController subBuildingTypeDC;
	protected EditBooleanValueAction editClosedAction;
	protected EditBooleanValueAction editHalfOpenAction;
	protected EditBooleanValueAction editOpenAction;
	protected ButtonGroup schoolGroup;
	protected DRadioButton schoolPublic;
	protected DRadioButton schoolPrivate;
	protected ButtonGroup officeGroup;
	protected DRadioButton officePublic;
	protected DRadioButton officePrivate;
	protected ButtonGroupAspectAdaptor schoolGroupAA;
	protected ButtonGroupAspectAdaptor officeGroupAA;
	protected CheckBoxAspectAdaptor schoolPublicAA;
	protected CheckBoxAspectAdaptor schoolPrivateAA;
	protected CheckBoxAspectAdaptor officePublicAA;
	protected CheckBoxAspectAdaptor officePrivateAA;
	protected BooleanDependencyController schoolDC;
	protected BooleanDependencyController officeDC;
	protected EditBooleanValueAction editSchoolPublicAction;

	protected EditBooleanValueAction editSchoolPrivateAction;

	protected EditBooleanValueAction editOfficePublicAction;

	protected EditBooleanValueAction editOfficePrivateAction;

	/**
	 * Protected, so only subclasses or same-package code create it; the parent frame goes straight
	 * to the base view.
	 */
	protected SubFileBuildingTypeInputView(JFrame parent) {
		super(parent);
	}

	@Override
	protected void makeChildComponents() {
		// The base creates its own widgets first; header is then relabelled here without being
		// created in this method, so it must already exist.
		super.makeChildComponents();
		header.setText(res.getString(FUNCTION_TYPE_HEADER));
		// Closed
		houseGroup = new ButtonGroup();
		closed = new DRadioButton(res.getString(BUILDING_FORM_CLOSED));
		// The 15-pixel empty left border indents each house form beneath the house choice it
		// depends on.
		closed.setBorder(BorderFactory.createEmptyBorder(0, 15, 0, 0));
		closed.setPreferredSize(Lab06);
		houseGroup.add(closed);
		// HalfOpen
		halfOpen = new DRadioButton(res.getString(BUILDING_FORM_HALF_OPEN));
		halfOpen.setBorder(BorderFactory.createEmptyBorder(0, 15, 0, 0));
		halfOpen.setPreferredSize(Lab06);
		houseGroup.add(halfOpen);
		// open
		open = new DRadioButton(res.getString(BUILDING_FORM_OPEN));
		open.setBorder(BorderFactory.createEmptyBorder(0, 15, 0, 0));
		open.setPreferredSize(Lab06);
		houseGroup.add(open);
		// school public
		schoolGroup = new ButtonGroup();
		// School and office reuse the same PUBLIC and PRIVATE labels, but each pair sits in its
		// own ButtonGroup so the two choices stay independent.
		schoolPublic = new DRadioButton(res.getString(PUBLIC));
		schoolPublic.setBorder(BorderFactory.createEmptyBorder(0, 15, 0, 0));
		schoolPublic.setPreferredSize(Lab07);
		schoolGroup.add(schoolPublic);
		// school private
		schoolPrivate = new DRadioButton(res.getString(PRIVATE));
		schoolPrivate.setBorder(BorderFactory.createEmptyBorder(0, 15, 0, 0));
		schoolPrivate.setPreferredSize(Lab07);
		schoolGroup.add(schoolPrivate);
		// office public
		officeGroup = new ButtonGroup();
		officePublic = new DRadioButton(res.getString(PUBLIC));
		officePublic.setBorder(BorderFactory.createEmptyBorder(0, 15, 0, 0));
		officePublic.setPreferredSize(Lab07);
		officeGroup.add(officePublic);
		// office private
		officePrivate = new DRadioButton(res.getString(PRIVATE));
		officePrivate.setBorder(BorderFactory.createEmptyBorder(0, 15, 0, 0));
		officePrivate.setPreferredSize(Lab07);
		officeGroup.add(officePrivate);
	}

	@Override
	protected void setLayoutManagerAndConstraints() {
		GridBagConstraints constraints;
		// In this grid the first two arguments step as column and row: column 0 holds the housing
		// and residential items, columns 1 and 2 the other functions. School and office head their
		// private (row 11) and public (row 12) sub-options, which sit in the same column.
		JPanel dataPanel = new JPanel();
		dataPanel.setLayout(new GridBagLayout());

		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		// Only the type label gets a LINE_START anchor; the other cells use the factory's default
		// constraints.
		constraints.anchor = GridBagConstraints.LINE_START;
		dataPanel.add(type, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		dataPanel.add(normalHousing, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		dataPanel.add(socialHousing, constraints);
		// House and other
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		dataPanel.add(house, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		dataPanel.add(commerce, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 3, 1);
		dataPanel.add(theater, constraints);
		// Closed
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		dataPanel.add(closed, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
		dataPanel.add(restaurant, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 1);
		dataPanel.add(hotel, constraints);
		// Half open
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		dataPanel.add(halfOpen, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 5, 1);
		dataPanel.add(clinic, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 5, 1);
		dataPanel.add(library, constraints);
		// Open
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		dataPanel.add(open, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 6, 1);
		dataPanel.add(sport, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 6, 1);
		dataPanel.add(daycentre, constraints);
		// Appartment
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		dataPanel.add(appartment, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 7, 1);
		dataPanel.add(pool, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 7, 1);
		dataPanel.add(laboratory, constraints);
		// Studio Museum Local
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
		dataPanel.add(studio, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 8, 1);
		dataPanel.add(museum, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 8, 1);
		dataPanel.add(society, constraints);
		// Loft cinema other
		constraints = ConstraintsFactory.createNewConstraints(0, 9, 1);
		dataPanel.add(loft, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 9, 1);
		dataPanel.add(cinema, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 9, 1);
		dataPanel.add(other, constraints);
		// vacationhouse school office
		constraints = ConstraintsFactory.createNewConstraints(0, 10, 1);
		dataPanel.add(vacationhouse, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 10, 1);
		dataPanel.add(school, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 10, 1);
		dataPanel.add(office, constraints);
		// collective private office
		constraints = ConstraintsFactory.createNewConstraints(0, 11, 1);
		dataPanel.add(collective, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 11, 1);
		dataPanel.add(schoolPrivate, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 11, 1);
		dataPanel.add(officePrivate, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 12, 1);
		dataPanel.add(otherResidential, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 12, 1);
		dataPanel.add(schoolPublic, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 12, 1);
		dataPanel.add(officePublic, constraints);

		// The view itself holds two cells: the header at row 0 and the details container, which
		// wraps dataPanel, at row 1.
		this.setLayout(new GridBagLayout());
		this.add(header,
				ConstraintsFactory.createNewConstraints(0, 0, 1, InsetsFactory.createInsetsTableHeader()));

		details.add(dataPanel);
		// A non-opaque dataPanel lets the details container's background show through.
		dataPanel.setOpaque(false);

		this.add(details, ConstraintsFactory.createNewConstraints(0, 1, 1));

	}

	/**
	 * Each controller watches a housing key and forwards changes to its adaptor. The adaptor
	 * fields are assigned in initHousingDepencencyAdaptor, which connectAspectAdaptors calls just
	 * before this. Swapping the two calls would hand these controllers whatever the fields held
	 * before.
	 */
	@Override
	protected void initHousingDependencyControllers() {
		// Normal housing
		normalHousingDependencyController = new BooleanDependencyController(
				"functiontypenormalhousing", normalHousingDependencyAdaptor);
		// Social housing
		socialHousingDependencyControleer = new BooleanDependencyController(
				"functiontypesocialhousing", socialHousingDependencyAdaptor);
	}

	@Override
	protected void initHousingDepencencyAdaptor() {
		// Normal housing
		normalHousingDependencyAdaptor = new BooleanDependencyAdaptor() {
			@Override
			public void adaptDependentComponents(boolean enable) {
				if (normalHousing.isSelected()) {
					socialHousing.setSelected(false);
				}
				if (normalHousing.isSelected() || socialHousing.isSelected()) {
					adaptColumn1(true);
				} else {
					adaptColumn1(false);
				}
			}
		};
		// Social housing
		socialHousingDependencyAdaptor = new BooleanDependencyAdaptor() {
			@Override
			public void adaptDependentComponents(boolean enable) {
				if (socialHousing.isSelected()) {
					normalHousing.setSelected(false);
				}
				if (normalHousing.isSelected() || socialHousing.isSelected()) {
					adaptColumn1(true);
				} else {
					adaptColumn1(false);
				}
			}
		};
	}

	@Override
	protected void connectAspectAdaptors() {
		// The base adaptors are built first; this class then adds the housing adaptors, then their
		// controllers.
		super.connectAspectAdaptors();
		initHousingDepencencyAdaptor();
		initHousingDependencyControllers();
		closedAA = new CheckBoxAspectAdaptor(closed.getModel(), "buildingformclosed");
		halfOpenAA = new CheckBoxAspectAdaptor(halfOpen.getModel(), "buildingformhalfopen");
		openAA = new CheckBoxAspectAdaptor(open.getModel(), "buildingformopen");
		// The group adaptor and houseDC share the "functiontypeonefamilyhouse" key, so one data
		// change both drives the group and triggers the enable/clear logic in
		// adaptDependentComponents.
		houseGroupAA = new ButtonGroupAspectAdaptor(houseGroup, "functiontypeonefamilyhouse");
		houseDC = new BooleanDependencyController("functiontypeonefamilyhouse", this);
		subBuildingTypeDC = new SubBuildingTypeDependecyController("destination", this);
		schoolGroupAA = new ButtonGroupAspectAdaptor(schoolGroup, "functiontypeschool");
		officeGroupAA = new ButtonGroupAspectAdaptor(officeGroup, "functiontypeoffice");
		schoolPublicAA = new CheckBoxAspectAdaptor(schoolPublic.getModel(),
				"schoolpublic");
		schoolPrivateAA = new CheckBoxAspectAdaptor(schoolPrivate.getModel(),
				"schoolprivate");
		// When the school flag changes, both school sub-options follow its enable value; unlike
		// the house forms, their selection is not cleared.
		schoolDC = new BooleanDependencyController("functiontypeschool",
				new BooleanDependencyAdaptor() {
					@Override
					public void adaptDependentComponents(boolean enable) {
						schoolPublic.setEnabled(enable);
						schoolPrivate.setEnabled(enable);
					}
				});
		officePublicAA = new CheckBoxAspectAdaptor(officePublic.getModel(),
				"officepublic");
		officePrivateAA = new CheckBoxAspectAdaptor(officePrivate.getModel(),
				"officeprivate");
		// Same pattern for office: the enable value passes straight to both office sub-options.
		officeDC = new BooleanDependencyController("functiontypeoffice",
				new BooleanDependencyAdaptor() {
					@Override
					public void adaptDependentComponents(boolean enable) {
						officePublic.setEnabled(enable);
						officePrivate.setEnabled(enable);
					}
				});

	}

	@Override
	protected void connectActionListeners() {
		// Each action below is built with the same key as the aspect adaptor for its button, so a
		// click and the adaptor refer to the same data item.
		super.connectActionListeners();
		editClosedAction = new EditBooleanValueAction(res, closed, "buildingformclosed");
		closed.addActionListener(editClosedAction);
		editHalfOpenAction = new EditBooleanValueAction(res, halfOpen, "buildingformhalfopen");
		halfOpen.addActionListener(editHalfOpenAction);
		editOpenAction = new EditBooleanValueAction(res, open, "buildingformopen");
		open.addActionListener(editOpenAction);
		editSchoolPublicAction = new EditBooleanValueAction(res, schoolPublic,
				"schoolpublic");
		schoolPublic.addActionListener(editSchoolPublicAction);
		editSchoolPrivateAction = new EditBooleanValueAction(res, schoolPrivate,
				"schoolprivate");
		schoolPrivate.addActionListener(editSchoolPrivateAction);
		editOfficePublicAction = new EditBooleanValueAction(res, officePublic,
				"officepublic");
		officePublic.addActionListener(editOfficePublicAction);
		editOfficePrivateAction = new EditBooleanValueAction(res, officePrivate,
				"officeprivate");
		officePrivate.addActionListener(editOfficePrivateAction);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Every adaptor and controller created in connectAspectAdaptors is registered as a data
		// observer. Then each edit action gets the API, since the actions hold no target until
		// setTargetAPI is called.
		super.connectToAPI(api);
		api.registerDataObserver(normalHousingDependencyController);
		api.registerDataObserver(socialHousingDependencyControleer);
		api.registerDataObserver(closedAA);
		api.registerDataObserver(halfOpenAA);
		api.registerDataObserver(openAA);
		api.registerDataObserver(houseGroupAA);
		api.registerDataObserver(houseDC);
		api.registerDataObserver(subBuildingTypeDC);
		api.registerDataObserver(schoolGroupAA);
		api.registerDataObserver(officeGroupAA);
		api.registerDataObserver(schoolPublicAA);
		api.registerDataObserver(schoolPrivateAA);
		api.registerDataObserver(officePublicAA);
		api.registerDataObserver(officePrivateAA);
		api.registerDataObserver(schoolDC);
		api.registerDataObserver(officeDC);
		editClosedAction.setTargetAPI(api);
		editHalfOpenAction.setTargetAPI(api);
		editOpenAction.setTargetAPI(api);
		editSchoolPublicAction.setTargetAPI(api);
		editSchoolPrivateAction.setTargetAPI(api);
		editOfficePublicAction.setTargetAPI(api);
		editOfficePrivateAction.setTargetAPI(api);
	}

	@Override
	public void disconnectToAPI() {
		// Releases the housing controllers, the house-form, school and office adaptors and
		// controllers, and every edit action created by this class, after the base view
		// disconnects its own.
		super.disconnectToAPI();
		normalHousingDependencyController.disconnect();
		socialHousingDependencyControleer.disconnect();
		editClosedAction.disconnect();
		editHalfOpenAction.disconnect();
		editOpenAction.disconnect();
		closedAA.disconnect();
		halfOpenAA.disconnect();
		openAA.disconnect();
		houseGroupAA.disconnect();
		houseDC.disconnect();
		subBuildingTypeDC.disconnect();
		schoolGroupAA.disconnect();
		officeGroupAA.disconnect();
		schoolDC.disconnect();
		officeDC.disconnect();
		editSchoolPublicAction.disconnect();
		editSchoolPrivateAction.disconnect();
		editOfficePublicAction.disconnect();
		editOfficePrivateAction.disconnect();
	}

	@Override
	public void adaptDependentComponents(boolean enable) {
		// The enable argument is ignored; the decision comes from house.isSelected(). When house
		// is off, the forms are disabled and the group selection is cleared, so no hidden form
		// choice stays selected.
		if (house.isSelected()) {
			closed.setEnabled(true);
			halfOpen.setEnabled(true);
			open.setEnabled(true);
		} else {
			closed.setEnabled(false);
			halfOpen.setEnabled(false);
			open.setEnabled(false);
			houseGroup.clearSelection();
		}
	}

	@Override
	public void adaptHeader(boolean enable) {
		// The header label follows the enable value it is given.
		header.setEnabled(enable);
	}

	@Override
	public void adaptSocialHousing(boolean enable) {
		// The type label and both housing checkboxes are toggled together as one block.
		type.setEnabled(enable);
		normalHousing.setEnabled(enable);
		socialHousing.setEnabled(enable);
	}

	@Override
	public void adaptColumn1(boolean enable) {
		// Enabling only re-enables the residential items and leaves selections as they were.
		// Disabling also deselects every residential item, house and all three house forms.
		if (enable) {
			house.setEnabled(enable);
			appartment.setEnabled(enable);
			studio.setEnabled(enable);
			loft.setEnabled(enable);
			vacationhouse.setEnabled(enable);
			collective.setEnabled(enable);
			otherResidential.setEnabled(enable);
		} else {
			house.setEnabled(enable);
			appartment.setEnabled(enable);
			studio.setEnabled(enable);
			loft.setEnabled(enable);
			vacationhouse.setEnabled(enable);
			collective.setEnabled(enable);
			otherResidential.setEnabled(enable);
			house.setSelected(enable);
			// For a standard Swing button in a ButtonGroup, setSelected(false) on the selected
			// member is ignored, so clearSelection is what actually deselects the chosen house
			// form.
			houseGroup.clearSelection();
			halfOpen.setEnabled(enable);
			halfOpen.setSelected(enable);
			open.setEnabled(enable);
			open.setSelected(enable);
			closed.setEnabled(enable);
			closed.setSelected(enable);
			appartment.setSelected(enable);
			studio.setSelected(enable);
			loft.setSelected(enable);
			vacationhouse.setSelected(enable);
			collective.setSelected(enable);
			otherResidential.setSelected(enable);

		}
	}

	@Override
	public void adaptColumn2(boolean enable) {
		// Unlike column 1, this only toggles enabled state and never clears selections. School and
		// office are left out here and are handled by adaptSchool and adaptOffice.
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

	@Override
	public void adaptOffice(boolean b) {
		// Only the office checkbox is toggled; its public/private options follow officeDC, not
		// this call.
		office.setEnabled(b);

	}

	@Override
	public void adaptSchool(boolean b) {
		// Only the school checkbox is toggled; its public/private options follow schoolDC.
		school.setEnabled(b);
	}

}
