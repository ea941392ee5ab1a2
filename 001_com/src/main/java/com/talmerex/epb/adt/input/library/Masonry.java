/*
 * Plain data holder for a masonry layer: its size, the conductivity of the whole layer, of the
 * blocks and of the mortar, a material and a mortar setting, a glued flag and an R value. Each
 * accessor only stores or returns its field, with no checks and no derived values.
 */
package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.data.primitives.MaterialSetting;
import com.talmerex.epb.data.primitives.MortarSetting;

public class Masonry {
	
	
	private boolean glued;

	private double height;

	private double lambda;

	private double lambda_block;

	private double lambda_mortar;

	/**
	 * Kept beside lambda and the block and mortar values; nothing in this class reads it, so
	 * choosing between those values is left to whoever uses the object.
	 */
	private boolean lambdaKnown;
	
	private double length;

	private MaterialSetting material;

	private MortarSetting mortar;

	private double scope;
	
	public boolean isGlued() {
		return glued;
	}
	
	public void setGlued(boolean glued) {
		
		this.glued = glued;
	}

	public double getHeight() {
		return height;
	}

	public void setHeight(double height) {
		this.height = height;
	}

	public double getLambda() {
		return lambda;
	}

	public void setLambda(double lambda) {
		this.lambda = lambda;
	}

	public double getLambda_block() {
		return lambda_block;
	}

	public void setLambda_block(double lambda_block) {
		this.lambda_block = lambda_block;
	}

	public double getLambda_mortar() {
		return lambda_mortar;
	}

	public void setLambda_mortar(double lambda_mortar) {
		this.lambda_mortar = lambda_mortar;
	}
	public boolean isLambdaKnown() {
		return lambdaKnown;
	}
	public void setLambdaKnown(boolean lambdaKnown) {
		this.lambdaKnown = lambdaKnown;
	}

	public double getLength() {
		return length;
	}

	public void setLength(double length) {
		this.length = length;
	}

	public MaterialSetting getMaterial() {
		return material;
	}

	public void setMaterial(MaterialSetting material) {
		this.material = material;
	}

	public MortarSetting getMortar() {
		return mortar;
	}

	public void setMortar(MortarSetting mortar) {
		this.mortar = mortar;
	}

	public double getScope() {
		return scope;
	}

	public void setScope(double scope) {
		this.scope = scope;
	}
	public void setR(double r) {
		R = r;
		
	}
	public double getR() {
		return R;
	}
	/**
	 * Though declared last, this is the field that setR and getR use; like the other doubles it
	 * reads 0.0 until it is set.
	 */
	private double R;
	
}
