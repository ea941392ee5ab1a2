package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;

import java.util.Vector;

/**
 * General form which is used for all opaque construction, irrespective form mechanical attachment.
 * We are using a reference layer to pinpoint the attachment points
 */
public abstract class OpaqueConstructionLibItemForm extends LibraryItemForm {

    /** KEY - layers of the form */
    public final static String LAYERS = "getLayers";

    /** KEY - Use instruction of mechanical attachement */
    public final static String MECH_ATTACHED = "setIsMechAttached";

    /** KEY - Calculation method form catalogue or detailed calculation */
    public final static String CALC_METHOD = "setIsCalcMethodDetailed";

    /** KEY - mechanical length fixing length of the reference layer */
    public final static String LENGTH = "set_l_mech";

    /** KEY - Effective heat conductivity width of th reference layer */
    public final static String WIDTH = "set_d_eff_insulation";

    /** KEY - Effective heat conductivity lambda of the reference layer */
    public final static String CONDUCTISOL = "set_lambda_insulation";

    /** KEY -  diameter of the mechanical attachemnt applied */
    public final static String DIAMETER = "set_A_f";

    /**  KEY - number of mechanical attachments per meter applied */
    public final static String NUMBER = "set_n_f";

    /** KEY - heat conductivity of the mechanical attachment */
    public final static String CONDUCTHOOK = "set_lambda_f";

    /** KEY - Drilled layer layer  */
    public final static String DRILLED_LAYER = "drilledlayer";

    /** KEY - Calculated U value */
    public final static String U_IND = "get_U_ind";

    /**
     * OpaqueConstructionLibItemForm Constuctor
     */
    public OpaqueConstructionLibItemForm(){
        // core (exists in all possible construction types)
        this.addCompositeAspect(LAYERS, new Vector<>());
        // Mechanical attachment is off by default.
        this.addPersistentAspect( MECH_ATTACHED , false);

        this.addPersistentAspect( CALC_METHOD , false );// default is catalogue
        // DRILLED_LAYER is expected to be one of the forms in LAYERS, because cloneForm finds it
        // there by index.
        this.addPersistentAspect( DRILLED_LAYER , null);

        //catalogue
        this.addPersistentAspect( DIAMETER , new Double(0.0000130d));                    // default Diameter
        this.addPersistentAspect( NUMBER , new Integer(5));                              // default number of fixings
        this.addPersistentAspect( CONDUCTHOOK , new Double(50.0d));                      // default conductivity

        // calculated
        this.addPersistentAspect( WIDTH , new CopyInstruction ( new String[]{ DRILLED_LAYER , LayerForm.WIDTH } ) );
        // LENGTH follows the drilled layer's width only while the catalogue method is selected;
        // see UpdateCondition.
        this.addPersistentAspect( LENGTH , new UpdateCondition( new String[]{ DRILLED_LAYER , LayerForm.WIDTH } ) );
        // The width and lambda of the reference layer are read through DRILLED_LAYER using the
        // LayerForm keys.
        this.addPersistentAspect( CONDUCTISOL , new CopyInstruction ( new String[]{ DRILLED_LAYER , LayerForm.LAMBDA } ) );

        // constraints
        this.addConstraint(LENGTH, new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));

    }

    /**
     * Clone the form
     * @return The new cloned form
     */
    @Override
    public Form cloneForm(){
        //clone it
        Form clone = super.cloneForm();
        //now re-link the drilled layer to the matching layer of the clone
        try {
            // This must run after super.cloneForm(). The drilled layer's index is found in this
            // form's LAYERS, and the clone's layer at that same index becomes the clone's drilled
            // layer. For example, if the drilled layer is index 2, then the clone's third layer
            // becomes its drilled layer.
            clone.addElement(DRILLED_LAYER ,
                    clone.getElementForIndex(LAYERS ,
                            this.getIndexOfElement(
                                    LAYERS , (Form) clone.getElement(DRILLED_LAYER) ) ) );
        } catch (ConstraintException e) {
            // If a ConstraintException occurs, the clone is dropped and null is returned, so
            // callers must check for null.
            e.printStackTrace();
            return null;
        }
        return clone;
    }

    /**
     * Condition class for the length of the mechanical attachment
     */
    private class UpdateCondition extends CopyInstruction {

        /**
         * UpdateCondition CONSTRUCTOR
         * @param keys keys of the formevent
         */
        public UpdateCondition ( String[] keys ) {
            // The key path is the same as for a plain copy; only accepts() differs.
            super( keys );
        }

        /**
         * method which accepts a form to proceed the copy instruction
         * @param target The form to proceed the event
         * @return boolean on acceptance by the form
         */
        @Override
        protected boolean accepts(Form target) {
            // This returns true only when CALC_METHOD is not satisfied, which is the catalogue
            // default. Under the detailed method, the copy is refused, so LENGTH is not
            // overwritten from the layer width.
            return !OpaqueConstructionLibItemForm.this.hasPropertySatisfied( CALC_METHOD );
        }
    }
}
