/*
 * Routes AMap long presses to managed code. The static block binds n_onMapLongClick. The
 * constructor attaches a managed peer. onMapLongClick forwards the pressed LatLng unchanged, and
 * refList keeps referenced Java objects alive for the peer.
 */
package mono.com.amap.api.maps;

public class AMap_OnMapLongClickListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.amap.api.maps.AMap.OnMapLongClickListener
{
	public static final String __md_methods;
	static {
		// Same LatLng signature as the plain click listener, but it resolves through the
		// long-click invoker, so the two events reach different managed handlers.
		__md_methods = 
			"n_onMapLongClick:(Lcom/amap/api/maps/model/LatLng;)V:GetOnMapLongClick_Lcom_amap_api_maps_model_LatLng_Handler:Com.Amap.Api.Maps.AMap/IOnMapLongClickListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"";
		mono.android.Runtime.register ("Com.Amap.Api.Maps.AMap+IOnMapLongClickListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AMap_OnMapLongClickListenerImplementor.class, __md_methods);
	}


	public AMap_OnMapLongClickListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == AMap_OnMapLongClickListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Amap.Api.Maps.AMap+IOnMapLongClickListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Pure pass-through to the native method; any validation of latLng is left to the managed
	 * side.
	 */
	public void onMapLongClick (com.amap.api.maps.model.LatLng latLng)
	{
		n_onMapLongClick (latLng);
	}

	private native void n_onMapLongClick (com.amap.api.maps.model.LatLng latLng);

	/**
	 * Lazily allocated reference holder; entries accumulate in order, duplicates included.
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
