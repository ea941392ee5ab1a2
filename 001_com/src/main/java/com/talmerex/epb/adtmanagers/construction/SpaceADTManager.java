/*
 * Keeps a ventilation and lighting calculation model of one space in step with the space form it
 * extends, acting as an observer of that form's aspect events. On each updated aspect it sorts the
 * change into a category. It then copies the value into the current model, rebuilds a ventilation
 * method, or discards the model and builds one of another space class, moving it out of and into
 * the parent building construction. Added and removed events for fittings, switching systems,
 * grates and transfer openings are mirrored onto the model's lists. The model is built lazily from
 * the function and category elements, and each rebuild copies fittings, openings and values again
 * from the form.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.illumination.FittingEPU;
import com.talmerex.epb.adt.input.illumination.SwitchSystemEPU;
import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalExhaustHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalSupplyHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Bathroom;
import com.talmerex.epb.adt.input.residentialventilation.DOMethod;
import com.talmerex.epb.adt.input.residentialventilation.DOandMechMethod;
import com.talmerex.epb.adt.input.residentialventilation.DOandROMethod;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.Kitchen;
import com.talmerex.epb.adt.input.residentialventilation.LivingRoom;
import com.talmerex.epb.adt.input.residentialventilation.MechMethod;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.OpenKitchen;
import com.talmerex.epb.adt.input.residentialventilation.OtherSpace;
import com.talmerex.epb.adt.input.residentialventilation.ROMethod;
import com.talmerex.epb.adt.input.residentialventilation.RecreationRoom;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Toilet;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.cp.UKVCommonPartADTManager;
import com.talmerex.epb.adtmanagers.installation.FittingADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.SwitchSystemADTManagerEPU;
import com.talmerex.epb.adtmanagers.kv.KVVolumeADTManager;
import com.talmerex.epb.adtmanagers.ukv.UKVVolumeADTManager;
import com.talmerex.epb.adtmanagers.uv.UVVolumeADTManager;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustGrateADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustTransmissionOpeningADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyTransmissionOpeningADTManagerEPU;
import com.talmerex.epb.data.primitives.SpaceCategorySetting;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.IVolumeFormWithKClaim;
import com.talmerex.epb.forms.IVolumeFormWithUClaim;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.utils.SpaceUtility;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Form for one space that also owns its model object; the class of that object follows the
 * function, category and kind elements and is replaced, not mutated, when they move the space into
 * another group.
 */
public class SpaceADTManager extends SpaceForm implements Observer{

	/**
	 * Current model, or null while nothing has been built or when the function is neither
	 * residential nor nonresidential; its runtime class (human, non-human, special or a
	 * residential subclass) selects the branch taken in catchAspectUpdatedEvent. transient keeps
	 * it out of Java serialization.
	 */
	private transient Space adt;
	/**
	 * Last mechanical supply hole added by updateMechanicalSupply; the fresh and non-fresh design
	 * flow updates write into this object, so it has to be the one attached to adt.
	 */
	private transient MechanicalSupplyHole mechSupplyHole;
	/**
	 * Last mechanical exhaust hole added by updateMechanicalExhaust; the exhaust design flow
	 * update writes into this object.
	 */
	private transient MechanicalExhaustHole mechExhaustHole;
	
	/**
	 * Aspect names that matter only for a human space; calculateInputCategory maps them to
	 * HUMAN_SPACE_ASPECT, and only the HumanSpace branch acts on that category.
	 */
	private transient Set aspectsExclHumanSpace = new HashSet();
	/**
	 * Aspect names mapped to NON_HUMAN_SPACE_ASPECT, acted on only while the model is a
	 * NonHumanSpace.
	 */
	private transient Set aspectsExclNonHumanSpace = new HashSet();
	/**
	 * Aspect names mapped to SPECIAL_SPACE_ASPECT, acted on only while the model is a
	 * SpecialSpace.
	 */
	private transient Set aspectsExclSpecialSpace  = new HashSet();
	/**
	 * Tested last, so names that also sit in an earlier set, such as type, setNumber or
	 * description, never yield RESDENTIAL_SPACE_ASPECT; of this set only setFunction, get_A_pers
	 * and get_n_pers_calc can, because category is handled before any set is tested.
	 */
	private transient Set aspectsExclResidentialSpace = new HashSet();
	
	/**
	 * Lookup from the SpaceType option chosen in the form to the SpaceCategorySetting given to a
	 * HumanSpace, filled once in the constructor; a type without an entry yields null from get.
	 */
	private transient Map mappingOptionSetting = new HashMap();
	
	public SpaceADTManager()
	{
		// A null value and a null parent are handed to the form constructor.
		this(null, null);
	}
	
