package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;

/**
 * Form implementation for the heterogene layer
 */
public class HeterogeneLayerLayerForm extends LayerForm {

    /**
     * KEY component for layer ratio
     */
    public static final String SECTION = "set_f";


    /**
     * HeterogeneLayerLayerForm Constructor
     */
    public HeterogeneLayerLayerForm() {
        // Neither an owner nor a layer item is given; both are null.
        this(null, null);
    }

    /**
     * HeterogeneLayerLayerForm Constructor
     * @param layerItem The layer item for this form
     */
    public HeterogeneLayerLayerForm(Form layerItem) {
        this(null, layerItem);
    }

    /**
     * HeterogeneLayerLayerForm Constructor
     *  @param owner The owner object of this form
     * @param layerItem The layer item for this form
     */
    public HeterogeneLayerLayerForm(Object owner, Form layerItem) {
        // The parent registers material, product ID, width, lambda and R first. SECTION is added
        // on top of these and is limited to above 0 and at most 100, so a share of 0 is refused.
        super(owner, layerItem);
        // put core data (needs to saved)
        this.addPersistentAspect(SECTION, null);

        // constraints
        this.addConstraint(SECTION, new LeftOpenRangeConstraint(0, 100.0));

    }
    /**
     * Visitor accept, proceed to implemented operation of visitor object
     * @param visitor The visitor object
     */
    @Override
    public void accept(FormVisitor visitor) {
        // This replaces the parent's visitWallLayerForm dispatch, so visitors can handle
        // heterogeneous layers separately.
        visitor.visitHeterogeneLayerLayerForm(this);
    }
}
