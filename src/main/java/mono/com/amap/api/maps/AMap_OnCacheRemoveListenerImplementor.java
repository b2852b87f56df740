/*
 * Relays the AMap cache-removal result to managed code. The static block runs at class load, so
 * the method table is registered before any instance can call n_onRemoveCacheFinish. The
 * constructor binds a managed peer, and onRemoveCacheFinish passes the success flag through
 * unchanged.
 */
package mono.com.amap.api.maps;

public class AMap_OnCacheRemoveListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.amap.api.maps.AMap.OnCacheRemoveListener
{
	public static final String __md_methods;
	static {
		// The "(Z)V" signature means one boolean argument and no return value, matching
		// n_onRemoveCacheFinish.
		__md_methods = 
			"n_onRemoveCacheFinish:(Z)V:GetOnRemoveCacheFinish_ZHandler:Com.Amap.Api.Maps.AMap/IOnCacheRemoveListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"";
		mono.android.Runtime.register ("Com.Amap.Api.Maps.AMap+IOnCacheRemoveListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AMap_OnCacheRemoveListenerImplementor.class, __md_methods);
	}


	public AMap_OnCacheRemoveListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == AMap_OnCacheRemoveListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Amap.Api.Maps.AMap+IOnCacheRemoveListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onRemoveCacheFinish (boolean success)
	{
		n_onRemoveCacheFinish (success);
	}

	private native void n_onRemoveCacheFinish (boolean success);

	/**
	 * Stays null until the first monodroidAddReference call; entries accumulate as given, with
	 * duplicates and nulls kept.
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
		// The null check is needed because clearing before any add would otherwise find no list.
		if (refList != null)
			refList.clear ();
	}
}
