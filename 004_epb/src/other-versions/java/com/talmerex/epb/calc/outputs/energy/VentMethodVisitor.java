/*
 * Sets the maximum supply of a residential space by its category and, for dry categories, by its
 * supply method. The Wet1, Wet2 and no-demand categories are handed straight to the sizer. Dry1
 * and Dry2 dispatch on their supply method: the mechanical and DO methods clear the maximum
 * supply. The RO method visits the space by room type, where recreation and living rooms get a
 * maximum applied and the five other types are cleared. process stores the space in a field
 * because the method visits receive only the method.
 */
package com.talmerex.epb.calc.outputs.energy;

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
import com.talmerex.epb.ventilation.sizing.ResidentialVentilationSizer;

public class VentMethodVisitor implements ResidentialCategoryVisitor, ResidentialVentMethodVisitor{

    private RoomVisitor roomVisitor = new RoomVisitor();
    /**
     * Set by process and read by the method visits; it holds the last space processed, so one
     * instance serves one space at a time.
     */
    private ResidentialSpace space;

    /**
     * Store the space before the visit, since the method callbacks reached through it read this
     * field.
     */
    public void process(ResidentialSpace space){
        this.space = space;
        space.accept(this);
    }

    @Override
    public void visitCategoryWet2(Wet2Category cat) {
        ResidentialVentilationSizer.applyWet2Category(cat);
    }

    @Override
    public void visitCategoryDry2(Dry2Category cat) {
        // Dry categories defer to a second double dispatch on their supply method.
        cat.getSupplyMethod().accept(this);
    }

    @Override
    public void visitCategoryWet1(Wet1Category cat) {
        ResidentialVentilationSizer.applyWet1Category(cat);
    }

    @Override
    public void visitNoDemandCategory(NoDemandCategory cat) {
        ResidentialVentilationSizer.applyNoDemandCategory(cat);
    }

    @Override
    public void visitCategoryDry1(Dry1Category cat) {
        cat.getSupplyMethod().accept(this);
    }

    @Override
    public void visitMechMethod(MechMethod method) {
        // The mechanical and DO methods both clear the stored space's maximum supply.
        ResidentialVentilationSizer.clearSpaceMaxSupply(space);
    }

    @Override
    public void visitROMethod(ROMethod method) {
        // Only the RO method looks at the room type, by visiting the stored space again.
        space.accept(roomVisitor);
    }

    @Override
    public void visitDOMethod(DOMethod method) {
        ResidentialVentilationSizer.clearSpaceMaxSupply(space);
    }

    /**
     * Only recreation rooms and living rooms get a maximum supply applied; every other room type
     * is cleared.
     */
    public class RoomVisitor implements ResidentialSpaceVisitor {

        @Override
        public void visitOpenKitchen(OpenKitchen openKitchen) {
            ResidentialVentilationSizer.clearSpaceMaxSupply(openKitchen);
        }

        @Override
        public void visitToilet(Toilet toilet) {
            ResidentialVentilationSizer.clearSpaceMaxSupply(toilet);
        }

        @Override
        public void visitRecreationRoom(RecreationRoom recreationRoom) {
            ResidentialVentilationSizer.applyRecreationRoomMaxSupply(recreationRoom);
        }

        @Override
        public void visitLivingRoom(LivingRoom livingRoom) {
            ResidentialVentilationSizer.applyLivingRoomMaxSupply(livingRoom);
        }

        @Override
        public void visitBathroom(Bathroom bathroom) {
            ResidentialVentilationSizer.clearSpaceMaxSupply(bathroom);
        }

        @Override
        public void visitKitchen(Kitchen kitchen) {
            ResidentialVentilationSizer.clearSpaceMaxSupply(kitchen);
        }

        @Override
        public void visitOtherSpace(OtherSpace otherSpace) {
            ResidentialVentilationSizer.clearSpaceMaxSupply(otherSpace);
        }
    }
}
