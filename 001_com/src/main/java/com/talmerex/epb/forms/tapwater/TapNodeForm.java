/*
 * Models one tap node of a tap water system, extending the consumer form with kind, tube length,
 * the connected circulation line, generator, fuel, heat storage and two reduction factors. Each
 * reduction factor starts at 1.0, has its own equivalence proof subform and is bounded by 0.0 and
 * 1.0. A transient PARENT_VOLUME element carries a copy instruction along a path of parent keys.
 */
package com.talmerex.epb.forms.tapwater;

import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.installation.TSEConsumerForm;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class TapNodeForm extends TSEConsumerForm {

    public static final String KIND = "type";
    public static final String LENGTH_KNOWN = "setTubeLengthKnown";
    public static final String LENGTH_TAPNODE = "setTubeLengthInMeters";
    public static final String CIRC_LINE = "connected";
    public static final String GENERATOR = "generator";
    public static final String FUEL = "fuel";
    public static final String HEAT_STORAGE = "setHeatStorage";
    public static final String N_TUBING = "get_n_tubing_nodei";
    public static final String GEN_EFF = "get_n_gen_water_nodei";

    public static final String PARENT_VOLUME = "parentVolume";
    public static final String REDUCTIONFACTOR = "set_reductionfactor";
    public static final String REDUCTIONFACTOR_DEFAULT = "setIs_reductionfactor_default";
    public static final String REDUCTIONFACTOR_EQ = "reductionfactor_equivalence";

    public static final String IS_DOUCHE = "setDouche";
    public static final String REDUCTIONFACTOR_GROSS = "set_reductionfactor_gross";
    public static final String REDUCTIONFACTOR_GROSS_EQ = "reductionfactor_gross_equivalence";
    public static final String WARMTEWISSELAAR = "warmtewisselaar";

    public TapNodeForm() {
        this(null, null);
    }

    public TapNodeForm(Object name, Form parent) {
        // Name and parent go to the consumer superclass, unlike SubProjectForm, which keeps them
        // as its own elements.
        super(name, parent);

        initPersistentElement(TapNodeForm.KIND, null);
        // LENGTH_KNOWN starts FALSE and LENGTH_TAPNODE null, so a new node starts with no tube
        // length.
        initPersistentElement(TapNodeForm.LENGTH_KNOWN, Boolean.FALSE);
        initPersistentElement(TapNodeForm.LENGTH_TAPNODE, null);
        initPersistentElement(TapNodeForm.CIRC_LINE, null);

        initPersistentElement(TapNodeForm.GENERATOR, null);
        initPersistentElement(TapNodeForm.FUEL, null);
        initPersistentElement(TapNodeForm.HEAT_STORAGE, Boolean.FALSE);
        // REDUCTIONFACTOR starts at 1.0 with REDUCTIONFACTOR_DEFAULT set to TRUE; that value sits
        // at the upper bound of the constraint added below.
        initPersistentElement(TapNodeForm.REDUCTIONFACTOR, new Double(1.0));
        initPersistentElement(TapNodeForm.REDUCTIONFACTOR_DEFAULT, Boolean.TRUE);

        // Each reduction factor gets its own Default_EQ_ProofForm built with this node, so the net
        // and gross proofs are separate objects.
        initPersistentCompositeElement(TapNodeForm.REDUCTIONFACTOR_EQ, new Default_EQ_ProofForm(this));

        initPersistentElement(TapNodeForm.IS_DOUCHE, Boolean.FALSE);

        initPersistentElement(TapNodeForm.WARMTEWISSELAAR, null);
        initPersistentElement(TapNodeForm.REDUCTIONFACTOR_GROSS, new Double(1.0));
        initPersistentCompositeElement(TapNodeForm.REDUCTIONFACTOR_GROSS_EQ, new Default_EQ_ProofForm(this));

        // Tube length is bounded by 0.0 with no finite upper bound, and both reduction factors by
        // 0.0 and 1.0.
        addConstraint(TapNodeForm.LENGTH_TAPNODE, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));
        addConstraint(TapNodeForm.REDUCTIONFACTOR, new LeftOpenRangeConstraint(0.0, 1.0));
        addConstraint(TapNodeForm.REDUCTIONFACTOR_GROSS, new LeftOpenRangeConstraint(0.0, 1.0));

        // The copy path has two entries, both the key parent.
        initTransientElement(PARENT_VOLUME, new CopyInstruction(new String[]{"parent", "parent"}));
    }

    public void notifyObserver(AspectUpdatedEvent evt,  Observer o) {
        evt.setSource( this );
        o.notify( evt );
    }

    public void accept( FormVisitor k ) {
        k.visitTapNodeForm( this );
    }

}
