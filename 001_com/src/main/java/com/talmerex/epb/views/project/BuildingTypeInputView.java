/*
 * Builds an abstract Swing panel of 25 check boxes for a building's function types and binds each
 * one to application data by an aspect name such as "functiontypehotel". Two of the boxes are
 * housing flags (normal and social) and the other 23 are use categories. The constructor creates
 * the boxes with captions looked up in res, hands layout to the subclass, wraps each box model in
 * a CheckBoxAspectAdaptor, and adds an EditBooleanValueAction as that box's action listener. No
 * data moves until connectToAPI runs. It registers the adaptors as data observers, which is the
 * path from stored values to the boxes, and gives each action its target API, which is the path
 * from clicks back out. disconnectToAPI releases both halves, and a subclass supplies the layout
 * and the housing dependency objects.
 */
package com.talmerex.epb.views.project;

import be.brinonia.epb.software.ui.internal.MarkableComponentPanelView;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonGroupAspectAdaptor;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.framework.DCheckBox;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.framework.BooleanDependencyController;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Abstract because layout and the housing dependency wiring are left to subclasses. Every
 * component, adaptor and action field is protected so a subclass can place, read and extend them.
 */
public abstract class BuildingTypeInputView  extends MarkableComponentPanelView
{
	private static final long serialVersionUID = 1L;
    /**
     * Resource keys, not display text: each is passed to res.getString to fetch one caption, and
     * FUNCTION_HOUSING_TYPE captions the type label. They are separate from the aspect strings
     * used for binding, so changing a key changes only what the user reads, never which data value
     * a box edits.
     */
    private static final String FUNCTION_HOUSING_TYPE ="label.project.subfile.function.housing.group";
	private static final String FUNCTION_TYPE_NORMAL_HOUSING="label.project.subfile.function.normal.housing";
	private static final String FUNCTION_TYPE_SOCIAL_HOUSING="label.project.subfile.function.social.housing"; 
	private static final String FUNCTION_TYPE_ONE_FAMILY_HOUSE="label.project.subfile.functiontypeonefamilyhouse";
	private static final String FUNCTION_TYPE_APPARTMENT="label.project.subfile.functiontypeappartment";
	private static final String FUNCTION_TYPE_STUDIO="label.project.subfile.functiontypestudio";
	private static final String FUNCTION_TYPE_LOFT="label.project.subfile.functiontypeloft";
	private static final String FUNCTION_TYPE_VACATION_HOUSE="label.project.subfile.functiontypevacationhouse";
	private static final String FUNCTION_TYPE_COLLECTIVE_HOUSING="label.project.subfile.functiontypecollectivehousing";
	private static final String FUNCTION_TYPE_OTHER_RESIDENTIAL="label.project.subfile.otherresidential";
    private static final String FUNCTION_TYPE_COMMERCE="label.project.subfile.commerce";
    private static final String FUNCTION_TYPE_RESTAURANT="label.project.subfile.restaurant";
    private static final String FUNCTION_TYPE_CLINIC="label.project.subfile.clinic";
    private static final String FUNCTION_TYPE_SPORT="label.project.subfile.sport";
    private static final String FUNCTION_TYPE_POOL="label.project.subfile.pool";
    private static final String FUNCTION_TYPE_MUSEUM="label.project.subfile.museum";
    private static final String FUNCTION_TYPE_CINEMA="label.project.subfile.cinema";
    private static final String FUNCTION_TYPE_THEATER="label.project.subfile.theater";
    private static final String FUNCTION_TYPE_HOTEL="label.project.subfile.hotel";
    private static final String FUNCTION_TYPE_LIBRARY="label.project.subfile.library";
    private static final String FUNCTION_TYPE_DAYCENTRE="label.project.subfile.daycentre";
    private static final String FUNCTION_TYPE_LABORATORY="label.project.subfile.laboratory";
    private static final String FUNCTION_TYPE_SOCIETY_CENTER="label.project.subfile.societycenter";
    /**
     * Caption key for the catch-all box named other, which is distinct from otherResidential under
     * FUNCTION_TYPE_OTHER_RESIDENTIAL.
     */
    private static final String FUNCTION_TYPE_OTHER_OTHER="label.project.subfile.otherother";
    private static final String FUNCTION_TYPE_OFFICE="label.project.subfile.functiontypeoffice";
    private static final String FUNCTION_TYPE_SCHOOL="label.project.subfile.functiontypeschool";
	

	
	/**
	 * header and details get no text or children in this class. setLayoutManagerAndConstraints is
	 * the hook where they are placed and filled.
	 */
	protected JLabel header;
	protected JPanel details;
	/**
	 * Caption for the whole group of boxes, sized with Lab07 like most boxes.
	 */
	protected JLabel type;
	/**
	 * The two housing flags are indented and sized with Lab06, which sets them apart from the
	 * function-type boxes that follow.
	 */
	protected JCheckBox normalHousing;
	protected JCheckBox socialHousing;
	/**
	 * house through school are the 23 function types. Adding one takes a key constant, a box, an
	 * adaptor and an action field, one line in each of makeChildComponents, connectAspectAdaptors
	 * and connectActionListeners, two lines in connectToAPI, two in disconnectToAPI, and placement
	 * in the subclass layout.
	 */
	protected JCheckBox house;
	protected JCheckBox appartment;
	protected JCheckBox studio;
	protected JCheckBox loft;
	protected JCheckBox vacationhouse;
	protected JCheckBox collective;
	protected JCheckBox otherResidential;
	protected JCheckBox commerce;
	protected JCheckBox restaurant;
	protected JCheckBox clinic;
	protected JCheckBox sport;
	protected JCheckBox pool;
	protected JCheckBox museum;
	protected JCheckBox cinema;
	protected JCheckBox theater;
	protected JCheckBox hotel;
	protected JCheckBox library;
	protected JCheckBox daycentre;
	protected JCheckBox laboratory;
	protected JCheckBox society;
	protected JCheckBox other;
	protected JCheckBox office;
	protected JCheckBox school;
	