	public SpaceADTManager(final Object value, final Form parent) {
		super(value, parent);
		
		// The four names below route to HUMAN_SPACE_ASPECT, so updates to them are ignored while
		// the model is a non-human or special space.
		aspectsExclHumanSpace.add("setDesignKnown");
		aspectsExclHumanSpace.add("set_n_pers_design");
		aspectsExclHumanSpace.add("setSmokingAllowed");
		aspectsExclHumanSpace.add("type");
		
		// These two number fields are copied into a NonHumanSpace only by createNonHumanSpace for
		// toilets and by updateAspect.
		aspectsExclNonHumanSpace.add("setNumberKnown");
		aspectsExclNonHumanSpace.add("setNumber");
		
		// Both names also appear in the residential set below; because this set is tested first,
		// they classify as special.
		aspectsExclSpecialSpace.add("description");
		aspectsExclSpecialSpace.add("set_q_supply_rmr_design");
		
		// Every name added here except setFunction, get_A_pers and get_n_pers_calc is already in
		// one of the sets above.
		aspectsExclResidentialSpace.add("setFunction");
		aspectsExclResidentialSpace.add("category");
		aspectsExclResidentialSpace.add("type");
		aspectsExclResidentialSpace.add("setDesignKnown");
		aspectsExclResidentialSpace.add("set_n_pers_design");
		aspectsExclResidentialSpace.add("setNumberKnown");
		aspectsExclResidentialSpace.add("setNumber");
		aspectsExclResidentialSpace.add("setSmokingAllowed");
		aspectsExclResidentialSpace.add("set_q_supply_rmr_design");
		aspectsExclResidentialSpace.add("get_A_pers");
		aspectsExclResidentialSpace.add("get_n_pers_calc");
		aspectsExclResidentialSpace.add("description");
		
		// Each entry pairs two constants of the same name, 38 in all; a SpaceType added without an
		// entry here makes updateType pass null to setCategory.
		mappingOptionSetting.put(SpaceType.BANK_COUNTER, SpaceCategorySetting.BANK_COUNTER);
		mappingOptionSetting.put(SpaceType.BARBER_SHOP, SpaceCategorySetting.BARBER_SHOP);
		mappingOptionSetting.put(SpaceType.COMPUTER_ROOM, SpaceCategorySetting.COMPUTER_ROOM);
		mappingOptionSetting.put(SpaceType.COPY_CENTER, SpaceCategorySetting.COPY_CENTER);
		mappingOptionSetting.put(SpaceType.DEPARTURE_HALL, SpaceCategorySetting.DEPARTURE_HALL);
		mappingOptionSetting.put(SpaceType.DISCOTHEQUE, SpaceCategorySetting.DISCOTHEQUE);
		mappingOptionSetting.put(SpaceType.DORMITORY, SpaceCategorySetting.DORMITORY);
		mappingOptionSetting.put(SpaceType.DRESSING_ROOM, SpaceCategorySetting.DRESSING_ROOM);
		mappingOptionSetting.put(SpaceType.FURNITURE_SHOP, SpaceCategorySetting.FURNITURE_SHOP);
		mappingOptionSetting.put(SpaceType.GUARD_POST, SpaceCategorySetting.GUARD_POST);
		mappingOptionSetting.put(SpaceType.KITCHEN, SpaceCategorySetting.KITCHEN);
		mappingOptionSetting.put(SpaceType.LABORATORY, SpaceCategorySetting.LABORATORY);
		mappingOptionSetting.put(SpaceType.LAUNDRETTE, SpaceCategorySetting.LAUNDRETTE);
		mappingOptionSetting.put(SpaceType.LIBRARY, SpaceCategorySetting.LIBRARY);
		mappingOptionSetting.put(SpaceType.LOBBY, SpaceCategorySetting.LOBBY);
		mappingOptionSetting.put(SpaceType.MAIN_ENTRANCE, SpaceCategorySetting.MAIN_ENTRANCE);
		mappingOptionSetting.put(SpaceType.MEETING_ROOM, SpaceCategorySetting.MEETING_ROOM);
		mappingOptionSetting.put(SpaceType.OFFICE, SpaceCategorySetting.OFFICE);
		mappingOptionSetting.put(SpaceType.OPERATION_ROOM, SpaceCategorySetting.OPERATION_ROOM);
		mappingOptionSetting.put(SpaceType.OTHERS, SpaceCategorySetting.OTHERS);
		mappingOptionSetting.put(SpaceType.PATIENT_ROOM, SpaceCategorySetting.PATIENT_ROOM);
		mappingOptionSetting.put(SpaceType.PHARMACY, SpaceCategorySetting.PHARMACY);
		mappingOptionSetting.put(SpaceType.PHOTOGRAPH_STUDIO, SpaceCategorySetting.PHOTOGRAPH_STUDIO);
		mappingOptionSetting.put(SpaceType.POLYVALENT_ROOM, SpaceCategorySetting.POLYVALENT_ROOM);
		mappingOptionSetting.put(SpaceType.PRISON_CELL, SpaceCategorySetting.PRISON_CELL);
		mappingOptionSetting.put(SpaceType.PRODUCTS_HOUSE, SpaceCategorySetting.PRODUCTS_HOUSE);
		mappingOptionSetting.put(SpaceType.PUBLIC_PLATFORM, SpaceCategorySetting.PUBLIC_PLATFORM);
		mappingOptionSetting.put(SpaceType.RECEPTION_SPACE, SpaceCategorySetting.RECEPTION_SPACE);
		mappingOptionSetting.put(SpaceType.RELIGIOUS_BUILDINGS, SpaceCategorySetting.RELIGIOUS_BUILDINGS);
		mappingOptionSetting.put(SpaceType.RESTAURANT, SpaceCategorySetting.RESTAURANT);
		mappingOptionSetting.put(SpaceType.SHOP, SpaceCategorySetting.SHOP);
		mappingOptionSetting.put(SpaceType.SHOPPING_CENTRE, SpaceCategorySetting.SHOPPING_CENTRE);
		mappingOptionSetting.put(SpaceType.SLEEP_CHAMBER, SpaceCategorySetting.SLEEP_CHAMBER);
		mappingOptionSetting.put(SpaceType.SPORT_HALL, SpaceCategorySetting.SPORT_HALL);
		mappingOptionSetting.put(SpaceType.SPORTS_CLUB, SpaceCategorySetting.SPORTS_CLUB);
		mappingOptionSetting.put(SpaceType.TEACHING_ROOM, SpaceCategorySetting.TEACHING_ROOM);
		mappingOptionSetting.put(SpaceType.WAITING_ROOM, SpaceCategorySetting.WAITING_ROOM);
		mappingOptionSetting.put(SpaceType.OPSLAGMAGAZIJN, SpaceCategorySetting.OPSLAGMAGAZIJN);
	}
	
	/**
	 * Builds the model on first use through updateDefault; when the function element selects
	 * neither branch, adt stays null, so callers can still get null and each later call tries
	 * again.
	 */
	public Space getADT()  {
		if (adt == null) {
			updateDefault();
		}
		return adt;
	}
	
	@Override
	public void notify(AspectUpdatedEvent event)
	{
	  // Calling getADT here lets the first event build the model from the current form state; the
	  // event is forwarded only when a model exists.
	  if (getADT() != null)
		  event.accept(this);
	}
	
