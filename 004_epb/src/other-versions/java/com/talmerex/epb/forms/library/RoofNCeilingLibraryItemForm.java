package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.SlopeOption;

/**
 * Library up instance for the roof and ceiling constructions
 */
public class RoofNCeilingLibraryItemForm extends OpaqueConstructionLibItemForm implements EquivalenceProofForm {


    /** Standard internal heat transfer resistance, horizontal upwards */
    public static final double R_INT_HOR_UP = 0.10d;

    /** Standard internal vertic heat transfer resistance */
    public static final double R_INT_VERTIC = 0.13d;

    /** Standard internal heat transfer resistance, horizontal downwards */
    public static final double R_INT_HOR_DO = 0.17d;

    /** Standard external heat transfer resistance */
    public static final double R_EXT = 0.04d;


    /** KEY - type of the construction */
    public final static String TYPE = "setType";

    /** KEY - h_one base */
    public final static String H_ONE = "get_h_one";

    /** KEY - h_two base */
    public final static String H_TWO = "get_h_two";

    /** KEY - heat transfer resistants in the non-attached space */
    public final static String R_1_IND = "set_R_1_ind";

    /** KEY - heat transfer resistants in space towards the outside space */
    public final static String R_2_IND = "set_R_2_ind";

    /** Key - total R value of the construction */
    public final static String R = "get_R";

    /** KEY - Correction value */
    public final static String CORRECTION = "get_DELTA_U";

    /** KEY - Slope */
    public final static String SLOPE = "set_slope";


    /**
     * RoofNCeilingLibraryItemForm Constuctor
     */
    public RoofNCeilingLibraryItemForm() {
        // The parent constructor runs first and adds the layer and attachment keys; the
        // roof-specific keys follow.
        this.addPersistentAspect( TYPE , null);                                          // no default
        // Slope starts as horizontal rather than null.
        this.addPersistentAspect( SLOPE , SlopeOption.HORIZONTAL);

        // equivalence prove
        this.addPersistentAspect("pages", null);
        // These keys are plain literals with no constants, so any code that reads them must repeat
        // the exact strings.
        this.addPersistentAspect("addcomment", null);
        this.addPersistentAspect("reference", null);

        //calculated
        this.addPersistentAspect( U_IND , null );                 //the proof value

        // non persistent for autogeneration
        this.addNonPersistentAspect( H_ONE , null);
        this.addNonPersistentAspect( H_TWO , null);
        // R_1_IND and R_2_IND use "set_" keys but, unlike the other set_ keys here, they are not
        // saved.
        this.addNonPersistentAspect( R_1_IND , null);
        this.addNonPersistentAspect( R_2_IND , null);
        this.addNonPersistentAspect( R , null);
        this.addNonPersistentAspect( CORRECTION , null);
        // "pages" may be 0 but not negative, and it has no upper bound.
        this.addConstraint("pages", new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
    }
    /**
     * notify a observer
     * @param event  The save element of the update event
     * @param observer The observer to notify
     */
    @Override
    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
       // The event is re-sourced to this roof item before it reaches the observer.
       event.setSource(this);
       observer.notify(event);
    }
    /**
     * Visitor accept, proceed to implemented operation of visitor object
     * @param visitor The visitor object
     */
    @Override
    public void accept(FormVisitor visitor) { visitor.visitRoofNCeilingLibraryItemForm(this);  }
}
