/*
 * Keeps a cached selection from a form up to date. The constructor records one aspect as a
 * dependency, initiate registers with the form and stores the first result, and an aspect-added
 * event naming that dependency reruns the selection against the registered form and touches the
 * parent. release drops the registration.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;

public class FilterInstruction extends LookupInstruction
    {
        private SelectionCondition condition;
        private String aspectName;
        private Form form3;
        private Object value;

        public FilterInstruction(String aspectName, SelectionCondition condition)
        {
            this.aspectName = aspectName;
            this.condition = condition;
            addDependingAspect(aspectName);
        }

        @Override
		public void release()
        {
            if(form3 != null)
            {
                form3.unregister(this);
                // Clearing the reference makes a repeated release do nothing.
                form3 = null;
            }
        }

        @Override
		public void initiate(Form form, String aspect)
        {
            super.initiate(form, aspect);

            if(form != null)
            {
                // The form is kept so later events can rerun the selection without being handed a
                // form.
                form3 = form;
                form3.register(this);
            }

            setValue(execute(form));
        }

        @Override
		public void notify(AspectUpdatedEvent event)
        {
            // Only update events for the dependency are passed on through accept, and the handler
            // for them does nothing.
            if(isDependingAspect(event.getAspect()))
                event.accept(this);
        }

        @Override
		public void catchAspectUpdatedEvent(AspectUpdatedEvent event)
        {
        }

        @Override
		public void catchAspectAddedEvent(AspectAddedEvent event)
        {
            if(isDependingAspect(event.getAspect()))
            {
                // This relies on initiate having stored a non-null form.
                setValue(execute(form3));
                parent.touch(valueAspect);
            }
        }

        @Override
		public Object execute(Form parentForm)
        {
            return parentForm.select(aspectName, condition);
        }

        @Override
		public Object getValue()
        {
            return value;
        }

        @Override
		public void setValue(Object value)
        {
            this.value = value;
        }
    }
