/*
 * Configures an ADTManager for a window spacer through four hooks: a creator, a gap synchronizer,
 * aspect links and an update-constraint grid. The creator chooses between SteelSpaceHolder and
 * ThermalSpaceHolder according to the SpaceHolder option. defineLinks reads the creator set in
 * defineCreator and gapSynch set in defineSynchronizers, so both must have run first. The model
 * classes are looked up by name on first need and cached in static fields shared by all instances.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.CreateADT;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchAspect;
import com.talmerex.epb.adtmanagers.framework.SynchPrimitive;
import com.talmerex.epb.constants.WindowProfileKeys;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.SpaceHolder;

public class SpaceHolderADTManager extends ADTManager implements
                                                      WindowProfileKeys {
    /**
     * Copies set_l_g and is linked to the "wt_l_g" aspect.
     */
    private SynchAspect gapSynch;

    /**
     * The two column indices of the two-wide constraint grid; they are also passed to the creator
     * and gap synchronizer constructors.
     */
    private static final int SH_TU = 0, SH_FU = 1;
    // Lazily loaded
    private static Class steelSpaceHolderClass;
    /**
     * null until first requested, then holds the loaded class.
     */
    private static Class thermalSpaceHolderClass;

    public SpaceHolderADTManager(Subject aSubject) {
        super(aSubject);
    }

    protected void defineCreator() {
        setCreateADT(new CreateSpaceHolderADT(SH_TU));
    }

    protected void defineSynchronizers() {
        this.gapSynch = new SynchPrimitive("set_l_g", SH_FU);
    }

    protected void defineLinks() {
        addSynchAspect("wt_spaceholder", getCreateADT());
        addSynchAspect("wt_l_g", this.gapSynch);
    }

    /**
     * Pairs the null class with SH_TU only, and each of the two spacer classes with both SH_TU and
     * SH_FU. Each ternary loads a class the first time it is needed and reuses the cached value
     * afterwards.
     */
    protected void defineUpdateConstraints() {
        EventUpdateConstraintGrid grid = new EventUpdateConstraintGrid(2);
        grid.addConstraint(null, SH_TU);
        grid.addConstraint((
                steelSpaceHolderClass == null ? 
                        (steelSpaceHolderClass = 
                                loadClass("com.talmerex.epb.adt.input.library.SteelSpaceHolder")) :
                                    steelSpaceHolderClass), SH_TU);
        grid.addConstraint((
                steelSpaceHolderClass == null ? 
                        (steelSpaceHolderClass = 
                                loadClass("com.talmerex.epb.adt.input.library.SteelSpaceHolder")) :
                                    steelSpaceHolderClass), SH_FU);
        grid.addConstraint((
                thermalSpaceHolderClass == null ? 
                        (thermalSpaceHolderClass = 
                                loadClass("com.talmerex.epb.adt.input.library.ThermalSpaceHolder")) :
                                    thermalSpaceHolderClass), SH_TU);
        grid.addConstraint((
                thermalSpaceHolderClass == null ? 
                        (thermalSpaceHolderClass = 
                                loadClass("com.talmerex.epb.adt.input.library.ThermalSpaceHolder")) :
                                    thermalSpaceHolderClass), SH_FU);
        setConstraintGrid(grid);
    }
    // Loads a class by name for lazy initialization
    static Class loadClass(String className){
        // Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the
        // original as its cause, so the class-lookup expressions need no exception handling.
        Class clss = null;        
        try {
            clss = Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }        
        return clss;
    }

    /**
     * Maps SpaceHolder option values to model classes for the "setSpaceHolder" aspect.
     */
    public final class CreateSpaceHolderADT extends CreateADT {

        public CreateSpaceHolderADT(int numupdateconstraints) {
            super("setSpaceHolder", null, numupdateconstraints);
        }

        /**
         * ALUMINIUM_AND_STEEL maps to SteelSpaceHolder and THERMALLY_IMPROVED to
         * ThermalSpaceHolder, using the same lazy lookup as the constraint grid.
         */
        protected void registerClasses() {
            registerClass(SpaceHolder.ALUMINIUM_AND_STEEL,
                (
                        steelSpaceHolderClass == null ? 
                                (steelSpaceHolderClass = loadClass("com.talmerex.epb.adt.input.library.SteelSpaceHolder")) :
                                    steelSpaceHolderClass));
            registerClass(SpaceHolder.THERMALLY_IMPROVED,
                (
                        thermalSpaceHolderClass == null ? 
                                (thermalSpaceHolderClass = loadClass("com.talmerex.epb.adt.input.library.ThermalSpaceHolder")) :
                                    thermalSpaceHolderClass));
        }
    }



}
