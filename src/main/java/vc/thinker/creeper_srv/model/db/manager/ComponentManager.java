/*
 * Saves a component with insertOrReplace, replacing any stored row that has the same _id.
 */
package vc.thinker.creeper_srv.model.db.manager;

import vc.thinker.creeper_srv.model.db.dao.Customer;

public class ComponentManager extends DaoHolder {
	public static void saveComponent(Customer component){
		componentDao.insertOrReplace(component);
	}
}
