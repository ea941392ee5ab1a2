/*
 * Holds the resource keys the correction view looks up. They cover label texts, unit names,
 * material group names for the layer combo, and the layer prefix for its renderer.
 */
package com.talmerex.epb.views.library;

/**
 * Interface fields are implicitly public, static and final. The view implements this interface so
 * it can use the keys by simple name.
 */
public interface LibItemCorrectionView_RSI {

    /**
     * These are dialog label keys, each passed to E.getString once when the view builds its
     * widgets.
     */
    static final String MECH_ATTACHED = "adddialog.walls.correction.mechattached";
    static final String CALC_METHOD = "adddialog.walls.correction.calcmethod";
    static final String DEFAULT = "adddialog.walls.correction.default";
    static final String DETAILED = "adddialog.walls.correction.detailed";
    static final String DRILLED_LAYER = "adddialog.walls.correction.drilledlayer";
    static final String CORR_WIDTH = "adddialog.walls.correction.width";
    static final String CONDUCT_ISOL = "adddialog.walls.correction.conductisol";
    static final String LENGTH = "adddialog.walls.correction.lenght";
    static final String DIAMETER = "adddialog.walls.correction.diameter";
    static final String NUMBER = "adddialog.walls.correction.number";
    static final String CONDUCT_HOOK = "adddialog.walls.correction.conducthook";
    /**
     * These unit keys supply the unit text shown beside the number fields and number labels.
     */
    static final String METER = "unit.meter";
    static final String SQUAREMETER = "unit.squaremeter";
    static final String WATT_MK = "unit.WattpermeterKelvin";
    static final String PER_METER = "unit.persquaremeter";
    /**
     * Each material group key is mapped in initLayerControls to the MaterialGroupOption of the
     * matching name.
     */
    static final String MASONRY = "combo.matgroup.masonry";
    static final String INDOOR_INSULATION = "combo.matgroup.insulation";
    static final String NATURAL_STONE = "combo.matgroup.stone";
    static final String HEAVY_NORMAL_CONCRETE = "combo.matgroup.heavyconc";
    static final String LIGHT_CONCRETE_SLAB_OR_LAYER = "combo.matgroup.lightconc";
    static final String GYPSUM_WITH_OR_WITHOUT_GRANUL = "combo.matgroup.gypsum";
    static final String PLASTER = "combo.matgroup.plaster";
    static final String WOOD_OR_DERIVATIVE = "combo.matgroup.wood";
    static final String METALS = "combo.matgroup.metal";
    static final String PUR_SQUIRTED_AT_LOCATION = "combo.matgroup.pur";
    static final String NONVENTILATED_AIR_LAYER = "combo.matgroup.nonvent";
    static final String MODVENTILATED_AIR_LAYER = "combo.matgroup.modvent";
    static final String OTHER = "combo.matgroup.air";
    static final String NON_ISOTROPE = "combo.matgroup.nonisotrope";
    /**
     * This key's text is passed to WallLayerChoiseRenderer as its prefix.
     */
    static final String LAYER_PREFIX = "default.prefix.layer";
}
