/*
 * Groups int codes: three object types and three view types, each numbered 1 to 3.
 */
package grp.gfmis.view;

public class ViewConstant {
    public static final int OBJECT_TYPE_ENUMA = 1;
    public static final int OBJECT_TYPE_ELEMENT = 2;
    public static final int OBJECT_TYPE_BUSINESS = 3;

    public static final int VIEW_TYPE_SEARCH = 1;
    public static final int VIEW_TYPE_IMPUT = 2;
    public static final int VIEW_TYPE_LIST = 3;


}
