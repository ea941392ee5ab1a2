/*
 * Callbacks reporting whether an update on the given source succeeded or failed.
 */
package be.brinonia.ui;

public interface  EditEventListener {

	public void updateSuccesful(Object source);
	public void udateFailed(Object source);

}
