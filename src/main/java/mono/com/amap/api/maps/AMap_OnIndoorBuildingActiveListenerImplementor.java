/*
 * Passes AMap indoor-building notifications to managed code. The static block registers
 * n_OnIndoorBuilding with the Mono runtime. The constructor binds a managed peer for a directly
 * created instance. OnIndoorBuilding forwards the IndoorBuildingInfo unchanged.
 */
package mono.com.amap.api.maps;

public class AMap_OnIndoorBuildingActiveListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.amap.api.maps.AMap.OnIndoorBuildingActiveListener
{
	public static final String __md_methods;
	static {
		// The method name in this entry must match the native declaration exactly, including its
		// capital letter, or the binding fails to resolve.
		__md_methods = 
			"n_OnIndoorBuilding:(Lcom/amap/api/maps/model/IndoorBuildingInfo;)V:GetOnIndoorBuilding_Lcom_amap_api_maps_model_IndoorBuildingInfo_Handler:Com.Amap.Api.Maps.AMap/IOnIndoorBuildingActiveListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"";
		mono.android.Runtime.register ("Com.Amap.Api.Maps.AMap+IOnIndoorBuildingActiveListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AMap_OnIndoorBuildingActiveListenerImplementor.class, __md_methods);
	}


	public AMap_OnIndoorBuildingActiveListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == AMap_OnIndoorBuildingActiveListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Amap.Api.Maps.AMap+IOnIndoorBuildingActiveListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The capitalized name must match the interface method; renaming it would stop this from
	 * implementing the listener.
	 */
	public void OnIndoorBuilding (com.amap.api.maps.model.IndoorBuildingInfo info)
	{
		n_OnIndoorBuilding (info);
	}

	private native void n_OnIndoorBuilding (com.amap.api.maps.model.IndoorBuildingInfo info);

	/**
	 * Holds references added by the managed peer; it is created on first add and emptied in place
	 * by monodroidClearReferences.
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
