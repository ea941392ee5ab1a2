/*
 * Checks tap nodes. A type is always required, and the tube length only when setTubeLengthKnown is
 * satisfied. When the reduction factor is not the default, the warmtewisselaar connection is
 * required, plus the reduction factors that this connection selects.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.options.ConnectionWw;

import java.util.Vector;

public class NTubingTapNodeChecker extends MissingInputChecker {
    private static final String[] requiredInputFromTapNodeMin =
            {"type"};
    private static final String[] requiredInputFromTapNodeMax =
            {"type", "setTubeLengthInMeters"};


    /**
     * Returns a Collection of all the Object that are incompletely filled in by the user.
     * As a result of this method the missing input can be provided by the user.
     */
    @Override
    public Vector<Object> checkRequiredInput(Form form) {
        incompleteForms.clear();

        form.accept(this);

        return incompleteForms;
    }

    @Override
    public void visitTapNodeForm(TapNodeForm tapNode) {
        if(tapNode.hasPropertySatisfied("setTubeLengthKnown")) {
            check(tapNode, requiredInputFromTapNodeMax);
        }else {
            check(tapNode, requiredInputFromTapNodeMin);
        }

        if(!tapNode.hasPropertySatisfied("setIs_reductionfactor_default")) {
            check(tapNode, "warmtewisselaar");

            // Factors are chosen only once a connection is set; a missing connection is reported
            // by the check above and adds nothing more.
            if(tapNode.hasPropertyNotNull("warmtewisselaar")) {
                // The cast throws ClassCastException if the value is not a ConnectionWw.
                ConnectionWw connectionWw = (ConnectionWw) tapNode.getElement("warmtewisselaar");
                // SHOWER_AND_WO_APP needs both factors, ONLY_SHOWER needs only
                // set_reductionfactor, and ONLY_WO_APP needs only set_reductionfactor_gross; any
                // other value needs neither.
                if (ConnectionWw.SHOWER_AND_WO_APP.equals(connectionWw)){
                    check(tapNode, "set_reductionfactor");
                    check(tapNode, "set_reductionfactor_gross");
                }else if (ConnectionWw.ONLY_SHOWER.equals(connectionWw)){
                    check(tapNode, "set_reductionfactor");
                }else if(ConnectionWw.ONLY_WO_APP.equals(connectionWw)){
                    check(tapNode, "set_reductionfactor_gross");
                }
            }
        }
    }
}
