/*
 * Determines the ConstructieSoortType of a separation construction from the library item it
 * references. The generic entry point passes walls and windows to their own overloads. Each of
 * those reads the item stored under "setType" and dispatches again on the item's class. Opaque
 * items are then refined by a sub-type option and the "setEquivalence" flag, or, for doors, by the
 * calculation method. Transparent items are refined by the calculation method, except curtain
 * walls and glass blocks, which map to fixed types. Each level returns null when nothing matches,
 * and each public overload logs that case at info level.
 */
package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.ConstructieSoortType;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.library.CurtainWallLibraryItemForm;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.forms.library.GlassblockLibraryItemForm;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.FloorTypeOption;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.WallTypeOption;

import org.apache.log4j.Logger;

public class ConstructieSoortMapper implements IConstructieSoortMapper {
	private static Logger logger = Logger.getLogger(ConstructieSoortMapper.class);

	@Override
	public ConstructieSoortType map(SeparationConstructionForm seperationConstructionForm) {
		if(logger.isDebugEnabled()){
			logger.debug("Mapping ConstructieSoortType for "+seperationConstructionForm);
		}
		ConstructieSoortType constructieSoort = null;

		// The casts are required because overloads are chosen from the static type. Calling map
		// with the uncast SeparationConstructionForm would select this same method again and
		// recurse without end.
		if(seperationConstructionForm instanceof WallForm){
			constructieSoort = map((WallForm)seperationConstructionForm);
		}else if(seperationConstructionForm instanceof WindowForm){
			constructieSoort = map((WindowForm)seperationConstructionForm);
		}
		// Any other SeparationConstructionForm subtype, or a null argument, arrives here with a
		// null result.
		if(constructieSoort==null){
			logger.info("Could not map '"+seperationConstructionForm+"' to a ConstructieSoortType.");
		}
		if(logger.isDebugEnabled()){
			logger.debug("ConstructieSoortType: "+constructieSoort);
		}
		return constructieSoort;
	}

	@Override
	public ConstructieSoortType map(WallForm wallForm) {
		if(logger.isDebugEnabled()){
			logger.debug("Mapping ConstructieSoortType for wall "+wallForm);
		}
		ConstructieSoortType constructieSoort = null;
		// A wall form's "setType" may hold a wall, roof/ceiling, floor or opaque door library
		// item. Any other object, including null, leaves the result null.
		Object wallTypeObj = wallForm.getElement("setType");

		if(wallTypeObj instanceof WallLibraryItemForm){
			constructieSoort = mapWallLibraryItem((WallLibraryItemForm)wallTypeObj);
		}else if(wallTypeObj instanceof RoofNCeilingLibraryItemForm){
			constructieSoort = mapRoofNCeilingLibraryItem((RoofNCeilingLibraryItemForm)wallTypeObj);
		}else if(wallTypeObj instanceof FloorLibraryItemForm){
			constructieSoort = mapFloorLibraryItem((FloorLibraryItemForm)wallTypeObj);
		}else if(wallTypeObj instanceof OpDoorLibraryItemForm){
			constructieSoort = mapOpakeDoorLibraryItem((OpDoorLibraryItemForm)wallTypeObj);
		}
		if(constructieSoort==null){
			logger.info("Could not map wall '"+wallForm+"' to a ConstructieSoortType.");
		}
		if(logger.isDebugEnabled()){
			logger.debug("ConstructieSoortType: "+constructieSoort);
		}
		return constructieSoort;
	}

