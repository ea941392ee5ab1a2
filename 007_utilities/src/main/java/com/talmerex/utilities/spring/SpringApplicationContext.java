package com.talmerex.utilities.spring;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Helper for accessing the @{link ApplicationContext} in Spring based application like Swing.
 */
public class SpringApplicationContext implements ApplicationContextAware
{
    /**
     * Cache the current @{link ApplicationContext} for use by static methods.
     */
    private static ApplicationContext _context = null;

    /** Flag that context has been initialized. */
    private static boolean _initialized = false;

    /**
     * Initializes the Spring-context if it hasn't been read yet.
     */
    public static void ensureSpringContextInitialized()
    {
        // Once this method or setApplicationContext has run, return at once so the context XML
        // files are not loaded a second time.
        if (_initialized)
        {
            return;
        }

        // @formatter:off
        final ApplicationContext _applicationContext = new ClassPathXmlApplicationContext("/spring/*-context.xml");
        // @formatter:on

        /*
         * Register shutdown hook
         */
        final AbstractApplicationContext _abstractApplicationContext = (AbstractApplicationContext) _applicationContext;
        // The cast holds because ClassPathXmlApplicationContext extends
        // AbstractApplicationContext; the hook closes the context and destroys its singletons when
        // the JVM shuts down.
        _abstractApplicationContext.registerShutdownHook();

        _initialized = true;
    }

    /**
     * Set the application context in @{link SpringApplicationContext#_context} to use by the static methods of this class.
     * 
     * @see org.springframework.context.ApplicationContextAware#setApplicationContext(org.springframework.context.ApplicationContext)
     */
    @Override
    public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException
    {
        // Spring calls this when this class is created as a bean inside a context.
        _context = applicationContext;

        /** Consider this as ensured since context is given. */
        _initialized = true;
    }

    /**
     * Get a bean from the Spring context.
     * 
     * @param beanName
     *            The name of the bean that should be retrieved.
     * @return The retrieved bean.
     */
    public static Object getBean(final String beanName)
    {
        ensureSpringContextInitialized();
        return _context.getBean(beanName);
    }

}
