// Stand-in for the platform's module service (not served by any registry): it knows only
// the menus that the caller registers, each with the class name of the module it opens.
package grp.pt.common;

import grp.pt.common.model.Module;
import grp.pt.util.model.Session;

import java.util.HashMap;
import java.util.Map;

public class StubModuleService implements IModuleService
{
	private final Map<Long, String> classNames = new HashMap<Long, String>();

	public void register(long menuId, String className)
	{
		classNames.put(menuId, className);
	}

	public Module loadModuleByMenuid(Session sc, long menuId)
	{
		String className = classNames.get(menuId);
		if (className == null)
			return null;
		Module module = new Module();
		module.setClass_name(className);
		return module;
	}
}
