/*
 * Predicate that decides whether a given form is selected.
 */
package com.talmerex.epb.forms;

public interface SelectionCondition
{
  boolean apply(Form form);
}
