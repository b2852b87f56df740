/*
 * Handles taps on Umeng push notifications through four click actions: opening a URL, launching
 * the app, a custom action and opening an activity. Each action passes its Context and UMessage
 * unchanged to a native method that the Mono runtime binds through the registration in the static
 * block. The class holds no state besides its reference list, and its no-argument constructor
 * activates the managed peer only when this exact class is built.
 */
package md50c67906739f06081c043e20936f4145a;


public class NotificationClickHandler
	extends com.umeng.message.UmengNotificationClickHandler
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// All four entries share the signature (Context, UMessage) returning void and carry no
		// invoker field, just like the plain activity overrides in the other classes.
		__md_methods = 
			"n_openUrl:(Landroid/content/Context;Lcom/umeng/message/entity/UMessage;)V:GetOpenUrl_Landroid_content_Context_Lcom_umeng_message_entity_UMessage_Handler\n" +
			"n_launchApp:(Landroid/content/Context;Lcom/umeng/message/entity/UMessage;)V:GetLaunchApp_Landroid_content_Context_Lcom_umeng_message_entity_UMessage_Handler\n" +
			"n_dealWithCustomAction:(Landroid/content/Context;Lcom/umeng/message/entity/UMessage;)V:GetDealWithCustomAction_Landroid_content_Context_Lcom_umeng_message_entity_UMessage_Handler\n" +
			"n_openActivity:(Landroid/content/Context;Lcom/umeng/message/entity/UMessage;)V:GetOpenActivity_Landroid_content_Context_Lcom_umeng_message_entity_UMessage_Handler\n" +
			"";
		mono.android.Runtime.register ("Sytebex.Client.HMAndroid.UI.NotificationClickHandler, Sytebex.Client.Android.UI, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", NotificationClickHandler.class, __md_methods);
	}


	public NotificationClickHandler () throws java.lang.Throwable
	{
		super ();
		if (getClass () == NotificationClickHandler.class)
			mono.android.TypeManager.Activate ("Sytebex.Client.HMAndroid.UI.NotificationClickHandler, Sytebex.Client.Android.UI, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void openUrl (android.content.Context p0, com.umeng.message.entity.UMessage p1)
	{
		n_openUrl (p0, p1);
	}

	private native void n_openUrl (android.content.Context p0, com.umeng.message.entity.UMessage p1);


	public void launchApp (android.content.Context p0, com.umeng.message.entity.UMessage p1)
	{
		n_launchApp (p0, p1);
	}

	private native void n_launchApp (android.content.Context p0, com.umeng.message.entity.UMessage p1);


	public void dealWithCustomAction (android.content.Context p0, com.umeng.message.entity.UMessage p1)
	{
		n_dealWithCustomAction (p0, p1);
	}

	private native void n_dealWithCustomAction (android.content.Context p0, com.umeng.message.entity.UMessage p1);


	public void openActivity (android.content.Context p0, com.umeng.message.entity.UMessage p1)
	{
		n_openActivity (p0, p1);
	}

	private native void n_openActivity (android.content.Context p0, com.umeng.message.entity.UMessage p1);

	/**
	 * Keeps objects added by the managed peer reachable until monodroidClearReferences runs, and
	 * is allocated lazily on the first add.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
