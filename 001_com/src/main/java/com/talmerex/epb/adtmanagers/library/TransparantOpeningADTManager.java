/*
 * Links a window, transparent-door or opaque-door library form to a facade-opening object whose
 * concrete class follows the chosen profile type, and keeps named form aspects in step with
 * setters on that object. The manager builds its synchronizers first, then pairs each aspect key
 * with one of them, while the constraint grid lists which update categories apply to each opening
 * class. Creation maps a profile type to a hardwood, softwood, PVC, PUR or metal opening, and two
 * custom logic blocks tell the two metal types apart. Glazing, ventilation grate and fill panel
 * values pass through data pools, value mappings and nested managers.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adt.input.library.HardwoodProfiledOpening;
import com.talmerex.epb.adt.input.library.MetalProfiledOpening;
import com.talmerex.epb.adt.input.library.NullFillPannel;
import com.talmerex.epb.adt.input.library.NullSupplyGrate;
import com.talmerex.epb.adt.input.library.PURProfiledOpening;
import com.talmerex.epb.adt.input.library.PVCProfiledOpening;
import com.talmerex.epb.adt.input.library.SoftwoodProfiledOpening;
import com.talmerex.epb.adtmanagers.framework.ADTData;
import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.CreateADT;
import com.talmerex.epb.adtmanagers.framework.CustomLogic;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchAspect;
import com.talmerex.epb.adtmanagers.framework.SynchCollection;
import com.talmerex.epb.adtmanagers.framework.SynchComposite;
import com.talmerex.epb.adtmanagers.framework.SynchContextAmb;
import com.talmerex.epb.adtmanagers.framework.SynchDataPool;
import com.talmerex.epb.adtmanagers.framework.SynchIndirectADT;
import com.talmerex.epb.adtmanagers.framework.SynchPrimitive;
import com.talmerex.epb.adtmanagers.framework.SynchTypeMapping;
import com.talmerex.epb.adtmanagers.framework.SynchValueDelegation;
import com.talmerex.epb.adtmanagers.framework.SynchValueMapping;
import com.talmerex.epb.aspects.GlazingLibItemAspects;
import com.talmerex.epb.aspects.ProfileLibItemAspects;
import com.talmerex.epb.aspects.WindowLibItemAspects;
import com.talmerex.epb.data.primitives.ProfileThicknessSetting;
import com.talmerex.epb.data.primitives.ThermalInterruptionSetting;
import com.talmerex.epb.data.primitives.WindowChamberSetting;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.ChamberConfiguration;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.ThermalInterruption;
import com.talmerex.epb.options.WindowProfiles;

public class TransparantOpeningADTManager extends ADTManager implements WindowLibItemAspects, ProfileLibItemAspects, GlazingLibItemAspects{
	
	//update categories
	private static final int WINDOW_TU = 0;
	/**
	 * The grid grants this category to every profiled opening class but not to the null opening,
	 * which gets WINDOW_TU alone, so synchronizers tagged WINDOW_FU are listed only for classes
	 * that exist once a profile type has been chosen.
	 */
	private static final int WINDOW_FU = 1;
	/**
	 * Shared by the hardwood and softwood classes in the grid, so a synchronizer tagged with it
	 * reaches both wood types and no other.
	 */
	private static final int WOOD_FU = 2;
	private static final int HARDWOOD_FU = 3;
	private static final int SOFTWOOD_FU = 4;
	private static final int PVC_FU = 5;
	private static final int PUR_FU = 6;
	/**
	 * Values run from 0 to 7, which matches the grid size of 8 given in defineConstraintGrid; a
	 * new category needs a larger grid.
	 */
	private static final int METAL_FU = 7;

	//synchronizers
	private SynchAspect synch_ProfileManufacturer;
	private SynchAspect synch_ProfileProduct;
	private SynchAspect synch_U_F;
	private SynchAspect synch_ChamberCount;
	private SynchAspect synch_Thickness;
	private SynchAspect synch_Interruption;
	
	private SynchAspect synch_Glazing;
	private SynchAspect synch_GlazingType;
	private SynchAspect synch_U_G;
	private SynchAspect synch_G_G;
	
	private SynchAspect synch_VentilationGrate;
	private SynchAspect synch_A_R;
	private SynchAspect synch_A_W;
	private SynchAspect synch_Profiles;
	
	private SynchAspect synch_A_G;
	
	private SynchAspect synch_FillPanel;
	private SynchAspect synch_A_P;
	private SynchAspect synch_NoBorderConnection; 
	private SynchAspect synch_L_P;
	private SynchAspect synch_PSI_P;
	
	private SynchAspect synch_DefaultCalc;
	private SynchAspect synch_U_known;
	private SynchAspect synch_U_ind;
	/**
	 * Holds synch_DefaultCalc and synch_U_known, so one calculation-method value drives two
	 * setters.
	 */
	private SynchComposite synch_CalcMethod;
	
	public TransparantOpeningADTManager(Subject data) {
		super(data);
	}
	
	/**
	 * Fills every synchronizer field. defineSynchronizeLogic reads these fields, so this must have
	 * run before it or it would register nulls. The string names the setter method, or for value
	 * delegations the aspect key delegated through, and the integer picks the update category.
	 */
	protected void defineSynchronizers(){
		//General Data
		synch_ProfileManufacturer = new SynchProfileManufacturer(create(), WINDOW_TU);
		// Tagged WINDOW_TU like the manufacturer synchronizer above, the category the null opening
		// also has, because its sub-aspects include setType, which is routed to the creation
		// logic.
		synch_ProfileProduct = new SynchProfile(WINDOW_TU);
		synch_U_F = new SynchPrimitive("set_U_f", WINDOW_FU);
		
		 //Profile options
		synch_ChamberCount = new SynchChamberCount("setChamberConfiguration", PVC_FU);
		// Per the grid, chamber count reaches only PVC openings, thickness only hardwood and
		// softwood, and interruption distance only metal openings.
		synch_Thickness = new SynchAvgThickness("setProfileThickness", WOOD_FU);
		synch_Interruption = new SynchThermalInterruption("setThermalInterruptionDistance", METAL_FU);
		
		// Glazing Data
		synch_Glazing = new SynchGlazing(WINDOW_FU);
		
		//Glazing options
		synch_GlazingType = new SynchGlazingType("setHasSingleGlazing", WINDOW_FU);
		synch_U_G = new SynchPrimitive("set_U_g", WINDOW_FU);
		synch_G_G = new SynchPrimitive("set_g_g_perpendicular", WINDOW_FU);
		
		//Ventilation grate options
		synch_VentilationGrate = new SynchVentGrate(new VentilationGrateADTManager(null), "setSupplyGrate", WINDOW_FU);
		// The grate synchronizer above wraps its own VentilationGrateADTManager built with a null
		// subject; this one passes A_r on through the wt_ventilationgrate aspect instead of a
		// setter on the opening.
		synch_A_R = new SynchValueDelegation("wt_ventilationgrate", WINDOW_FU);
		
		//Opening options
		synch_A_W = new SynchPrimitive("set_A_w", WINDOW_FU);
		// Profiles form a collection, so changes go through addProfile and removeProfile rather
		// than one setter.
		synch_Profiles = new SynchCollection("addProfile", "removeProfile", WINDOW_FU);
		
		// A_g calculation options
		synch_A_G = new SynchPrimitive("set_A_g", WINDOW_FU);
		
		//Fill pannel options
		synch_FillPanel = new SynchFillPanel(new FillPanelADTManager(null), "setFillPannel", WINDOW_FU);
		// The fill panel also gets its own manager with a null subject. These four are separate
		// instances that each delegate through wt_fillpannel, so area, border connection, length
		// and psi values are routed via the fill-panel aspect.
		synch_A_P = new SynchValueDelegation("wt_fillpannel", WINDOW_FU);
		synch_NoBorderConnection = new SynchValueDelegation("wt_fillpannel", WINDOW_FU);
		synch_L_P = new SynchValueDelegation("wt_fillpannel", WINDOW_FU);
		synch_PSI_P = new SynchValueDelegation("wt_fillpannel", WINDOW_FU);
		
		//calcMethod options
		synch_DefaultCalc = new SynchDefaultCalc("setUseDefaultCalculation", WINDOW_FU);
		synch_U_known = new SynchUKnown("setUKnown", WINDOW_FU);
		synch_U_ind = new SynchPrimitive("set_U_ind", WINDOW_FU);
		synch_CalcMethod = new SynchComposite(WINDOW_FU);
		
		// Both children get the same value. DEFAULT gives default calculation true and U known
		// false, EQ gives false and true, and either simplified method gives false for both.
		synch_CalcMethod.addSynchronizer(synch_DefaultCalc);
		synch_CalcMethod.addSynchronizer(synch_U_known);
		
	}
	
	/**
	 * The creation logic runs under WINDOW_TU, the only category the grid grants while there is no
	 * opening yet.
	 */
	protected void defineCreateLogic() {
		defCreation( new CreateWindowADT(WINDOW_TU));
	}
	
	/**
	 * The space-holder manager shares this manager's subject and is paired with the setSpaceHolder
	 * method name.
	 */
	protected void defineSubADTManagers(Subject data){
		addSubADTManager(new SpaceHolderADTManager(data), "setSpaceHolder");
	}
	
	/**
	 * Several synchronizers serve two keys: U_g under set_U_g and get_U_g, the g-value under
	 * set_g_g_perpendicular and wt_gvalue. setType and wt_profiletype both go to the object from
	 * create(), so either aspect reaches the creation logic. setType and set_U_f are also the
	 * sub-aspects of the product pool.
	 */
	protected void defineSynchronizeLogic(){
		defSynch("wt_profilemanufacturer", synch_ProfileManufacturer);
		defSynch("wt_profileproductid", synch_ProfileProduct);
		defSynch("setType", create());
		defSynch("set_U_f", synch_U_F);
		defSynch("wt_chambercount", synch_ChamberCount);
		defSynch("wt_avgthickness", synch_Thickness);
		defSynch("wt_thermalinterruption", synch_Interruption);
		
		// The glazing pool lists kind, set_U_g and set_g_g_perpendicular as sub-aspects, the same
		// keys registered just below it.
		defSynch("wt_glazingproductid", synch_Glazing);
		defSynch("kind", synch_GlazingType);
		defSynch("set_U_g", synch_U_G);
		defSynch("set_g_g_perpendicular", synch_G_G);
		
		defSynch("wt_ventilationgrate", synch_VentilationGrate);
		defSynch("wt_a_r", synch_A_R);
		
		defSynch("get_A_w", synch_A_W);
		defSynch("wt_profiletype", create());
		defSynch("wt_profiles", synch_Profiles);
		
		defSynch("wt_a_g", synch_A_G);
		
		defSynch("wt_fillpannel", synch_FillPanel);
		defSynch("wt_a_p", synch_A_P);
		defSynch("wt_borderConnection", synch_NoBorderConnection);
		defSynch("wt_l_p", synch_L_P);
		defSynch("get_Psi_p", synch_PSI_P);
		
		defSynch("wt_calcmethod", synch_CalcMethod);
		
		//Getters
		defSynch("get_U_g", synch_U_G);
		defSynch("wt_gvalue", synch_G_G);
		defSynch("get_U_ind", synch_U_ind);
		
		
	}
	
	/**
	 * Example: a PVC opening gets categories 0, 1 and 5, so chamber count (PVC_FU) is in its set
	 * but thickness (WOOD_FU) and interruption distance (METAL_FU) are not; a hardwood opening
	 * gets 0, 1, 2 and 3.
	 */
	protected void defineConstraintGrid() {
		EventUpdateConstraintGrid constraints =
			new EventUpdateConstraintGrid(8);
		constraints.addConstraint(null, WINDOW_TU);
		constraints.addConstraint(HardwoodProfiledOpening.class, WINDOW_TU);
		constraints.addConstraint(HardwoodProfiledOpening.class, WINDOW_FU);
		constraints.addConstraint(HardwoodProfiledOpening.class, WOOD_FU);
		constraints.addConstraint(HardwoodProfiledOpening.class, HARDWOOD_FU);
		constraints.addConstraint(SoftwoodProfiledOpening.class, WINDOW_TU);
		constraints.addConstraint(SoftwoodProfiledOpening.class, WINDOW_FU);
		constraints.addConstraint(SoftwoodProfiledOpening.class, WOOD_FU);
		constraints.addConstraint(SoftwoodProfiledOpening.class, SOFTWOOD_FU);
		constraints.addConstraint(PVCProfiledOpening.class, WINDOW_TU);
		constraints.addConstraint(PVCProfiledOpening.class, WINDOW_FU);
		constraints.addConstraint(PVCProfiledOpening.class, PVC_FU);
		constraints.addConstraint(PURProfiledOpening.class, WINDOW_TU);
		constraints.addConstraint(PURProfiledOpening.class, WINDOW_FU);
		constraints.addConstraint(PURProfiledOpening.class, PUR_FU);
		constraints.addConstraint(MetalProfiledOpening.class, WINDOW_TU);
		constraints.addConstraint(MetalProfiledOpening.class, WINDOW_FU);
		constraints.addConstraint(MetalProfiledOpening.class, METAL_FU);
		defConstraints(constraints);
	}
	
	/**
	 * Window form that acts as its own subject: the constructor builds a manager over this very
	 * instance. setADTManager casts, so passing any other ADTManager subclass throws
	 * ClassCastException.
	 */
	public static class WindowLibItemData extends WindowLibraryItemForm implements ADTData{
		private TransparantOpeningADTManager adtmanager;
		
		public WindowLibItemData (){
			super();
			setADTManager(new TransparantOpeningADTManager(this));
		}

		public void setADTManager(ADTManager adtmanager) {
			this.adtmanager = (TransparantOpeningADTManager) adtmanager;
		}

		public ADTManager getADTManager() {
			return adtmanager;
		}
		
		public FacadeOpening getADT(){
			// If the manager has no opening yet and returns null, the cast passes null through.
			return (FacadeOpening)getADTManager().getADT();
		}
	}
	
	/**
	 * Same wiring as WindowLibItemData, over the transparent-door form.
	 */
	public static class TransparantDoorLibItemData extends TrDoorLibraryItemForm implements ADTData{
		private TransparantOpeningADTManager adtmanager;
		
		public TransparantDoorLibItemData (){
			super();
			setADTManager(new TransparantOpeningADTManager(this));
		}

		public void setADTManager(ADTManager adtmanager) {
			this.adtmanager = (TransparantOpeningADTManager) adtmanager;
		}

		public ADTManager getADTManager() {
			return adtmanager;
		}
		
		public FacadeOpening getADT(){
			return (FacadeOpening)getADTManager().getADT();
		}
	}
	
	/**
	 * Opaque doors use this manager too, so getADT returns a FacadeOpening here as well.
	 */
	public static class OpaqueDoorLibItemData extends OpDoorLibraryItemForm implements ADTData{
		private TransparantOpeningADTManager adtmanager;
		
		public OpaqueDoorLibItemData (){
			super();
			setADTManager(new TransparantOpeningADTManager(this));
		}

		public void setADTManager(ADTManager adtmanager) {
			this.adtmanager = (TransparantOpeningADTManager) adtmanager;
		}

		public ADTManager getADTManager() {
			return adtmanager;
		}
		
		public FacadeOpening getADT(){
			return (FacadeOpening)getADTManager().getADT();
		}
	}
	
	public final static class CreateWindowADT extends CreateADT{

		public CreateWindowADT(int category) {
			super(null, null, category);
		}

		/**
		 * Both metal profile types map to MetalProfiledOpening; customSynchLogic is what tells
		 * them apart.
		 */
		protected void defineTypeMapping() {
			defType(WindowProfiles.HARDWOOD, HardwoodProfiledOpening.class);
			defType(WindowProfiles.SOFTWOOD, SoftwoodProfiledOpening.class);
			defType(WindowProfiles.PVC, PVCProfiledOpening.class);
			defType(WindowProfiles.PUR, PURProfiledOpening.class);
			defType(WindowProfiles.METAL_WITH_THERM_INTERRUPTION, MetalProfiledOpening.class);
			defType(WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION, MetalProfiledOpening.class);
		}
		
		/**
		 * Each metal type gets its own logic block, withTI or withoutTI, which sets the
		 * thermal-interruption state on the metal opening.
		 */
		public void customSynchLogic(){
			defLogic(WindowProfiles.METAL_WITH_THERM_INTERRUPTION, withTI);
			defLogic(WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION, withoutTI);
		}
	}
	
	/**
	 * Routes the manufacturer value by its type: a WindowProfiles value goes to the creation
	 * logic, while any other value goes to the default SynchUProfileKnown, which calls
	 * set_U_f_known.
	 */
	public final static class SynchProfileManufacturer extends SynchContextAmb{

		public SynchProfileManufacturer(CreateADT adtCreation, int category) {
			super(adtCreation, category);
		}

		protected void defineContextMapping() {
			defContext(WindowProfiles.class, create());
			defDefault(new SynchUProfileKnown("set_U_f_known", getUpdateCategory()));
		}
		
	}
	
	/**
	 * Picks the Boolean from the class of the value, not its content: a String or a library
	 * profile form gives true, a WindowProfiles value gives false.
	 */
	public final static class SynchUProfileKnown extends SynchTypeMapping{

		public SynchUProfileKnown(String method, int category) {
			super(method, category);
		}

		protected void defineTypeMapping() {
			defMap(String.class, new Boolean(true)); // U-known for library elements
			defMap(WindowProfileLibraryItemForm.class, new Boolean(true)); // library element
			defMap(WindowProfiles.class, new Boolean(false)); // U-unknown for default elements
		}
		
	}
	
	public static class SynchProfile extends SynchDataPool{
		public SynchProfile(int category) {
			super(category);
		}

		protected void defSubAspects() {
			add("setType");
			add("set_U_f");
		}
	}
	
	/**
	 * Maps the chamber option to the setting passed to setChamberConfiguration; UNKNOWN stays
	 * UNKNOWN.
	 */
	public static class SynchChamberCount extends SynchValueMapping{

		public SynchChamberCount(String method, int category) {
			super(method, category);
		}

		protected void defineValueMapping() {
			defMap(ChamberConfiguration.UNKNOWN, WindowChamberSetting.UNKNOWN);
			defMap(ChamberConfiguration.CHAMBER_NO_2, WindowChamberSetting.QUANT_2);
			defMap(ChamberConfiguration.CHAMBER_NO_3, WindowChamberSetting.QUANT_3);
			defMap(ChamberConfiguration.CHAMBER_NO_4, WindowChamberSetting.QUANT_4);
			defMap(ChamberConfiguration.CHAMBER_NO_5, WindowChamberSetting.QUANT_5);
			
		}	
	}
	
	public static class SynchAvgThickness extends SynchValueMapping{

		public SynchAvgThickness(String method, int category) {
			super(method, category);
		}

		/**
		 * DEFAULT_50 and UNKNOWN both map to the DEFAULT setting; each other thickness maps to its
		 * millimetre setting, for example THICKNESS_120 to D_F_120_MM.
		 */
		protected void defineValueMapping() {
			defMap(ProfileThickness.DEFAULT_50, ProfileThicknessSetting.DEFAULT);
			defMap(ProfileThickness.THICKNESS_100, ProfileThicknessSetting.D_F_100_MM);
			defMap(ProfileThickness.THICKNESS_110, ProfileThicknessSetting.D_F_110_MM);
			defMap(ProfileThickness.THICKNESS_120, ProfileThicknessSetting.D_F_120_MM);
			defMap(ProfileThickness.THICKNESS_130, ProfileThicknessSetting.D_F_130_MM);
			defMap(ProfileThickness.THICKNESS_140, ProfileThicknessSetting.D_F_140_MM);
			defMap(ProfileThickness.THICKNESS_150, ProfileThicknessSetting.D_F_150_MM);
			defMap(ProfileThickness.THICKNESS_60, ProfileThicknessSetting.D_F_60_MM);
			defMap(ProfileThickness.THICKNESS_70, ProfileThicknessSetting.D_F_70_MM);
			defMap(ProfileThickness.THICKNESS_80, ProfileThicknessSetting.D_F_80_MM);
			defMap(ProfileThickness.THICKNESS_90, ProfileThicknessSetting.D_F_90_MM);
			defMap(ProfileThickness.UNKNOWN, ProfileThicknessSetting.DEFAULT);
		}	
	}

	public static class SynchThermalInterruption extends SynchValueMapping{

		public SynchThermalInterruption(String method, int category) {
			super(method, category);
		}

		/**
		 * UNKNOWN maps to D_10_MM, the same setting as INTERRUPTION_10.
		 */
		protected void defineValueMapping() {
			defMap(ThermalInterruption.INTERRUPTION_10, ThermalInterruptionSetting.D_10_MM);
			defMap(ThermalInterruption.INTERRUPTION_12, ThermalInterruptionSetting.D_12_MM);
			defMap(ThermalInterruption.INTERRUPTION_14, ThermalInterruptionSetting.D_14_MM);
			defMap(ThermalInterruption.INTERRUPTION_16, ThermalInterruptionSetting.D_16_MM);
			defMap(ThermalInterruption.INTERRUPTION_18, ThermalInterruptionSetting.D_18_MM);
			defMap(ThermalInterruption.INTERRUPTION_20, ThermalInterruptionSetting.D_20_MM);
			defMap(ThermalInterruption.INTERRUPTION_22, ThermalInterruptionSetting.D_22_MM);
			defMap(ThermalInterruption.INTERRUPTION_24, ThermalInterruptionSetting.D_24_MM);
			defMap(ThermalInterruption.INTERRUPTION_26, ThermalInterruptionSetting.D_26_MM);
			defMap(ThermalInterruption.INTERRUPTION_28, ThermalInterruptionSetting.D_28_MM);
			defMap(ThermalInterruption.INTERRUPTION_30, ThermalInterruptionSetting.D_30_MM);
			defMap(ThermalInterruption.INTERRUPTION_32, ThermalInterruptionSetting.D_32_MM);
			defMap(ThermalInterruption.INTERRUPTION_34, ThermalInterruptionSetting.D_34_MM);
			defMap(ThermalInterruption.INTERRUPTION_36, ThermalInterruptionSetting.D_36_MM);
			defMap(ThermalInterruption.INTERRUPTION_8, ThermalInterruptionSetting.D_8_MM);
			defMap(ThermalInterruption.UNKNOWN, ThermalInterruptionSetting.D_10_MM);
		}
	}
	
	public static class SynchGlazing extends SynchDataPool{

		public SynchGlazing(int category) {
			super(category);
		}

		protected void defSubAspects() {
			add("kind");
			add("set_U_g");
			add("set_g_g_perpendicular");
		}
	}
	
	/**
	 * MULTIPLE gives false and SINGLE gives true for setHasSingleGlazing.
	 */
	public static class SynchGlazingType extends SynchValueMapping{

		public SynchGlazingType(String method, int category) {
			super(method, category);
		}

		protected void defineValueMapping() {
			defMap(GlazingOption.MULTIPLE, new Boolean(false));
			defMap(GlazingOption.SINGLE, new Boolean(true));
		}
		
	}
	
	public final static class SynchDefaultCalc extends SynchValueMapping{

		public SynchDefaultCalc(String method, int category) {
			super(method, category);
		}

		/**
		 * Only DEFAULT switches setUseDefaultCalculation on.
		 */
		protected void defineValueMapping() {
			defMap(FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION, new Boolean(false));
			defMap(FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION, new Boolean(false));
			defMap(FacadeOpeningCalcMethod.DEFAULT, new Boolean(true));
			defMap(FacadeOpeningCalcMethod.EQ, new Boolean(false));
		}
		
	}
	
	/**
	 * Only EQ switches setUKnown on, so together with SynchDefaultCalc at most one of the two
	 * flags is true for any mapped method.
	 */
	public final static class SynchUKnown extends SynchValueMapping{

		public SynchUKnown(String method, int category) {
			super(method, category);
		}

		protected void defineValueMapping() {
			defMap(FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION, new Boolean(false));
			defMap(FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION, new Boolean(false));
			defMap(FacadeOpeningCalcMethod.DEFAULT, new Boolean(false));
			defMap(FacadeOpeningCalcMethod.EQ, new Boolean(true));
		}
		
		public void synchAspect(Object value)throws Exception{
			super.synchAspect(value);
		}
	}
	
	/**
	 * The normal indirect handling runs first; then a null value is replaced by a NullFillPannel
	 * pushed through synchValue, so a cleared panel is passed on as that object rather than as
	 * null.
	 */
	public final static class SynchFillPanel extends SynchIndirectADT{

		public SynchFillPanel(ADTManager adtmanager, String method, int category) {
			super(adtmanager, method, category);
		}
		
		public void synchAspect(Object value) throws Exception {
			super.synchAspect(value);
			
			if(value == null){
				synchValue.synchAspect(new NullFillPannel());
			}
			
		}
		
	}
	
	/**
	 * Same null handling as SynchFillPanel, with NullSupplyGrate standing in for a cleared grate.
	 */
	public final static class SynchVentGrate extends SynchIndirectADT{

		public SynchVentGrate(ADTManager adtmanager, String method, int category) {
			super(adtmanager, method, category);
		}
		
		public void synchAspect(Object value) throws Exception {
			super.synchAspect(value);
			
			if(value == null){
				synchValue.synchAspect(new NullSupplyGrate());
			}
			
		}
		
	}
	
	
	
	/**
	 * Registered only for METAL_WITH_THERM_INTERRUPTION, which maps to MetalProfiledOpening, so
	 * the cast matches. It sets only the flag and leaves the distance to the interruption
	 * synchronizer.
	 */
	static CustomLogic withTI = new CustomLogic() {
		public void execute(Object adt) {
			((MetalProfiledOpening)adt).setThermalInterruption(true);
		}
	};
	
	/**
	 * Registered only for METAL_WITHOUT_THERM_INTERRUPTION. Besides clearing the flag it sets the
	 * distance to NONE, replacing any distance set before.
	 */
	static CustomLogic withoutTI = new CustomLogic() {
		public void execute(Object adt) {
			((MetalProfiledOpening)adt).setThermalInterruption(false);
			((MetalProfiledOpening)adt).setThermalInterruptionDistance(ThermalInterruptionSetting.NONE);
		}
	};
}
