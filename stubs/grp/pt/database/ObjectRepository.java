// Stand-in for the platform's grp.pt.database.ObjectRepository (not served by any registry):
// reads and writes beans over JDBC. The table is the class's simple name; the columns are the
// non-static String and number fields of the class and its superclasses.
package grp.pt.database;

import grp.pt.database.sql.OrderBy;
import grp.pt.database.sql.Where;
import grp.pt.util.model.Session;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class ObjectRepository
{
	private final Connection connection;

	public ObjectRepository(Connection connection)
	{
		this.connection = connection;
	}

	public <T> List<T> select(Session sc, Class<T> type, Where where, OrderBy order)
	{
		String sql = "SELECT * FROM " + type.getSimpleName() + " WHERE " + where;
		if (order != null && order.toString().length() > 0)
			sql += " ORDER BY " + order;
		List<T> list = new ArrayList<T>();
		List<Field> fields = columns(type);
		try (Statement st = connection.createStatement(); ResultSet rs = st.executeQuery(sql))
		{
			while (rs.next())
			{
				T bean = type.getDeclaredConstructor().newInstance();
				for (Field field : fields)
				{
					Object value = rs.getObject(field.getName(), boxed(field.getType()));
					if (value != null)
						field.set(bean, value);
				}
				list.add(bean);
			}
			return list;
		}
		catch (SQLException | ReflectiveOperationException e)
		{
			throw new RuntimeException(e.getMessage() + " [" + sql + "]", e);
		}
	}

	public <T> void delete(Session sc, Class<T> type, Where where)
	{
		String sql = "DELETE FROM " + type.getSimpleName() + " WHERE " + where;
		try (Statement st = connection.createStatement())
		{
			st.executeUpdate(sql);
		}
		catch (SQLException e)
		{
			throw new RuntimeException(e.getMessage() + " [" + sql + "]", e);
		}
	}

	public void insert(Session sc, Object bean)
	{
		List<Field> fields = columns(bean.getClass());
		StringBuilder names = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		for (Field field : fields)
		{
			names.append(names.length() > 0 ? "," : "").append(field.getName());
			marks.append(marks.length() > 0 ? ",?" : "?");
		}
		String sql = "INSERT INTO " + bean.getClass().getSimpleName() + " (" + names + ") VALUES (" + marks + ")";
		try (PreparedStatement st = connection.prepareStatement(sql))
		{
			for (int i = 0; i < fields.size(); i++)
				st.setObject(i + 1, fields.get(i).get(bean));
			st.executeUpdate();
		}
		catch (SQLException | IllegalAccessException e)
		{
			throw new RuntimeException(e.getMessage() + " [" + sql + "]", e);
		}
	}

	public <T> void insert(Session sc, List<T> beans)
	{
		for (T bean : beans)
			insert(sc, bean);
	}

	private static List<Field> columns(Class<?> type)
	{
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> c = type; c != Object.class; c = c.getSuperclass())
			for (Field field : c.getDeclaredFields())
				if (!Modifier.isStatic(field.getModifiers())
						&& (field.getType() == String.class || Number.class.isAssignableFrom(boxed(field.getType()))))
				{
					field.setAccessible(true);
					fields.add(field);
				}
		return fields;
	}

	private static Class<?> boxed(Class<?> type)
	{
		return MethodType.methodType(type).wrap().returnType();
	}
}
