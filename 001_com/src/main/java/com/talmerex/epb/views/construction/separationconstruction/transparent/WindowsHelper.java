/*
 * Declares operations that add a window to a facade, remove one, and make sure a window's U value
 * is calculated, either for one form or for a collection.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.WindowForm;

import java.util.Collection;

public interface WindowsHelper {

    public abstract void ensureWindowUValuePresent(Collection<WindowForm> windowForms);

    public abstract void addWindowToFacade(FacadeForm data);

    public abstract void removeWindowFromFacade(WindowForm windowAtRow);

    public abstract void ensureWindowUValuePresent(WindowForm windowForm);

}
