/*
 * Lets Java code that expects an offline-map download listener deliver its callbacks to a managed
 * implementation running under the Mono runtime. The static initializer registers the class and
 * its method table before any instance exists. The constructor then ties each new instance to a
 * managed peer. Each listener method passes its arguments unchanged to a native method that the
 * runtime routes to that peer. refList keeps alive any Java objects that the managed side hands to
 * monodroidAddReference.
 */
package mono.com.amap.api.maps.offlinemap;

public class OfflineMapManager_OfflineMapDownloadListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.amap.api.maps.offlinemap.OfflineMapManager.OfflineMapDownloadListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry holds the native method name, its JNI signature, a handler
		// name, then the managed invoker type and assembly; for example (ZLjava/lang/String;)V
		// means a boolean and a String returning void, which matches n_onCheckUpdate. The final
		// empty string only closes the concatenation.
		__md_methods = 
			"n_onCheckUpdate:(ZLjava/lang/String;)V:GetOnCheckUpdate_ZLjava_lang_String_Handler:Com.Amap.Api.Maps.Offlinemap.OfflineMapManager/IOfflineMapDownloadListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onDownload:(IILjava/lang/String;)V:GetOnDownload_IILjava_lang_String_Handler:Com.Amap.Api.Maps.Offlinemap.OfflineMapManager/IOfflineMapDownloadListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onRemove:(ZLjava/lang/String;Ljava/lang/String;)V:GetOnRemove_ZLjava_lang_String_Ljava_lang_String_Handler:Com.Amap.Api.Maps.Offlinemap.OfflineMapManager/IOfflineMapDownloadListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"";
		// Runs once, at class initialisation, ahead of any constructor, linking this Java class to
		// the managed type named here through the table above.
		mono.android.Runtime.register ("Com.Amap.Api.Maps.Offlinemap.OfflineMapManager+IOfflineMapDownloadListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", OfflineMapManager_OfflineMapDownloadListenerImplementor.class, __md_methods);
	}


	public OfflineMapManager_OfflineMapDownloadListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Activation happens only when the object is exactly this class; an instance of a subclass
		// fails the check and is not activated by this constructor.
		if (getClass () == OfflineMapManager_OfflineMapDownloadListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Amap.Api.Maps.Offlinemap.OfflineMapManager+IOfflineMapDownloadListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCheckUpdate (boolean p0, java.lang.String p1)
	{
		// No check or conversion happens on the Java side, so a null p1 reaches the managed
		// handler as null.
		n_onCheckUpdate (p0, p1);
	}

	private native void n_onCheckUpdate (boolean p0, java.lang.String p1);


	public void onDownload (int p0, int p1, java.lang.String p2)
	{
		n_onDownload (p0, p1, p2);
	}

	private native void n_onDownload (int p0, int p1, java.lang.String p2);


	public void onRemove (boolean p0, java.lang.String p1, java.lang.String p2)
	{
		n_onRemove (p0, p1, p2);
	}

	private native void n_onRemove (boolean p0, java.lang.String p1, java.lang.String p2);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, so an instance that never receives a reference carries
		// none.
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Each added object stays strongly reachable from this listener until
		// monodroidClearReferences runs; adding the same object twice stores it twice.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Empties the list but keeps it allocated; before any add it does nothing.
		if (refList != null)
			refList.clear ();
	}
}