	protected ButtonGroupAspectAdaptor housingAA;
	/**
	 * One adaptor per box, each built from the box's model and an aspect name. The same name must
	 * be passed to that box's edit action, or the box would read one data value and write another.
	 */
	protected CheckBoxAspectAdaptor normalHousingAA;
	protected CheckBoxAspectAdaptor socialHousingAA;
	protected CheckBoxAspectAdaptor houseAA;
	protected CheckBoxAspectAdaptor appartmentAA;
	protected CheckBoxAspectAdaptor studioAA;
	protected CheckBoxAspectAdaptor loftAA;
	protected CheckBoxAspectAdaptor vacationhouseAA;
	protected CheckBoxAspectAdaptor collectiveAA;
	protected CheckBoxAspectAdaptor residentialOtherAA;
	protected CheckBoxAspectAdaptor commerceAA;
    protected CheckBoxAspectAdaptor restaurantAA;
    protected CheckBoxAspectAdaptor clinicAA;
    protected CheckBoxAspectAdaptor sportAA;
    protected CheckBoxAspectAdaptor poolAA;
    protected CheckBoxAspectAdaptor museumAA;
    protected CheckBoxAspectAdaptor cinemaAA;
    protected CheckBoxAspectAdaptor theaterAA;
    protected CheckBoxAspectAdaptor hotelAA;
    protected CheckBoxAspectAdaptor libraryAA;
    protected CheckBoxAspectAdaptor daycentreAA;
    protected CheckBoxAspectAdaptor laboratoryAA;
    protected CheckBoxAspectAdaptor societyAA;
    protected CheckBoxAspectAdaptor otherAA;
    protected CheckBoxAspectAdaptor schoolAA;
    protected CheckBoxAspectAdaptor officeAA;
    
