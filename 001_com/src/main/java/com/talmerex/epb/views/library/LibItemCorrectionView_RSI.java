/*
 * Holds string keys for a wall correction input view, grouped under the headings below: correction
 * method settings, layer and fixing inputs, unit labels, material group labels and a layer name
 * prefix. Every member is a plain String constant, and nothing here adds behaviour.
 */
package com.talmerex.epb.views.library;

/**
 * Interface fields are implicitly public static final, so any class that implements this interface
 * can use these keys by simple name. Nothing else is declared, so implementing it adds no methods
 * to a class.
 */
public interface LibItemCorrectionView_RSI {

	//Rchc_corr
	final String MECH_ATTACHED="adddialog.walls.correction.mechattached";
	final String CALC_METHOD="adddialog.walls.correction.calcmethod";
	final String DEFAULT="adddialog.walls.correction.default";
	final String DETAILED="adddialog.walls.correction.detailed";
	
	//Rchc
	final String DRILLED_LAYER="adddialog.walls.correction.drilledlayer";
	final String CORR_WIDTH="adddialog.walls.correction.width";
	final String CONDUCT_ISOL="adddialog.walls.correction.conductisol";
	
	//Rfix
	final String LENGTH="adddialog.walls.correction.lenght";
	final String DIAMETER="adddialog.walls.correction.diameter";
	final String NUMBER="adddialog.walls.correction.number";
	final String CONDUCT_HOOK="adddialog.walls.correction.conducthook";
	
	//units
	final String METER="unit.meter";
	final String SQUAREMETER="unit.squaremeter";
	final String WATT_MK="unit.WattpermeterKelvin";
	final String PER_METER="unit.persquaremeter";
	
	//material group labels
	final String MASONRY="combo.matgroup.masonry";
	final String HETEROGENE_LAYER="combo.matgroup.heterogenelayer";
	final String INDOOR_INSULATION="combo.matgroup.insulation";
	final String NATURAL_STONE="combo.matgroup.stone";
	final String HEAVY_NORMAL_CONCRETE="combo.matgroup.heavyconc";
	final String LIGHT_CONCRETE_SLAB_OR_LAYER="combo.matgroup.lightconc";
	final String GYPSUM_WITH_OR_WITHOUT_GRANUL="combo.matgroup.gypsum";
	final String PLASTER="combo.matgroup.plaster";
	final String WOOD_OR_DERIVATIVE="combo.matgroup.wood";
	final String METALS="combo.matgroup.metal";
	final String PUR_SQUIRTED_AT_LOCATION="combo.matgroup.pur";
	final String NONVENTILATED_AIR_LAYER="combo.matgroup.nonvent";
	final String MODVENTILATED_AIR_LAYER="combo.matgroup.modvent";
	final String OTHER="combo.matgroup.air";
	final String NON_ISOTROPE="combo.matgroup.nonisotrope";
	
	final String LAYER_PREFIX="default.prefix.layer";

}
