/*
 * Abstract base for cavity options whose R value may depend on a given width.
 */
package com.talmerex.epb.options;

public abstract class CavityType extends ApplicationOption
 {
   protected double R = 0.0D;

   public abstract Number getRByWidth(Number width);

   public double getR() {
     return this.R;
   }

   public boolean hasFixedWidth() {
     return false;
   }
 }