	@Override
	public void catchAspectAddedEvent(AspectAddedEvent ev) {
		
		// The aspect name picks the child manager class the event value is cast to, and that
		// child's model is added to adt; a child whose getADT returns null is skipped. Supply
		// grates and supply transfer openings both become supplies, exhaust grates and exhaust
		// transfer openings both become exhausts.
		if (ev.getAspect().equals("fittings"))
		{
			FittingEPU fitting = ((FittingADTManagerEPU)ev.getValue()).getADT();
			if (fitting != null)
			{
				adt.addFitting(fitting);
			}
		}
		else if (ev.getAspect().equals("switchingsystems"))
		{
			SwitchSystemEPU switching = ((SwitchSystemADTManagerEPU)ev.getValue()).getADT();
			if (switching != null)
			{
				adt.addSwitchSystem(switching);
			}
		}
		else if (ev.getAspect().equals("supplygrates"))
		{
			Hole supply = ((SupplyGrateADTManagerEPU)ev.getValue()).getADT();
			if (supply != null)
			{
				adt.addSupply(supply);
			}
		}
		else if (ev.getAspect().equals("exhaustgrates"))
		{
			Hole exhaust = ((ExhaustGrateADTManagerEPU)ev.getValue()).getADT();
			if (exhaust != null)
			{
				adt.addExhaust(exhaust);
			}
		}
		else if (ev.getAspect().equals("supplytos"))
		{
			Hole supply = ((SupplyTransmissionOpeningADTManagerEPU)ev.getValue()).getADT();
			if (supply != null)
			{
				adt.addSupply(supply);
			}
		}
		else if (ev.getAspect().equals("exhausttos"))
		{
			Hole exhaust = ((ExhaustTransmissionOpeningADTManagerEPU)ev.getValue()).getADT();
			if (exhaust != null)
			{
				adt.addExhaust(exhaust);
			}
		}
		
	}
	
