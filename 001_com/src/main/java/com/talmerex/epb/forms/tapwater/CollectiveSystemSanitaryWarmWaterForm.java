/*
 * Describes a collective sanitary warm water system as a form with six settings (power, heat
 * storage, storage capacity, direct heating, type and thinnest insulation thickness) and one
 * transient efficiency result. The constructor sets these to null and puts lower bounds on power
 * and storage capacity; accept and notifyObserver plug the form into visitors and observers.
 */
package com.talmerex.epb.forms.tapwater;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class CollectiveSystemSanitaryWarmWaterForm extends Form {

    public static final String POWER = "setPower";
    public static final String HEAT_STORAGE = "setHeatStorage";
    public static final String CAPACITY_STORAGE = "setCapacityStorage";
    public static final String DIRECT_HEATED = "setDirectHeated";
    public static final String TYPE = "setType";
    public static final String THINEST_ISOLATION_THICKNESS = "setThinestIsolationThickness";
    public static final String SYS_EFF = "get_efficiency";

    public CollectiveSystemSanitaryWarmWaterForm() {
        this(null, null);
    }

    public CollectiveSystemSanitaryWarmWaterForm(Object name, Form parent) {

        super(name, parent);
        // All six settings are created with the composite variant, each with a null default.
        this.initPersistentCompositeElement(CollectiveSystemSanitaryWarmWaterForm.POWER, null);
        initPersistentCompositeElement(CollectiveSystemSanitaryWarmWaterForm.HEAT_STORAGE, null);
        initPersistentCompositeElement(CollectiveSystemSanitaryWarmWaterForm.CAPACITY_STORAGE, null);
        initPersistentCompositeElement(CollectiveSystemSanitaryWarmWaterForm.DIRECT_HEATED, null);
        initPersistentCompositeElement(CollectiveSystemSanitaryWarmWaterForm.TYPE, null);
        initPersistentCompositeElement(CollectiveSystemSanitaryWarmWaterForm.THINEST_ISOLATION_THICKNESS, null);

        // The efficiency result is transient, unlike the six settings above.
        initTransientElement(CollectiveSystemSanitaryWarmWaterForm.SYS_EFF, null);

        // Only POWER and CAPACITY_STORAGE are range-checked, each from 0.0 with no finite upper
        // bound; the other settings accept any value.
        this.addConstraint(CollectiveSystemSanitaryWarmWaterForm.POWER, new ClosedRangeConstraint(0.0, Double.POSITIVE_INFINITY));
        this.addConstraint(CollectiveSystemSanitaryWarmWaterForm.CAPACITY_STORAGE, new ClosedRangeConstraint(0.0, Double.POSITIVE_INFINITY));
    }

    public void notifyObserver(AspectUpdatedEvent evt,  Observer o) {
        evt.setSource( this );
        o.notify( evt );
    }

    public void accept( FormVisitor k ) {
        k.visitCollectiveSystemSanitaryWarmWaterForm( this );
    }
}
