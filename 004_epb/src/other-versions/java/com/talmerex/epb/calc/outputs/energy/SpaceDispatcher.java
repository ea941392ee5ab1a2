/*
 * Sets a residential space's minimum supply and exhaust by room type using two visitors. The
 * default visitor applies a minimum supply for each of seven room types; for other spaces it
 * resets the supply instead. Then a space with new windows has its minimum exhaust cleared. A
 * space without new windows is visited again by the windowless visitor, which applies a minimum
 * exhaust per room type and clears it for other spaces.
 */
package com.talmerex.epb.calc.outputs.energy;

import com.talmerex.epb.adt.input.residentialventilation.Bathroom;
import com.talmerex.epb.adt.input.residentialventilation.Kitchen;
import com.talmerex.epb.adt.input.residentialventilation.LivingRoom;
import com.talmerex.epb.adt.input.residentialventilation.OpenKitchen;
import com.talmerex.epb.adt.input.residentialventilation.OtherSpace;
import com.talmerex.epb.adt.input.residentialventilation.RecreationRoom;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.Toilet;
import com.talmerex.epb.ventilation.sizing.ResidentialVentilationSizer;

public class SpaceDispatcher {

    private DefaultSpaceVisitor defaultVisitor = new DefaultSpaceVisitor();
    private WindowlessSpaceVisitor windowlessVisitor = new WindowlessSpaceVisitor();

    public void dispatch(ResidentialSpace space){
        // The minimum supply is set first, whether or not the space has new windows.
        space.accept(defaultVisitor);
        // New windows clear the minimum exhaust, so the windowless visitor runs only when there
        // are none.
        if(space.hasNewWindows()){
            ResidentialVentilationSizer.clearSpaceMinExhaust(space);
        }
        else{
            space.accept(windowlessVisitor);
        }

    }

    /**
     * One supply rule per room type; six types apply a minimum.
     */
    private class DefaultSpaceVisitor implements ResidentialSpaceVisitor{

        @Override
        public void visitOpenKitchen(OpenKitchen openKitchen) {
            ResidentialVentilationSizer.applyOpenKitchenMinSupply(openKitchen);
        }

        @Override
        public void visitToilet(Toilet toilet) {
            ResidentialVentilationSizer.applyToiletMinSupply(toilet);
        }

        @Override
        public void visitRecreationRoom(RecreationRoom recreationRoom) {
            ResidentialVentilationSizer.applyRecreationRoomMinSupply(recreationRoom);
        }

        @Override
        public void visitLivingRoom(LivingRoom livingRoom) {
            ResidentialVentilationSizer.applyLivingRoomMinSupply(livingRoom);
        }

        @Override
        public void visitBathroom(Bathroom bathroom) {
            ResidentialVentilationSizer.applyBathroomMinSupply(bathroom);
        }

        @Override
        public void visitKitchen(Kitchen kitchen) {
            ResidentialVentilationSizer.applyKitchenMinSupply(kitchen);
        }

        @Override
        public void visitOtherSpace(OtherSpace otherSpace) {
            // Other spaces have their minimum supply reset instead of applied.
            ResidentialVentilationSizer.resetOtherSpaceMinSupply(otherSpace);
        }
    }

    /**
     * Used only for spaces without new windows.
     */
    private class WindowlessSpaceVisitor implements ResidentialSpaceVisitor{

        @Override
        public void visitOpenKitchen(OpenKitchen openKitchen) {
            ResidentialVentilationSizer.applyOpenKitchenMinExhaust(openKitchen);
        }

        @Override
        public void visitToilet(Toilet toilet) {
            ResidentialVentilationSizer.applyToiletMinExhaust(toilet);
        }

        @Override
        public void visitRecreationRoom(RecreationRoom recreationRoom) {
            ResidentialVentilationSizer.applyRecreationRoomMinExhaust(recreationRoom);
        }

        @Override
        public void visitLivingRoom(LivingRoom livingRoom) {
            ResidentialVentilationSizer.applyLivingRoomMinExhaust(livingRoom);
        }

        @Override
        public void visitBathroom(Bathroom bathroom) {
            ResidentialVentilationSizer.applyBathroomMinExhaust(bathroom);
        }

        @Override
        public void visitKitchen(Kitchen kitchen) {
            ResidentialVentilationSizer.applyKitchenMinExhaust(kitchen);
        }

        @Override
        public void visitOtherSpace(OtherSpace otherSpace) {
            // Other spaces are cleared, which matches the result for a space with new windows.
            ResidentialVentilationSizer.clearSpaceMinExhaust(otherSpace);
        }
    }
}