	/**
	 * A cleared aspect leaves the model untouched.
	 */
	@Override
	public void catchAspectClearedEvent(AspectClearedEvent ev) {
	}
	
	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent ev) {
		// Mirrors catchAspectAddedEvent with the matching remove calls, so the aspect names and
		// casts used in the two methods line up one to one.
		if (ev.getAspect().equals("fittings"))
		{
			FittingEPU fitting = ((FittingADTManagerEPU)ev.getValue()).getADT();
			if (fitting != null)
			{
				adt.removeFitting(fitting);
			}
		}
		else if (ev.getAspect().equals("switchingsystems"))
		{
			SwitchSystemEPU switching = ((SwitchSystemADTManagerEPU)ev.getValue()).getADT();
			if (switching != null)
			{
				adt.removeSwitchingSystem(switching);
			}
		}
		else if (ev.getAspect().equals("supplygrates"))
		{
			Hole supply = ((SupplyGrateADTManagerEPU)ev.getValue()).getADT();
			if (supply != null)
			{
				adt.removeSupply(supply);
			}
		}
		else if (ev.getAspect().equals("exhaustgrates"))
		{
			Hole exhaust = ((ExhaustGrateADTManagerEPU)ev.getValue()).getADT();
			if (exhaust != null)
			{
				adt.removeExhaust(exhaust);
			}
		}
		else if (ev.getAspect().equals("supplytos"))
		{
			Hole supply = ((SupplyTransmissionOpeningADTManagerEPU)ev.getValue()).getADT();
			if (supply != null)
			{
				adt.removeSupply(supply);
			}
		}
		else if (ev.getAspect().equals("exhausttos"))
		{
			Hole exhaust = ((ExhaustTransmissionOpeningADTManagerEPU)ev.getValue()).getADT();
			if (exhaust != null)
			{
				adt.removeExhaust(exhaust);
			}
		}	
	}
	
	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent ev) {
		     
		// The category is computed once, before the branch on the model's class, because the same
		// category leads to different steps per class: CATEGORY_OTHER_ASPECT updates a HumanSpace
		// in place but replaces a NonHumanSpace or SpecialSpace with a new HumanSpace.
		InputCategory inputCategory = calculateInputCategory(ev);
		
		// A change of function rebuilds from scratch whatever the current model is, since it can
		// switch between residential, nonresidential and no model at all.
		if (ev.getAspect() == "setFunction")
		{
			updateDefault();
		}
		else if (adt == null)
		{
			// Without a model, only a category change builds one; every other aspect is dropped
			// until then.
			switch (inputCategory)
			{
				case CATEGORY_OTHER_ASPECT :  createHumanSpace();
											  break;
											  
				case CATEGORY_ASPECT : createNonHumanSpace();
									   break;
									   
				case CATEGORY_SPECIAL_ASPECT : createSpecialSpace();
					   					   break;
					   					  
				default: break;
			}
		}
		else if (adt instanceof HumanSpace)
		{
			// A human space takes human, shared and human-category updates in place, while a
			// category that maps to a non-human or special space replaces it; non-human and
			// special-only aspects fall to default and are ignored.
			switch (inputCategory)
			{
				case OTHER_ASPECT : updateAspect(ev);
									break;
					
				case HUMAN_SPACE_ASPECT : updateAspect(ev);
									  break;
				case CATEGORY_OTHER_ASPECT : updateAspect(ev);
										break;
				case CATEGORY_ASPECT : createNonHumanSpace();
									   break;
				case CATEGORY_SPECIAL_ASPECT : createSpecialSpace();
					   					   break;
				default: break;
			}
		}
		else if (adt instanceof NonHumanSpace)
		{
			// Even a category that stays non-human replaces the model with a fresh NonHumanSpace,
			// so moving to or from toilets sets or drops the bathroom flag and number fields
			// through createNonHumanSpace.
			switch (inputCategory)
			{
				case OTHER_ASPECT : updateAspect(ev);
									break;
				case NON_HUMAN_SPACE_ASPECT : updateAspect(ev);
				  					  break;
				case CATEGORY_OTHER_ASPECT : createHumanSpace();
									    break;
				case CATEGORY_ASPECT : createNonHumanSpace();
			  					   	   break;
				case CATEGORY_SPECIAL_ASPECT : createSpecialSpace();
				   					   break;
				default: break;
			}
		}
		else if (adt instanceof SpecialSpace)
		{
			// A special space stays as it is when the category is still special, and it ignores
			// human-only and non-human-only aspects.
			switch (inputCategory)
			{
				case OTHER_ASPECT : updateAspect(ev);
									break;
				case CATEGORY_OTHER_ASPECT : createHumanSpace();
									    break;
				case CATEGORY_ASPECT : createNonHumanSpace();
			   					   break;
				case SPECIAL_SPACE_ASPECT : updateAspect(ev);
				   					   break;
				default: break;
			}
		}
		else if (adt instanceof ResidentialSpace)
		{
			// Residential models react only to the aspect names tested below; any other name,
			// including human or non-human ones, is ignored.
			if (ev.getAspect() == "kind")
			{
				updateResidentialType();
			}
			else if (ev.getAspect() == "supplytype")
			{
				updateResidentialSupplyMethod();
			}
			else if (ev.getAspect() == "exhausttype")
			{
				updateResidentialExhaustMethod();
			}
			else if (ev.getAspect() == "set_A_f_rmr")
			{
				ADTManagerTools.updateValue("set_A_f_rmr", adt, this);
			}
			else if (ev.getAspect().equals("set_q_supply_design_fresh"))
			{
				// Design flows go to the mechanical holes, not to the space itself; these are the
				// holes last created by updateMechanicalSupply and updateMechanicalExhaust.
				ADTManagerTools.updateValue("set_q_supply_design_fresh", mechSupplyHole, this);
			}
			else if (ev.getAspect().equals("set_q_supply_design_non_fresh"))
			{
				ADTManagerTools.updateValue("set_q_supply_design_non_fresh", mechSupplyHole, this);
			}
			else if (ev.getAspect().equals("set_q_exhaust_design"))
			{
				ADTManagerTools.updateValue("set_q_exhaust_design", mechExhaustHole, this);
			}
			else if (ev.getAspect().equals("setHasNewWindows"))
			{
				// In a renovation the new-windows answer rebuilds the whole residential model, so
				// the subclass and both ventilation methods are set up again; in other project
				// types only the value is copied.
				if (isProjectType(ProjectType.RENOVATION)) 
				{			
					updateResidentialType();
				}
				else
				{
					ADTManagerTools.updateValue("setHasNewWindows", adt, this);
				}
			}
			else if (ev.getAspect().equals("setHasDemand"))
			{
				ADTManagerTools.updateValue("setHasDemand", adt, this);
			}			
			else if (ev.getAspect() == "set_windows_meters")
			{		
				ADTManagerTools.updateValue("set_windows_meters", adt, this);
			}
			else if (ev.getAspect() == "onlyconnexistspace")
			{
				// Demand is limited only in an extension project with the flag exactly
				// Boolean.TRUE: a dry connection clears the exhaust demand, otherwise a wet one
				// clears the supply demand, and if neither holds nothing changes. Any other case
				// sets both demands back to true.
				if (isProjectType(ProjectType.EXTENSION) && (Boolean.TRUE.equals(getElement("onlyconnexistspace"))))
				{
					if (SpaceUtility.isDryConnExistSpace(getClaimForm(), this))
					{
						((ResidentialSpace)adt).setHasExhaustDemand(false);
					}
					else if (SpaceUtility.isWetConnExistSpace(getClaimForm(), this))
					{
						((ResidentialSpace)adt).setHasSupplyDemand(false);
					}
				}
				else
				{
					((ResidentialSpace)adt).setHasExhaustDemand(true);
					((ResidentialSpace)adt).setHasSupplyDemand(true);
				}
			}
			
		}
		else if (adt instanceof NonResidentialSpace)
		{
			// Other nonresidential models only rebuild their supplies and exhausts when the
			// matching type changes.
			if (ev.getAspect() == "supplytype")
			{
				updateSupplyType();
			}
			else if (ev.getAspect() == "exhausttype")
			{
				updateExhaustType();
			}
		}
		
	}
	
	/**
	 * Replaces the residential model with the subclass named by kind, falling back to OtherSpace
	 * for any other value, null included, then rebuilds both ventilation methods and copies four
	 * values. The residential setADT only moves parent membership, so this method is where the new
	 * object gets its state.
	 */
	private void updateResidentialType()
	{
		ResidentialSpace newRSpace;
		
		Object kind = getElement("kind");
		
		if (kind == SpaceKind.OPEN_KITCHEN)
		{
			newRSpace = new OpenKitchen();
		}
		else if (kind == SpaceKind.TOILET)
		{
			newRSpace = new Toilet();
		}
		else if (kind == SpaceKind.KITCHEN)
		{
			newRSpace = new Kitchen();
		}
		else if (kind == SpaceKind.BATH_ROOM)
		{
			newRSpace = new Bathroom();
		}
		else if (kind == SpaceKind.LIVING_ROOM)
		{
			newRSpace = new LivingRoom();
		}
		else if (kind == SpaceKind.RECREATION_ROOM)
		{
			newRSpace = new RecreationRoom();
		}
		else
		{
			newRSpace = new OtherSpace();
		}
		
		// setADT has to run before the method updates, because they clear and refill the lists of
		// whatever adt refers to.
		setADT(newRSpace);
		
		updateResidentialExhaustMethod();	
		updateResidentialSupplyMethod();
		
		ADTManagerTools.updateValue("set_A_f_rmr", adt, this);
		ADTManagerTools.updateValue("set_windows_meters", adt, this);
		ADTManagerTools.updateValue("setHasNewWindows", adt, this);
		ADTManagerTools.updateValue("setHasDemand", adt, this);
	}
	
	/**
	 * Clears all exhausts, picks the method from exhausttype and refills the list from the
	 * matching children; residential spaces know only three exhaust types, so for a combined type
	 * or null the list stays empty and no method is set.
	 */
	private void updateResidentialExhaustMethod()
	{
		adt.clearExhausts();

		Object exhausttype = getElement("exhausttype");
		
		if (exhausttype == ExhaustType.EXHAUST_GRATE)
		{
			((ResidentialSpace)adt).setExhaustMethod(new ROMethod());
			updateExhaustGrates();
		}

		else if (exhausttype == ExhaustType.TRANSFER_OPENING)
		{
			((ResidentialSpace)adt).setExhaustMethod(new DOMethod());
			updateExhaustTOs();
		}
		
		else if (exhausttype == ExhaustType.MECHANICAL_EXHAUST)
		{
			((ResidentialSpace)adt).setExhaustMethod(new MechMethod());
			updateMechanicalExhaust();
		}
	}
	
	
	/**
	 * Supply counterpart of updateResidentialExhaustMethod with the same three types; for any
	 * other value the supplies stay cleared and no method is set.
	 */
	private void updateResidentialSupplyMethod()
	{
		adt.clearSupplies();

		Object supplytype = getElement("supplytype");
		
		if (supplytype == SupplyType.SUPPLY_GRATE)
		{
			((ResidentialSpace)adt).setSupplyMethod(new ROMethod());
			updateSupplyGrates();
		}
		
		else if (supplytype == SupplyType.TRANSFER_OPENING)
		{
			((ResidentialSpace)adt).setSupplyMethod(new DOMethod());
			updateSupplyTOs();
		}
		else if (supplytype == SupplyType.MECHANICAL_SUPPLY)
		{
			((ResidentialSpace)adt).setSupplyMethod(new MechMethod());
			updateMechanicalSupply();
		}
	}
	
	/**
	 * Chooses and builds the model from function and, for nonresidential spaces, from category;
	 * the category rules give the same class as calculateInputCategory. For example, TRAPHAL under
	 * a KV volume gives a SpecialSpace, and outside any UV, UKV or KV volume a NonHumanSpace.
	 */
	private void updateDefault()
	{
		Object function = getElement("setFunction");
		
		if (function == SpaceFunction.NONRESIDENTIAL)
		{
			Object category = getElement("category");
					
			if (category == null)
			{
				//default to nonhumanspace
				createNonHumanSpace();
			}
			else if (category == SpaceCategory.NON_HUMAN)
			{
				createNonHumanSpace();
			}
			else if (category == SpaceCategory.TOILETS)
			{
				createNonHumanSpace();
			}
			else if (category == SpaceCategory.SPECIAL)
			{
				createSpecialSpace();
			}
			else if (category == SpaceCategory.TRAPHAL)
			{
				if (isUVVolume() || isUKVVolume() || isKVVolume())
					createSpecialSpace();
				else
					createNonHumanSpace();
			}
			else if (category == SpaceCategory.LAADENLOSRUIMTE)
			{
				if (isUVVolume() || isUKVVolume() || isKVVolume())
					createSpecialSpace();
				else
					createNonHumanSpace();
			}
			else
			{
				createHumanSpace();		
			}
		}
		else if (function == SpaceFunction.RESIDENTIAL)
		{
			// The LivingRoom placed here is replaced at once by updateResidentialType with the
			// subclass chosen from kind.
			if (adt != null)
				removeFromParent();
			adt = new LivingRoom();
			updateResidentialType();
		}
		else
		{
			// Any other function, null included, detaches the old model and leaves none.
			if (adt != null)
				removeFromParent();
			adt = null;
		}
		
	}
	
	
	/**
	 * Sorts an aspect name into a category. category is judged by its new value, with the same
	 * rules as updateDefault; other names are looked up in the four sets in a fixed order, so a
	 * name in several sets takes the first. For example, type is in the human and residential sets
	 * and yields HUMAN_SPACE_ASPECT. Names in no set are OTHER_ASPECT.
	 */
	private InputCategory calculateInputCategory(AspectUpdatedEvent ev)
	{
		String aspect = ev.getAspect();
		if (aspect.equals("category"))
		{
			// A cleared category counts as non-human, matching the null default in updateDefault.
			if (getElement(aspect) == null)
				return InputCategory.CATEGORY_ASPECT;
			if (getElement(aspect) == SpaceCategory.NON_HUMAN)
				return InputCategory.CATEGORY_ASPECT;
			if (getElement(aspect) == SpaceCategory.TOILETS)
				return InputCategory.CATEGORY_ASPECT;
			if (getElement(aspect) == SpaceCategory.SPECIAL)
				return InputCategory.CATEGORY_SPECIAL_ASPECT;
			// TRAPHAL and LAADENLOSRUIMTE count as special only when the form sits under a UV, UKV
			// or KV volume form.
			if ((getElement(aspect) == SpaceCategory.TRAPHAL) || (getElement(aspect) == SpaceCategory.LAADENLOSRUIMTE))
			{
				if ((isUVVolume() || isUKVVolume() || isKVVolume()))
				{
					return InputCategory.CATEGORY_SPECIAL_ASPECT;
				}
				else 
				{
					return InputCategory.CATEGORY_ASPECT;
				}
			}
			
			// Any other non-null category means a human space.
			return InputCategory.CATEGORY_OTHER_ASPECT;
		}
		
		if (aspectsExclHumanSpace.contains(aspect))
			return InputCategory.HUMAN_SPACE_ASPECT;
		
		if (aspectsExclNonHumanSpace.contains(aspect))
			return InputCategory.NON_HUMAN_SPACE_ASPECT;
		
		if (aspectsExclSpecialSpace.contains(aspect))
			return InputCategory.SPECIAL_SPACE_ASPECT;
		
		if (aspectsExclResidentialSpace.contains(aspect))
			return InputCategory.RESDENTIAL_SPACE_ASPECT;
	
		return InputCategory.OTHER_ASPECT;
	}
	
	/**
	 * Looks up the nearest SubProjectForm above this form and compares its type element; without
	 * such an ancestor the answer is false, and calling equals on the given constant keeps a null
	 * type element from throwing.
	 */
	private  boolean isProjectType(final ProjectType projectType) {
		
		final SubProjectForm subProjectForm = (SubProjectForm)FormUtility.getParentOfType(SubProjectForm.class, this);
		return subProjectForm != null && projectType.equals(subProjectForm.getElement("type"));
	}
	
	/**
	 * instanceof is false for a null lookup result, so a form outside any U-claim volume gives
	 * false.
	 */
	private boolean isUVVolume()
	{
		return (FormUtility.getParentOfType(IVolumeFormWithUClaim.class, this) instanceof UVVolumeForm);
	}

	/**
	 * Uses the same U-claim ancestor lookup as isUVVolume and differs only in the class tested.
	 */
	private boolean isUKVVolume()
	{
		return (FormUtility.getParentOfType(IVolumeFormWithUClaim.class, this) instanceof UKVVolumeForm);
	}
	
	/**
	 * Looks up a K-claim ancestor instead of a U-claim one.
	 */
	private boolean isKVVolume()
	{
		return (FormUtility.getParentOfType(IVolumeFormWithKClaim.class, this) instanceof KVVolumeForm);
	}
	
	/**
	 * Nearest ClaimForm ancestor, handed to SpaceUtility for the dry and wet connection checks.
	 */
	private ClaimForm getClaimForm()
	{
		return (ClaimForm)FormUtility.getParentOfType(ClaimForm.class, this);
	}

	
	/**
	 * Copies one changed value from the form into the model, mostly under the same name.
	 * Exceptions: type goes through the SpaceType mapping, get_L_rmr is written as set_L_rmr,
	 * design flows go to the mechanical holes, set_q_supply_rmr_design goes to the results object
	 * of the space, supply and exhaust types rebuild their lists, and category goes to
	 * updateCategory. Unknown names do nothing.
	 */
	private void updateAspect(AspectUpdatedEvent ev)
	{
		String aspect = ev.getAspect();
		
		// The cast holds because type classifies as HUMAN_SPACE_ASPECT, which only the HumanSpace
		// branch passes to this method.
		if (aspect.equals("type"))
			updateType( (HumanSpace) adt);
		
		else if  (aspect.equals("setName"))
			ADTManagerTools.updateValue("setName", adt, this);
		
		else if   (aspect.equals("set_A_f_rmr"))
			ADTManagerTools.updateValue("set_A_f_rmr", adt, this);
			
		else if (aspect.equals("setDesignKnown"))
			ADTManagerTools.updateValue("setDesignKnown", adt, this);
			
		else if (aspect.equals("set_n_pers_design"))
			ADTManagerTools.updateValue("set_n_pers_design", adt, this);
			
		else if (aspect.equals("setNumberKnown"))
			ADTManagerTools.updateValue("setNumberKnown", adt, this);
			
		else if (aspect.equals("setNumber"))
			ADTManagerTools.updateValue("setNumber", adt, this);
		
		else if (aspect.equals("setSmokingAllowed"))
			ADTManagerTools.updateValue("setSmokingAllowed", adt, this);
			
		else if (aspect.equals("setLrmrCalculatedInternally"))
			ADTManagerTools.updateValue("setLrmrCalculatedInternally", adt, this);
			
		else if (aspect.equals("get_L_rmr"))
			ADTManagerTools.updateValue("set_L_rmr",getElement("get_L_rmr"), adt, this);
			
		else if (aspect.equals("setFittingsFixed"))
			ADTManagerTools.updateValue("setFittingsFixed", adt, this);
			
		else if (aspect.equals("set_A_f_rmr_daylarea"))
			ADTManagerTools.updateValue("set_A_f_rmr_daylarea", adt, this);
			
		else if (aspect.equals("supplytype"))
			updateSupplyType();
		
		else if (aspect.equals("exhausttype"))
			updateExhaustType();
			
		else if (aspect.equals("set_q_supply_design_fresh"))
			ADTManagerTools.updateValue("set_q_supply_design_fresh", mechSupplyHole, this);
		
		else if (aspect.equals("set_q_supply_design_non_fresh"))
			ADTManagerTools.updateValue("set_q_supply_design_non_fresh", mechSupplyHole, this);
			
		else if (aspect.equals("set_q_exhaust_design"))
			ADTManagerTools.updateValue("set_q_exhaust_design", mechExhaustHole, this);
			
		else if (aspect.equals("set_A_m"))
			ADTManagerTools.updateValue("set_A_m", adt, this);
			
		else if (aspect.equals("setIsA_mKnown"))
			ADTManagerTools.updateValue("setIsA_mKnown", adt, this);
			
		else if (aspect.equals("set_arti_all_auto"))
			ADTManagerTools.updateValue("set_arti_all_auto", adt, this);

		else if (aspect.equals("set_dayl_all_auto"))
			ADTManagerTools.updateValue("set_dayl_all_auto", adt, this);
			
		else if (aspect.equals("set_daylareaKnown"))
			ADTManagerTools.updateValue("set_daylareaKnown", adt, this);
		
		else if (aspect.equals("description"))
		{
			// the description is not passed on to the space
		}
		else if (aspect.equals("set_q_supply_rmr_design"))
		{
				// This value belongs to the results object returned by getSpaceResults, not to the
				// space.
				ADTManagerTools.updateValue("set_q_supply_rmr_design", adt.getSpaceResults(), this);
		}
		else if (ev.getAspect().equals("setHasDemand"))
		{
			ADTManagerTools.updateValue("setHasDemand", adt, this);
		}
		else if (ev.getAspect().equals("setHasNewWindows"))
		{
			ADTManagerTools.updateValue("setHasNewWindows", adt, this);
		}
		else if (ev.getAspect().equals("set_windows_meters"))
		{		
			ADTManagerTools.updateValue("set_windows_meters", adt, this);
		}
		else if (ev.getAspect().equals("category"))
		{		
			updateCategory();
		}
		
		
	}
	
	/**
	 * Fills type, category and the three human-only values before setADT, which then adds the
	 * object to the parent and copies the shared values and ventilation. The category cast
	 * requires the element to hold a SpaceCategory or null.
	 */
	private void createHumanSpace()
	{
		HumanSpace newHSpace = new HumanSpace(); 
		updateType(newHSpace);
		newHSpace.setSpaceCategory((SpaceCategory)getElement("category"));
		
		ADTManagerTools.updateValue("setSmokingAllowed", newHSpace, this);
		ADTManagerTools.updateValue("setDesignKnown", newHSpace, this);
		ADTManagerTools.updateValue("set_n_pers_design", newHSpace, this);
		
		setADT(newHSpace);

	}
	
	/**
	 * Only the toilets category marks the space as a bathroom and copies the number fields; for
	 * other categories those stay at the new object's defaults.
	 */
	private void createNonHumanSpace()
	{
		NonHumanSpace newNHSpace = new NonHumanSpace(); 
		Object category = getElement("category");
		newNHSpace.setSpaceCategory((SpaceCategory)category);
		if (category == SpaceCategory.TOILETS)
		{
			newNHSpace.setBathroom(true);
			ADTManagerTools.updateValue("setNumberKnown", newNHSpace, this);
			ADTManagerTools.updateValue("setNumber", newNHSpace, this);
		}
		
		setADT(newNHSpace);
	}
	
	
	/**
	 * Only human and non-human models carry a category; for any other model nothing happens.
	 */
	private void updateCategory()
	{
		Object category = getElement("category");
		if (adt instanceof NonHumanSpace)
		{
	    	((NonHumanSpace)adt).setSpaceCategory((SpaceCategory)category);
		}
		else if (adt instanceof HumanSpace)
		{
	    	((HumanSpace)adt).setSpaceCategory((SpaceCategory)category);
		}
		
	}
	
	/**
	 * A special space takes no values of its own; setADT supplies the parent link, lists and
	 * shared values.
	 */
	private void createSpecialSpace()
	{
		SpecialSpace newSSpace = new SpecialSpace();
		
		setADT(newSSpace);
	}
	
	/**
	 * Swaps in a nonresidential model: the old object leaves the parent while adt still refers to
	 * it, then the new one is added and refilled with fittings, switching systems, supplies,
	 * exhausts and every shared value. A shared value handled in updateAspect but not copied here
	 * would be lost whenever a category change rebuilds the model.
	 */
	private void setADT(NonResidentialSpace newADT)
	{
		// This has to come before the assignment, since removeFromParent removes whatever adt
		// refers to at that moment.
		if (adt != null)
		{
			removeFromParent();
		}
		
		adt = newADT;
		
		updateParent();
		
		updateFittings();
		updateSwitchingSystems();
		// When the types are mechanical, these calls create fresh holes, so mechSupplyHole and
		// mechExhaustHole point into the new model afterwards.
		updateSupplyType();
		updateExhaustType();
		
		ADTManagerTools.updateValue("setName", adt, this);
		ADTManagerTools.updateValue("set_A_f_rmr", adt, this);
		ADTManagerTools.updateValue("setLrmrCalculatedInternally", adt, this);
		// The value read from get_L_rmr is written as set_L_rmr, as in updateAspect.
		ADTManagerTools.updateValue("set_L_rmr", getElement("get_L_rmr"), adt, this);
		ADTManagerTools.updateValue("setFittingsFixed", adt, this);
		ADTManagerTools.updateValue("set_A_f_rmr_daylarea", adt, this);
		ADTManagerTools.updateValue("set_A_m", adt, this);
		ADTManagerTools.updateValue("setIsA_mKnown", adt, this);
		ADTManagerTools.updateValue("set_arti_all_auto", adt, this);
		ADTManagerTools.updateValue("set_dayl_all_auto", adt, this);
		ADTManagerTools.updateValue("set_daylareaKnown", adt, this);
		ADTManagerTools.updateValue("setHasDemand", adt, this);
		ADTManagerTools.updateValue("setHasNewWindows", adt, this);
		ADTManagerTools.updateValue("set_windows_meters", adt, this);
	}
	
	/**
	 * Only moves parent membership; updateResidentialType, which calls it, rebuilds the
	 * ventilation methods and copies the values afterwards.
	 */
	private void setADT(ResidentialSpace newADT)
	{
		if (adt != null)
		{
			removeFromParent();
		}
		
		adt = newADT;
		updateParent();
	}
	
	/**
	 * Leaves the setting untouched when no type is chosen; otherwise looks it up, for example
	 * SpaceType.OFFICE gives SpaceCategorySetting.OFFICE, and a type missing from the map gives
	 * null.
	 */
	private void updateType(HumanSpace hspace)
	{
		Object type = getElement("type");
		
		if (type != null)
			hspace.setCategory((SpaceCategorySetting)mappingOptionSetting.get(type));
	}
	
	/**
	 * Re-adds the models of all fitting children of the form to a newly set adt; the fittings
	 * element must be a Vector, an empty one adds nothing, and children whose model is null are
	 * skipped as in catchAspectAddedEvent.
	 */
	private void updateFittings()
	{
		Vector fittings = (Vector)getElement("fittings");
		for (Iterator iterator = fittings.iterator(); iterator.hasNext();)
		{
    		FittingADTManagerEPU fittingADT = (FittingADTManagerEPU)iterator.next();
    		FittingEPU fitting = fittingADT.getADT();
    		if (fitting != null)
    		{
    			adt.addFitting(fitting);
    		}
		}
	}
	
	/**
	 * Same scheme as updateFittings for the switchingsystems element.
	 */
	private void updateSwitchingSystems()
	{
		Vector fittings = (Vector)getElement("switchingsystems");
		for (Iterator iterator = fittings.iterator(); iterator.hasNext();)
		{
    		SwitchSystemADTManagerEPU systemADT = (SwitchSystemADTManagerEPU)iterator.next();
    		SwitchSystemEPU system = systemADT.getADT();
    		if (system != null)
    		{
    			adt.addSwitchSystem(system);
    		}
		}
	
	}
	
	/**
	 * Clears the supplies and rebuilds them from supplytype with five choices, two of them
	 * combined: TRANSFER_OPENING_AND_SUPPLY_GRATE sets a DOandROMethod and adds the transfer
	 * openings first, then the grates. Any other value, null included, leaves the list empty and
	 * the method unchanged. The casts require a nonresidential model.
	 */
	private void updateSupplyType()//NIET OVERAL HETZELFDE!
	{
		adt.clearSupplies();
		
		Object supplytype = getElement("supplytype");
		
		if (supplytype == SupplyType.SUPPLY_GRATE)
		{
			((NonResidentialSpace)adt).setSupplyMethod(new ROMethod());
			updateSupplyGrates();
		}
		
		else if (supplytype == SupplyType.MECHANICAL_SUPPLY)
		{
			((NonResidentialSpace)adt).setSupplyMethod(new MechMethod());
			updateMechanicalSupply();
		}
		else if (supplytype == SupplyType.TRANSFER_OPENING)
		{
			((NonResidentialSpace)adt).setSupplyMethod(new DOMethod());
			updateSupplyTOs();
		}
		else if (supplytype == SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE)
		{
			((NonResidentialSpace)adt).setSupplyMethod(new DOandROMethod());
			updateSupplyTOs();
			updateSupplyGrates();
		}
		else if (supplytype == SupplyType.TRANSFER_OPENING_AND_MECHANICAL_SUPPLY)
		{
			((NonResidentialSpace)adt).setSupplyMethod(new DOandMechMethod());
			updateSupplyTOs();
			updateMechanicalSupply();
		}
	
	}
	
	/**
	 * Same scheme for exhausts; for example TRANSFER_OPENING_AND_MECHANICAL_EXHAUST sets a
	 * DOandMechMethod, adds the exhaust transfer openings, then one new mechanical exhaust hole.
	 */
	private void updateExhaustType()
	{
		adt.clearExhausts();

		Object exhausttype = getElement("exhausttype");
		
		if (exhausttype == ExhaustType.EXHAUST_GRATE)
		{
			((NonResidentialSpace)adt).setExhaustMethod(new ROMethod());
			updateExhaustGrates();
		}
		else if (exhausttype == ExhaustType.MECHANICAL_EXHAUST)
		{
			((NonResidentialSpace)adt).setExhaustMethod(new MechMethod());
			updateMechanicalExhaust();
		}
		else if (exhausttype == ExhaustType.TRANSFER_OPENING)
		{
			((NonResidentialSpace)adt).setExhaustMethod(new DOMethod());
			updateExhaustTOs();
		}
		else if (exhausttype == ExhaustType.TRANSFER_OPENING_AND_EXHAUST_GRATE)
		{
			((NonResidentialSpace)adt).setExhaustMethod(new DOandROMethod());
			updateExhaustTOs();
			updateExhaustGrates();
		}
		else if (exhausttype == ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST)
		{
			((NonResidentialSpace)adt).setExhaustMethod(new DOandMechMethod());
			updateExhaustTOs();
			updateMechanicalExhaust();
		}
	}
	
	/**
	 * Adds the models of the supply grate children; the element must be a Vector, possibly empty,
	 * and children with a null model are skipped.
	 */
	private void updateSupplyGrates()
	{
		Vector supplies = (Vector)getElement("supplygrates");
		for (Iterator iterator = supplies.iterator(); iterator.hasNext();)
		{
    		SupplyGrateADTManagerEPU supplyADT = (SupplyGrateADTManagerEPU)iterator.next();
    		Hole supply = supplyADT.getADT();
    		if (supply != null)
    		{
    			adt.addSupply(supply);
    		}
		}
	}
	
	/**
	 * Adds the models of the supply transfer opening children into the same supply list as the
	 * grates.
	 */
	private void updateSupplyTOs()
	{
		Vector supplies = (Vector)getElement("supplytos");
		for (Iterator iterator = supplies.iterator(); iterator.hasNext();)
		{
    		SupplyTransmissionOpeningADTManagerEPU supplyADT = (SupplyTransmissionOpeningADTManagerEPU)iterator.next();
    		Hole supply = supplyADT.getADT();
    		if (supply != null)
    		{
    			adt.addSupply(supply);
    		}
		}
	}
	
	/**
	 * Adds the models of the exhaust grate children; the element must be a Vector, possibly empty.
	 */
	private void updateExhaustGrates()
	{
		Vector exhausts = (Vector)getElement("exhaustgrates");
		for (Iterator iterator = exhausts.iterator(); iterator.hasNext();)
		{
    		ExhaustGrateADTManagerEPU exhaustADT = (ExhaustGrateADTManagerEPU)iterator.next();
    		Hole exhaust = exhaustADT.getADT();
    		if (exhaust != null)
    		{
    			adt.addExhaust(exhaust);
    		}
		}
	}
	
	/**
	 * Adds the models of the exhaust transfer opening children into the same exhaust list as the
	 * grates.
	 */
	private void updateExhaustTOs()
	{
		Vector exhausts = (Vector)getElement("exhausttos");
		for (Iterator iterator = exhausts.iterator(); iterator.hasNext();)
		{
    		ExhaustTransmissionOpeningADTManagerEPU exhaustADT = (ExhaustTransmissionOpeningADTManagerEPU)iterator.next();
    		Hole exhaust = exhaustADT.getADT();
    		if (exhaust != null)
    		{
    			adt.addExhaust(exhaust);
    		}
		}
	}

	/**
	 * A new hole is made on each rebuild, since the caller has just cleared the supplies; storing
	 * it in mechSupplyHole routes later fresh and non-fresh design flow updates to the attached
	 * hole, and both flows are copied now so the hole starts in step with the form.
	 */
	private void updateMechanicalSupply()
	{
		MechanicalSupplyHole mechHole = new MechanicalSupplyHole();
		
		adt.addSupply(mechHole);
		mechSupplyHole = mechHole;
		
		ADTManagerTools.updateValue("set_q_supply_design_fresh", mechHole, this);
		ADTManagerTools.updateValue("set_q_supply_design_non_fresh", mechHole, this);

	}
	
	
	/**
	 * Exhaust counterpart of updateMechanicalSupply with a single design flow.
	 */
	private void updateMechanicalExhaust()
	{
		MechanicalExhaustHole mechHole = new MechanicalExhaustHole();
		
		adt.addExhaust(mechHole);
		mechExhaustHole = mechHole;
		
		ADTManagerTools.updateValue("set_q_exhaust_design", mechHole, this);
	}
	
	/**
	 * Reads the parent element and, for each of six parent manager classes, takes that manager's
	 * model as the building construction to add adt to; any other parent, null included, adds
	 * nothing. removeFromParent uses the same lookup, so adding and removing reach the same
	 * construction.
	 */
	private void updateParent()
	{
		Object newParentSpace = null;
		
		Object parent = getElement("parent");
		if (parent instanceof EnergySectorADTManagerEPU)
			newParentSpace = ((EnergySectorADTManagerEPU)parent).getADT();
		else if (parent instanceof EnergySectorADTManagerEPW)
			newParentSpace = ((EnergySectorADTManagerEPW)parent).getADT();
		else if (parent instanceof UVVolumeADTManager)
			newParentSpace = ((UVVolumeADTManager)parent).getADT();
		else if (parent instanceof KVVolumeADTManager)
			newParentSpace = ((KVVolumeADTManager)parent).getADT();
		else if (parent instanceof UKVVolumeADTManager)
			newParentSpace = ((UKVVolumeADTManager)parent).getADT();
		else if (parent instanceof UKVCommonPartADTManager)
			newParentSpace = ((UKVCommonPartADTManager)parent).getADT();
		
		// The parent model is cast to BuildingConstruction; a null model from the parent manager
		// skips the add.
		if (newParentSpace != null)
		{
			((BuildingConstruction)newParentSpace).addSpace(adt);
		}
	}
	
	/**
	 * Removes the current adt from the parent model found as in updateParent; callers run it
	 * before they replace adt.
	 */
	private void removeFromParent()
	{
		Object newParentSpace = null;
		
		Object parent = getElement("parent");
		if (parent instanceof EnergySectorADTManagerEPU)
			newParentSpace = ((EnergySectorADTManagerEPU)parent).getADT();
		else if (parent instanceof EnergySectorADTManagerEPW)
			newParentSpace = ((EnergySectorADTManagerEPW)parent).getADT();
		else if (parent instanceof UVVolumeADTManager)
			newParentSpace = ((UVVolumeADTManager)parent).getADT();
		else if (parent instanceof KVVolumeADTManager)
			newParentSpace = ((KVVolumeADTManager)parent).getADT();		
		else if (parent instanceof UKVVolumeADTManager)
			newParentSpace = ((UKVVolumeADTManager)parent).getADT();
		else if (parent instanceof UKVCommonPartADTManager)
			newParentSpace = ((UKVCommonPartADTManager)parent).getADT();
		
		if (newParentSpace != null)
		{
			((BuildingConstruction)newParentSpace).removeSpace(adt);
		}
	}

	/**
	 * Connecting to a subject does nothing here, and neither does the row and column variant
	 * below.
	 */
	@Override
	public void connect(Subject subject) {
	}

	@Override
	public void disconnect() {
	}

	public void connect(Subject rowSubject, Subject columnSubject)
	{
	}

	/**
	 * Reports no aspect as observed, whatever the name.
	 */
	@Override
	public boolean observesAspect(String aspect)
	{
		return false;
	}
	
	
}