    /**
     * One action per box, each bound to the same aspect name as that box's adaptor. An action
     * receives its API only in connectToAPI and releases it in disconnectToAPI.
     */
    protected EditBooleanValueAction editNormalHousingAction;
    protected EditBooleanValueAction editSocialHousingAction;
    protected EditBooleanValueAction editHouseAction;
    protected EditBooleanValueAction editAppartmentAction;
    protected EditBooleanValueAction editStudioAction;
    protected EditBooleanValueAction editLoftAction;
    protected EditBooleanValueAction editVacationhouseAction;
    protected EditBooleanValueAction editCollectiveAction;
    protected EditBooleanValueAction editResidentialOtherAction;
    protected EditBooleanValueAction editCommerceAction;	
    protected EditBooleanValueAction editRestaurantAction;
    protected EditBooleanValueAction editClinicAction;
    protected EditBooleanValueAction editSportAction;
    protected EditBooleanValueAction editPoolAction;
    protected EditBooleanValueAction editMuseumAction;
    protected EditBooleanValueAction editCinemaAction;
    protected EditBooleanValueAction editTheaterAction;
    protected EditBooleanValueAction editHotelAction;
    protected EditBooleanValueAction editLibraryAction;
    protected EditBooleanValueAction editDaycentreAction;
    protected EditBooleanValueAction editLaboratoryAction;
    protected EditBooleanValueAction editSocietyAction;
    protected EditBooleanValueAction editOtherAction;
    protected EditBooleanValueAction editSchoolAction;
    protected EditBooleanValueAction editOfficeAction;
    
    /**
     * Dependency objects for the two housing flags. This class declares them but never assigns
     * them; the abstract init methods below are the place a subclass fills them.
     */
    protected BooleanDependencyController normalHousingDependencyController;
    protected BooleanDependencyController socialHousingDependencyControleer;
    
    protected BooleanDependencyAdaptor normalHousingDependencyAdaptor;
    protected BooleanDependencyAdaptor socialHousingDependencyAdaptor;
    
    

    /**
     * The order of these calls is required. The boxes must exist before connectAspectAdaptors and
     * connectActionListeners call getModel and addActionListener on them, or those calls would hit
     * null fields. The layout hook runs inside this constructor, before the subclass's own field
     * initializers and constructor body.
     */
    protected BuildingTypeInputView(JFrame parent)
    {
        super(parent);
        this.makeChildComponents();
        this.setLayoutManagerAndConstraints();
        this.connectAspectAdaptors();
        this.connectActionListeners();
    }
    
