/*
 * Declares one operation that builds an Uitvoeringskwaliteit document element from a given form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Uitvoeringskwaliteit;
import com.talmerex.epb.forms.Form;

public interface IUitvoeringsKwaliteitGenerator {
	public Uitvoeringskwaliteit generate(Form form);
}
