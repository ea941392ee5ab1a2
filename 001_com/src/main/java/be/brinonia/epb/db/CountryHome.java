/*
 * Reads countries through the current Hibernate session of an injected session factory.
 * setSessionFactory must run before findByExample, and the caller must already have a session
 * bound as current. A failed query is logged and the same exception is rethrown, so transaction
 * handling stays with the caller.
 */
package be.brinonia.epb.db;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;

/**
 * Home object for domain model class Country.
 * @see be.brinonia.epb.db.Country
 */
public class CountryHome {

	private static final Log log = LogFactory.getLog(CountryHome.class);

	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@SuppressWarnings("unchecked")
	public List<Country> findByExample(Country instance) {
		log.debug("finding Country instance by example");
		try {
			// The code is the identifier, which example matching skips, so every country is
			// returned, sorted by code.
			List<Country> results = sessionFactory.getCurrentSession()
					.createCriteria("be.brinonia.epb.db.Country")
					.add(Example.create(instance))
					.addOrder(Order.asc("ctry_cde")).list();
			// The size is logged before returning, so an empty result shows up in the debug log as
			// size 0.
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
}
