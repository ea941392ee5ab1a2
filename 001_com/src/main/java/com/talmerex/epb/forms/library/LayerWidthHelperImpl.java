/*
 * Answers width questions about a LayerForm by reading its material group and product elements and
 * comparing them with option constants by identity.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.options.CavityType;
import com.talmerex.epb.options.MaterialGroupOption;
import com.talmerex.epb.options.NonIsotropeType;

/**
 * Default implementation of the layer width helper.
 */
public class LayerWidthHelperImpl implements LayerWidthHelper {

    public boolean hasFixedWidth(LayerForm aLayer) {
        Object materialGroup = aLayer.getElement(LayerForm.MATGROUP_MANUF);
        if (materialGroup == MaterialGroupOption.HETEROGENE_LAYER) {
            return true;
        }
        // For the non-isotropic group the product decides; a null product, or one that is not a
        // NonIsotropeType, falls through to false.
        if (materialGroup == MaterialGroupOption.NON_ISOTROPE) {
            Object product = aLayer.getElement(LayerForm.MAT_PRODUCTID);
            NonIsotropeType nonIsotropeType = null;
            if (product instanceof NonIsotropeType) {
                nonIsotropeType = (NonIsotropeType) product;
            }

            if (nonIsotropeType != null)
                return nonIsotropeType.hasFixedWidth();
        }
        return false;
    }

    /**
     * @return the R Lambda of an Airlayer applying a given width
     */
    public Number getRByWidth(LayerForm aLayer) {
        Object material = aLayer.getElement(LayerForm.MAT_PRODUCTID);
        // Null also fails this instanceof test, so a layer without a product raises
        // IllegalArgumentException; the width element is then cast to Number and handed to the
        // cavity as is.
        if (!(material instanceof CavityType)) {
            throw new IllegalArgumentException("Layer material is not a cavity : " + material);
        }
        CavityType cavity = (CavityType) material;
        return cavity.getRByWidth((Number) aLayer.getElement(LayerForm.WIDTH));
    }
}
