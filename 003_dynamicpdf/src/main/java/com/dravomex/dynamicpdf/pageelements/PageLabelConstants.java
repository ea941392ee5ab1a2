/*
 * Groups six package-level integer kind constants, from 0 up to 31, under one class.
 */
package com.dravomex.dynamicpdf.pageelements;

class PageLabelConstants
{
   static final int kindNone = 0;
   static final int kindOne = 1;
   static final int kindThree = 3;
   static final int kindFour = 4;
   static final int kindThirteen = 13;
   static final int kindThirtyOne = 31;
}
