/*
 * Contract for building a collective circulation line element from a form, plus the number the
 * implementation uses as its id.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.CollectieveCirculatieLeidingen;
import com.talmerex.epb.forms.Form;

public interface ICollectiveCircLineGenerator {

	public abstract CollectieveCirculatieLeidingen generate(Form circLineForm, Integer nummer);

}
