package com.talmerex.epb.forms.construction;

import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

/**
 *
 * The data class for room with assisted natural ventilation. */
public class AORForm extends Form {
    /** The volume. */
    public static final String VOLUME = "set_V_u";
    /** The calculation method. */
    public static final String CALCMETHOD = "setDetailedCalculation";
    /** The winter airtightness. */
    public static final String WINTER = "setAirTightness_heat";
    /** The summer airtightness. */
    public static final String SUMMER = "setAirTightness_cool";

    /** List of facades. */
    public static final String FACADES = "facades";

    /** The exhaust flow rate. */
    public static final String Q_EXHAUST_AOR_DESIGN = "get_q_exhaust_AOR_design";
    /** The supply flow rate . */
    public static final String Q_SUPPLY_AOR_DESIGN = "get_q_supply_AOR_design";
    /** The ventilation flow rate . */
    public static final String Q_SUPPLY_MECH_FRESH_AOR = "set_q_exhaust_design";


    /** List of supply grates. */
    public static final String SUPPLY_GRATES = "supplygrates";
    /** List of exhaust grates. */
    public static final String EXHAUST_GRATES = "exhaustgrates";

    /** Indication that used supply air is never conditioned. */
    public static final String SUPPLY_THROUGH_AOR = "setIsSupplyThroughAOR";

    /** The volume to which supplied air gets diffused. */
    public static final String CONNECTED_VOLUME_FOR_VENTILATION = "volume";

    /** The class to which exhaust air of room belongs. */
    public static final String EXHAUST_CLASS_AOR = "exhaust_class_AOR";

    /** The supply ventilation fine. */
    public static final String VENTILATION_SUPPLY_FINE = "get_Bt_vent_AOR";

    public AORForm() {
        this(null,null);
    }

    public AORForm(Object name, Form parent) {
        super(name, parent);
        initPersistentCompositeElement(FACADES, new Vector());
        initPersistentCompositeElement(SUPPLY_GRATES, new Vector());
        initPersistentCompositeElement(EXHAUST_GRATES, new Vector());
        // No default volume. Once set, the volume must pass the range constraint added at the end.
        initPersistentElement(VOLUME, null);
        initPersistentElement(CALCMETHOD, new Boolean(false));
        initPersistentElement(SUPPLY_THROUGH_AOR, new Boolean(false));

        initPersistentElement(CONNECTED_VOLUME_FOR_VENTILATION, null);
        initPersistentElement(Q_SUPPLY_MECH_FRESH_AOR, null);
        initPersistentElement(WINTER, null);
        initPersistentElement(SUMMER, null);
        initPersistentElement(EXHAUST_CLASS_AOR, null);
        // Left-open range (0, ∞): zero and negative volumes are rejected, and any positive volume
        // is accepted.
        this.addConstraint(VOLUME,new LeftOpenRangeConstraint(0.0,Double.POSITIVE_INFINITY));
    }

    public void accept(FormVisitor visitor) {
        visitor.visitAORForm(this);
    }

    /**
     * Stamps this form as the event source before forwarding. QueryInstruction.notify compares the
     * source with its parent to ignore the parent's own updates of its value aspect.
     */
    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        event.setSource(this);
        observer.notify(event);
    }
}
