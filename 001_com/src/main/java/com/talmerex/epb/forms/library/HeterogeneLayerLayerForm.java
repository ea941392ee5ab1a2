/*
 * Describes one layer inside a heterogeneous layer: it reuses LayerForm's elements and width
 * constraint, adds a section value stored under set_f with a LeftOpenRangeConstraint from 0.0 to
 * 100.0, and sends visitors to the heterogeneous layer visit method instead of the wall layer one.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;

public class HeterogeneLayerLayerForm extends LayerForm
{
	public static final String SECTION = "set_f";

	public HeterogeneLayerLayerForm()
	{
		this( null, null );
	}

	public HeterogeneLayerLayerForm( Form aForm)
	{
		this( null, aForm );
	}

	public HeterogeneLayerLayerForm( Object aName, Form aForm )
	{
		super( aName, aForm );

		initPersistentElement( SECTION, null);
		addConstraint( SECTION, new LeftOpenRangeConstraint(0.0,
                                                       100.0d) );
	}

	/**
	 * @see com.talmerex.epb.forms.Form#accept(FormVisitor)
	 */
	public void accept(FormVisitor visitor)
	{
		visitor.visitHeterogeneLayerLayerForm(this);
	}

}
