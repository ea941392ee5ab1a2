/*
 * Contract for building a CollectiveSWW element from a form. CollectiveSWWGenerator implements it.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.CollectiveSWW;
import com.talmerex.epb.forms.Form;

public interface ICollectiveSWWGenerator {

	public abstract CollectiveSWW generate(Form project);

}
