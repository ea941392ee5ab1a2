/*
 * Keeps one space model object in step with the values of a space form, and replaces it whenever
 * the form's function, category or kind calls for a different space class. A residential function
 * yields a room class picked by kind; a non-residential function yields a human, non-human or
 * special space picked by category. Each update event is reduced to a numeric code, and that code
 * plus the current space class decide between rebuilding the space and copying one value across.
 * Items added to or removed from the form's lists are mirrored on the existing space one at a
 * time.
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
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.energy.HumanSpaceCategory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class SpaceADTManager extends SpaceForm implements Observer {
   /**
    * The model object built from the form. It is null while the form's function is neither
    * residential nor non-residential, and it is replaced rather than edited when its class must
    * change. Like the fields below it is transient, so default Java serialization leaves it out.
    */
   private transient Space space;
   /**
    * The last mechanical supply hole made by addMechanicalSupply. Later fresh and non-fresh supply
    * design flow updates are written to it, and each new mechanical supply replaces it.
    */
   private transient MechanicalSupplyHole supplyHole;
   /**
    * Same role on the exhaust side: addMechanicalExhaust sets it, and exhaust design flow updates
    * are written to it.
    */
   private transient MechanicalExhaustHole exhaustHole;
   /**
    * Aspect names that map to code 2 in getAspectCode. "type" is also in recalcAspects, but this
    * set is checked first, so "type" always yields 2.
    */
   private transient Set designAspects = new HashSet();
   /**
    * Aspect names that map to code 3, which only the non-human space branch acts on.
    */
   private transient Set numberAspects = new HashSet();
   /**
    * Aspect names that map to code 7, which only the special space branch acts on. "description"
    * is also in recalcAspects but yields 7 because this set is checked first.
    */
   private transient Set rmrAspects = new HashSet();
   /**
    * Aspect names that map to code 8. Most entries are caught earlier: they appear in the sets
    * above, are classified as "category", or, for "setFunction", are handled before any switch.
    * Only "get_A_pers" and "get_n_pers_calc" actually reach 8, and no switch has a case for it.
    */
   private transient Set recalcAspects = new HashSet();
   /**
    * Lookup from each SpaceType to the HumanSpaceCategory of the same name, filled once in the
    * constructor. A type missing from it gives null from get.
    */
   private transient Map spaceTypeCategories = new HashMap();

   /**
    * Builds a manager with no object and no form. The aspect sets and the type map are still
    * filled by the delegated constructor.
    */
   public SpaceADTManager() {
      this(null, null);
   }

   /**
    * Fills the four aspect sets used by getAspectCode and the 37-entry type map used by
    * applySpaceType. No space is built here; that waits for the first getADT call or for an update
    * event that can create one.
    */
   public SpaceADTManager(Object object, Form form) {
      super(object, form);
      this.designAspects.add("setDesignKnown");
      this.designAspects.add("set_n_pers_design");
      this.designAspects.add("setSmokingAllowed");
      this.designAspects.add("type");
      this.numberAspects.add("setNumberKnown");
      this.numberAspects.add("setNumber");
      this.rmrAspects.add("description");
      this.rmrAspects.add("set_q_supply_rmr_design");
      this.recalcAspects.add("setFunction");
      this.recalcAspects.add("category");
      this.recalcAspects.add("type");
      this.recalcAspects.add("setDesignKnown");
      this.recalcAspects.add("set_n_pers_design");
      this.recalcAspects.add("setNumberKnown");
      this.recalcAspects.add("setNumber");
      this.recalcAspects.add("setSmokingAllowed");
      this.recalcAspects.add("set_q_supply_rmr_design");
      this.recalcAspects.add("get_A_pers");
      this.recalcAspects.add("get_n_pers_calc");
      this.recalcAspects.add("description");
      this.spaceTypeCategories.put(SpaceType.BANK_COUNTER, HumanSpaceCategory.BANK_COUNTER);
      this.spaceTypeCategories.put(SpaceType.BARBER_SHOP, HumanSpaceCategory.BARBER_SHOP);
      this.spaceTypeCategories.put(SpaceType.COMPUTER_ROOM, HumanSpaceCategory.COMPUTER_ROOM);
      this.spaceTypeCategories.put(SpaceType.COPY_CENTER, HumanSpaceCategory.COPY_CENTER);
      this.spaceTypeCategories.put(SpaceType.DEPARTURE_HALL, HumanSpaceCategory.DEPARTURE_HALL);
      this.spaceTypeCategories.put(SpaceType.DISCOTHEQUE, HumanSpaceCategory.DISCOTHEQUE);
      this.spaceTypeCategories.put(SpaceType.DORMITORY, HumanSpaceCategory.DORMITORY);
      this.spaceTypeCategories.put(SpaceType.DRESSING_ROOM, HumanSpaceCategory.DRESSING_ROOM);
      this.spaceTypeCategories.put(SpaceType.FURNITURE_SHOP, HumanSpaceCategory.FURNITURE_SHOP);
      this.spaceTypeCategories.put(SpaceType.GUARD_POST, HumanSpaceCategory.GUARD_POST);
      this.spaceTypeCategories.put(SpaceType.KITCHEN, HumanSpaceCategory.KITCHEN);
      this.spaceTypeCategories.put(SpaceType.LABORATORY, HumanSpaceCategory.LABORATORY);
      this.spaceTypeCategories.put(SpaceType.LAUNDRETTE, HumanSpaceCategory.LAUNDRETTE);
      this.spaceTypeCategories.put(SpaceType.LIBRARY, HumanSpaceCategory.LIBRARY);
      this.spaceTypeCategories.put(SpaceType.LOBBY, HumanSpaceCategory.LOBBY);
      this.spaceTypeCategories.put(SpaceType.MAIN_ENTRANCE, HumanSpaceCategory.MAIN_ENTRANCE);
      this.spaceTypeCategories.put(SpaceType.MEETING_ROOM, HumanSpaceCategory.MEETING_ROOM);
      this.spaceTypeCategories.put(SpaceType.OFFICE, HumanSpaceCategory.OFFICE);
      this.spaceTypeCategories.put(SpaceType.OPERATION_ROOM, HumanSpaceCategory.OPERATION_ROOM);
      this.spaceTypeCategories.put(SpaceType.OTHERS, HumanSpaceCategory.OTHERS);
      this.spaceTypeCategories.put(SpaceType.PATIENT_ROOM, HumanSpaceCategory.PATIENT_ROOM);
      this.spaceTypeCategories.put(SpaceType.PHARMACY, HumanSpaceCategory.PHARMACY);
      this.spaceTypeCategories.put(SpaceType.PHOTOGRAPH_STUDIO, HumanSpaceCategory.PHOTOGRAPH_STUDIO);
      this.spaceTypeCategories.put(SpaceType.POLYVALENT_ROOM, HumanSpaceCategory.POLYVALENT_ROOM);
      this.spaceTypeCategories.put(SpaceType.PRISON_CELL, HumanSpaceCategory.PRISON_CELL);
      this.spaceTypeCategories.put(SpaceType.PRODUCTS_HOUSE, HumanSpaceCategory.PRODUCTS_HOUSE);
      this.spaceTypeCategories.put(SpaceType.PUBLIC_PLATFORM, HumanSpaceCategory.PUBLIC_PLATFORM);
      this.spaceTypeCategories.put(SpaceType.RECEPTION_SPACE, HumanSpaceCategory.RECEPTION_SPACE);
      this.spaceTypeCategories.put(SpaceType.RELIGIOUS_BUILDINGS, HumanSpaceCategory.RELIGIOUS_BUILDINGS);
      this.spaceTypeCategories.put(SpaceType.RESTAURANT, HumanSpaceCategory.RESTAURANT);
      this.spaceTypeCategories.put(SpaceType.SHOP, HumanSpaceCategory.SHOP);
      this.spaceTypeCategories.put(SpaceType.SHOPPING_CENTRE, HumanSpaceCategory.SHOPPING_CENTRE);
      this.spaceTypeCategories.put(SpaceType.SLEEP_CHAMBER, HumanSpaceCategory.SLEEP_CHAMBER);
      this.spaceTypeCategories.put(SpaceType.SPORT_HALL, HumanSpaceCategory.SPORT_HALL);
      this.spaceTypeCategories.put(SpaceType.SPORTS_CLUB, HumanSpaceCategory.SPORTS_CLUB);
      this.spaceTypeCategories.put(SpaceType.TEACHING_ROOM, HumanSpaceCategory.TEACHING_ROOM);
      this.spaceTypeCategories.put(SpaceType.WAITING_ROOM, HumanSpaceCategory.WAITING_ROOM);
   }

   /**
    * Creates the space lazily from the form's current function on the first call. While the
    * function stays unset, every call tries again and returns null.
    */
   public Space getADT() {
      if (this.space == null) {
         this.createSpaceFromFunction();
      }

      return this.space;
   }

   /**
    * Calls getADT first, so a space is built before the event is applied whenever the form allows
    * one. When no space can be built, the event is dropped; this is what lets the catch methods
    * below use the space field directly.
    */
   public void notify(AspectUpdatedEvent event) {
      if (this.getADT() != null) {
         event.accept(this);
      }

   }

   /**
    * Mirrors an item added to one of six form lists onto the current space. The aspect name
    * decides both the manager class the value is cast to and whether the item lands among
    * fittings, switch systems, supplies or exhausts. Grates and transfer openings are added
    * whatever supply or exhaust type is selected. An item whose manager has no model yet (null) is
    * skipped, and any other aspect name is ignored.
    */
   public void catchAspectAddedEvent(AspectAddedEvent event) {
      if (event.getAspect().equals("fittings")) {
         FittingEPU fitting = ((FittingADTManagerEPU)event.getValue()).getADT();
         if (fitting != null) {
            this.space.addFitting(fitting);
         }
      } else if (event.getAspect().equals("switchingsystems")) {
         SwitchSystemEPU switchSystem = ((SwitchSystemADTManagerEPU)event.getValue()).getADT();
         if (switchSystem != null) {
            this.space.addSwitchSystem(switchSystem);
         }
      } else if (event.getAspect().equals("supplygrates")) {
         Hole supplyGrate = ((SupplyGrateADTManagerEPU)event.getValue()).getADT();
         if (supplyGrate != null) {
            this.space.addSupply(supplyGrate);
         }
      } else if (event.getAspect().equals("exhaustgrates")) {
         Hole exhaustGrate = ((ExhaustGrateADTManagerEPU)event.getValue()).getADT();
         if (exhaustGrate != null) {
            this.space.addExhaust(exhaustGrate);
         }
      } else if (event.getAspect().equals("supplytos")) {
         Hole supplyOpening = ((SupplyTransmissionOpeningADTManagerEPU)event.getValue()).getADT();
         if (supplyOpening != null) {
            this.space.addSupply(supplyOpening);
         }
      } else if (event.getAspect().equals("exhausttos")) {
         Hole exhaustOpening = ((ExhaustTransmissionOpeningADTManagerEPU)event.getValue()).getADT();
         if (exhaustOpening != null) {
            this.space.addExhaust(exhaustOpening);
         }
      }

   }

   /**
    * Clearing a whole list changes nothing in the space here.
    */
   public void catchAspectClearedEvent(AspectClearedEvent event) {
   }

   /**
    * Counterpart of catchAspectAddedEvent: it uses the same six aspect names and casts, but
    * removes the item's model from the space. Null models are skipped, so an item that never got a
    * model has nothing to remove.
    */
   public void catchAspectRemovedEvent(AspectRemovedEvent event) {
      if (event.getAspect().equals("fittings")) {
         FittingEPU fitting = ((FittingADTManagerEPU)event.getValue()).getADT();
         if (fitting != null) {
            this.space.removeFitting(fitting);
         }
      } else if (event.getAspect().equals("switchingsystems")) {
         SwitchSystemEPU switchSystem = ((SwitchSystemADTManagerEPU)event.getValue()).getADT();
         if (switchSystem != null) {
            this.space.removeSwitchingSystem(switchSystem);
         }
      } else if (event.getAspect().equals("supplygrates")) {
         Hole supplyGrate = ((SupplyGrateADTManagerEPU)event.getValue()).getADT();
         if (supplyGrate != null) {
            this.space.removeSupply(supplyGrate);
         }
      } else if (event.getAspect().equals("exhaustgrates")) {
         Hole exhaustGrate = ((ExhaustGrateADTManagerEPU)event.getValue()).getADT();
         if (exhaustGrate != null) {
            this.space.removeExhaust(exhaustGrate);
         }
      } else if (event.getAspect().equals("supplytos")) {
         Hole supplyOpening = ((SupplyTransmissionOpeningADTManagerEPU)event.getValue()).getADT();
         if (supplyOpening != null) {
            this.space.removeSupply(supplyOpening);
         }
      } else if (event.getAspect().equals("exhausttos")) {
         Hole exhaustOpening = ((ExhaustTransmissionOpeningADTManagerEPU)event.getValue()).getADT();
         if (exhaustOpening != null) {
            this.space.removeExhaust(exhaustOpening);
         }
      }

   }

   public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
      // The code is computed before any branch so that a category change can be classified from
      // the category's new value.
      int code = this.getAspectCode(event);
      // A function change always rebuilds from scratch, whatever class the space has now.
      if (event.getAspect() == "setFunction") {
         this.createSpaceFromFunction();
      } else if (this.space == null) {
         switch(code) {
         case 4:
            this.createHumanSpace();
            break;
         case 5:
            this.createNonHumanSpace();
            break;
         case 6:
            this.createSpecialSpace();
            break;
         default:
            break;
         }
      } else if (this.space instanceof HumanSpace) {
         switch(code) {
         case 1:
            this.updateSpaceAspect(event);
            break;
         case 2:
            this.updateSpaceAspect(event);
            break;
         case 5:
            this.createNonHumanSpace();
            break;
         case 6:
            this.createSpecialSpace();
            break;
         default:
            break;
         }
      } else if (this.space instanceof NonHumanSpace) {
         switch(code) {
         case 1:
            this.updateSpaceAspect(event);
            break;
         case 3:
            this.updateSpaceAspect(event);
            break;
         case 4:
            this.createHumanSpace();
            break;
         case 5:
            this.createNonHumanSpace();
            break;
         case 6:
            this.createSpecialSpace();
            break;
         default:
            break;
         }
      } else if (this.space instanceof SpecialSpace) {
         switch(code) {
         case 1:
            this.updateSpaceAspect(event);
            break;
         case 4:
            this.createHumanSpace();
            break;
         case 5:
            this.createNonHumanSpace();
            break;
         case 7:
            this.updateSpaceAspect(event);
            break;
         default:
            break;
         }
      } else if (this.space instanceof ResidentialSpace) {
         if (event.getAspect() == "kind") {
            this.createResidentialSpace();
         } else if (event.getAspect() == "supplytype") {
            this.updateResidentialSupply();
         } else if (event.getAspect() == "exhausttype") {
            this.updateResidentialExhaust();
         } else if (event.getAspect() == "set_A_f_rmr") {
            ADTManagerTools.updateValue("set_A_f_rmr", this.space, this);
         } else if (event.getAspect().equals("set_q_supply_design_fresh")) {
            ADTManagerTools.updateValue("set_q_supply_design_fresh", this.supplyHole, this);
         } else if (event.getAspect().equals("set_q_supply_design_non_fresh")) {
            ADTManagerTools.updateValue("set_q_supply_design_non_fresh", this.supplyHole, this);
         } else if (event.getAspect().equals("set_q_exhaust_design")) {
            ADTManagerTools.updateValue("set_q_exhaust_design", this.exhaustHole, this);
         } else if (event.getAspect().equals("setHasNewWindows")) {
            ADTManagerTools.updateValue("setHasNewWindows", this.space, this);
         } else if (event.getAspect().equals("setHasDemand")) {
            ADTManagerTools.updateValue("setHasDemand", this.space, this);
         }
      } else if (this.space instanceof NonResidentialSpace) {
         if (event.getAspect() == "supplytype") {
            this.updateNonResidentialSupply();
         } else if (event.getAspect() == "exhausttype") {
            this.updateNonResidentialExhaust();
         }
      }

   }

   /**
    * Picks the room class from the form's kind, falling back to OtherSpace for any other or null
    * kind; for example, SpaceKind.TOILET gives a Toilet. The room is linked to the parent first,
    * then its exhaust and supply are rebuilt and three values copied. That order matters because
    * those steps act on the space field that setResidentialSpace has just replaced. Fittings and
    * switch systems are not attached on this path.
    */
   private void createResidentialSpace() {
      Object kind = this.getElement("kind");
      Object newSpace;
      if (kind == SpaceKind.OPEN_KITCHEN) {
         newSpace = new OpenKitchen();
      } else if (kind == SpaceKind.TOILET) {
         newSpace = new Toilet();
      } else if (kind == SpaceKind.KITCHEN) {
         newSpace = new Kitchen();
      } else if (kind == SpaceKind.BATH_ROOM) {
         newSpace = new Bathroom();
      } else if (kind == SpaceKind.LIVING_ROOM) {
         newSpace = new LivingRoom();
      } else if (kind == SpaceKind.RECREATION_ROOM) {
         newSpace = new RecreationRoom();
      } else {
         newSpace = new OtherSpace();
      }

      this.setResidentialSpace((ResidentialSpace)newSpace);
      this.updateResidentialExhaust();
      this.updateResidentialSupply();
      ADTManagerTools.updateValue("set_A_f_rmr", this.space, this);
      ADTManagerTools.updateValue("setHasNewWindows", this.space, this);
      ADTManagerTools.updateValue("setHasDemand", this.space, this);
   }

   /**
    * Drops all current exhausts before rebuilding, so a type change leaves no openings of the old
    * type behind. Only three exhaust types are handled here. Any other value, including null or a
    * combined type, leaves the exhaust list empty and the previous method in place.
    */
   private void updateResidentialExhaust() {
      this.space.clearExhausts();
      Object exhaustType = this.getElement("exhausttype");
      if (exhaustType == ExhaustType.EXHAUST_GRATE) {
         ((ResidentialSpace)this.space).setExhaustMethod(new ROMethod());
         this.addExhaustGrates();
      } else if (exhaustType == ExhaustType.TRANSFER_OPENING) {
         ((ResidentialSpace)this.space).setExhaustMethod(new DOMethod());
         this.addExhaustTransmissionOpenings();
      } else if (exhaustType == ExhaustType.MECHANICAL_EXHAUST) {
         ((ResidentialSpace)this.space).setExhaustMethod(new MechMethod());
         this.addMechanicalExhaust();
      }

   }

   /**
    * Supply-side twin of updateResidentialExhaust: after clearing the supplies, the supply type
    * selects the method object and which openings are attached. The combined transfer types are
    * not handled for residential rooms.
    */
   private void updateResidentialSupply() {
      this.space.clearSupplies();
      Object supplyType = this.getElement("supplytype");
      if (supplyType == SupplyType.SUPPLY_GRATE) {
         ((ResidentialSpace)this.space).setSupplyMethod(new ROMethod());
         this.addSupplyGrates();
      } else if (supplyType == SupplyType.TRANSFER_OPENING) {
         ((ResidentialSpace)this.space).setSupplyMethod(new DOMethod());
         this.addSupplyTransmissionOpenings();
      } else if (supplyType == SupplyType.MECHANICAL_SUPPLY) {
         ((ResidentialSpace)this.space).setSupplyMethod(new MechMethod());
         this.addMechanicalSupply();
      }

   }

   /**
    * Non-residential spaces are chosen by category, and a missing category is treated like
    * non-human. For example, SpaceCategory.TOILETS gives a non-human space flagged as a bathroom,
    * and SpaceCategory.SPECIAL gives a special space. Any other category gives a human space.
    */
   private void createSpaceFromFunction() {
      Object element = this.getElement("setFunction");
      if (element == SpaceFunction.NONRESIDENTIAL) {
         element = this.getElement("category");
         if (element == null) {
            this.createNonHumanSpace();
         } else if (element == SpaceCategory.NON_HUMAN) {
            this.createNonHumanSpace();
         } else if (element == SpaceCategory.TOILETS) {
            this.createNonHumanSpace();
         } else if (element == SpaceCategory.SPECIAL) {
            this.createSpecialSpace();
         } else {
            this.createHumanSpace();
         }
      } else if (element == SpaceFunction.RESIDENTIAL) {
         // The old space is detached now because removeSpaceFromParent works on whatever the space
         // field holds, and the next line overwrites that field.
         if (this.space != null) {
            this.removeSpaceFromParent();
         }

         this.space = new LivingRoom();
         this.createResidentialSpace();
      } else {
         // Any other function, including none, leaves the manager without a space, so getADT
         // returns null and notify drops events.
         this.space = null;
      }

   }

   // 4-6: the category selects a human, non-human or special space; 2, 3, 7, 8: the aspect groups; 1: any other aspect
   private int getAspectCode(AspectUpdatedEvent event) {
      String aspect = event.getAspect();
      byte code;
      // A category change is classified by the category's current form value: for example, SPECIAL
      // gives 6, TOILETS or null gives 5, and any other category gives 4.
      if (aspect.equals("category")) {
         if (this.getElement(aspect) == null) {
            code = 5;
         } else if (this.getElement(aspect) == SpaceCategory.NON_HUMAN) {
            code = 5;
         } else if (this.getElement(aspect) == SpaceCategory.TOILETS) {
            code = 5;
         } else if (this.getElement(aspect) == SpaceCategory.SPECIAL) {
            code = 6;
         } else {
            code = 4;
         }
      } else if (this.designAspects.contains(aspect)) {
         code = 2;
      } else if (this.numberAspects.contains(aspect)) {
         code = 3;
      } else if (this.rmrAspects.contains(aspect)) {
         code = 7;
      } else if (this.recalcAspects.contains(aspect)) {
         code = 8;
      } else {
         // Anything outside the four sets, such as "setName" or "supplytype", becomes 1; the
         // update branches pass these to updateSpaceAspect.
         code = 1;
      }

      return code;
   }

   /**
    * Routes one changed aspect to its target. Most names copy onto the space itself; the three
    * design flow names go to the last mechanical supply or exhaust hole, and
    * "set_q_supply_rmr_design" goes to the space's results object. Unknown names do nothing.
    */
   private void updateSpaceAspect(AspectUpdatedEvent event) {
      String aspect = event.getAspect();
      // The cast to HumanSpace holds on every route into this method: "type" yields code 2, and
      // only the human space branch passes code 2 here.
      if (aspect.equals("type")) {
         this.applySpaceType((HumanSpace)this.space);
      } else if (aspect.equals("setName")) {
         ADTManagerTools.updateValue("setName", this.space, this);
      } else if (aspect.equals("set_A_f_rmr")) {
         ADTManagerTools.updateValue("set_A_f_rmr", this.space, this);
      } else if (aspect.equals("setDesignKnown")) {
         ADTManagerTools.updateValue("setDesignKnown", this.space, this);
      } else if (aspect.equals("set_n_pers_design")) {
         ADTManagerTools.updateValue("set_n_pers_design", this.space, this);
      } else if (aspect.equals("setNumberKnown")) {
         ADTManagerTools.updateValue("setNumberKnown", this.space, this);
      } else if (aspect.equals("setNumber")) {
         ADTManagerTools.updateValue("setNumber", this.space, this);
      } else if (aspect.equals("setSmokingAllowed")) {
         ADTManagerTools.updateValue("setSmokingAllowed", this.space, this);
      } else if (aspect.equals("setLrmrCalculatedInternally")) {
         ADTManagerTools.updateValue("setLrmrCalculatedInternally", this.space, this);
      } else if (aspect.equals("get_L_rmr")) {
         // The value is read from the form under its "get_L_rmr" name and passed on under
         // "set_L_rmr", the same way setNonResidentialSpace does it.
         ADTManagerTools.updateValue("set_L_rmr", this.getElement("get_L_rmr"), this.space, this);
      } else if (aspect.equals("setFittingsFixed")) {
         ADTManagerTools.updateValue("setFittingsFixed", this.space, this);
      } else if (aspect.equals("set_A_f_rmr_daylarea")) {
         ADTManagerTools.updateValue("set_A_f_rmr_daylarea", this.space, this);
      } else if (aspect.equals("supplytype")) {
         // A supply or exhaust type change rebuilds that whole side of the space instead of
         // copying one value.
         this.updateNonResidentialSupply();
      } else if (aspect.equals("exhausttype")) {
         this.updateNonResidentialExhaust();
      } else if (aspect.equals("set_q_supply_design_fresh")) {
         ADTManagerTools.updateValue("set_q_supply_design_fresh", this.supplyHole, this);
      } else if (aspect.equals("set_q_supply_design_non_fresh")) {
         ADTManagerTools.updateValue("set_q_supply_design_non_fresh", this.supplyHole, this);
      } else if (aspect.equals("set_q_exhaust_design")) {
         ADTManagerTools.updateValue("set_q_exhaust_design", this.exhaustHole, this);
      } else if (aspect.equals("set_A_m")) {
         ADTManagerTools.updateValue("set_A_m", this.space, this);
      } else if (aspect.equals("setIsA_mKnown")) {
         ADTManagerTools.updateValue("setIsA_mKnown", this.space, this);
      } else if (aspect.equals("set_arti_all_auto")) {
         ADTManagerTools.updateValue("set_arti_all_auto", this.space, this);
      } else if (aspect.equals("set_dayl_all_auto")) {
         ADTManagerTools.updateValue("set_dayl_all_auto", this.space, this);
      } else if (aspect.equals("set_daylareaKnown")) {
         ADTManagerTools.updateValue("set_daylareaKnown", this.space, this);
      } else if (aspect.equals("description")) {
         // A description change is accepted but needs no model update.
         ;
      } else if (aspect.equals("set_q_supply_rmr_design")) {
         ADTManagerTools.updateValue("set_q_supply_rmr_design", this.space.getSpaceResults(), this);
      } else if (event.getAspect().equals("setHasDemand")) {
         ADTManagerTools.updateValue("setHasDemand", this.space, this);
      } else if (event.getAspect().equals("setHasNewWindows")) {
         ADTManagerTools.updateValue("setHasNewWindows", this.space, this);
      }

   }

   /**
    * The category is applied from the type before the space is installed, so it is already set
    * when setNonResidentialSpace links the space to its parent and copies the common values. The
    * smoking and design values are copied only for human spaces.
    */
   private void createHumanSpace() {
      HumanSpace humanSpace = new HumanSpace();
      this.applySpaceType(humanSpace);
      ADTManagerTools.updateValue("setSmokingAllowed", humanSpace, this);
      ADTManagerTools.updateValue("setDesignKnown", humanSpace, this);
      ADTManagerTools.updateValue("set_n_pers_design", humanSpace, this);
      this.setNonResidentialSpace(humanSpace);
   }

   /**
    * Only the toilets category marks the space as a bathroom and copies the number-known flag and
    * the number; a plain non-human space gets neither.
    */
   private void createNonHumanSpace() {
      NonHumanSpace nonHumanSpace = new NonHumanSpace();
      if (this.getElement("category") == SpaceCategory.TOILETS) {
         nonHumanSpace.setBathroom(true);
         ADTManagerTools.updateValue("setNumberKnown", nonHumanSpace, this);
         ADTManagerTools.updateValue("setNumber", nonHumanSpace, this);
      }

      this.setNonResidentialSpace(nonHumanSpace);
   }

   /**
    * A special space needs nothing beyond the values setNonResidentialSpace copies for every
    * non-residential class.
    */
   private void createSpecialSpace() {
      SpecialSpace specialSpace = new SpecialSpace();
      this.setNonResidentialSpace(specialSpace);
   }

   /**
    * Detaches the old space before the field is overwritten, then attaches the new one and
    * rebuilds its contents from the form. The order matters: every helper after the assignment
    * works on the space field. That is how the fittings, switch systems, supplies, exhausts and
    * copied values all land on the new object.
    */
   private void setNonResidentialSpace(NonResidentialSpace newSpace) {
      if (this.space != null) {
         this.removeSpaceFromParent();
      }

      this.space = newSpace;
      this.addSpaceToParent();
      this.addFittings();
      this.addSwitchSystems();
      this.updateNonResidentialSupply();
      this.updateNonResidentialExhaust();
      ADTManagerTools.updateValue("setName", this.space, this);
      ADTManagerTools.updateValue("set_A_f_rmr", this.space, this);
      ADTManagerTools.updateValue("setLrmrCalculatedInternally", this.space, this);
      ADTManagerTools.updateValue("set_L_rmr", this.getElement("get_L_rmr"), this.space, this);
      ADTManagerTools.updateValue("setFittingsFixed", this.space, this);
      ADTManagerTools.updateValue("set_A_f_rmr_daylarea", this.space, this);
      ADTManagerTools.updateValue("set_A_m", this.space, this);
      ADTManagerTools.updateValue("setIsA_mKnown", this.space, this);
      ADTManagerTools.updateValue("set_arti_all_auto", this.space, this);
      ADTManagerTools.updateValue("set_dayl_all_auto", this.space, this);
      ADTManagerTools.updateValue("set_daylareaKnown", this.space, this);
      ADTManagerTools.updateValue("setHasDemand", this.space, this);
      ADTManagerTools.updateValue("setHasNewWindows", this.space, this);
   }

   /**
    * Only swaps the space in the parent construction. The caller then rebuilds supplies and
    * exhausts and copies values.
    */
   private void setResidentialSpace(ResidentialSpace newSpace) {
      if (this.space != null) {
         this.removeSpaceFromParent();
      }

      this.space = newSpace;
      this.addSpaceToParent();
   }

   /**
    * Leaves the category untouched when no type is chosen; a chosen type missing from the map sets
    * a null category. For example, SpaceType.LIBRARY sets HumanSpaceCategory.LIBRARY.
    */
   private void applySpaceType(HumanSpace humanSpace) {
      Object type = this.getElement("type");
      if (type != null) {
         humanSpace.setCategory((HumanSpaceCategory)this.spaceTypeCategories.get(type));
      }

   }

   /**
    * Re-adds every fitting listed in the form to a newly installed space, skipping managers whose
    * model is still null. Later additions and removals arrive through the catch methods.
    */
   private void addFittings() {
      for (FittingADTManagerEPU manager : (Vector<FittingADTManagerEPU>)this.getElement("fittings")) {
         FittingEPU fitting = manager.getADT();
         if (fitting != null) {
            this.space.addFitting(fitting);
         }
      }

   }

   /**
    * Does the same as addFittings for the switching systems list.
    */
   private void addSwitchSystems() {
      for (SwitchSystemADTManagerEPU manager : (Vector<SwitchSystemADTManagerEPU>)this.getElement("switchingsystems")) {
         SwitchSystemEPU switchSystem = manager.getADT();
         if (switchSystem != null) {
            this.space.addSwitchSystem(switchSystem);
         }
      }

   }

   /**
    * Clears the supplies, then sets the method object and attaches openings for the selected type.
    * Combined types attach both kinds: for example, TRANSFER_OPENING_AND_MECHANICAL_SUPPLY sets a
    * DOandMechMethod, adds every supply transfer opening, then creates one new mechanical supply
    * hole. An unhandled or null type leaves the supplies empty and the method unchanged.
    */
   private void updateNonResidentialSupply() {
      this.space.clearSupplies();
      Object supplyType = this.getElement("supplytype");
      if (supplyType == SupplyType.SUPPLY_GRATE) {
         ((NonResidentialSpace)this.space).setSupplyMethod(new ROMethod());
         this.addSupplyGrates();
      } else if (supplyType == SupplyType.MECHANICAL_SUPPLY) {
         ((NonResidentialSpace)this.space).setSupplyMethod(new MechMethod());
         this.addMechanicalSupply();
      } else if (supplyType == SupplyType.TRANSFER_OPENING) {
         ((NonResidentialSpace)this.space).setSupplyMethod(new DOMethod());
         this.addSupplyTransmissionOpenings();
      } else if (supplyType == SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE) {
         ((NonResidentialSpace)this.space).setSupplyMethod(new DOandROMethod());
         this.addSupplyTransmissionOpenings();
         this.addSupplyGrates();
      } else if (supplyType == SupplyType.TRANSFER_OPENING_AND_MECHANICAL_SUPPLY) {
         ((NonResidentialSpace)this.space).setSupplyMethod(new DOandMechMethod());
         this.addSupplyTransmissionOpenings();
         this.addMechanicalSupply();
      }

   }

   /**
    * Exhaust twin of updateNonResidentialSupply with the same five types. For example,
    * TRANSFER_OPENING_AND_EXHAUST_GRATE sets a DOandROMethod and adds the transfer openings before
    * the grates.
    */
   private void updateNonResidentialExhaust() {
      this.space.clearExhausts();
      Object exhaustType = this.getElement("exhausttype");
      if (exhaustType == ExhaustType.EXHAUST_GRATE) {
         ((NonResidentialSpace)this.space).setExhaustMethod(new ROMethod());
         this.addExhaustGrates();
      } else if (exhaustType == ExhaustType.MECHANICAL_EXHAUST) {
         ((NonResidentialSpace)this.space).setExhaustMethod(new MechMethod());
         this.addMechanicalExhaust();
      } else if (exhaustType == ExhaustType.TRANSFER_OPENING) {
         ((NonResidentialSpace)this.space).setExhaustMethod(new DOMethod());
         this.addExhaustTransmissionOpenings();
      } else if (exhaustType == ExhaustType.TRANSFER_OPENING_AND_EXHAUST_GRATE) {
         ((NonResidentialSpace)this.space).setExhaustMethod(new DOandROMethod());
         this.addExhaustTransmissionOpenings();
         this.addExhaustGrates();
      } else if (exhaustType == ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST) {
         ((NonResidentialSpace)this.space).setExhaustMethod(new DOandMechMethod());
         this.addExhaustTransmissionOpenings();
         this.addMechanicalExhaust();
      }

   }

   /**
    * Each of the four loaders below reads one form list as a Vector of the matching manager class
    * and adds each non-null model. Grates and transfer openings for one direction go into the same
    * supply or exhaust list on the space.
    */
   private void addSupplyGrates() {
      for (SupplyGrateADTManagerEPU manager : (Vector<SupplyGrateADTManagerEPU>)this.getElement("supplygrates")) {
         Hole hole = manager.getADT();
         if (hole != null) {
            this.space.addSupply(hole);
         }
      }

   }

   private void addSupplyTransmissionOpenings() {
      for (SupplyTransmissionOpeningADTManagerEPU manager : (Vector<SupplyTransmissionOpeningADTManagerEPU>)this.getElement("supplytos")) {
         Hole hole = manager.getADT();
         if (hole != null) {
            this.space.addSupply(hole);
         }
      }

   }

   private void addExhaustGrates() {
      for (ExhaustGrateADTManagerEPU manager : (Vector<ExhaustGrateADTManagerEPU>)this.getElement("exhaustgrates")) {
         Hole hole = manager.getADT();
         if (hole != null) {
            this.space.addExhaust(hole);
         }
      }

   }

   private void addExhaustTransmissionOpenings() {
      for (ExhaustTransmissionOpeningADTManagerEPU manager : (Vector<ExhaustTransmissionOpeningADTManagerEPU>)this.getElement("exhausttos")) {
         Hole hole = manager.getADT();
         if (hole != null) {
            this.space.addExhaust(hole);
         }
      }

   }

   /**
    * Builds a new mechanical hole on every call and records it, so design flow updates arriving
    * later reach the hole now in the space. Both fresh and non-fresh flows are copied right away,
    * so the new hole starts with the form's values.
    */
   private void addMechanicalSupply() {
      MechanicalSupplyHole hole = new MechanicalSupplyHole();
      this.space.addSupply(hole);
      this.supplyHole = hole;
      ADTManagerTools.updateValue("set_q_supply_design_fresh", hole, this);
      ADTManagerTools.updateValue("set_q_supply_design_non_fresh", hole, this);
   }

   /**
    * Exhaust counterpart: each call makes one new hole and records it for later
    * "set_q_exhaust_design" updates.
    */
   private void addMechanicalExhaust() {
      MechanicalExhaustHole hole = new MechanicalExhaustHole();
      this.space.addExhaust(hole);
      this.exhaustHole = hole;
      ADTManagerTools.updateValue("set_q_exhaust_design", hole, this);
   }

   /**
    * Finds the parent's model by testing the parent manager against six manager classes. A parent
    * of any other class, or no parent, leaves the space unattached. The model found is cast to
    * BuildingConstruction to receive the space.
    */
   private void addSpaceToParent() {
      Object construction = null;
      Object parent = this.getElement("parent");
      if (parent instanceof EnergySectorADTManagerEPU) {
         construction = ((EnergySectorADTManagerEPU)parent).getADT();
      } else if (parent instanceof EnergySectorADTManagerEPW) {
         construction = ((EnergySectorADTManagerEPW)parent).getADT();
      } else if (parent instanceof UVVolumeADTManager) {
         construction = ((UVVolumeADTManager)parent).getADT();
      } else if (parent instanceof KVVolumeADTManager) {
         construction = ((KVVolumeADTManager)parent).getADT();
      } else if (parent instanceof UKVVolumeADTManager) {
         construction = ((UKVVolumeADTManager)parent).getADT();
      } else if (parent instanceof UKVCommonPartADTManager) {
         construction = ((UKVCommonPartADTManager)parent).getADT();
      }

      if (construction != null) {
         ((BuildingConstruction)construction).addSpace(this.space);
      }

   }

   /**
    * Mirror of addSpaceToParent that removes whatever the space field holds. It must run while the
    * field still refers to the space being removed.
    */
   private void removeSpaceFromParent() {
      Object construction = null;
      Object parent = this.getElement("parent");
      if (parent instanceof EnergySectorADTManagerEPU) {
         construction = ((EnergySectorADTManagerEPU)parent).getADT();
      } else if (parent instanceof EnergySectorADTManagerEPW) {
         construction = ((EnergySectorADTManagerEPW)parent).getADT();
      } else if (parent instanceof UVVolumeADTManager) {
         construction = ((UVVolumeADTManager)parent).getADT();
      } else if (parent instanceof KVVolumeADTManager) {
         construction = ((KVVolumeADTManager)parent).getADT();
      } else if (parent instanceof UKVVolumeADTManager) {
         construction = ((UKVVolumeADTManager)parent).getADT();
      } else if (parent instanceof UKVCommonPartADTManager) {
         construction = ((UKVCommonPartADTManager)parent).getADT();
      }

      if (construction != null) {
         ((BuildingConstruction)construction).removeSpace(this.space);
      }

   }

   /**
    * connect, disconnect and the two-subject connect do nothing here and keep no subject
    * reference.
    */
   public void connect(Subject subject) {
   }

   public void disconnect() {
   }

   /**
    * Answers false for every aspect name.
    */
   public boolean observesAspect(String aspect) {
      return false;
   }

   public void connect(Subject subject, Subject otherSubject) {
   }
}
