/*
 * Test observer that keeps only the most recent event it received and lets a test check it. Each
 * of the four catch methods overwrites the same lastEvent field, so a later event of any kind
 * hides an earlier one, and assertLastEventWas reports through a plain Exception.
 */
package com.talmerex.epb.framework;

/**
 * Class for test purposes
 *
 */
public class TestObserver extends DefaultObserver {

	public TestObserver(String a) {
		super(a);
		
	}
	public TestObserver(String[] a) {
		super(a);
		
	}
	/**
	 * Starts as null and is set by every catch method; added, cleared and removed events can be
	 * stored here only because they are assignable to AspectUpdatedEvent.
	 */
	AspectUpdatedEvent lastEvent;
	/* (non-Javadoc)
	 * @see com.talmerex.epb.framework.DefaultObserver#catchAspectAddedEvent(com.talmerex.epb.framework.AspectAddedEvent)
	 */
	public void catchAspectAddedEvent(AspectAddedEvent e) {
		lastEvent = e;
		
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.framework.DefaultObserver#catchAspectClearedEvent(com.talmerex.epb.framework.AspectClearedEvent)
	 */
	public void catchAspectClearedEvent(AspectClearedEvent e) {
		lastEvent = e;
		
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.framework.DefaultObserver#catchAspectRemovedEvent(com.talmerex.epb.framework.AspectRemovedEvent)
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
		lastEvent = e;
		
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.framework.DefaultObserver#catchAspectUpdatedEvent(com.talmerex.epb.framework.AspectUpdatedEvent)
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
		lastEvent = e;
		
	}
	
	/**
	 * Fails first when no event has arrived yet, then compares with equals, so the outcome depends
	 * on how the event class defines equality.
	 */
	public void assertLastEventWas(AspectUpdatedEvent event)throws Exception{
		if(lastEvent==null){
			throw new Exception("No last event");
		}
		if(!lastEvent.equals(event)){
			throw new Exception("Wrong last event");	
		}
	}

}
