package com.talmerex.epb.constraints;

/**
 * A <code>Constraint</code> that ensures the input string matches the reporter code format: starts with EP, and then five digits.
 *
 */
public class ReporterCodeConstraint extends RegexConstraint {
	
	/**
	 * Constructs the <code>Constraint</code>
	 */
	public ReporterCodeConstraint() {
		// The match is case-sensitive, so "ep12345" fails. The anchors add nothing, because
		// matches() already spans the input.
		super("^EP[0-9]{5}$");
	}

	/**
	 * Called whenever the method <code>applyConstraintOnto()</code> is invoked with an invalid reporter code.
	 */
	@Override
	protected void throwException(Object value) throws ConstraintFailedException {
		throw new ReporterCodeException();
	}

}
