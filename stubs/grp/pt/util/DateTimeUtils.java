// Stand-in for the platform's grp.pt.util.DateTimeUtils (not served by any registry).
package grp.pt.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtils
{
	/** The current date and time, as yyyy-MM-dd HH:mm:ss. */
	public static String nowDatetime()
	{
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** A version stamp from the current time, as yyyyMMddHHmmssSSS. */
	public static String getLastVer()
	{
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
	}
}
