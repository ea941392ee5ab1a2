package com.talmerex.epb.forms;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import junit.framework.TestCase;

/**
* ConnectionForm is called by the objects it connects, removed from those objects
* and removes those objects from itself whenever one of them is destroyed
* removed from the form to allow the destruction of elements as they are removed
*/
public class ConnectionFormTest extends TestCase{
	private class MockConnectionForm extends ConnectionForm{
		
		boolean destructed;
		
		private MockConnectionForm(){
			// Uses the TEST constant itself, so the reference comparison in setValueAndNotify
			// matches.
			conditionAspect = TEST;
		}
		
		public void destruct(){
			super.destruct();
			this.destructed = true;
		}
		
		public boolean getHasBeenDestructed(){
			return destructed;
		}

		public void accept(FormVisitor visitor) {
		}

		
		public void notifyObserver(AspectUpdatedEvent msg,
				Observer obs) {
			
		}
	};
	
	private static final String TEST = "TEST";
	
	/** Tests that adding a value and removing it again destructs the form */
	public void testAddValue() throws ConstraintFailedException 
	{
		MockConnectionForm testForm = new MockConnectionForm();
		Object testObject = new Object();
		// The only destruct path shown is setValueAndNotify receiving TEST with a null value, so
		// this test relies on removeElement ending there.
		testForm.addElement(TEST, testObject);
		testForm.removeElement(testObject);
		assertTrue(testForm.getHasBeenDestructed());
	}
}
