/*
 * Extends the facade volume with a composite list of spaces. The list is added after the
 * superclass constructor has registered its own aspects. Visitors go to visitUVVolume rather than
 * visitUVolume.
 */
package com.talmerex.epb.forms.uv;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class UVVolumeForm extends UVolumeForm
{
	public static final String SPACES = "spaces";
	/**
	 * Redeclares the same key string as UVolumeForm.BT_TOTAL, hiding that constant without
	 * changing its value.
	 */
	public static final String BT_TOTAL = "get_Bt_tot";

	public UVVolumeForm()
	{
		this(null,null);
	}

	public UVVolumeForm(Object name,Form parent)
	{
		super(name,parent);

		//hosting the spaces
		addCompositeAspect(SPACES,new Vector());

	}

	@Override
	public void accept(FormVisitor visitor)
	{
		// Without this override a visitor would reach visitUVolume and could not tell this
		// subclass apart.
		visitor.visitUVVolume(this);
	}

	@Override
	public void notifyObserver(AspectUpdatedEvent event, Observer obs)
	{
		event.setSource(this);
		obs.notify(event);
	}
}
