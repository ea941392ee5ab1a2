/*
 * Holds the shared element set for opaque construction library items: a persistent composite list
 * of layer forms, a reference to one drilled layer, fastening defaults, and elements that take
 * their values from that drilled layer. Three elements hold CopyInstruction objects whose paths
 * start at DRILLED_LAYER, so what they hold follows the layer stored under that key. LENGTH uses
 * the inner UpdateCondition subclass, which blocks updates while the CALC_METHOD flag is
 * satisfied. cloneForm fixes the drilled-layer reference after copying so that it names a layer in
 * the clone's own list.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;

import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class OpaqueConstructionLibItemForm extends LibraryItemForm
{
	private static final Logger logger = Logger.getLogger( OpaqueConstructionLibItemForm.class.getName() );
	/**
	 * These string constants are element keys passed to initPersistentElement, addConstraint and
	 * getElement, so changing a value changes which element is stored and read, here and in the
	 * subclasses.
	 */
	public static final String LAYERS = "getLayers";
	public static final String MECH_ATTACHED = "setIsMechAttached";
	public static final String CALC_METHOD = "setIsCalcMethodDetailed";
	public static final String LENGTH = "set_l_mech";
	public static final String WIDTH = "set_d_eff_insulation";
	public static final String CONDUCTISOL = "set_lambda_insulation";
	public static final String DIAMETER = "set_A_f";
	public static final String NUMBER = "set_n_f";
	public static final String CONDUCTHOOK = "set_lambda_f";
	public static final String DRILLED_LAYER = "drilledlayer";
	public static final String U_IND = "get_U_ind";
	public static final String THICKNESS = "get_d_tot";

	public OpaqueConstructionLibItemForm()
	{
		// Aspects
		this.initPersistentCompositeElement( LAYERS, new Vector<Form>() );
		this.initPersistentElement( MECH_ATTACHED, Boolean.FALSE );
		this.initPersistentElement( CALC_METHOD, Boolean.FALSE );
		this.initPersistentElement( DRILLED_LAYER, null );

		// Defaults given to every new instance, before any value is entered.
		this.initPersistentElement( DIAMETER, new Double( 0.000013 ) );
		this.initPersistentElement( NUMBER, new Integer( 5 ) );
		this.initPersistentElement( CONDUCTHOOK, new Double( 50.0 ) );
		// datapool
		this.initPersistentElement( WIDTH, new CopyInstruction( new String[] { DRILLED_LAYER, "set_d" } ) );
		// LENGTH reads along the same path as WIDTH but goes through UpdateCondition, so its copy
		// is gated by the CALC_METHOD flag.
		this.initPersistentElement( LENGTH, new UpdateCondition( new String[] { DRILLED_LAYER, "set_d" } ) );
		this.initPersistentElement( CONDUCTISOL, new CopyInstruction( new String[] { DRILLED_LAYER, "set_lambda" } ) );

		// polyform
		this.initTransientElement( THICKNESS, null );
		// Only LENGTH gets a range constraint in this class, bounded by 0 and positive infinity.
		this.addConstraint( LENGTH, new LeftOpenRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
	}

	public Form cloneForm()
	{
		final Form clone = super.cloneForm();
		try
		{
			// point the clone's drilled layer at the clone's own copy of that layer
			final Form drilledLayer = ( Form )clone.getElement( DRILLED_LAYER );
			// The index is looked up in this form's LAYERS, so it is found only when the clone's
			// DRILLED_LAYER still refers to a layer of this form. For example, a drilled layer at
			// index 2 here makes the clone's layer at index 2 the clone's drilled layer.
			final int layerIndex = this.getIndexOfElement( LAYERS, drilledLayer );
			final Form layerCopy = clone.getElementForIndex( LAYERS, layerIndex );
			clone.addElement( DRILLED_LAYER, layerCopy );
			return clone;
		} catch(final ConstraintFailedException ex)
		{
			OpaqueConstructionLibItemForm.logger.error( "", ex );
		}
		// Reached only after a ConstraintFailedException has been logged, so callers get null
		// instead of a partly fixed clone.
		return null;
	}

	/**
	 * A CopyInstruction whose updatesAuthorized hook reads the enclosing form, so it can only be
	 * created through an OpaqueConstructionLibItemForm instance.
	 */
	private class UpdateCondition extends CopyInstruction
	{

		public UpdateCondition( final String[] path )
		{
			super( path );
		}

		@Override
		protected boolean updatesAuthorized( final Form fullform )
		{
			// Updates are allowed only while the CALC_METHOD property is not satisfied.
			return !OpaqueConstructionLibItemForm.this.hasPropertySatisfied( OpaqueConstructionLibItemForm.CALC_METHOD );
		}

	}

}
