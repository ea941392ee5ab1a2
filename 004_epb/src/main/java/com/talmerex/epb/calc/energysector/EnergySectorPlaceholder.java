/*
 * Empty class with no members, fields or behaviour of its own.
 */
package com.talmerex.epb.calc.energysector;

public class EnergySectorPlaceholder {
}
