/*
 * Builds three message arguments for an InvalidSupplyTypeChange: space name, claim name and the
 * localized display text of its supply type. A DisplayOptionMapping filled in the constructor with
 * two resource keys turns the supply type into text. setResourceBundle hands the bundle to both
 * the base class and that mapping.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidSupplyTypeChange;

import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Logs {@link InvalidSupplyTypeChange} changes in the log.
 */
public class TextInvalidSupplyTypeChangeWriter extends TextChangeWriterBase {

    private static final String DO_AND_RTO = "combo.ventilation.supply.choise4";
    private static final String DO_AND_MECH = "combo.ventilation.supply.choise5";
    private static final Logger logger = Logger.getLogger(TextInvalidSupplyTypeChangeWriter.class);
    private Object[] params = new Object[3];
    /**
     * Maps the two transfer-opening supply types to their resource keys. No other supply type is
     * registered.
     */
    private DisplayOptionMapping supplyTypeMapping;

    public TextInvalidSupplyTypeChangeWriter() {
        super();
        // Starts with a null bundle, and setResourceBundle supplies one later.
        supplyTypeMapping = new DisplayOptionMapping(null);
        supplyTypeMapping.addDisplayOptionMapping(DO_AND_RTO, SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE);
        supplyTypeMapping.addDisplayOptionMapping(DO_AND_MECH, SupplyType.TRANSFER_OPENING_AND_MECHANICAL_SUPPLY);
    }

    @Override
    protected Object[] getParams(IChange change) {
        if (!(change instanceof InvalidSupplyTypeChange)) {
            logger.warn("Used TestInvalidSupplyTypeChangeWriter for a non InvalidSupplyTypeChange!");
            return new Object[0];
        }

        InvalidSupplyTypeChange invalidSupplyTypeChange = (InvalidSupplyTypeChange) change;
        params[0] = invalidSupplyTypeChange.getSpaceName();
        params[1] = invalidSupplyTypeChange.getClaimName();
        // The supply type goes through the mapping to become localized text instead of being
        // passed as the raw value.
        params[2] = supplyTypeMapping.getLocalizedDisplay(invalidSupplyTypeChange.getSupplyType());

        return params;
    }

    @Override
    public Class getChangeClass() {
        return InvalidSupplyTypeChange.class;
    }

    @Override
    public void setResourceBundle(ResourceBundle res) {
        // Both the base class and the mapping need the same bundle, so it is forwarded after the
        // base call.
        super.setResourceBundle(res);
        supplyTypeMapping.setResourceBundle(res);
    }
}
