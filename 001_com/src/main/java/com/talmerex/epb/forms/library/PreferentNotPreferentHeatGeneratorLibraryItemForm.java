/*
 * Library item for a heat generator of preferent or not-preferent type. It registers thirteen
 * persistent elements, all starting null: three type keys, an equivalent efficiency, three
 * generated amounts, three factors, and the pages, comment and reference properties. Range
 * constraints go on the numeric elements and a length constraint on the name. It implements
 * EquivalenceProofForm, and its notifyObserver and accept follow the same source-stamping and
 * visitor-dispatch pattern as the other library items.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.ExternalHeatSupplyNameMaxLengthConstraint;
import com.talmerex.epb.constraints.LeftClosedRangeConstraint;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.EquivalenceProofForm;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class PreferentNotPreferentHeatGeneratorLibraryItemForm extends LibraryItemForm implements EquivalenceProofForm
{

	public static final String TYPE = "type";
	/**
	 * Derived keys: TYPE_PREFERENT is "type_preferent" and TYPE_NOT_PREFERENT is
	 * "type_not_preferent", so changing TYPE renames all three elements.
	 */
	public static final String TYPE_PREFERENT = TYPE + "_preferent";
	public static final String TYPE_NOT_PREFERENT = TYPE + "_not_preferent";
	public static final String EQ_EFF = "set_equiv_efficiency";
	public static final String GEN_AMOUNT_BIO = "set_generated_amount_bio";
	public static final String GEN_AMOUNT_HEATPUMP = "set_generated_amount_heatpump";
	public static final String GEN_AMOUNT_EXT_HEATSUPPLY = "set_generated_amount_ext_heatsupply";
	public static final String F_CO2_PREF_NOT_PREF_HEAT = "set_f_co2";
	public static final String F_INPUT_PREF_NOT_PREF_HEAT = "set_f_input";
	public static final String F_EURO_PREF_NOT_PREF_HEAT = "get_f_euro";

	public PreferentNotPreferentHeatGeneratorLibraryItemForm()
	{
		// Every element starts null, so code reading them sees null until a value is set.
		this.initPersistentElement( TYPE, null );
		this.initPersistentElement( TYPE_PREFERENT, null );
		this.initPersistentElement( TYPE_NOT_PREFERENT, null );
		this.initPersistentElement( EQ_EFF, null );
		this.initPersistentElement( GEN_AMOUNT_BIO, null );
		this.initPersistentElement( GEN_AMOUNT_HEATPUMP, null );
		this.initPersistentElement( GEN_AMOUNT_EXT_HEATSUPPLY, null );
		this.initPersistentElement( F_CO2_PREF_NOT_PREF_HEAT, null );
		this.initPersistentElement( F_INPUT_PREF_NOT_PREF_HEAT, null );
		this.initPersistentElement( F_EURO_PREF_NOT_PREF_HEAT, null );

		this.initPersistentElement( "pages", null );
		this.initPersistentElement( "addcomment", null );
		this.initPersistentElement( "reference", null );

		// The name is limited by a dedicated max-length constraint rather than a numeric range.
		this.addConstraint( "setName", new ExternalHeatSupplyNameMaxLengthConstraint() );
		// EQ_EFF uses the left-open variant, while the generated amounts and the CO2 and input
		// factors use the left-closed one, all bounded by 0 and positive infinity.
		this.addConstraint( EQ_EFF, new LeftOpenRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
		this.addConstraint( GEN_AMOUNT_BIO, new LeftClosedRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
		this.addConstraint( GEN_AMOUNT_HEATPUMP, new LeftClosedRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
		this.addConstraint( GEN_AMOUNT_EXT_HEATSUPPLY, new LeftClosedRangeConstraint( 0, Double.POSITIVE_INFINITY ) );

		// "pages" gets a closed range from 0 to positive infinity.
		this.addConstraint( "pages", new ClosedRangeConstraint( 0, Double.POSITIVE_INFINITY ) );

		// F_EURO_PREF_NOT_PREF_HEAT gets no constraint, unlike the other two factors.
		this.addConstraint( F_CO2_PREF_NOT_PREF_HEAT, new LeftClosedRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
		this.addConstraint( F_INPUT_PREF_NOT_PREF_HEAT, new LeftClosedRangeConstraint( 0, Double.POSITIVE_INFINITY ) );

	}

	@Override
	public void notifyObserver( final AspectUpdatedEvent event, final Observer o )
	{
		// Stamps this form as the event source before passing the event on, so the observer
		// receives the concrete item.
		event.setSource( this );
		o.notify( event );
	}

	@Override
	public void accept( final FormVisitor theVisitor )
	{
		theVisitor.visitPreferentNotPreferentHeatGeneratorLibraryItemForm( this );
	}
}