    /**
     * Creates every component, taking each caption from res by its key. Sizing follows a pattern:
     * the two housing flags use Lab06 with a left inset, theater, office and school use Lab08, and
     * all other boxes and the type label use Lab07. These inherited values go to setPreferredSize,
     * so they matter only where the layout manager honours preferred sizes.
     */
    protected void makeChildComponents()
    {
        header=new JLabel();
        details=new JPanel();
        details.setName("buildingtypedefinition");
        // An etched border outlines the details panel without adding space for a title.
        details.setBorder(BorderFactory.createEtchedBorder());
        this.type=new JLabel(res.getString(FUNCTION_HOUSING_TYPE));
        type.setPreferredSize(Lab07);
        // The field type is JCheckBox while the object is a DCheckBox, so subclasses reach it only
        // through the JCheckBox API.
        this.normalHousing=new DCheckBox(res.getString(FUNCTION_TYPE_NORMAL_HOUSING));
        // The empty border takes its insets in top, left, bottom, right order, so this gives 15
        // pixels on the left only. That indents the box without drawing a line.
        this.normalHousing.setBorder(BorderFactory.createEmptyBorder(0, 15, 0, 0));
        this.normalHousing.setPreferredSize(Lab06);
        // Both housing flags start unselected. Any later state comes through their adaptors once
        // connectToAPI has registered them.
        this.normalHousing.setSelected(false);
        
        this.socialHousing=new DCheckBox(res.getString(FUNCTION_TYPE_SOCIAL_HOUSING));
        this.socialHousing.setBorder(BorderFactory.createEmptyBorder(0, 15, 0, 0));
        this.socialHousing.setPreferredSize(Lab06);
        this.socialHousing.setSelected(false);
        this.house=new DCheckBox(res.getString(FUNCTION_TYPE_ONE_FAMILY_HOUSE));
        house.setPreferredSize(Lab07);
        this.appartment=new DCheckBox(res.getString(FUNCTION_TYPE_APPARTMENT));
        appartment.setPreferredSize(Lab07);
        this.studio=new DCheckBox(res.getString(FUNCTION_TYPE_STUDIO));
        studio.setPreferredSize(Lab07);
        this.loft=new DCheckBox(res.getString(FUNCTION_TYPE_LOFT));
        loft.setPreferredSize(Lab07);
        this.vacationhouse=new DCheckBox(res.getString(FUNCTION_TYPE_VACATION_HOUSE));
        vacationhouse.setPreferredSize(Lab07);
        this.collective=new DCheckBox(res.getString(FUNCTION_TYPE_COLLECTIVE_HOUSING));
        collective.setPreferredSize(Lab07);	
        this.otherResidential=new DCheckBox(res.getString(FUNCTION_TYPE_OTHER_RESIDENTIAL));
        otherResidential.setPreferredSize(Lab07);
        this.commerce=new DCheckBox(res.getString(FUNCTION_TYPE_COMMERCE));
        commerce.setPreferredSize(Lab07);
        this.restaurant=new DCheckBox(res.getString(FUNCTION_TYPE_RESTAURANT));
        restaurant.setPreferredSize(Lab07);
        this.clinic=new DCheckBox(res.getString(FUNCTION_TYPE_CLINIC));
        clinic.setPreferredSize(Lab07);	
        this.sport=new DCheckBox(res.getString(FUNCTION_TYPE_SPORT));
        sport.setPreferredSize(Lab07);	
        this.pool=new DCheckBox(res.getString(FUNCTION_TYPE_POOL));
        pool.setPreferredSize(Lab07);
        this.museum=new DCheckBox(res.getString(FUNCTION_TYPE_MUSEUM));
        museum.setPreferredSize(Lab07);
        this.cinema=new DCheckBox(res.getString(FUNCTION_TYPE_CINEMA));
        cinema.setPreferredSize(Lab07);
        this.theater=new DCheckBox(res.getString(FUNCTION_TYPE_THEATER));
        // theater takes Lab08 instead of Lab07, as office and school do below.
        theater.setPreferredSize(Lab08);
        this.hotel=new DCheckBox(res.getString(FUNCTION_TYPE_HOTEL));
        hotel.setPreferredSize(Lab07);
        this.library=new DCheckBox(res.getString(FUNCTION_TYPE_LIBRARY));
        library.setPreferredSize(Lab07);
        this.daycentre=new DCheckBox(res.getString(FUNCTION_TYPE_DAYCENTRE));
        daycentre.setPreferredSize(Lab07);
        this.laboratory=new DCheckBox(res.getString(FUNCTION_TYPE_LABORATORY));
        laboratory.setPreferredSize(Lab07);
        this.society=new DCheckBox(res.getString(FUNCTION_TYPE_SOCIETY_CENTER));
        society.setPreferredSize(Lab07);
        this.other=new DCheckBox(res.getString(FUNCTION_TYPE_OTHER_OTHER));
        other.setPreferredSize(Lab07);
        this.office=new DCheckBox(res.getString(FUNCTION_TYPE_OFFICE));
        office.setPreferredSize(Lab08);
        this.school=new DCheckBox(res.getString(FUNCTION_TYPE_SCHOOL));
        school.setPreferredSize(Lab08);
    }

    /**
     * Runs from the constructor after every component exists and before any adaptor or action is
     * created. Because the subclass constructor has not run yet, an override sees subclass fields
     * at their default values and may rely only on what makeChildComponents built.
     */
    protected abstract void setLayoutManagerAndConstraints();
    
    /**
     * Hook for building normalHousingDependencyController and socialHousingDependencyControleer.
     * Neither the constructor nor the connect methods here call it, so the subclass chooses when
     * it runs; if it refers to the boxes, it must run after makeChildComponents.
     */
    protected abstract void initHousingDependencyControllers();


    /**
     * Companion hook for the two BooleanDependencyAdaptor fields, with the same timing rule as
     * initHousingDependencyControllers: this class never calls it.
     */
    protected abstract void initHousingDepencencyAdaptor();


