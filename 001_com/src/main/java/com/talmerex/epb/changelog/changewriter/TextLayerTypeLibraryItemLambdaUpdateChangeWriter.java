/*
 * Builds the five parameters that describe a change to the lambda value of a layer-type library
 * item. These are the parent, localized labels for the previous and new layer names, and both
 * lambda values formatted by one shared formatter. getParams first checks the change type. It then
 * turns each layer name into a resource key through mapLayerNameToResourceProperty and looks that
 * key up in the base class's bundle.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.Change;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.LayerTypeLibraryItemLambdaChange;
import com.talmerex.epb.views.PrecisionConstants;

import java.text.Format;

/**
 * Writes the text for an update of Lambda for a LayerTypeLibraryItem.
 *
 *
 */

public class TextLayerTypeLibraryItemLambdaUpdateChangeWriter extends
        TextChangeWriterBase {
    /**
     * Created once in the constructor and used for both the previous and the new lambda, so the
     * two values appear with the same precision.
     */
    private Format numberformat;

    public TextLayerTypeLibraryItemLambdaUpdateChangeWriter() {
        numberformat = PrecisionConstants.DCR_LIB_Lambda_waarde_WmK.getFormatter();
    }

    /**
     * Any other change type gets an empty array instead of a cast failure. A matching change gets
     * a new array on each call.
     */
    @Override
    protected Object[] getParams(IChange change) {
        Object[] params = new Object[5];

        if (!(change instanceof LayerTypeLibraryItemLambdaChange))
            return new Object[0];

        LayerTypeLibraryItemLambdaChange layerTypeLibraryItemLambdaChange = (LayerTypeLibraryItemLambdaChange) change;

        // The index order is fixed: 0 is the parent, 1 the previous layer label, 2 the previous
        // lambda, 3 the new layer label and 4 the new lambda. Whatever consumes these params
        // depends on those positions.
        params[0] = layerTypeLibraryItemLambdaChange.getParent();
        // The previous layer is mapped with previousVersion true, which picks the left-hand key in
        // each branch. A name with no mapping is passed on unchanged as the key itself.
        params[1] = getResourceBundle()
                .getString(
                        mapLayerNameToResourceProperty(layerTypeLibraryItemLambdaChange
                                .getLayerPrevious(), true));
        params[2] = numberformat.format(layerTypeLibraryItemLambdaChange
                .getLambdaPrevious());
        // The new layer is mapped with previousVersion false, which picks the right-hand key of
        // the matching branch.
        params[3] = getResourceBundle()
                .getString(
                        mapLayerNameToResourceProperty(layerTypeLibraryItemLambdaChange
                                .getNewLayer(), false));
        params[4] = numberformat.format(layerTypeLibraryItemLambdaChange
                .getNewLambda());

        return params;
    }

    @Override
    public Class<? extends Change> getChangeClass() {
        return LayerTypeLibraryItemLambdaChange.class;
    }

    /**
     * Picks a resource key for a layer name by exact, case-sensitive comparison, and the flag
     * chooses one of two keys per name. For example, mw_cert gives combo.walls.mw_noncert when the
     * flag is true and combo.walls.mw_pd when it is false. Several names share the same right-hand
     * key: mw_cert and mw_noncert both give combo.walls.mw_pd, so the new label can be identical
     * for different inputs. A null name throws NullPointerException at the first equals call.
     */
    private String mapLayerNameToResourceProperty(String name, boolean previousVersion) {
        if (name.equals("mw_cert")) {
            return previousVersion ? "combo.walls.mw_noncert" : "combo.walls.mw_pd";
        }
        if (name.equals("eps_cert")) {
            return previousVersion ? "combo.walls.eps_noncert" : "combo.walls.eps_p";
        }
        if (name.equals("pf_cert")) {
            return previousVersion ? "combo.walls.pf_noncert" : "combo.walls.pf_p";
        }
        if (name.equals("pf_closed_cert")) {
            return previousVersion ? "combo.walls.pf_closedcells_noncert" : "combo.walls.pf_b";
        }
        if (name.equals("purpir_cert")) {
            return previousVersion ? "combo.walls._puppir_noncert" : "combo.walls.purpir_b";
        }
        if (name.equals("xps_cert")) {
            return previousVersion ? "combo.walls.xps_noncert" : "combo.walls.xps";
        }
        if (name.equals("cg_cert")) {
            return previousVersion ? "combo.walls.cg_noncert" : "combo.walls.cg";
        }
        if (name.equals("epb_cert")) {
            return previousVersion ? "combo.walls.epb_noncert" : "combo.walls.perliet_p";
        }

        // For the noncert names the true branch gives the cert key. For example, icb_noncert gives
        // combo.walls.icb_cert, and with false it gives combo.walls.icb_p.
        if (name.equals("icb_noncert")) {
            return previousVersion ? "combo.walls.icb_cert" : "combo.walls.icb_p";
        }
        if (name.equals("mw_noncert")) {
            return previousVersion ? "combo.walls.mw_cert" : "combo.walls.mw_pd";
        }
        if (name.equals("eps_noncert")) {
            return previousVersion ? "combo.walls.eps_cert" : "combo.walls.eps_p";
        }
        if (name.equals("pef_noncert")) {
            return previousVersion ? "combo.walls.pef_cert" : "combo.walls.pef_p";
        }
        if (name.equals("pf_noncert")) {
            return previousVersion ? "combo.walls.pf_cert" : "combo.walls.pf_p";
        }
        if (name.equals("pf_closed_noncert")) {
            return previousVersion ? "combo.walls.pf_closedcells_cert" : "combo.walls.pf_b";
        }
        if (name.equals("purpir_noncert")) {
            return previousVersion ? "combo.walls.purpir_cert" : "combo.walls.purpir_b";
        }
        if (name.equals("xps_noncert")) {
            return previousVersion ? "combo.walls.xps_cert" : "combo.walls.xps";
        }
        if (name.equals("cg_noncert")) {
            return previousVersion ? "combo.walls.cg_cert" : "combo.walls.cg";
        }
        if (name.equals("epb_noncert")) {
            return previousVersion ? "combo.walls.epb_cert" : "combo.walls.perliet_p";
        }
        if (name.equals("vermiculite_noncert")) {
            return previousVersion ? "combo.walls.vermiculite_cert" : "combo.walls.verm";
        }
        if (name.equals("exp_vermiculite_noncert")) {
            return previousVersion ? "combo.walls.exp_vermiculite_cert" : "combo.walls.verm";
        }

        if (name.equals("no_cert_ext")) {
            return previousVersion ? "combo.walls.no_cert_ext" : "combo.walls.wo_floorapp";
        }

        if (name.equals("cert_roofapp_int")) {
            return previousVersion ? "combo.walls.cert_floorapp_int" : "combo.walls.wo_floorapp";
        }
        if (name.equals("cert_floorapp_int")) {
            return previousVersion ? "combo.walls.cert_roofapp_int" : "combo.walls.wo_roofapp";
        }

        // No mapping found, return the name as it was provided.
        return name;
    }
}
