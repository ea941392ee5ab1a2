/*
 * Builds the five parameters that describe a change to the lambda value of a masonry library item.
 * These are the item name, localized labels for the previous and new material category, and both
 * lambda values formatted by one shared formatter. getParams checks the change type first. It then
 * maps each category name to a resource key and looks that key up in the base class's bundle.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.Change;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.MasonryLibraryItemLambdaChange;
import com.talmerex.epb.views.PrecisionConstants;

import java.text.Format;

/**
 * Writes the text for an update of Lambda for a MasonryLibraryUnitElement.
 *
 *
 */

public class TextMasonryLibraryItemLambdaUpdateChangeWriter extends
        TextChangeWriterBase {
    /**
     * One formatter serves both lambda values, so the old and new values are formatted alike.
     */
    private Format numberformat;

    public TextMasonryLibraryItemLambdaUpdateChangeWriter() {
        numberformat = PrecisionConstants.DCR_LIB_Lambda_waarde_WmK.getFormatter();
    }

    @Override
    protected Object[] getParams(IChange change) {
        Object[] params = new Object[5];

        // Other change types get an empty array instead of a cast failure.
        if (!(change instanceof MasonryLibraryItemLambdaChange))
            return new Object[0];

        MasonryLibraryItemLambdaChange masonryLibraryItemLambdaChange = (MasonryLibraryItemLambdaChange) change;

        // The positions are fixed: 0 is the item name, 1 the previous category label, 2 the
        // previous lambda, 3 the new category label and 4 the new lambda.
        params[0] = masonryLibraryItemLambdaChange.getName();
        params[1] = getResourceBundle()
                .getString(
                        mapLayerNameToResourceProperty(masonryLibraryItemLambdaChange
                                .getLayerPrevious(), true));
        params[2] = numberformat.format(masonryLibraryItemLambdaChange
                .getLambdaPrevious());
        params[3] = getResourceBundle()
                .getString(
                        mapLayerNameToResourceProperty(masonryLibraryItemLambdaChange
                                .getNewLayer(), false));
        params[4] = numberformat.format(masonryLibraryItemLambdaChange
                .getNewLambda());

        return params;
    }

    @Override
    public Class<? extends Change> getChangeClass() {
        return MasonryLibraryItemLambdaChange.class;
    }

    /**
     * Maps each of twelve material category names to a numbered choice key by exact,
     * case-sensitive match. For example, concreteclay_uncert gives
     * combo.masonry.materialcategory.choise8. previousVersion is never read here, so the previous
     * and new names go through the same table. An unknown name is returned unchanged and used as
     * the key, and a null name throws NullPointerException.
     */
    private String mapLayerNameToResourceProperty(String name, boolean previousVersion) {
        if (name.equals("terracotta_cert")) {
            return "combo.masonry.materialcategory.choise1";
        }
        if (name.equals("terracotta_uncert")) {
            return "combo.masonry.materialcategory.choise2";
        }
        if (name.equals("sandlimebrick_cert")) {
            return "combo.masonry.materialcategory.choise3";
        }
        if (name.equals("sandlimebrick_uncert")) {
            return "combo.masonry.materialcategory.choise4";
        }
        if (name.equals("concreteagg_cert")) {
            return "combo.masonry.materialcategory.choise5";
        }
        if (name.equals("concreteagg_uncert")) {
            return "combo.masonry.materialcategory.choise6";
        }
        if (name.equals("concreteclay_cert")) {
            return "combo.masonry.materialcategory.choise7";
        }
        if (name.equals("concreteclay_uncert")) {
            return "combo.masonry.materialcategory.choise8";
        }
        if (name.equals("concreteother_cert")) {
            return "combo.masonry.materialcategory.choise9";
        }
        if (name.equals("concreteother_uncert")) {
            return "combo.masonry.materialcategory.choise10";
        }
        if (name.equals("concretecell_cert")) {
            return "combo.masonry.materialcategory.choise11";
        }
        if (name.equals("concretecell_uncert")) {
            return "combo.masonry.materialcategory.choise12";
        }

        // No mapping found, return the name as it was provided.
        return name;
    }

}