    /**
     * Creates one adaptor per box from the box's ButtonModel and a data aspect name. Creating an
     * adaptor does not connect it to any data; that happens only when connectToAPI registers it.
     * Each aspect string must equal the one used for the same box in connectActionListeners. For
     * example, society uses "functiontypesocietycenter" in both places, while its caption comes
     * from FUNCTION_TYPE_SOCIETY_CENTER.
     */
    protected void connectAspectAdaptors()
    {
        // getModel returns the ButtonModel that holds the box's selected state, so the adaptor
        // works on that shared model rather than on the component itself.
        this.normalHousingAA=new CheckBoxAspectAdaptor(normalHousing.getModel(),"functiontypenormalhousing");
        this.socialHousingAA=new CheckBoxAspectAdaptor(socialHousing.getModel(),"functiontypesocialhousing");
        this.houseAA=new CheckBoxAspectAdaptor(house.getModel(), "functiontypeonefamilyhouse");
        this.appartmentAA=new CheckBoxAspectAdaptor(appartment.getModel(), "functiontypeappartment");
        this.studioAA=new CheckBoxAspectAdaptor(studio.getModel(), "functiontypestudio");
        this.loftAA=new CheckBoxAspectAdaptor(loft.getModel(), "functiontypeloft");
        this.vacationhouseAA=new CheckBoxAspectAdaptor(vacationhouse.getModel(), "functiontypevacationhouse");
        this.collectiveAA=new CheckBoxAspectAdaptor(collective.getModel(), "functiontypecollectivehousing");
        this.residentialOtherAA=new CheckBoxAspectAdaptor(otherResidential.getModel(), "functiontypeotherresidential");
        this.commerceAA=new CheckBoxAspectAdaptor(commerce.getModel(), "functiontypecommerce");
        this.restaurantAA=new CheckBoxAspectAdaptor(restaurant.getModel(), "functiontyperestaurant");
        this.clinicAA=new CheckBoxAspectAdaptor(clinic.getModel(), "functiontypeclinic");
        this.sportAA=new CheckBoxAspectAdaptor(sport.getModel(), "functiontypesport");
        this.poolAA=new CheckBoxAspectAdaptor(pool.getModel(), "functiontypepool");
        this.museumAA=new CheckBoxAspectAdaptor(museum.getModel(), "functiontypemuseum");
        this.cinemaAA=new CheckBoxAspectAdaptor(cinema.getModel(), "functiontypecinema");
        this.theaterAA=new CheckBoxAspectAdaptor(theater.getModel(), "functiontypetheater");
        this.hotelAA=new CheckBoxAspectAdaptor(hotel.getModel(), "functiontypehotel");
        this.libraryAA=new CheckBoxAspectAdaptor(library.getModel(), "functiontypelibrary");
        this.daycentreAA=new CheckBoxAspectAdaptor(daycentre.getModel(), "functiontypedaycentre");
        this.laboratoryAA=new CheckBoxAspectAdaptor(laboratory.getModel(), "functiontypelaboratory");
        this.societyAA=new CheckBoxAspectAdaptor(society.getModel(), "functiontypesocietycenter");
        this.otherAA=new CheckBoxAspectAdaptor(other.getModel(), "functiontypeotherother");
        this.schoolAA=new CheckBoxAspectAdaptor(school.getModel(), "functiontypeschool");
        this.officeAA=new CheckBoxAspectAdaptor(office.getModel(), "functiontypeoffice");
        
    }
    

