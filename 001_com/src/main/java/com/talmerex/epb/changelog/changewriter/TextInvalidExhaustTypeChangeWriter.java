/*
 * Builds three message arguments for an InvalidExhaustTypeChange: space name, claim name and the
 * display text of its exhaust type. A DisplayOptionMapping filled in the constructor with two
 * resource keys turns the exhaust type into text. setResourceBundle hands the same bundle to that
 * mapping as well as to the base class.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidExhaustTypeChange;

import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Logs {@link InvalidExhaustTypeChange} changes in the log.
 */
public class TextInvalidExhaustTypeChangeWriter extends TextChangeWriterBase {

    private static final String DO_AND_RAO = "combo.ventilation.exhaust.choise4";
    private static final String DO_AND_MECH = "combo.ventilation.exhaust.choise5";
    private static final Logger logger = Logger.getLogger(TextInvalidExhaustTypeChangeWriter.class);
    private Object[] params = new Object[3];
    /**
     * Pairs each of the two transfer-opening exhaust types with a resource key. Only these two
     * types are registered.
     */
    private DisplayOptionMapping exhaustTypeMapping;

    public TextInvalidExhaustTypeChangeWriter() {
        super();
        // Created with null and given its bundle later through setResourceBundle.
        exhaustTypeMapping = new DisplayOptionMapping(null);
        exhaustTypeMapping.addDisplayOptionMapping(DO_AND_RAO, ExhaustType.TRANSFER_OPENING_AND_EXHAUST_GRATE);
        exhaustTypeMapping.addDisplayOptionMapping(DO_AND_MECH, ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST);
    }

    @Override
    protected Object[] getParams(IChange change) {
        if (!(change instanceof InvalidExhaustTypeChange)) {
            logger.warn("Used TestInvalidExhaustTypeChangeWriter for a non InvalidExhaustTypeChange!");
            return new Object[0];
        }

        InvalidExhaustTypeChange invalidExhaustTypeChange = (InvalidExhaustTypeChange) change;
        params[0] = invalidExhaustTypeChange.getSpaceName();
        params[1] = invalidExhaustTypeChange.getClaimName();
        // The exhaust type goes through the mapping to become display text instead of being passed
        // as the raw value.
        params[2] = exhaustTypeMapping.getDisplay(invalidExhaustTypeChange.getExhaustType());

        return params;
    }

    @Override
    public Class getChangeClass() {
        return InvalidExhaustTypeChange.class;
    }

    @Override
    public void setResourceBundle(ResourceBundle res) {
        // The base class keeps its own bundle, so without this second call the mapping would not
        // receive the bundle.
        super.setResourceBundle(res);
        exhaustTypeMapping.setResourceBundle(res);
    }
}
