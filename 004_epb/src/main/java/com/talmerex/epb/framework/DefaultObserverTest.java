/*
 * Checks that an observer built for one aspect name receives events sent through a subject it is
 * connected to. setUp gives every test a new observer and a new subject and connects them. Each
 * event test sends one of the four event kinds through the subject's elementUpdated and then asks
 * the observer whether that event was the last one it saw. testDisconnect runs the update test
 * again after disconnecting and expects it to fail.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.forms.project.ApplicationForm;

import junit.framework.TestCase;

public class DefaultObserverTest extends TestCase {

	/**
	 * The only aspect name the observer is built with, and the name carried by every event these
	 * tests send.
	 */
	private static final String TEST_ASPECT_NAME = "testAspectName";
	private TestObserver observer;
	private Subject subject;
	
	public DefaultObserverTest() {
		super();
	}
	
	public DefaultObserverTest(String name) {
		super(name);
	}

	/**
	 * @see TestCase#setUp()
	 */
	public void setUp() {
		observer = new TestObserver(TEST_ASPECT_NAME);
		subject = new TestSubject();
		observer.connect(subject);
	}

	/**
	 * @see TestCase#tearDown()
	 */
	public void tearDown() {
		observer = null;
		subject = null;
	}

	public void testObservesAspect() {
		assertTrue(observer.observesAspect(TEST_ASPECT_NAME));
		// A longer name that starts with the watched name must not match, so the lookup has to
		// compare whole names.
		assertFalse(observer.observesAspect(TEST_ASPECT_NAME + "blablabla"));
	}

	public void testAspectAddedEvent() throws Exception {
		Object data = new Object();
		AspectAddedEvent event = new AspectAddedEvent(TEST_ASPECT_NAME,data);
		subject.elementUpdated(event);
		observer.assertLastEventWas(event);
	}
	
	public void testAspectClearedEvent() throws Exception {
		ApplicationForm form = new ApplicationForm();
		// A real form object is the payload here, where the added and removed tests use a plain
		// Object.
		AspectClearedEvent event = new AspectClearedEvent(TEST_ASPECT_NAME,form);
		subject.elementUpdated(event);
		observer.assertLastEventWas(event);
	}

	public void testAspectRemovedEvent() throws Exception {
		Object removedElement = new Object();
		AspectRemovedEvent event = new AspectRemovedEvent(TEST_ASPECT_NAME,removedElement);
		subject.elementUpdated(event);
		observer.assertLastEventWas(event);
	}
		
	public void testAspectUpdatedEvent() throws Exception {
		AspectUpdatedEvent event = new AspectUpdatedEvent(TEST_ASPECT_NAME);
		subject.elementUpdated(event);
		observer.assertLastEventWas(event);
	}
	
	public void testDisconnect() throws Exception {
		// Disconnecting before any event means the subject should have nothing to forward to this
		// observer.
		observer.disconnect();
		boolean success = false;
		try {
			// Reuses the update test as a probe; success stays false only if that test throws an
			// Exception.
			testAspectUpdatedEvent();
			success = true;
		} catch(Exception e) {
		}
		if(success) fail("Update event received after disconnect!");
	}
}
