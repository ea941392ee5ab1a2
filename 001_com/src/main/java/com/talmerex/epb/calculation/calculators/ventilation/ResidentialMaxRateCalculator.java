/*
 * Sets the maximum supply rate of a residential space in up to three dispatch steps. The first
 * dispatch is on the space's category. For Dry1 and Dry2 it then dispatches on the supply method,
 * and for an RO method on the room type. Only a living room or recreation room reached through
 * that last step gets its own maximum; every other path uses the no-demand maximum.
 */
package com.talmerex.epb.calculation.calculators.ventilation;

import com.talmerex.epb.adt.input.residentialventilation.Bathroom;
import com.talmerex.epb.adt.input.residentialventilation.DOMethod;
import com.talmerex.epb.adt.input.residentialventilation.Dry1Category;
import com.talmerex.epb.adt.input.residentialventilation.Dry2Category;
import com.talmerex.epb.adt.input.residentialventilation.Kitchen;
import com.talmerex.epb.adt.input.residentialventilation.LivingRoom;
import com.talmerex.epb.adt.input.residentialventilation.MechMethod;
import com.talmerex.epb.adt.input.residentialventilation.NoDemandCategory;
import com.talmerex.epb.adt.input.residentialventilation.OpenKitchen;
import com.talmerex.epb.adt.input.residentialventilation.OtherSpace;
import com.talmerex.epb.adt.input.residentialventilation.ROMethod;
import com.talmerex.epb.adt.input.residentialventilation.RecreationRoom;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialCategoryVisitor;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialVentMethodVisitor;
import com.talmerex.epb.adt.input.residentialventilation.Toilet;
import com.talmerex.epb.adt.input.residentialventilation.Wet1Category;
import com.talmerex.epb.adt.input.residentialventilation.Wet2Category;
import com.talmerex.epb.calculation.adtcommunication.ventilation.residentialventilation.ResidentialVentilation;

public class ResidentialMaxRateCalculator implements ResidentialCategoryVisitor, ResidentialVentMethodVisitor{

    /**
     * Inner visitor for the room-type step, used only from visitROMethod.
     */
    private MaxRateCalculator maxRateCalculator;

    /**
     * The space being processed, kept because the method visitor callbacks receive only the
     * method.
     */
    private ResidentialSpace space;

    public ResidentialMaxRateCalculator(){
        maxRateCalculator = new MaxRateCalculator();
    }

    /**
    * Calculates the maximum for the ventilation rate.
    */
    public void calculate(ResidentialSpace space){
        // Set before dispatch, because visitMechMethod, visitROMethod and visitDOMethod all read
        // it.
        this.space = space;
        space.accept(this);
    }

    /**
     * Wet and no-demand categories skip the method step and take the no-demand maximum directly.
     */
    public void visitCategoryWet2(Wet2Category space) {
        ResidentialVentilation.calculate_q_supply_rmr_max_nodemand(space);
    }
    /**
     * Only the dry categories look at the supply method. For example, a Dry1 space with a Mech
     * method ends at the no-demand maximum, while with an RO method it goes on to its room type.
     */
    public void visitCategoryDry2(Dry2Category space) {
        space.getSupplyMethod().accept(this);
    }
    public void visitCategoryWet1(Wet1Category space) {
        ResidentialVentilation.calculate_q_supply_rmr_max_nodemand(space);
    }
    public void visitNoDemandCategory(NoDemandCategory space) {
        ResidentialVentilation.calculate_q_supply_rmr_max_nodemand(space);
    }
    public void visitCategoryDry1(Dry1Category space) {
        space.getSupplyMethod().accept(this);
    }

    public void visitMechMethod(MechMethod method) {
        //No demand
        ResidentialVentilation.calculate_q_supply_rmr_max_nodemand(this.space);
    }

    public void visitROMethod(ROMethod method) {
        // Dispatches on the room type of the stored space, not on the method.
        space.accept(maxRateCalculator);
    }

    public void visitDOMethod(DOMethod method) {
        //No demand
        ResidentialVentilation.calculate_q_supply_rmr_max_nodemand(this.space);
    }

    public class MaxRateCalculator implements ResidentialSpaceVisitor{
        public void visitOpenKitchen(OpenKitchen kitchen) {
            ResidentialVentilation.calculate_q_supply_rmr_max_nodemand(kitchen);
        }
        public void visitToilet(Toilet toilet) {
            ResidentialVentilation.calculate_q_supply_rmr_max_nodemand(toilet);
        }
        public void visitRecreationRoom(RecreationRoom room) {
            // Recreation and living rooms are the only room types with their own maximum formula;
            // the other five use no-demand.
            ResidentialVentilation.calculate_q_supply_rmr_max_recreationroom(room);
        }
        public void visitLivingRoom(LivingRoom room) {
            ResidentialVentilation.calculate_q_supply_rmr_max_livingroom(room);
        }
        public void visitBathroom(Bathroom bathroom) {
            ResidentialVentilation.calculate_q_supply_rmr_max_nodemand(bathroom);
        }
        public void visitKitchen(Kitchen kitchen) {
            ResidentialVentilation.calculate_q_supply_rmr_max_nodemand(kitchen);
        }
        public void visitOtherSpace(OtherSpace space) {
            ResidentialVentilation.calculate_q_supply_rmr_max_nodemand(space);
        }
    }
}
