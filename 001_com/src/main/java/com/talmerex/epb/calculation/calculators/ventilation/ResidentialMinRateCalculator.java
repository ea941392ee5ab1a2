/*
 * Sets the minimum supply and exhaust rates of a residential space through two room-type visitors.
 * The supply minimum is always chosen by room type. The exhaust minimum is also chosen by room
 * type, unless the space has new windows, in which case the no-demand exhaust minimum is used for
 * any room type.
 */
package com.talmerex.epb.calculation.calculators.ventilation;

import com.talmerex.epb.adt.input.residentialventilation.Bathroom;
import com.talmerex.epb.adt.input.residentialventilation.Kitchen;
import com.talmerex.epb.adt.input.residentialventilation.LivingRoom;
import com.talmerex.epb.adt.input.residentialventilation.OpenKitchen;
import com.talmerex.epb.adt.input.residentialventilation.OtherSpace;
import com.talmerex.epb.adt.input.residentialventilation.RecreationRoom;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.Toilet;
import com.talmerex.epb.calculation.adtcommunication.ventilation.residentialventilation.ResidentialVentilation;

public class ResidentialMinRateCalculator {

    /**
     * Two separate visitors are needed because each room type maps to different formulas for
     * supply and for exhaust.
     */
    private SupplyMinRateCalculator supplyMinRateCalculator;
    private ExhaustMinRateCalculator exhaustMinRateCalculator;

    public ResidentialMinRateCalculator(){
        supplyMinRateCalculator = new SupplyMinRateCalculator();
        exhaustMinRateCalculator = new ExhaustMinRateCalculator();
    }
   /**
    * Calculates the minimum supply and exhaust ventilation rates.
    * Spaces with new windows get the no-demand minimum for the exhaust.
    */
    public void calculate(ResidentialSpace space) {
        // Supply is computed first and does not depend on the windows flag.
        space.accept(supplyMinRateCalculator);
        if (space.hasNewWindows()) {
             // With new windows the exhaust visitor is skipped entirely; e.g. a kitchen gets the
             // no-demand exhaust minimum rather than the kitchen one.
             ResidentialVentilation.calculate_q_exhaust_rmr_min_nodemand(space);
        } else {
            space.accept(exhaustMinRateCalculator);
        }
    }

    /**
     * Maps each of the seven room types to its supply minimum; only OtherSpace falls back to
     * no-demand.
     */
    private class SupplyMinRateCalculator implements ResidentialSpaceVisitor{
        public void visitOpenKitchen(OpenKitchen kitchen) {
            // Open kitchen and kitchen are distinct types with separate formulas.
            ResidentialVentilation.calculate_q_supply_rmr_min_openkitchen(kitchen);
        }
        public void visitToilet(Toilet toilet) {
            ResidentialVentilation.calculate_q_supply_rmr_min_toilet(toilet);
        }
        public void visitRecreationRoom(RecreationRoom room) {
            ResidentialVentilation.calculate_q_supply_rmr_min_recreationroom(room);
        }
        public void visitLivingRoom(LivingRoom room) {
            ResidentialVentilation.calculate_q_supply_rmr_min_livingroom(room);
        }
        public void visitBathroom(Bathroom bathroom) {
            ResidentialVentilation.calculate_q_supply_rmr_min_bathroom(bathroom);
        }
        public void visitKitchen(Kitchen kitchen) {
            ResidentialVentilation.calculate_q_supply_rmr_min_kitchen(kitchen);
        }
        public void visitOtherSpace(OtherSpace space) {
            ResidentialVentilation.calculate_q_supply_rmr_min_nodemand(space);
        }
    }

     /**
      * Mirrors the supply visitor for the exhaust minimum, with the same OtherSpace fallback to
      * no-demand.
      */
     private class ExhaustMinRateCalculator implements ResidentialSpaceVisitor{
        public void visitOpenKitchen(OpenKitchen kitchen) {
            ResidentialVentilation.calculate_q_exhaust_rmr_min_openkitchen(kitchen);
        }
        public void visitToilet(Toilet toilet) {
            ResidentialVentilation.calculate_q_exhaust_rmr_min_toilet(toilet);
        }
        public void visitRecreationRoom(RecreationRoom room) {
            ResidentialVentilation.calculate_q_exhaust_rmr_min_recreationroom(room);
        }
        public void visitLivingRoom(LivingRoom room) {
            ResidentialVentilation.calculate_q_exhaust_rmr_min_livingroom(room);
        }
        public void visitBathroom(Bathroom bathroom) {
            ResidentialVentilation.calculate_q_exhaust_rmr_min_bathroom(bathroom);
        }
        public void visitKitchen(Kitchen kitchen) {
            ResidentialVentilation.calculate_q_exhaust_rmr_min_kitchen(kitchen);
        }
        public void visitOtherSpace(OtherSpace space) {
            ResidentialVentilation.calculate_q_exhaust_rmr_min_nodemand(space);
        }
    }

}