    /**
     * Creates one EditBooleanValueAction per box from res, the box itself and the aspect name, and
     * adds it as that box's action listener. A click then fires only the action of the box that
     * was clicked. Each box gets exactly one such listener here, so calling this method again
     * would add a second one.
     */
    protected void connectActionListeners()
    {
        // The action is given the box component, not just its model, together with the same aspect
        // name as normalHousingAA.
        this.editNormalHousingAction=new EditBooleanValueAction(res,normalHousing, "functiontypenormalhousing");
        normalHousing.addActionListener(editNormalHousingAction);
        this.editSocialHousingAction=new EditBooleanValueAction(res,socialHousing, "functiontypesocialhousing");
        socialHousing.addActionListener(editSocialHousingAction);
        this.editHouseAction=new EditBooleanValueAction(res,house,"functiontypeonefamilyhouse");
        house.addActionListener(editHouseAction);
        this.editAppartmentAction=new EditBooleanValueAction(res,appartment, "functiontypeappartment");
        appartment.addActionListener(editAppartmentAction);
        this.editStudioAction=new EditBooleanValueAction(res,studio,"functiontypestudio");
        studio.addActionListener(editStudioAction);
        this.editLoftAction=new EditBooleanValueAction(res,loft,"functiontypeloft");
        loft.addActionListener(editLoftAction);
        this.editVacationhouseAction=new EditBooleanValueAction(res,vacationhouse, "functiontypevacationhouse");
        vacationhouse.addActionListener(editVacationhouseAction);
        this.editCollectiveAction=new EditBooleanValueAction(res,collective,"functiontypecollectivehousing");
        collective.addActionListener(editCollectiveAction);
        this.editResidentialOtherAction=new EditBooleanValueAction(res,otherResidential,"functiontypeotherresidential");
        otherResidential.addActionListener(editResidentialOtherAction);
        this.editCommerceAction=new EditBooleanValueAction(res,commerce, "functiontypecommerce");
        commerce.addActionListener(editCommerceAction);
        this.editRestaurantAction=new EditBooleanValueAction(res,restaurant, "functiontyperestaurant");
        restaurant.addActionListener(editRestaurantAction);
        this.editClinicAction=new EditBooleanValueAction(res,clinic, "functiontypeclinic");
        clinic.addActionListener(editClinicAction);
        this.editSportAction=new EditBooleanValueAction(res,sport, "functiontypesport");
        sport.addActionListener(editSportAction);
        this.editPoolAction=new EditBooleanValueAction(res,pool,"functiontypepool");
        pool.addActionListener(editPoolAction);
        this.editMuseumAction=new EditBooleanValueAction(res,museum, "functiontypemuseum");
        museum.addActionListener(editMuseumAction);
        this.editCinemaAction=new EditBooleanValueAction(res,cinema, "functiontypecinema");
        cinema.addActionListener(editCinemaAction);
        this.editTheaterAction=new EditBooleanValueAction(res,theater, "functiontypetheater");
        theater.addActionListener(editTheaterAction);
        this.editHotelAction=new EditBooleanValueAction(res,hotel,"functiontypehotel");
        hotel.addActionListener(editHotelAction);
        this.editLibraryAction=new EditBooleanValueAction(res,library, "functiontypelibrary");
        library.addActionListener(editLibraryAction);
        this.editDaycentreAction=new EditBooleanValueAction(res,daycentre, "functiontypedaycentre");
        daycentre.addActionListener(editDaycentreAction);
        this.editLaboratoryAction=new EditBooleanValueAction(res,laboratory, "functiontypelaboratory");
        laboratory.addActionListener(editLaboratoryAction);
        this.editSocietyAction=new EditBooleanValueAction(res,society, "functiontypesocietycenter");
        society.addActionListener(editSocietyAction);
        this.editOtherAction=new EditBooleanValueAction(res,other,"functiontypeotherother");
        other.addActionListener(editOtherAction);
        this.editSchoolAction=new EditBooleanValueAction(res,school, "functiontypeschool");
        school.addActionListener(editSchoolAction);
        this.editOfficeAction=new EditBooleanValueAction(res,office, "functiontypeoffice");
        office.addActionListener(editOfficeAction);
    }

