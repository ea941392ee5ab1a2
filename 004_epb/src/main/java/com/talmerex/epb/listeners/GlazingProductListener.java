/*
 * Callback that receives a glazing product id through updateGlazingProducts.
 */
package com.talmerex.epb.listeners;

public interface GlazingProductListener {
	
	public void updateGlazingProducts(String productId);

}