	@Override
	public ConstructieSoortType map(WindowForm windowForm) {
		if(logger.isDebugEnabled()){
			logger.debug("Mapping ConstructieSoortType for window "+windowForm);
		}
		ConstructieSoortType constructieSoort = null;
		// A window form's "setType" may hold a window, curtain wall, glass block or transparent
		// door library item. Anything else, including null, leaves the result null.
		Object windowTypeObj = windowForm.getElement("setType");

		if(windowTypeObj instanceof WindowLibraryItemForm){
			constructieSoort = mapWindowLibraryItem((WindowLibraryItemForm)windowTypeObj);
		}else if(windowTypeObj instanceof CurtainWallLibraryItemForm){
			constructieSoort = mapCurtainWallLibraryItem((CurtainWallLibraryItemForm)windowTypeObj);
		}else if(windowTypeObj instanceof GlassblockLibraryItemForm){
			constructieSoort = mapGlassblockLibraryItem((GlassblockLibraryItemForm)windowTypeObj);
		}else if(windowTypeObj instanceof TrDoorLibraryItemForm){
			constructieSoort = mapTransparentDoorLibraryItem((TrDoorLibraryItemForm)windowTypeObj);
		}
		if(constructieSoort==null){
			logger.info("Could not map window '"+windowForm+"' to a ConstructieSoortType.");
		}
		if(logger.isDebugEnabled()){
			logger.debug("ConstructieSoortType: "+constructieSoort);
		}
		return constructieSoort;
	}

	/**
	 * The wall type picks the family, and the equivalence flag picks the _DIRECT variant. For
	 * example, EXTERIOR_WALL with setEquivalence=TRUE gives BUITENMUUR_DIRECT, while the same wall
	 * with the flag missing gives BUITENMUUR. Any other wall type gives null.
	 */
	private ConstructieSoortType mapWallLibraryItem(WallLibraryItemForm wallLibForm){
		ConstructieSoortType constructieSoort = null;
		Object wallLibraryType = wallLibForm.getElement("setType");
		// Only an explicit Boolean.TRUE turns equivalence on; null, FALSE or any other value
		// counts as off.
		boolean equivalence = Boolean.TRUE.equals(wallLibForm.getElement("setEquivalence"));
		if(WallTypeOption.EXTERIOR_WALL.equals(wallLibraryType)){
			if(equivalence){
				constructieSoort = ConstructieSoortType.BUITENMUUR_DIRECT;
			}else{
				constructieSoort = ConstructieSoortType.BUITENMUUR;
			}
		}else if(WallTypeOption.INTERIOR_WALL.equals(wallLibraryType)){
			if(equivalence){
				constructieSoort = ConstructieSoortType.BINNENMUUR_DIRECT;
			}else{
				constructieSoort = ConstructieSoortType.BINNENMUUR;
			}
		}else if(WallTypeOption.BURIED_WALL.equals(wallLibraryType)){
			if(equivalence){
				constructieSoort = ConstructieSoortType.INGEGRAVEN_MUUR_DIRECT;
			}else{
				constructieSoort = ConstructieSoortType.INGEGRAVEN_MUUR;
			}
		}
  		return constructieSoort;

	}
	/**
	 * Follows the same pattern as walls: ROOF maps to DAK and CEILING to PLAFOND, each with a
	 * _DIRECT variant when equivalence is on. Other types give null.
	 */
	private ConstructieSoortType mapRoofNCeilingLibraryItem(RoofNCeilingLibraryItemForm roofNCeilingLibForm){
		ConstructieSoortType constructieSoort = null;
		Object roofNCeilingLibraryType = roofNCeilingLibForm.getElement("setType");
		boolean equivalence = Boolean.TRUE.equals(roofNCeilingLibForm.getElement("setEquivalence"));
		if(RoofNCeilingTypeOption.ROOF.equals(roofNCeilingLibraryType)){
			if(equivalence){
				constructieSoort = ConstructieSoortType.DAK_DIRECT;
			}else{
				constructieSoort = ConstructieSoortType.DAK;
			}
		}else if(RoofNCeilingTypeOption.CEILING.equals(roofNCeilingLibraryType)){
			if(equivalence){
				constructieSoort = ConstructieSoortType.PLAFOND_DIRECT;
			}else{
				constructieSoort = ConstructieSoortType.PLAFOND;
			}
		}
  		return constructieSoort;
	}
	/**
	 * GROUNDED maps to VLOER_GROND, HEATED to BINNENVLOER and OUTSIDE to BUITENVLOER, each with a
	 * _DIRECT variant when equivalence is on. Any other floor type gives null.
	 */
	private ConstructieSoortType mapFloorLibraryItem(FloorLibraryItemForm floorLibForm){
		ConstructieSoortType constructieSoort = null;
		Object floorLibraryType = floorLibForm.getElement("setType");
		boolean equivalence = Boolean.TRUE.equals(floorLibForm.getElement("setEquivalence"));
		if(FloorTypeOption.GROUNDED.equals(floorLibraryType)){
			if(equivalence){
				constructieSoort = ConstructieSoortType.VLOER_GROND_DIRECT;
			}else{
				constructieSoort = ConstructieSoortType.VLOER_GROND;
			}
		}else if(FloorTypeOption.HEATED.equals(floorLibraryType)){
			if(equivalence){
				constructieSoort = ConstructieSoortType.BINNENVLOER_DIRECT;
			}else{
				constructieSoort = ConstructieSoortType.BINNENVLOER;
			}
		}else if(FloorTypeOption.OUTSIDE.equals(floorLibraryType)){
			if(equivalence){
				constructieSoort = ConstructieSoortType.BUITENVLOER_DIRECT;
			}else{
				constructieSoort = ConstructieSoortType.BUITENVLOER;
			}
		}
  		return constructieSoort;
	}
	/**
	 * Opaque doors have no sub-type. Only the calculation method EQ selects OPAKE_DEUR_DIRECT;
	 * every other value, including a missing one, falls back to the standard variant, so this
	 * never returns null.
	 */
	private ConstructieSoortType mapOpakeDoorLibraryItem(OpDoorLibraryItemForm doorLibItem){
		ConstructieSoortType constructieSoort = null;
		if(FacadeOpeningCalcMethod.EQ.equals(doorLibItem.getElement("wt_calcmethod"))){
			constructieSoort = ConstructieSoortType.OPAKE_DEUR_DIRECT;
		}else{
			constructieSoort = ConstructieSoortType.OPAKE_DEUR_STANDAARD;
		}
		return constructieSoort;
	}
	/**
	 * Each of the four calculation methods maps to its own window type. Unlike doors, there is no
	 * fallback, so an unknown or missing method returns null.
	 */
	private ConstructieSoortType mapWindowLibraryItem(WindowLibraryItemForm windowLibForm){
		ConstructieSoortType constructieSoort = null;
		Object calcMethod = windowLibForm.getElement("wt_calcmethod");
		
		if(FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION.equals(calcMethod)){
			constructieSoort = ConstructieSoortType.VENSTER_ZONDER_VENTILATIEROOSTER;
		}else if(FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION.equals(calcMethod)){
			constructieSoort = ConstructieSoortType.VENSTER_MET_VENTILATIEROOSTER; 
		}else if(FacadeOpeningCalcMethod.DEFAULT.equals(calcMethod)){
			constructieSoort = ConstructieSoortType.VENSTER_STANDAARD;
		}else if(FacadeOpeningCalcMethod.EQ.equals(calcMethod)){
			constructieSoort = ConstructieSoortType.VENSTER_DIRECT;
		}
		return constructieSoort;
	}
	
