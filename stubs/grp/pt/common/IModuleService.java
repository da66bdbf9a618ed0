// Stand-in for the platform's grp.pt.common.IModuleService (not served by any registry).
package grp.pt.common;

import grp.pt.common.model.Module;
import grp.pt.util.model.Session;

public interface IModuleService
{
	/** The module that the menu opens, or null when it opens none. */
	public Module loadModuleByMenuid(Session sc, long menuId);
}
