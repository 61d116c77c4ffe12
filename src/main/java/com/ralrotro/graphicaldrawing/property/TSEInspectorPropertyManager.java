package com.ralrotro.graphicaldrawing.property;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the properties, names with their values, of graph objects.
 */
public class TSEInspectorPropertyManager
{
	/**
	 * The properties of each object, in the order they were set.
	 */
	private Map properties = new HashMap();

	/**
	 * Sets a property of the given object.
	 *
	 * @param object  the graph object.
	 * @param name    the property name.
	 * @param value   the property value.
	 */
	public void setProperty(Object object, String name, Object value)
	{
		if (!properties.containsKey(object))
		{
			properties.put(object, new LinkedHashMap());
		}
		((Map) properties.get(object)).put(name, value);
	}

	/**
	 * Returns the properties of the given object by name, in the order they
	 * were set; empty when it has none.
	 *
	 * @param object  the graph object.
	 * @return        the properties.
	 */
	public Map getProperties(Object object)
	{
		Map map = (Map) properties.get(object);
		return map != null ? map : new LinkedHashMap();
	}
}