	/**
	 * Always returns this one type, whatever elements the item holds.
	 */
	private ConstructieSoortType mapCurtainWallLibraryItem(CurtainWallLibraryItemForm curtainWallLibraryItemForm){
		return ConstructieSoortType.GORDIJNGEVELS;
	}
	
	/**
	 * Always returns this one type, whatever elements the item holds.
	 */
	private ConstructieSoortType mapGlassblockLibraryItem(GlassblockLibraryItemForm glassblockLibraryItemForm){
		return ConstructieSoortType.GLASBOUWSTEENWANDEN;
	}
	/**
	 * Follows the same EQ-or-standard rule as opaque doors, so any value other than EQ gives
	 * TRANSPARANTE_DEUR_STANDAARD.
	 */
	private ConstructieSoortType mapTransparentDoorLibraryItem(TrDoorLibraryItemForm transparentDoorLibItem){
		ConstructieSoortType constructieSoort;
		if(FacadeOpeningCalcMethod.EQ.equals(transparentDoorLibItem.getElement("wt_calcmethod"))){
			constructieSoort = ConstructieSoortType.TRANSPARANTE_DEUR_DIRECT;
		}else{
			constructieSoort = ConstructieSoortType.TRANSPARANTE_DEUR_STANDAARD;
		}
		return constructieSoort;
	}
}
