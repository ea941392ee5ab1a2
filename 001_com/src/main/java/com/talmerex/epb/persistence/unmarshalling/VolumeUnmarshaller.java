package com.talmerex.epb.persistence.unmarshalling;

import java.util.HashMap;
import java.util.Stack;

/**
 * This unmarshaller is extended by all unmarshallers, that need the special
 * structure of the {@link com.talmerex.epb.forms.construction.VolumeForm}.
 */
public abstract class VolumeUnmarshaller extends FormUnmarshaller
{

    /**
     * Creates the new instance of this class.
     * 
     * @param helper
     *            the Helper that stores which xml element responds to which
     *            {@link com.talmerex.epb.forms.Form}
     */
    public VolumeUnmarshaller(UnmarshallHelper helper)
    {
        super(helper);
    }

    @Override
    protected void init()
    {
        // Replaces the parent stack and pending map, so each run of init starts without state left
        // over from an earlier form.
        parents = new Stack<>();
        pendingMap = new HashMap<>();
    }

}
