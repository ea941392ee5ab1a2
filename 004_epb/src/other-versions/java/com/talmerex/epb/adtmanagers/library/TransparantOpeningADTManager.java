/*
 * Keeps a window, transparent door or opaque door library form in step with a facade-opening
 * calculation object by routing each named form aspect to a synchronizer that converts, pools or
 * forwards its value. Each nested data class builds its own manager with itself as subject and
 * reads the opening back through getADT. defineCreator fills the synchronizer fields,
 * defineSynchronizers installs the CreateWindowADT creator, and defineLinks binds aspect names to
 * those objects, so the fields must exist before linking. The chosen profile type picks the
 * opening class, and the constraint grid pairs each opening class with the update categories
 * tagged on the synchronizers.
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
import com.talmerex.epb.constants.GlazingGasKeys;
import com.talmerex.epb.constants.WallPanelKeys;
import com.talmerex.epb.constants.WindowProfileKeys;
import com.talmerex.epb.energy.ChamberConfiguration2;
import com.talmerex.epb.energy.ProfileThickness2;
import com.talmerex.epb.energy.RebarDiameter;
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

/**
 * One instance serves one subject, so its synchronizer fields are per form, while the two metal
 * CustomLogic objects below are static and shared by every instance.
 */
public class TransparantOpeningADTManager extends ADTManager implements
		WindowProfileKeys, WallPanelKeys, GlazingGasKeys {

	/**
	 * Window library form that acts as its own ADT subject: the constructor pairs it with a new
	 * manager bound to this object.
	 */
	public static class WindowLibItemData extends WindowLibraryItemForm
			implements ADTData {

		private TransparantOpeningADTManager adtManager;

		public WindowLibItemData() {
			super();
			setADTManager(new TransparantOpeningADTManager(this));
		}

		@Override
		public void setADTManager(ADTManager adtManager) {
			// The cast limits the manager to this type; passing any other ADTManager throws
			// ClassCastException.
			this.adtManager = (TransparantOpeningADTManager) adtManager;
		}

		@Override
		public ADTManager getADTManager() {

			return adtManager;
		}

		@Override
		public FacadeOpening getADT() {
			// A null ADT passes through the cast as null; a non-null ADT that is not a
			// FacadeOpening throws ClassCastException.
			return (FacadeOpening) getADTManager().getADT();
		}

	}

	/**
	 * Same pairing as WindowLibItemData for the transparent door form, sharing every synchronizer
	 * and opening class with windows.
	 */
	public static class TransparantDoorLibItemData extends
			TrDoorLibraryItemForm implements ADTData {

		private TransparantOpeningADTManager adtManager;

		public TransparantDoorLibItemData() {
			super();
			setADTManager(new TransparantOpeningADTManager(this));
		}

		@Override
		public void setADTManager(ADTManager adtManager) {
			this.adtManager = (TransparantOpeningADTManager) adtManager;
		}

		@Override
		public ADTManager getADTManager() {

			return adtManager;
		}

		@Override
		public FacadeOpening getADT() {
			return (FacadeOpening) getADTManager().getADT();
		}

	}

	/**
	 * Same pairing again for the opaque door form, which also goes through the window profile and
	 * glazing synchronizers.
	 */
	public static class OpaqueDoorLibItemData extends OpDoorLibraryItemForm
			implements ADTData {

		private TransparantOpeningADTManager adtManager;

		public OpaqueDoorLibItemData() {
			super();
			setADTManager(new TransparantOpeningADTManager(this));
		}

		@Override
		public void setADTManager(ADTManager adtManager) {
			this.adtManager = (TransparantOpeningADTManager) adtManager;
		}

		@Override
		public ADTManager getADTManager() {

			return adtManager;
		}

		@Override
		public FacadeOpening getADT() {
			return (FacadeOpening) getADTManager().getADT();
		}

	}

	public TransparantOpeningADTManager(Subject subject) {
		super(subject);

	}

	/**
	 * Update categories 0 to 7 tag each synchronizer and index the constraint grid, which is sized
	 * METAL_FU + 1; a new category above METAL_FU needs the grid size changed too.
	 */
	private static final int WINDOW_TU = 0;

	private static final int WINDOW_FU = 1;

	private static final int WOOD_FU = 2;

	private static final int HARDWOOD_FU = 3;

	private static final int SOFTWOOD_FU = 4;

	private static final int PVC_FU = 5;

	private static final int PUR_FU = 6;

	private static final int METAL_FU = 7;

	/**
	 * Both pooled names are also links in defineLinks, routed to the creator and to
	 * uValueFrameSync, so profile product data reaches the opening through those two
	 * synchronizers.
	 */
	public static class SynchProfile extends SynchDataPool {

		public SynchProfile(int category) {
			super(category);
		}

		@Override
		protected void registerAspects() {
			addAspectName("setType");
			addAspectName("set_U_f");
		}

	}

	/**
	 * Tagged PVC_FU in defineCreator, so under the constraint grid this mapping is paired only
	 * with PVCProfiledOpening.
	 */
	public static class SynchChamberCount extends SynchValueMapping {

		public SynchChamberCount(String subAspectName, int category) {
			super(subAspectName, category);
		}

		@Override
		protected void registerMappings() {
			putMapping(ChamberConfiguration.UNKNOWN,
					ChamberConfiguration2.UNKNOWN);
			putMapping(ChamberConfiguration.CHAMBER_NO_2,
					ChamberConfiguration2.QUANT_2);
			putMapping(ChamberConfiguration.CHAMBER_NO_3,
					ChamberConfiguration2.QUANT_3);
			putMapping(ChamberConfiguration.CHAMBER_NO_4,
					ChamberConfiguration2.QUANT_4);
			putMapping(ChamberConfiguration.CHAMBER_NO_5,
					ChamberConfiguration2.QUANT_5);

		}

	}

	/**
	 * Two keys share a target: DEFAULT_50 and UNKNOWN both map to ProfileThickness2.DEFAULT, while
	 * each other thickness maps to its matching D_F value, e.g. THICKNESS_80 to D_F_80_MM.
	 */
	public static class SynchAvgThickness extends SynchValueMapping {

		public SynchAvgThickness(String subAspectName, int category) {
			super(subAspectName, category);
		}

		@Override
		protected void registerMappings() {
			putMapping(ProfileThickness.DEFAULT_50,
					ProfileThickness2.DEFAULT);
			putMapping(ProfileThickness.THICKNESS_100,
					ProfileThickness2.D_F_100_MM);
			putMapping(ProfileThickness.THICKNESS_110,
					ProfileThickness2.D_F_110_MM);
			putMapping(ProfileThickness.THICKNESS_120,
					ProfileThickness2.D_F_120_MM);
			putMapping(ProfileThickness.THICKNESS_130,
					ProfileThickness2.D_F_130_MM);
			putMapping(ProfileThickness.THICKNESS_140,
					ProfileThickness2.D_F_140_MM);
			putMapping(ProfileThickness.THICKNESS_150,
					ProfileThickness2.D_F_150_MM);
			putMapping(ProfileThickness.THICKNESS_60,
					ProfileThickness2.D_F_60_MM);
			putMapping(ProfileThickness.THICKNESS_70,
					ProfileThickness2.D_F_70_MM);
			putMapping(ProfileThickness.THICKNESS_80,
					ProfileThickness2.D_F_80_MM);
			putMapping(ProfileThickness.THICKNESS_90,
					ProfileThickness2.D_F_90_MM);
			putMapping(ProfileThickness.UNKNOWN,
					ProfileThickness2.DEFAULT);

		}

	}

	/**
	 * UNKNOWN maps to the same value as INTERRUPTION_10, so an unknown distance is sent to
	 * setThermalInterruptionDistance as D_10_MM; tagged METAL_FU, so it pairs only with metal
	 * openings.
	 */
	public static class SynchThermalInterruption extends SynchValueMapping {

		public SynchThermalInterruption(String subAspectName, int category) {
			super(subAspectName, category);
		}

		@Override
		protected void registerMappings() {
			putMapping(ThermalInterruption.INTERRUPTION_10,
					RebarDiameter.D_10_MM);
			putMapping(ThermalInterruption.INTERRUPTION_12,
					RebarDiameter.D_12_MM);
			putMapping(ThermalInterruption.INTERRUPTION_14,
					RebarDiameter.D_14_MM);
			putMapping(ThermalInterruption.INTERRUPTION_16,
					RebarDiameter.D_16_MM);
			putMapping(ThermalInterruption.INTERRUPTION_18,
					RebarDiameter.D_18_MM);
			putMapping(ThermalInterruption.INTERRUPTION_20,
					RebarDiameter.D_20_MM);
			putMapping(ThermalInterruption.INTERRUPTION_22,
					RebarDiameter.D_22_MM);
			putMapping(ThermalInterruption.INTERRUPTION_24,
					RebarDiameter.D_24_MM);
			putMapping(ThermalInterruption.INTERRUPTION_26,
					RebarDiameter.D_26_MM);
			putMapping(ThermalInterruption.INTERRUPTION_28,
					RebarDiameter.D_28_MM);
			putMapping(ThermalInterruption.INTERRUPTION_30,
					RebarDiameter.D_30_MM);
			putMapping(ThermalInterruption.INTERRUPTION_32,
					RebarDiameter.D_32_MM);
			putMapping(ThermalInterruption.INTERRUPTION_34,
					RebarDiameter.D_34_MM);
			putMapping(ThermalInterruption.INTERRUPTION_36,
					RebarDiameter.D_36_MM);
			putMapping(ThermalInterruption.INTERRUPTION_8,
					RebarDiameter.D_8_MM);
			putMapping(ThermalInterruption.UNKNOWN,
					RebarDiameter.D_10_MM);

		}

	}

	/**
	 * The sense is inverted against the option name: SINGLE sends true to setHasSingleGlazing and
	 * MULTIPLE sends false.
	 */
	public static class SynchGlazingType extends SynchValueMapping {

		public SynchGlazingType(String subAspectName, int category) {
			super(subAspectName, category);
		}

		@Override
		protected void registerMappings() {
			putMapping(GlazingOption.MULTIPLE, new Boolean(false));
			putMapping(GlazingOption.SINGLE, new Boolean(true));
		}

	}

	/**
	 * The pooled names match the links for glazingTypeSync, uValueGlassSync and gValueSync, so
	 * glazing product data flows through those converters.
	 */
	public static class SynchGlazing extends SynchDataPool {

		public SynchGlazing(int category) {
			super(category);
		}

		@Override
		protected void registerAspects() {

			addAspectName("kind");
			addAspectName("set_U_g");
			addAspectName("set_g_g_perpendicular");

		}

	}

	/**
	 * Values whose type is WindowProfiles are routed to the getCreator() context; any other value
	 * falls to the default SynchUProfileKnown, which runs in this synchronizer's own update
	 * category.
	 */
	public static final class SynchProfileManufacturer extends SynchContextAmb {

		public SynchProfileManufacturer(CreateADT adt, int category) {
			super(adt, category);
		}

		@Override
		protected void registerContexts() {
			addContext(WindowProfiles.class, getCreator());
			setDefaultSynchronizer(new SynchUProfileKnown("set_U_f_known",
					getUpdateCategory()));
		}

	}

	/**
	 * Chooses by the value's runtime class: a String or a WindowProfileLibraryItemForm sends true
	 * to set_U_f_known, and a WindowProfiles option sends false.
	 */
	public static final class SynchUProfileKnown extends SynchTypeMapping {

		public SynchUProfileKnown(String subAspectName, int category) {
			super(subAspectName, category);
		}

		@Override
		protected void registerTypeMappings() {
			putTypeMapping(String.class, new Boolean(true));
			putTypeMapping(WindowProfileLibraryItemForm.class,
					new Boolean(true));
			putTypeMapping(WindowProfiles.class, new Boolean(false));
		}

	}

	/**
	 * Both metal options register MetalProfiledOpening, so only the custom logic tells them apart.
	 */
	public final static class CreateWindowADT extends CreateADT {

		@Override
		public void customSynchLogic() {
			// For example, METAL_WITHOUT_THERM_INTERRUPTION creates a MetalProfiledOpening and
			// then runs thermalInterruptionOff on it.
			setCustomLogic(WindowProfiles.METAL_WITH_THERM_INTERRUPTION,
					thermalInterruptionOn);
			setCustomLogic(WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION,
					thermalInterruptionOff);
		}

		public CreateWindowADT(int category) {
			super(null, null, category);
		}

		@Override
		protected void registerClasses() {
			registerClass(WindowProfiles.HARDWOOD,
					HardwoodProfiledOpening.class);
			registerClass(WindowProfiles.SOFTWOOD,
					SoftwoodProfiledOpening.class);
			registerClass(WindowProfiles.PVC, PVCProfiledOpening.class);
			registerClass(WindowProfiles.PUR, PURProfiledOpening.class);
			registerClass(WindowProfiles.METAL_WITH_THERM_INTERRUPTION,
					MetalProfiledOpening.class);
			registerClass(WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION,
					MetalProfiledOpening.class);

		}

	}

	/**
	 * Uses the separate grate manager built in defineCreator for its indirect synchronisation,
	 * writing through setSupplyGrate.
	 */
	public static final class SynchVentGrate extends SynchIndirectADT {

		public SynchVentGrate(ADTManager manager, String aspectName,
				int category) {
			super(manager, aspectName, category);
		}

		@Override
		public void synchAspect(Object value) throws Exception {
			super.synchAspect(value);
			// no grate selected: synchronise a null-object grate instead
			if (value == null) {
				indirectSynch.synchAspect(new NullSupplyGrate());
			}
		}

	}

	/**
	 * Same null-object pattern as SynchVentGrate, for the fill panel written through
	 * setFillPannel.
	 */
	public static final class SynchFillPanel extends SynchIndirectADT {

		public SynchFillPanel(ADTManager manager, String aspectName,
				int category) {
			super(manager, aspectName, category);
		}

		@Override
		public void synchAspect(Object value) throws Exception {
			super.synchAspect(value);
			// no panel selected: synchronise a null-object panel instead
			if (value == null) {
				indirectSynch.synchAspect(new NullFillPannel());
			}
		}

	}

	/**
	 * Only EQ sends true to setUKnown; it works together with SynchDefaultCalc under
	 * calcMethodSync.
	 */
	public static final class SynchUKnown extends SynchValueMapping {

		public SynchUKnown(String subAspectName, int category) {
			super(subAspectName, category);
		}

		@Override
		protected void registerMappings() {
			putMapping(FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION,
					new Boolean(false));
			putMapping(FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION,
					new Boolean(false));
			putMapping(FacadeOpeningCalcMethod.DEFAULT, new Boolean(false));
			putMapping(FacadeOpeningCalcMethod.EQ, new Boolean(true));
		}

		@Override
		public void synchAspect(Object value) throws Exception {
			super.synchAspect(value);
		}

	}

	public static final class SynchDefaultCalc extends SynchValueMapping {

		public SynchDefaultCalc(String subAspectName, int category) {
			super(subAspectName, category);
		}

		@Override
		protected void registerMappings() {
			putMapping(FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION,
					new Boolean(false));
			putMapping(FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION,
					new Boolean(false));
			putMapping(FacadeOpeningCalcMethod.DEFAULT, new Boolean(true));
			putMapping(FacadeOpeningCalcMethod.EQ, new Boolean(false));
		}

	}

	/**
	 * Created in defineCreator and bound to aspect names in defineLinks; each stays null until
	 * defineCreator runs.
	 */
	private SynchAspect manufacturerSync;

	private SynchAspect profileIdSync;

	private SynchAspect uValueFrameSync;

	private SynchAspect chamberCountSync;

	private SynchAspect avgThicknessSync;

	private SynchAspect thermalInterruptionSync;

	private SynchAspect glazingSync;

	private SynchAspect glazingTypeSync;

	private SynchAspect uValueGlassSync;

	private SynchAspect gValueSync;

	private SynchAspect ventGrateSync;

	private SynchAspect ventilationSync;

	@Override
	protected void defineCreator() {

		// Takes getCreateADT(), which defineSynchronizers sets, so the manufacturer context
		// reaches the window creator only if that creator is already installed here.
		manufacturerSync = new SynchProfileManufacturer(getCreateADT(),
				WINDOW_TU);
		profileIdSync = new SynchProfile(WINDOW_TU);
		uValueFrameSync = new SynchPrimitive("set_U_f", WINDOW_FU);
		chamberCountSync = new SynchChamberCount("setChamberConfiguration",
				PVC_FU);
		avgThicknessSync = new SynchAvgThickness("setProfileThickness", WOOD_FU);
		thermalInterruptionSync = new SynchThermalInterruption(
				"setThermalInterruptionDistance", METAL_FU);
		glazingSync = new SynchGlazing(WINDOW_FU);
		glazingTypeSync = new SynchGlazingType("setHasSingleGlazing", WINDOW_FU);
		uValueGlassSync = new SynchPrimitive("set_U_g", WINDOW_FU);
		gValueSync = new SynchPrimitive("set_g_g_perpendicular", WINDOW_FU);
		// The grate's own manager gets a null subject; its ADT is written into the opening through
		// setSupplyGrate.
		ventGrateSync = new SynchVentGrate(new VentilationGrateADTManager(null),
				"setSupplyGrate", WINDOW_FU);
		// A change to wt_a_r is delegated to the wt_ventilationgrate aspect, whose synchronizer is
		// ventGrateSync.
		ventilationSync = new SynchValueDelegation("wt_ventilationgrate",
				WINDOW_FU);

		frameAreaSync = new SynchPrimitive("set_A_w", WINDOW_FU);

		profilesSync = new SynchCollection("addProfile", "removeProfile",
				WINDOW_FU);

		glassAreaSync = new SynchPrimitive("set_A_g", WINDOW_FU);

		fillPanelSync = new SynchFillPanel(new FillPanelADTManager(null),
				"setFillPannel", WINDOW_FU);
		// Panel area, border connection, perimeter length and psi all delegate to wt_fillpannel,
		// so a change to any of them goes through fillPanelSync.
		panelAreaSync = new SynchValueDelegation("wt_fillpannel", WINDOW_FU);
		borderConnectionSync = new SynchValueDelegation("wt_fillpannel",
				WINDOW_FU);
		lengthPerimeterSync = new SynchValueDelegation("wt_fillpannel",
				WINDOW_FU);
		psiSync = new SynchValueDelegation("wt_fillpannel", WINDOW_FU);

		defaultCalcSync = new SynchDefaultCalc("setUseDefaultCalculation",
				WINDOW_FU);
		uKnownSync = new SynchUKnown("setUKnown", WINDOW_FU);
		indirectUSync = new SynchPrimitive("set_U_ind", WINDOW_FU);
		// One calc-method value drives both flags: EQ gives default false and U known true,
		// DEFAULT gives true and false, and both simplified methods give false and false.
		calcMethodSync = new SynchComposite(WINDOW_FU);
		calcMethodSync.addSynchronizer(defaultCalcSync);
		calcMethodSync.addSynchronizer(uKnownSync);

	}

	@Override
	protected void defineSynchronizers() {
		// The creator is tagged WINDOW_TU, the category the grid also allows when there is no
		// opening class.
		setCreateADT(new CreateWindowADT(WINDOW_TU));

	}

	@Override
	protected void initSubject(Subject subject) {
		// Space-holder data is handled by its own sub-manager on the same subject and attached
		// through setSpaceHolder.
		addSubADTManager(new SpaceHolderADTManager(subject), "setSpaceHolder");

	}

	@Override
	protected void defineLinks() {

		// Profile ID
		addSynchAspect("wt_profilemanufacturer", manufacturerSync);
		addSynchAspect("wt_profileproductid", profileIdSync);
		// setType and wt_profiletype both reach the creator, so pooled product data and a direct
		// profile choice both pick the opening class.
		addSynchAspect("setType", getCreateADT());
		addSynchAspect("set_U_f", uValueFrameSync);

		// Profile data
		addSynchAspect("wt_chambercount", chamberCountSync);
		addSynchAspect("wt_avgthickness", avgThicknessSync);
		addSynchAspect("wt_thermalinterruption", thermalInterruptionSync);

		// Glazing data
		addSynchAspect("wt_glazingproductid", glazingSync);
		// kind is one of the names pooled by SynchGlazing, so glazing product data sets the
		// single-glazing flag here.
		addSynchAspect("kind", glazingTypeSync);
		addSynchAspect("set_U_g", uValueGlassSync);
		addSynchAspect("set_g_g_perpendicular", gValueSync);

		// Ventilation
		addSynchAspect("wt_ventilationgrate", ventGrateSync);
		addSynchAspect("wt_a_r", ventilationSync);

		// Geometry
		addSynchAspect("get_A_w", frameAreaSync);
		addSynchAspect("wt_profiletype", getCreateADT());

		addSynchAspect("wt_profiles", profilesSync);

		addSynchAspect("wt_a_g", glassAreaSync);
		addSynchAspect("wt_fillpannel", fillPanelSync);

		addSynchAspect("wt_a_p", panelAreaSync);
		addSynchAspect("wt_borderConnection", borderConnectionSync);
		addSynchAspect("wt_l_p", lengthPerimeterSync);
		addSynchAspect("get_Psi_p", psiSync);

		// Thermal
		addSynchAspect("wt_calcmethod", calcMethodSync);
		// uValueGlassSync is shared by set_U_g and get_U_g, and gValueSync by
		// set_g_g_perpendicular and wt_gvalue, so either name of a pair writes the same value.
		addSynchAspect("get_U_g", uValueGlassSync);
		addSynchAspect("wt_gvalue", gValueSync);
		addSynchAspect("get_U_ind", indirectUSync);

	}

	/**
	 * Second group of synchronizer fields, also filled in defineCreator and linked in defineLinks.
	 */
	private SynchAspect profilesSync;

	private SynchAspect glassAreaSync;

	private SynchAspect fillPanelSync;

	private SynchAspect panelAreaSync;

	private SynchAspect frameAreaSync;

	private SynchAspect borderConnectionSync;

	private SynchAspect lengthPerimeterSync;

	private SynchAspect psiSync;

	private SynchAspect defaultCalcSync;

	private SynchAspect uKnownSync;

	private SynchAspect indirectUSync;

	private SynchComposite calcMethodSync;

	/**
	 * The casts hold because CreateWindowADT attaches this logic only to the two metal options,
	 * both registered to MetalProfiledOpening.
	 */
	static CustomLogic thermalInterruptionOn = new CustomLogic() {

		@Override
		public void execute(Object adt) {
			((MetalProfiledOpening) adt).setThermalInterruption(true);
		}

	};

	/**
	 * Besides clearing the flag, it resets the distance to RebarDiameter.NONE so no rebar value
	 * from an earlier thermal-interruption choice stays on the opening.
	 */
	static CustomLogic thermalInterruptionOff = new CustomLogic() {

		@Override
		public void execute(Object adt) {
			((MetalProfiledOpening) adt).setThermalInterruption(false);
			((MetalProfiledOpening) adt)
					.setThermalInterruptionDistance(RebarDiameter.NONE);
		}

	};

	@Override
	protected void defineUpdateConstraints() {
		// Sized METAL_FU + 1, i.e. 8 slots for categories 0 to 7.
		EventUpdateConstraintGrid grid = new EventUpdateConstraintGrid(
				METAL_FU + 1);

		// The null key is paired only with WINDOW_TU, so without an opening class only the
		// WINDOW_TU synchronizers (manufacturer, profile id and creator) are paired.
		grid.addConstraint(null, WINDOW_TU);

		// HARDWOOD_FU

		grid.addConstraint(HardwoodProfiledOpening.class, WINDOW_TU);
		grid.addConstraint(HardwoodProfiledOpening.class, WINDOW_FU);
		grid.addConstraint(HardwoodProfiledOpening.class, WOOD_FU);
		grid.addConstraint(HardwoodProfiledOpening.class, HARDWOOD_FU);

		// SOFTWOOD_FU
		grid.addConstraint(SoftwoodProfiledOpening.class, WINDOW_TU);
		grid.addConstraint(SoftwoodProfiledOpening.class, WINDOW_FU);
		grid.addConstraint(SoftwoodProfiledOpening.class, WOOD_FU);
		grid.addConstraint(SoftwoodProfiledOpening.class, SOFTWOOD_FU);

		// PVC_FU
		grid.addConstraint(PVCProfiledOpening.class, WINDOW_TU);
		grid.addConstraint(PVCProfiledOpening.class, WINDOW_FU);
		grid.addConstraint(PVCProfiledOpening.class, PVC_FU);

		// PUR_FU
		grid.addConstraint(PURProfiledOpening.class, WINDOW_TU);
		grid.addConstraint(PURProfiledOpening.class, WINDOW_FU);
		grid.addConstraint(PURProfiledOpening.class, PUR_FU);

		// METAL_FU
		grid.addConstraint(MetalProfiledOpening.class, WINDOW_TU);
		grid.addConstraint(MetalProfiledOpening.class, WINDOW_FU);
		grid.addConstraint(MetalProfiledOpening.class, METAL_FU);

		setConstraintGrid(grid);

	}
}
