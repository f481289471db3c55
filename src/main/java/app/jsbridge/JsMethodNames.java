/*
 * Gathers the string names of the bridge calls, such as getBaseInfo and saveRitPreviewConfig, as
 * public static fields readable without an instance.
 */
package app.jsbridge;

public abstract class JsMethodNames {

    public static String getBaseInfoName = "getBaseInfo";

    public static String getRitIdListName = "getRitIdList";

    public static String updateAdvancePreviewModeName = "updateAdvancePreviewMode";

    public static String loadAdvancePreviewModeName = "loadAdvancePreviewMode";

    public static String openRitInfoPageName = "openRitInfoPage";

    public static String loadRitPreviewConfigName = "loadRitPreviewConfig";

    public static String saveRitPreviewConfigName = "saveRitPreviewConfig";

    public static String removeRitPreviewConfigName = "removeRitPreviewConfig";

}
