package app.beldabex.qurankareemproject.Fuctions;

public class StaticValues
{
	/**
	 * The link and the id are a pair, so changing the page means updating both.
	 */
	public static String facebookPagelink = "https://www.facebook.com/ExamplePage/";
	public static String facebookpageId = "ExamplePage";
	/**
	 * The maker's name in the app store, whose listing "More apps" opens.
	 */
	public static String storeDeveloperName = "ExampleDeveloper";
}
