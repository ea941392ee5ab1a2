package be.brinonia.epb.library.global.entity;

import org.apache.commons.lang.ObjectUtils;

/**
 * Contains a reference to an object of one type or the other.
 * 
 * <p>
 * Since some objects in the epb can either be of one of two types, this class can be
 * used.
 */
public abstract class OneOrTheOther<T1, T2> {

	private T1 one;
	private T2 theOther;

	protected T1 getOne() {
		return one;
	}

	protected void setOne(T1 one) {
		this.one = one;
	}

	protected T2 getTheOther() {
		return theOther;
	}

	protected void setTheOther(T2 theOther) {
		this.theOther = theOther;
	}

	/**
	 * @return <code>true</code> when both properties are <code>null</code>,
	 *         <code>false</code> otherwise.
	 */
	public boolean isEmpty() {
		return one == null && theOther == null;
	}

	/**
	 * Returns null, not the text "null", when both sides are empty.
	 */
	@Override
	public String toString() {
		return one != null
				? one.toString()
				: theOther != null
						? theOther.toString()
						: null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean equals(Object obj) {
		// Compares only the side that is set here. An empty instance is equal to no object. The
		// cast is unchecked, so fields are compared by plain equals.
		if (obj instanceof OneOrTheOther<?, ?>) {
			OneOrTheOther<T1, T2> other = (OneOrTheOther<T1, T2>) obj;
			if (one != null)
				return one.equals(other.one);
			else if (theOther != null)
				return theOther.equals(other.theOther);
			else
				return false;
		} else {
			return false;
		}
	}

	protected boolean isOne() {
		return one != null;
	}

	protected boolean isTheOther() {
		return theOther != null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Null sides hash as 0, so equal instances with one side set hash alike.
		return ObjectUtils.hashCode(one) ^ ObjectUtils.hashCode(theOther);
	}
}
