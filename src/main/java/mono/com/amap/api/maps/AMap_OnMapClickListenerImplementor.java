/*
 * Routes AMap map taps to managed code. Registration at class load binds n_onMapClick, and the
 * constructor attaches a managed peer for a directly created instance. onMapClick passes the
 * tapped LatLng straight through. refList keeps Java objects reachable for the peer.
 */
package mono.com.amap.api.maps;

public class AMap_OnMapClickListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.amap.api.maps.AMap.OnMapClickListener
{
	public static final String __md_methods;
	static {
		// Signature "(Lcom/amap/api/maps/model/LatLng;)V" takes one LatLng and returns nothing.
		__md_methods = 
			"n_onMapClick:(Lcom/amap/api/maps/model/LatLng;)V:GetOnMapClick_Lcom_amap_api_maps_model_LatLng_Handler:Com.Amap.Api.Maps.AMap/IOnMapClickListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"";
		mono.android.Runtime.register ("Com.Amap.Api.Maps.AMap+IOnMapClickListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AMap_OnMapClickListenerImplementor.class, __md_methods);
	}


	public AMap_OnMapClickListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == AMap_OnMapClickListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Amap.Api.Maps.AMap+IOnMapClickListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * A pure pass-through, so any null or range handling of latLng happens in the managed handler.
	 */
	public void onMapClick (com.amap.api.maps.model.LatLng latLng)
	{
		n_onMapClick (latLng);
	}

	private native void n_onMapClick (com.amap.api.maps.model.LatLng latLng);

	/**
	 * Lazily created on first add; duplicates accumulate until monodroidClearReferences runs.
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
