/*
 * Contract for building the Certificaat of one claim; the implementation returns null for claims
 * it cannot handle.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.certificaat;

import com.talmerex.epb.declaration.document.Certificaat;
import com.talmerex.epb.forms.project.ClaimForm;

public abstract interface ICertificaatGenerator
{
  public abstract Certificaat generate(ClaimForm claim);
}
