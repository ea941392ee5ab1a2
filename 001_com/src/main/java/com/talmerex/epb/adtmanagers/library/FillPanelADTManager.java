/*
 * Sets up how a FillPanel is created and synchronized, using the ADTManager framework hooks rather
 * than hand-written event handlers. Creation is registered under category FP_TU. Five primitive
 * synchronizers, all in category FP_FU, each link one form aspect to one setter name. The
 * constraint grid has two categories: FP_TU is allowed for no type, for NullFillPannel and for
 * FillPanel, and FP_FU only for FillPanel.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.FillPanel;
import com.talmerex.epb.adt.input.library.NullFillPannel;
import com.talmerex.epb.adtmanagers.framework.ADTManager;
import com.talmerex.epb.adtmanagers.framework.CreateADT;
import com.talmerex.epb.adtmanagers.framework.EventUpdateConstraintGrid;
import com.talmerex.epb.adtmanagers.framework.SynchAspect;
import com.talmerex.epb.adtmanagers.framework.SynchPrimitive;
import com.talmerex.epb.aspects.FillPanelAspects;
import com.talmerex.epb.aspects.WindowLibItemAspects;
import com.talmerex.epb.framework.Subject;

public class FillPanelADTManager extends ADTManager
                                 implements FillPanelAspects, WindowLibItemAspects{

    /**
     * The two category indices used here, which match the size 2 given to
     * EventUpdateConstraintGrid.
     */
    private static final int FP_TU = 0;
    private static final int FP_FU = 1;
    
    /**
     * Assigned in defineSynchronizers and read in defineSynchronizeLogic, so the first must run
     * before the second, or defSynch receives null.
     */
    private SynchAspect synch_U_P;
    private SynchAspect synch_A_P;
    private SynchAspect synch_noBorderConnection;
    private SynchAspect synch_L_P;
    private SynchAspect synch_PSI_P;
    

    public FillPanelADTManager(Subject data) {
        super(data);
    }

    @Override
    protected void defineCreateLogic() {
        defCreation(new CreateFillPanel(FP_TU));
    }
    
    @Override
    protected void defineSynchronizers() {
        synch_U_P = new SynchPrimitive("set_U_p", FP_FU);
        synch_A_P = new SynchPrimitive("set_A_p", FP_FU);
        synch_noBorderConnection = new SynchPrimitive("setNoBorderConnection", FP_FU);
        synch_L_P = new SynchPrimitive("set_l_p", FP_FU);
        synch_PSI_P = new SynchPrimitive("set_Psi_p", FP_FU);
    }

    @Override
    protected void defineSynchronizeLogic() {
        // The watched aspect names differ from the setter names, for example "wt_a_p" drives
        // "set_A_p" and "get_U_ind" drives "set_U_p".
        defSynch("get_U_ind", synch_U_P);
        defSynch("wt_a_p", synch_A_P);
        defSynch("wt_borderConnection", synch_noBorderConnection);
        defSynch("wt_l_p", synch_L_P);
        defSynch("get_Psi_p", synch_PSI_P);
    }

    @Override
    protected void defineConstraintGrid() {
        EventUpdateConstraintGrid constraints =
                                new EventUpdateConstraintGrid(2);
        // A null type is given FP_TU as well, so creation has an entry before any panel exists.
        constraints.addConstraint(null, FP_TU, true);
        constraints.addConstraint(NullFillPannel.class, FP_TU, true);
        constraints.addConstraint(FillPanel.class, FP_TU, true);
        constraints.addConstraint(FillPanel.class, FP_FU, true);
        defConstraints(constraints);
    }

    /**
     * Passes "setFillPannel", no second argument and the given category to CreateADT; queryClass
     * returns FillPanel.class whatever object it is given, and the type mapping stays empty.
     */
    final static class CreateFillPanel extends CreateADT {
        public CreateFillPanel(int category){
            super("setFillPannel", null, category);
        }

        @Override
        protected Class queryClass(Object o) {
            return FillPanel.class;
        }

        @Override
        protected void defineTypeMapping() {
        }
    }

}