    /**
     * Makes the bindings live for the given api. The superclass connects first, then all 25 box
     * adaptors are registered as data observers, and then each of the 25 actions gets api as its
     * target. Every field used here is set by the constructor, so none is null when this runs on a
     * constructed view.
     */
    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);
        // Registering an adaptor is what lets the API notify it of data changes for its aspect. A
        // box whose adaptor is left out here would never show stored values.
        api.registerDataObserver(normalHousingAA);
        api.registerDataObserver(socialHousingAA);
        api.registerDataObserver(houseAA);
        api.registerDataObserver(appartmentAA);
        api.registerDataObserver(studioAA);
        api.registerDataObserver(loftAA);
        api.registerDataObserver(vacationhouseAA);
        api.registerDataObserver(collectiveAA);
        api.registerDataObserver(residentialOtherAA);
        api.registerDataObserver(commerceAA);
        api.registerDataObserver(restaurantAA);
        api.registerDataObserver(clinicAA);
        api.registerDataObserver(sportAA);
        api.registerDataObserver(poolAA);
        api.registerDataObserver(museumAA);
        api.registerDataObserver(cinemaAA);
        api.registerDataObserver(theaterAA);
        api.registerDataObserver(hotelAA);
        api.registerDataObserver(libraryAA);
        api.registerDataObserver(daycentreAA);
        api.registerDataObserver(laboratoryAA);
        api.registerDataObserver(societyAA);
        api.registerDataObserver(otherAA);
        api.registerDataObserver(schoolAA);
        api.registerDataObserver(officeAA);
        
        // The same 25 boxes in the same order as the registrations above. An action left out here
        // would have no API to send its edit to.
        this.editNormalHousingAction.setTargetAPI(api);
        this.editSocialHousingAction.setTargetAPI(api);
        this.editHouseAction.setTargetAPI(api);
        this.editAppartmentAction.setTargetAPI(api);
        this.editStudioAction.setTargetAPI(api);
        this.editLoftAction.setTargetAPI(api);
        this.editVacationhouseAction.setTargetAPI(api);
        this.editCollectiveAction.setTargetAPI(api);
        this.editResidentialOtherAction.setTargetAPI(api);
        this.editCommerceAction.setTargetAPI(api);
        this.editRestaurantAction.setTargetAPI(api);
        this.editClinicAction.setTargetAPI(api);
        this.editSportAction.setTargetAPI(api);
        this.editPoolAction.setTargetAPI(api);
        this.editMuseumAction.setTargetAPI(api);
        this.editCinemaAction.setTargetAPI(api);
        this.editTheaterAction.setTargetAPI(api);
        this.editHotelAction.setTargetAPI(api);
        this.editLibraryAction.setTargetAPI(api);
        this.editDaycentreAction.setTargetAPI(api);
        this.editLaboratoryAction.setTargetAPI(api);
        this.editSocietyAction.setTargetAPI(api);
        this.editOtherAction.setTargetAPI(api);
        this.editSchoolAction.setTargetAPI(api);
        this.editOfficeAction.setTargetAPI(api);
    }

    /**
     * Undoes connectToAPI after the superclass has disconnected. Every action and adaptor
     * connected there has a matching disconnect call here, and the two lists must be kept in step
     * when boxes are added or removed.
     */
    @Override
    public void disconnectToAPI()
    {
      // The superclass runs first, mirroring connectToAPI, where it also connects before this
      // class's own objects.
      super.disconnectToAPI();
      // Actions are released before the adaptors. This method receives no api, so each object is
      // released through its own disconnect call.
      this.editNormalHousingAction.disconnect();
      this.editSocialHousingAction.disconnect();
      this.editHouseAction.disconnect();
      this.editAppartmentAction.disconnect();
      this.editStudioAction.disconnect();
      this.editLoftAction.disconnect();
      this.editVacationhouseAction.disconnect();
      this.editCollectiveAction.disconnect();
      this.editResidentialOtherAction.disconnect();
      this.editCommerceAction.disconnect();
      this.editRestaurantAction.disconnect();
      this.editClinicAction.disconnect();
      this.editSportAction.disconnect();
      this.editPoolAction.disconnect();
      this.editMuseumAction.disconnect();
      this.editCinemaAction.disconnect();
      this.editTheaterAction.disconnect();
      this.editHotelAction.disconnect();
      this.editLibraryAction.disconnect();
      this.editDaycentreAction.disconnect();
      this.editLaboratoryAction.disconnect();
      this.editSocietyAction.disconnect();
      this.editOtherAction.disconnect();
      this.editSchoolAction.disconnect();
      this.editOfficeAction.disconnect();
      
      
      // The adaptors are disconnected through their own disconnect method rather than by
      // unregistering them from the API, because this method has no reference to the API.
      this.normalHousingAA.disconnect();
      this.socialHousingAA.disconnect();
      this.houseAA.disconnect();
      this.appartmentAA.disconnect();
      this.studioAA.disconnect();
      this.loftAA.disconnect();
      this.vacationhouseAA.disconnect();
      this.collectiveAA.disconnect();
      this.residentialOtherAA.disconnect();
      this.commerceAA.disconnect();
      this.restaurantAA.disconnect();
      this.clinicAA.disconnect();
      this.sportAA.disconnect();
      this.poolAA.disconnect();
      this.museumAA.disconnect();
      this.cinemaAA.disconnect();
      this.theaterAA.disconnect();
      this.hotelAA.disconnect();
      this.libraryAA.disconnect();
      this.daycentreAA.disconnect();
      this.laboratoryAA.disconnect();
      this.societyAA.disconnect();
      this.otherAA.disconnect();
      this.schoolAA.disconnect();
      this.officeAA.disconnect();
    }

}
